package com.android.photopicker.core.configuration

/** The DeviceConfig namespace of the picker's flags. */
const val NAMESPACE_MEDIAPROVIDER = "mediaprovider"

/** The picker's feature flags, each the default when DeviceConfig leaves it unset. */
data class PhotopickerFlags(
    val PICKER_SEARCH_ENABLED: Boolean = false,
    val PICKER_OFFLINE_BANNERS_ENABLED: Boolean = false,
)
