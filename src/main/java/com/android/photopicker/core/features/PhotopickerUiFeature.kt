package com.android.photopicker.core.features

import com.android.photopicker.core.banners.Banner
import com.android.photopicker.core.banners.BannerDefinitions
import com.android.photopicker.core.banners.BannerLocation
import com.android.photopicker.core.banners.BannerState
import com.android.photopicker.core.configuration.PhotopickerConfiguration
import com.android.photopicker.core.network.NetworkStatus
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl

/** A part of the picker's UI that the configuration turns on or off, and the banners it owns. */
interface PhotopickerUiFeature {

    fun isEnabled(configuration: PhotopickerConfiguration): Boolean

    /** The banners this feature can show. */
    fun getOwnedBanners(): Set<BannerDefinitions> = emptySet()

    /** The priority of [declaration] at [bannerLocation]; a negative one means not to show it. */
    suspend fun getBannerPriority(
        declaration: BannerDefinitions,
        currentState: BannerState?,
        config: PhotopickerConfiguration,
        dataService: DataServiceImpl,
        userMonitor: UserMonitor,
        bannerLocation: BannerLocation,
        networkStatus: NetworkStatus,
    ): Int = -1

    /** Builds the [Banner] of one of the owned [declaration]s. */
    suspend fun buildBanner(declaration: BannerDefinitions): Banner =
        throw IllegalArgumentException("${declaration.id} is not owned")
}
