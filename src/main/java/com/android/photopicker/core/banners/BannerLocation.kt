package com.android.photopicker.core.banners

/** The places of the UI where a banner can be shown. */
enum class BannerLocation {
    SEARCH_SUGGESTIONS,
    SEARCH_RESULTS,
}
