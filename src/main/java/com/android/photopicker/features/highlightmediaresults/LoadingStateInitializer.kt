package com.android.photopicker.features.highlightmediaresults

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the initial section state, starting out as [HighlightSectionState.LOADING]. */
internal fun LoadingStateInitializer(): MutableState<HighlightSectionState> {
    // Each call makes a new state holder, so callers never share one.
    return mutableStateOf(HighlightSectionState.LOADING)
}
