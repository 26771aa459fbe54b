/*
 * Builds the content of a suggestion's highlight tooltip. It reads the theme's low surface color
 * and fixes the caret, corner shape and size. It wraps a SuggestionTooltipText, built from the
 * same action, suggestion, scope and tooltip state, in a remembered composable lambda.
 * PlainTooltip then draws all of this inside the given TooltipScope. The action, scope and state
 * are only passed on; the text uses them when tapped.
 */
package com.android.photopicker.features.search

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DefaultTooltipCaretShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

import com.android.photopicker.features.search.model.SearchSuggestion

import kotlinx.coroutines.CoroutineScope

/** Draws the plain tooltip that highlights a suggestion. */
class SuggestionTooltipContent(
    val suggestionAction: Function1<*, *>,
    val suggestion: SearchSuggestion,
    val scope: CoroutineScope,
    val tooltipState: TooltipState,
) : Function3<TooltipScope, Composer, Int, Unit> {
    /**
     * The composer must be a GapComposer or the cast throws ClassCastException; changed is never
     * read.
     */
    override fun invoke(tooltipScope: TooltipScope, composer: Composer, changed: Int) {
        val caretShape: DefaultTooltipCaretShape = TooltipDefaults.DefaultCaretShape
        val surfaceContainerLow =
            withComposer(composer as GapComposer) { MaterialTheme.colorScheme.surfaceContainerLow }
        val cornerShape: RoundedCornerShape =
            RoundedCornerShape(TOOLTIP_ROUNDED_CORNERS_MEASURE)
        // Fixed size: width TOOLTIP_WIDTH and a height of 48 dp.
        val modifier = Modifier.width(
            TOOLTIP_WIDTH).height(48.dp)
        // The same elevation value fills both elevation arguments below.
        val elevation = HIGHLIGHT_TOOLTIP_ELEVATION_MEASURE
        // rememberComposableLambda keeps one lambda for this call and refreshes its body with the
        // new SuggestionTooltipText on recomposition.
        val content = rememberComposableLambda(1282690739,
                SuggestionTooltipText(suggestionAction, suggestion, scope, tooltipState), composer)
        // PlainTooltip is an extension on TooltipScope, so it has to run with tooltipScope as its
        // receiver.
        withComposer(composer) { with(tooltipScope) {
            PlainTooltip(modifier, caretShape = caretShape, shape = cornerShape, containerColor = surfaceContainerLow,
            tonalElevation = elevation, shadowElevation = elevation,
            content = content as @Composable () -> Unit)
        } }
    }
}
