/*
 * Robolectric tests that start the picker activity with launchPicker and reach its internals
 * through activity.retainedComponent, so they check the same instances the activity uses. The
 * first test expects the data service to expose exactly one provider, named media, and to page the
 * cats album from the sample file. The second expects the activity's ViewModelProvider to build
 * each listed ViewModel class and to throw for a class outside that list. The third expects the
 * offline banner's Dismiss button to hide the banner and to record the dismissal in the banner
 * manager's cached state.
 */
package com.android.photopicker

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import com.android.photopicker.core.LocalBannerManager
import com.android.photopicker.core.banners.BannerDefinitions
import com.android.photopicker.core.banners.BannerLocation
import com.android.photopicker.core.banners.BannerManagerImpl
import com.android.photopicker.core.components.AnimatedBanner
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.model.Group
import com.android.photopicker.data.model.Provider
import com.android.photopicker.features.albumgrid.AlbumGridViewModel
import com.android.photopicker.features.camera.CameraViewModel
import com.android.photopicker.features.categorygrid.CategoryGridViewModel
import com.android.photopicker.features.datescrubber.DateScrubberViewModel
import com.android.photopicker.features.highlightmediaresults.HighlightMediaViewModel
import com.android.photopicker.features.photogrid.PhotoGridViewModel
import com.android.photopicker.features.preparemedia.MediaPreparerViewModel
import com.android.photopicker.features.preview.PreviewViewModel
import com.android.photopicker.features.profileselector.ProfileSelectorViewModel
import com.android.photopicker.features.search.SearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotopickerActivityTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so its finally block drains the main looper
     * only after the compose rule has finished; swapping the orders would idle before compose
     * teardown.
     */
    @get:Rule(order = 0) val idleAfter = IdleMainLooperAfterTest()
    @get:Rule(order = 1) val composeRule = createEmptyComposeRule()

    /** A ViewModel that needs arguments and is not one of the graph's keys. */
    class NotAKeyViewModel(val argument: String) : ViewModel()

    @Test
    fun startsWithTheDataFilesMediaAvailable() = runBlocking {
        val activity = launchPicker()
        // The cast to DataServiceImpl exposes ensureProviders, which is called before
        // availableProviders.value is read.
        val dataService = activity.retainedComponent.provideDataServiceProvider.get() as DataServiceImpl
        dataService.ensureProviders()

        assertEquals(listOf(Provider("media")), dataService.availableProviders.value)
        // A refresh load with no key and a load size of 10 asks for the first page; the cats album
        // is expected to hold media 3 and 4 only, in that order.
        val page =
            dataService
                .albumMediaPagingSource(Group.BaseAlbum("cats", "Cats"))
                .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("3", "4"), page.data.map { it.mediaId })
    }

    @Test
    fun everyViewModelKeyIsMadeThroughTheGraphsFactories() {
        val activity = launchPicker()
        val keys =
            listOf(
                AlbumGridViewModel::class, CameraViewModel::class, CategoryGridViewModel::class,
                DateScrubberViewModel::class, HighlightMediaViewModel::class,
                MediaPreparerViewModel::class, PhotoGridViewModel::class, PreviewViewModel::class,
                ProfileSelectorViewModel::class, SearchViewModel::class,
            )
        val provider = ViewModelProvider(activity)

        // Each lookup goes through the activity's factory, and isInstance checks that the returned
        // object has the key's class, not only that creation succeeded.
        keys.forEach { key -> assertTrue(key.isInstance(provider[key.java])) }
        // NotAKeyViewModel needs a constructor argument, so the factory cannot make it and the
        // test expects a RuntimeException instead of a fallback instance.
        assertThrows(RuntimeException::class.java) { provider[NotAKeyViewModel::class.java] }
    }

    @Test
    fun bannerDismissButtonHidesTheBannerAndStoresIt() = runBlocking {
        // Flags are set before launch; goOffline runs after it because it only reaches network
        // callbacks that are already registered.
        setFlags(search = true, offlineBanners = true)
        val activity = launchPicker()
        goOffline()
        val bannerManager = activity.retainedComponent.provideBannerManagerProvider.get() as BannerManagerImpl
        // The refresh runs before setContent, so the SEARCH_RESULTS flow already holds a banner at
        // the first composition.
        bannerManager.refreshBanners(BannerLocation.SEARCH_RESULTS)
        activity.setContent {
            // The same manager is provided through LocalBannerManager, so the banner's dismiss
            // action reaches the instance whose cache is checked at the end.
            CompositionLocalProvider(LocalBannerManager provides bannerManager) {
                AnimatedBanner(bannerManager.getFlowForLocation(BannerLocation.SEARCH_RESULTS).collectAsState().value)
            }
        }

        composeRule.onNodeWithText("You're offline").assertExists()
        composeRule.onNodeWithText("Dismiss").performClick()
        // Hiding is asynchronous, so the test polls for up to 5,000 ms until no node shows the
        // offline text.
        composeRule.waitUntil(5_000) {
            composeRule.onAllNodesWithText("You're offline").fetchSemanticsNodes().isEmpty()
        }
        // findCachedBannerState can return null; comparing against true fails both when nothing
        // was cached and when dismissed is false.
        assertEquals(true, bannerManager.findCachedBannerState(BannerDefinitions.SEARCH_OFFLINE)?.dismissed)
    }
}
