package com.android.photopicker.core.banners

import android.os.UserHandle
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.database.DatabaseManager
import com.android.photopicker.core.features.FeatureManager
import com.android.photopicker.core.network.NetworkMonitor
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Chooses the banner shown at each [BannerLocation] from the enabled features' banners, and stores
 * the user's dismissals and the calling app's interactions with them.
 */
class BannerManagerImpl(
    private val scope: CoroutineScope,
    internal val configurationManager: ConfigurationManager,
    databaseManager: DatabaseManager,
    internal val featureManager: FeatureManager,
    internal val dataService: DataServiceImpl,
    internal val userMonitor: UserMonitor,
    networkMonitor: NetworkMonitor,
    private val processOwnerHandle: UserHandle,
) {
    internal val networkStatus = networkMonitor.networkStatus
    internal val _bannerFlowBylocation = ConcurrentHashMap<BannerLocation, MutableStateFlow<Banner?>>()
    private val bannerStateDao = databaseManager.database.bannerStateDao()
    private val interactionStateDao = databaseManager.database.bannerInteractionStateDao()

    /** The banner shown at [location], null while there is none. */
    fun getFlowForLocation(location: BannerLocation): StateFlow<Banner?> =
        _bannerFlowBylocation.getOrPut(location) { MutableStateFlow(null) }

    /** Chooses the banner for [location] again, and counts it as shown for the calling app. */
    suspend fun refreshBanners(location: BannerLocation) {
        refreshBannerInternal(location)
        val banner = _bannerFlowBylocation[location]?.value ?: return
        updateInteraction(banner) { it.copy(shownCount = it.shownCount + 1) }
    }

    /** Stores that [banner] was dismissed and takes it off every location showing it. */
    suspend fun markBannerAsDismissed(banner: Banner) {
        bannerStateDao.setBannerState(
            BannerState(banner.declaration.id, processOwnerHandle.identifier, dismissed = true)
        )
        updateInteraction(banner) { it.copy(isDismissed = true) }
        _bannerFlowBylocation.values.forEach { flow ->
            if (flow.value?.declaration == banner.declaration) flow.value = null
        }
    }

    internal suspend fun findCachedBannerState(declaration: BannerDefinitions): BannerState? =
        bannerStateDao.getBannerState(declaration.id, processOwnerHandle.identifier)

    internal suspend fun generateBanner(declaration: BannerDefinitions): Banner =
        featureManager
            .getEnabledUiFeatures()
            .first { declaration in it.getOwnedBanners() }
            .buildBanner(declaration)

    /** Changes the calling app's stored interaction with [banner]; without a caller, nothing. */
    private suspend fun updateInteraction(
        banner: Banner,
        change: (BannerInteractionState) -> BannerInteractionState,
    ) {
        val configuration = configurationManager.configuration.value
        val appUid = configuration.callingPackageUid ?: return
        val packageName = configuration.callingPackage ?: return
        val current =
            interactionStateDao.getInteractionStates(appUid, packageName).firstOrNull {
                it.bannerId == banner.bannerDefinition &&
                    it.appUid == appUid &&
                    it.packageName == packageName
            } ?: BannerInteractionState(banner.bannerDefinition, appUid, packageName, false, 0)
        interactionStateDao.setInteractionState(change(current))
    }
}
