/*
 * Tests how BannerManagerImpl fills its per-location flows, using a fake feature with a settable
 * priority, an optional delay and an optional failure when building its banner. The manager helper
 * builds a fresh retained graph each time. It then wraps a new BannerManagerImpl around a
 * FeatureManager that holds only the given features, and reuses the graph's configuration,
 * database, data service, user monitor and network monitor. Tests call refreshBanners and then
 * read getFlowForLocation(...).value. They expect a banner when a feature gives a positive
 * priority, and null when priorities are negative, building fails or is too slow, or the banner
 * was dismissed.
 */
package com.android.photopicker.core.banners

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.configuration.PhotopickerConfiguration
import com.android.photopicker.core.features.FeatureManager
import com.android.photopicker.core.features.PhotopickerUiFeature
import com.android.photopicker.core.network.NetworkStatus
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.features.search.SearchOfflineBanner
import com.android.photopicker.goOffline
import com.android.photopicker.retainedComponent
import com.android.photopicker.setFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerManagerTest {
    private val location = BannerLocation.SEARCH_RESULTS

    /** A feature owning the offline banner with a set [priority], delay or failure. */
    private class TestFeature(var priority: Int, val delayMillis: Long = 0, val fails: Boolean = false) :
        PhotopickerUiFeature {
        /**
         * Holds the network status passed to the last getBannerPriority call, so a test can see
         * what the manager handed to its features.
         */
        var seenStatus: NetworkStatus? = null

        override fun isEnabled(configuration: PhotopickerConfiguration) = true

        override fun getOwnedBanners() = setOf(BannerDefinitions.SEARCH_OFFLINE)

        override suspend fun getBannerPriority(
            declaration: BannerDefinitions,
            currentState: BannerState?,
            config: PhotopickerConfiguration,
            dataService: DataServiceImpl,
            userMonitor: UserMonitor,
            bannerLocation: BannerLocation,
            networkStatus: NetworkStatus,
        ): Int {
            seenStatus = networkStatus
            // A delayMillis of 2,000 makes the priority call outlast the one-second limit that the
            // slow-feature test relies on.
            delay(delayMillis)
            return priority
        }

        /**
         * With fails set, building throws, and the manager is expected to catch this and publish
         * no banner.
         */
        override suspend fun buildBanner(declaration: BannerDefinitions): Banner =
            if (fails) throw IllegalStateException("no banner") else SearchOfflineBanner()
    }

    private fun manager(vararg features: PhotopickerUiFeature): BannerManagerImpl {
        val retained = retainedComponent()
        // The graph's own manager only lends its configuration manager, data service and user
        // monitor; the returned manager is a separate instance.
        val graphManager = retained.provideBannerManagerProvider.get() as BannerManagerImpl
        val scope = retained.provideBackgroundScopeProvider.get() as CoroutineScope
        val configurationManager = graphManager.configurationManager
        val featureManager =
            FeatureManager(configurationManager, scope, retained.providePrefetchDataServiceProvider.get() as
                com.android.photopicker.data.PrefetchDataServiceImpl, features.toList())
        return BannerManagerImpl(
            scope, configurationManager, retained.provideDatabaseManagerProvider.get() as
                com.android.photopicker.core.database.DatabaseManager, featureManager,
            graphManager.dataService, graphManager.userMonitor,
            retained.singletonCImpl.provideNetworkMonitorProvider.get(), android.os.Process.myUserHandle(),
        )
    }

    @Test
    fun publishesTheRankedBannerToTheLocationsFlow() = runBlocking {
        val feature = TestFeature(priority = 2)
        // Both features own the same definition; the first one's -1 does not stop the second one's
        // 2 from putting the offline banner in the flow.
        val manager = manager(TestFeature(priority = -1), feature)
        val flow = manager.getFlowForLocation(location)

        manager.refreshBanners(location)
        assertEquals(BannerDefinitions.SEARCH_OFFLINE, flow.value?.declaration)

        // priority is a var, so the same feature can drop to -1; after the next refresh the flow
        // is the same object, but its value is cleared to null.
        feature.priority = -1
        manager.refreshBanners(location)
        assertSame(flow, manager.getFlowForLocation(location))
        assertNull(flow.value)
    }

    @Test
    fun dropsAFeatureSlowerThanOneSecondAndAFailingGeneration() = runBlocking {
        // Each case gets its own manager, so the slow feature and the failing one are checked on
        // their own.
        val slow = manager(TestFeature(priority = 5, delayMillis = 2_000))
        slow.refreshBanners(location)
        assertNull(slow.getFlowForLocation(location).value)

        val failing = manager(TestFeature(priority = 5, fails = true))
        failing.refreshBanners(location)
        assertNull(failing.getFlowForLocation(location).value)
    }

    @Test
    fun treatsTheNetworkAsUnknownWhileOfflineBannersAreOff() = runBlocking {
        val feature = TestFeature(priority = 1)
        // Each manager builds its own graph and configuration, so the flags are set just before
        // each one is built; goOffline then reports the network as lost to both.
        setFlags(search = true, offlineBanners = false)
        val flagOff = manager(feature)
        setFlags(search = true, offlineBanners = true)
        val flagOn = manager(feature)
        goOffline()

        flagOff.refreshBanners(location)
        // With the flag off, the feature sees Unknown even though the network is gone; with the
        // flag on, it sees Unavailable.
        assertEquals(NetworkStatus.Unknown, feature.seenStatus)
        flagOn.refreshBanners(location)
        assertEquals(NetworkStatus.Unavailable, feature.seenStatus)
    }

    @Test
    fun offlineBannerShowsAtBothSearchLocationsUntilDismissed() = runBlocking {
        setFlags(search = true, offlineBanners = true)
        // This test uses the graph's own manager with its real features, not TestFeature.
        val manager = retainedComponent().provideBannerManagerProvider.get() as BannerManagerImpl
        goOffline()
        // Every location is refreshed, and the offline banner is expected at both
        // SEARCH_SUGGESTIONS and SEARCH_RESULTS.
        BannerLocation.values().forEach { manager.refreshBanners(it) }
        val banner = manager.getFlowForLocation(BannerLocation.SEARCH_SUGGESTIONS).value!!
        assertTrue(manager.getFlowForLocation(BannerLocation.SEARCH_RESULTS).value is SearchOfflineBanner)

        // One dismissal clears the flow of every location, not only the location the banner was
        // read from.
        manager.markBannerAsDismissed(banner)
        BannerLocation.values().forEach { assertNull(manager.getFlowForLocation(it).value) }

        // A manager from a new graph still shows nothing after a refresh while offline, so the
        // dismissal outlives the manager that recorded it.
        val next = retainedComponent().provideBannerManagerProvider.get() as BannerManagerImpl
        goOffline()
        next.refreshBanners(BannerLocation.SEARCH_SUGGESTIONS)
        assertNull(next.getFlowForLocation(BannerLocation.SEARCH_SUGGESTIONS).value)
    }
}
