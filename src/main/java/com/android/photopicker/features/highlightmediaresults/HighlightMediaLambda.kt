package com.android.photopicker.features.highlightmediaresults

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.photopicker.core.features.LocationParams

/** Composable lambda that composes [HighlightMedia] with the given arguments. */
internal fun HighlightMediaLambda(
    params: LocationParams,
    modifier: Modifier,
    viewModel: HighlightMediaViewModel,
): @Composable () -> Unit = {
    HighlightMedia(
        params,
        modifier,
        viewModel,
    )
}
