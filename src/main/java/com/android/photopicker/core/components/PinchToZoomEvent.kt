package com.android.photopicker.core.components

/** What a pinch on an image reports. */
sealed interface PinchToZoomEvent {
    /** The pinch changed the image's scale to [value], 1 being its original size. */
    data class Changed(val value: Float) : PinchToZoomEvent
}
