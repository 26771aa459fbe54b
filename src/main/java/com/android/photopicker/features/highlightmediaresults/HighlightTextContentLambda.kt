/*
 * Picks text content by an integer kind: 0 and 1 cast value to String, and any other kind casts it
 * to PhotopickerConfiguration, so a kind paired with the wrong value type throws a
 * ClassCastException when composed. TooltipContentLambda uses kind 2 with a configuration to fill
 * the tooltip.
 */
package com.android.photopicker.features.highlightmediaresults

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.android.photopicker.R
import com.android.photopicker.core.configuration.PhotopickerConfiguration

/**
 * Text content of the highlight section: 0 shows [value] as plain text, 1 shows it as a
 * [HighlightText], and any other value shows the tooltip text for the [PhotopickerConfiguration]
 * passed as [value].
 */
internal fun HighlightTextContentLambda(kind: Int, value: Any): @Composable () -> Unit = {
    when (kind) {
        // Plain text with the default Text style.
        0
        -> {
            Text(
                text = value as String,
            )
        }
        // Same string, drawn through HighlightText instead.
        1
        -> {
            HighlightText(
                text = value as String,
            )
        }
        else
        -> {
            // Uses the generic app label string when the configuration has no calling package
            // label.
            val callingPackageLabel =
                (value as PhotopickerConfiguration).callingPackageLabel
                    ?: stringResource(R.string.photopicker_hsr_generic_app_label)

            // The label is the format argument of the tooltip string resource.
            val tooltipText =
                stringResource(R.string.photopicker_hsr_tooltip_text, callingPackageLabel)
            // The onTertiaryContainer color matches the tertiaryContainer tooltip container set in
            // TooltipContentLambda.
            Text(
                modifier =
                    Modifier.padding(
                        horizontal = TOOLTIP_CONTENT_HORIZONTAL_PADDING,
                        vertical = TOOLTIP_CONTENT_VERTICAL_PADDING,
                    ),
                text = tooltipText,
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
