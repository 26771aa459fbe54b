package com.android.photopicker.features.highlightmediaresults

/** The highlight section's state: its media are loading, shown, or there are none. */
enum class HighlightSectionState {
    LOADING,
    READY,
    EMPTY,
}
