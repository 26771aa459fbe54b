package com.android.photopicker.core.banners

/**
 * The declarations of the banners that the UI features own. [id] keys the banner's stored
 * [BannerState].
 */
enum class BannerDefinitions(val id: String) {
    SEARCH_OFFLINE("search_offline"),
}
