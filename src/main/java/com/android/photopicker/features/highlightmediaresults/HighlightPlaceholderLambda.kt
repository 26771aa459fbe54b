package com.android.photopicker.features.highlightmediaresults

import androidx.compose.runtime.Composable

/**
 * Placeholder content for the highlight section: 0 shows the recents label, 1 the query
 * placeholder and any other value the media placeholder.
 */
internal fun HighlightPlaceholderLambda(kind: Int): @Composable () -> Unit = {
    when (kind) {
        // Any kind other than 0 or 1, including negative values, falls through to the media
        // placeholder.
        0 -> RecentsLabel()
        1 -> HighlightQueryPlaceholder()
        else -> HighlightMediaPlaceholder()
    }
}
