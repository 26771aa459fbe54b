package com.android.photopicker.core.configuration

/**
 * The configuration of one picker session: its [flags], the app that called it, and the search
 * text that app passed for the highlight section.
 */
data class PhotopickerConfiguration(
    val flags: PhotopickerFlags = PhotopickerFlags(),
    val callingPackage: String? = null,
    val callingPackageUid: Int? = null,
    val callingPackageLabel: String? = null,
    val callerSearchText: String? = null,
)
