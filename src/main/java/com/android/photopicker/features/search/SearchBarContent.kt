/*
 * Draws the search bar as two nested content blocks that share one scope and tooltip state. The
 * block with a classId other than 0 builds the SearchBar and wraps a classId 0 instance as its
 * input field, so composing the bar also composes the field. The field keeps an empty query and
 * its own callbacks do nothing. Taps reach a HighlightActionLambda built from the scope and
 * tooltip state through a clickable modifier.
 */
package com.android.photopicker.features.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBar
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import com.android.photopicker.features.highlightmediaresults.HighlightActionLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Search bar content. With [classId] 0 it draws the read-only input field, which reacts to clicks
 * through the tooltip state; with any other value it draws the search bar holding that field.
 */
class SearchBarContent(
    val scope: CoroutineScope,
    val tooltipState: TooltipState,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composer.Companion.Empty
        when (classId) {
            0 -> {
                val gapComposer = composer as GapComposer
                // shouldExecute gets false only when the low two bits of changed are 2. For
                // example, changed 2 gives 2 and 3 = 2, which is false, so the composer may skip
                // to the group end. Changed 3 gives 3, which is true, so the field is drawn.
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val colors: TextFieldColors = withComposer(gapComposer) {
                        TextFieldDefaults.colors(unfocusedContainerColor = MaterialTheme.colorScheme.surface)
                    }
                    // The click handler is rebuilt whenever scope or tooltipState is a different
                    // instance than at the last composition, so it never keeps an old pair. The
                    // three callbacks below capture nothing and are created once.
                    val invalid = gapComposer.changedInstance(scope) or gapComposer.changedInstance(tooltipState)
                    var onClick = gapComposer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = HighlightActionLambda(0, scope, tooltipState)
                        gapComposer.updateRememberedValue(onClick)
                    }
                    val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                    // rememberedValue hands out slots in call order, so these reads must keep this
                    // order in every composition. Empty marks a slot being filled for the first
                    // time.
                    var onQueryChange = gapComposer.rememberedValue()
                    if (onQueryChange === empty) {
                        onQueryChange = SearchCallback(1)
                        gapComposer.updateRememberedValue(onQueryChange)
                    }
                    var onSearch = gapComposer.rememberedValue()
                    if (onSearch === empty) {
                        onSearch = SearchCallback(2)
                        gapComposer.updateRememberedValue(onSearch)
                    }
                    var onExpandedChange = gapComposer.rememberedValue()
                    if (onExpandedChange === empty) {
                        onExpandedChange = SearchCallback(0)
                        gapComposer.updateRememberedValue(onExpandedChange)
                    }
                    withComposer(gapComposer) {
                        // The field gets an empty query with expanded false and enabled false, so
                        // it cannot take typed text. Callbacks 1, 2 and 0 ignore their arguments.
                        SearchBarDefaults.InputField("", onQueryChange as (String) -> Unit, onSearch as (String) -> Unit, false,
                            onExpandedChange as (Boolean) -> Unit, modifier, false,
                            searchBarPlaceHolderLambda,
                            searchBarIconLambda, null, colors)
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val colors: SearchBarColors = withComposer(gapComposer) { SearchBarDefaults.colors(
                        MaterialTheme.colorScheme.surfaceContainer,
                        MaterialTheme.colorScheme.outlineVariant) }
                    val modifier = Modifier.fillMaxWidth().padding(
                        MEASUREMENT_SEARCH_BAR_PADDING)
                    // The field is a classId 0 instance built from the same scope and
                    // tooltipState, so it shares this bar's state.
                    val inputField = rememberComposableLambda(-1886514317,
                        SearchBarContent(scope, tooltipState, 0), gapComposer) as @Composable () -> Unit
                    var onExpandedChange = gapComposer.rememberedValue()
                    if (onExpandedChange === empty) {
                        onExpandedChange = SearchCallback(0)
                        gapComposer.updateRememberedValue(onExpandedChange)
                    }
                    // Expanded is fixed to false, and the expansion callback ignores the value it
                    // receives, so this bar stays collapsed.
                    withComposer(gapComposer) { SearchBar(inputField, false, onExpandedChange as (Boolean) -> Unit, modifier,
                        colors = colors, content = columnScopeEmptyLambda) }
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
        }
    }
}
