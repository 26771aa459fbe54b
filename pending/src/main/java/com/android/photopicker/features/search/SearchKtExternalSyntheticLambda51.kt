package com.android.photopicker.features.search

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.DefaultTooltipCaretShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

import com.android.photopicker.features.search.model.SearchSuggestion

import kotlinx.coroutines.CoroutineScope

/** Draws the plain tooltip that highlights a suggestion. */
class SearchKtExternalSyntheticLambda51(
    val suggestionAction: Function1<*, *>,
    val suggestion: SearchSuggestion,
    val scope: CoroutineScope,
    val tooltipState: TooltipStateImpl,
) : Function3<TooltipScopeImpl, Composer, Int, Unit> {
    override fun invoke(tooltipScope: TooltipScopeImpl, composer: Composer, changed: Int) {
        val caretShape: DefaultTooltipCaretShape = TooltipDefaults.DefaultCaretShape
        val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
        val surfaceContainerLow =
            ((composer as GapComposer).consume(local) as MaterialTheme.Values).colorScheme.surfaceContainerLow
        val cornerShape: RoundedCornerShape =
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(SearchKt.TOOLTIP_ROUNDED_CORNERS_MEASURE)
        // Fixed size: width TOOLTIP_WIDTH and a height of 48 dp.
        val modifier = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(Modifier.Companion,
            SearchKt.TOOLTIP_WIDTH), 48.0f)
        // The same elevation value fills both elevation arguments below.
        val elevation = SearchKt.HIGHLIGHT_TOOLTIP_ELEVATION_MEASURE
        // Only bits 1 to 3 of changed, the tooltip scope's bits, are kept; the fixed bits cover
        // the other arguments, which are constant or read from the theme.
        TooltipKt.PlainTooltip_gv3ox5I(tooltipScope, modifier, caretShape, 0.0f, cornerShape, 0L, surfaceContainerLow,
            elevation, elevation,
            ComposableLambdaKt.rememberComposableLambda(1282690739,
                SearchKtExternalSyntheticLambda59(suggestionAction, suggestion, scope, tooltipState), composer),
            composer, (changed and 0xe) or 0x36c00030, 20)
    }
}
