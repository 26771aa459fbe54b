/*
 * Plugs search into the picker as a UI feature that the PICKER_SEARCH_ENABLED flag switches on,
 * and declares SEARCH_OFFLINE as the one banner it owns. The banner framework asks
 * getBannerPriority how this banner ranks, and buildBanner supplies the banner itself.
 */
package com.android.photopicker.features.search

import com.android.photopicker.core.banners.Banner
import com.android.photopicker.core.banners.BannerDefinitions
import com.android.photopicker.core.banners.BannerLocation
import com.android.photopicker.core.banners.BannerState
import com.android.photopicker.core.configuration.PhotopickerConfiguration
import com.android.photopicker.core.features.PhotopickerUiFeature
import com.android.photopicker.core.network.NetworkStatus
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl

/** Search, on by its flag. It owns the offline banner shown above suggestions and results. */
class SearchFeature : PhotopickerUiFeature {

    override fun isEnabled(configuration: PhotopickerConfiguration) =
        configuration.flags.PICKER_SEARCH_ENABLED

    override fun getOwnedBanners() = setOf(BannerDefinitions.SEARCH_OFFLINE)

    /**
     * Returns 1 only while the network is Unavailable and the banner has not been dismissed; a
     * null currentState counts as not dismissed. For example, Unavailable with no state gives 1,
     * and Available gives -1 whatever the state.
     */
    override suspend fun getBannerPriority(
        declaration: BannerDefinitions,
        currentState: BannerState?,
        config: PhotopickerConfiguration,
        dataService: DataServiceImpl,
        userMonitor: UserMonitor,
        bannerLocation: BannerLocation,
        networkStatus: NetworkStatus,
    ): Int =
        if (networkStatus == NetworkStatus.Unavailable && currentState?.dismissed != true) 1 else -1

    /**
     * The declaration is not read, so every call yields a new SearchOfflineBanner.
     */
    override suspend fun buildBanner(declaration: BannerDefinitions): Banner = SearchOfflineBanner()
}
