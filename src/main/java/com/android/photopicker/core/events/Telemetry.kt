package com.android.photopicker.core.events

/** The picker's telemetry events. */
object Telemetry {
    /** Where a media item was shown. */
    enum class MediaLocation {
        SEARCH_GRID,
    }

    /** An event that [Events] dispatches. */
    sealed interface Event

    /** The selection was opened in the preview, with its [count] of media. */
    data class PreviewSelectionOpened(val callingPackageUid: Int?, val count: Int) : Event
}
