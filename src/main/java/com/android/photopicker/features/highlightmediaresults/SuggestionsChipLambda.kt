package com.android.photopicker.features.highlightmediaresults

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composes a [SuggestionsChip] with the given label, modifier and click handler. */
internal fun SuggestionsChipLambda(
    label: String,
    modifier: Modifier,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    SuggestionsChip(
        text = label,
        modifier = modifier,
        onClick = onClick,
    )
}
