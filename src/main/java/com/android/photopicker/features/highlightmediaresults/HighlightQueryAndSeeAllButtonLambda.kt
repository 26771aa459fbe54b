package com.android.photopicker.features.highlightmediaresults

import androidx.compose.runtime.Composable

/** Composes a [HighlightQueryAndSeeAllButton] for the given query. */
internal fun HighlightQueryAndSeeAllButtonLambda(
    query: String,
    onSeeAll: () -> Unit,
    seeAllButtonEnabled: Boolean,
): @Composable () -> Unit = {
    HighlightQueryAndSeeAllButton(
        query = query,
        onSeeAll = onSeeAll,
        seeAllButtonEnabled = seeAllButtonEnabled,
    )
}
