/*
 * Composes the tooltip's text from a string resource as a clickable Text. A tap first calls the
 * suggestion action with the captured suggestion, then launches the dismissal in the captured
 * scope.
 */
package com.android.photopicker.features.search

import androidx.compose.foundation.clickable
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.android.photopicker.R
import com.android.photopicker.features.search.model.SearchSuggestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The suggestion tooltip's text; a tap runs the suggestion and dismisses the tooltip. */
class SuggestionTooltipText(
    val suggestionAction: Function1<*, *>,
    val suggestion: SearchSuggestion,
    val scope: CoroutineScope,
    val tooltipState: TooltipState,
) : Function2<Composer, Int, Unit> {
    /**
     * The action is held as Function1<*, *>; if it cannot take a SearchSuggestion, the failure
     * shows only when the text is tapped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val text = stringResource(R.string.photopicker_search_suggestion_tooltip, composer)
        val modifier =
            Modifier.clickable {
                (suggestionAction as (SearchSuggestion) -> Unit)(suggestion)
                scope.launch { tooltipState.dismiss() }
            }
        Text(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
    }
}
