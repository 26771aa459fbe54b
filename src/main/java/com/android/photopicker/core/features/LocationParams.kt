package com.android.photopicker.core.features

/** What a location of the UI hands the feature that it shows there. */
sealed interface LocationParams {
    /** The location hands nothing. */
    data object None : LocationParams
}
