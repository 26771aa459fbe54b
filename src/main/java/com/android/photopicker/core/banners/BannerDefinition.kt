package com.android.photopicker.core.banners

/** The banners the picker can show, stored by constant name with their interaction states. */
enum class BannerDefinition {
    SEARCH_OFFLINE,
}
