package com.android.photopicker.features.highlightmediaresults

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Animated content that shows a full width [SuggestionsChip]. */
internal fun SuggestionsChipItemLambda(
    label: String,
    onClick: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    SuggestionsChip(
        text = label,
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    )
}
