package com.android.photopicker.features.highlightmediaresults

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.photopicker.core.configuration.PhotopickerConfiguration
import com.android.photopicker.features.search.HIGHLIGHT_TOOLTIP_ELEVATION_MEASURE
import com.android.photopicker.features.search.TOOLTIP_ROUNDED_CORNERS_MEASURE
import com.android.photopicker.features.search.TOOLTIP_WIDTH

/**
 * Shows the tooltip container with the tooltip content text.
 *
 * @param configuration the [PhotopickerConfiguration].
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun TooltipContentLambda(
    configuration: PhotopickerConfiguration,
): @Composable TooltipScope.() -> Unit = {
    PlainTooltip(
        caretShape = TooltipDefaults.DefaultCaretShape,
        containerColor = MaterialTheme.colorScheme.tertiaryContainer,
        shape = RoundedCornerShape(size = TOOLTIP_ROUNDED_CORNERS_MEASURE),
        tonalElevation = HIGHLIGHT_TOOLTIP_ELEVATION_MEASURE,
        shadowElevation = HIGHLIGHT_TOOLTIP_ELEVATION_MEASURE,
        modifier = Modifier.width(TOOLTIP_WIDTH),
        content = HighlightTextContentLambda(2, configuration),
    )
}
