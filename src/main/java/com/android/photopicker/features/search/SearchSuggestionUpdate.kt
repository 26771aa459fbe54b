/*
 * The constructor fixes kind. Kind 0 stores the suggestion list, click handler and count, and
 * restarts ShowFaceSuggestions. Kind 1 stores one suggestion, its modifier and its changed flags,
 * and restarts SuggestionIcon. invoke casts the untyped first and second fields back according to
 * kind, and the changed argument it receives is not used.
 */
package com.android.photopicker.features.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.android.photopicker.features.search.model.SearchSuggestion

/**
 * Re-runs either [ShowFaceSuggestions] or [SuggestionIcon] with the captured arguments when its
 * scope recomposes, depending on which constructor created it.
 */
class SearchSuggestionUpdate : Function2<Composer, Int, Unit> {
    val kind: Int
    val first: Any?
    val second: Any?
    val intValue: Int

    constructor(
        suggestions: List<SearchSuggestion>,
        onSuggestionClick: (SearchSuggestion) -> Unit,
        count: Int,
        it: Int,
    ) {
        // The trailing Int argument is not stored.
        this.kind = 0
        this.first = suggestions
        this.second = onSuggestionClick
        this.intValue = count
    }

    constructor(
        suggestion: SearchSuggestion,
        modifier: Modifier,
        changedFlags: Int,
    ) {
        this.kind = 1
        this.first = suggestion
        this.second = modifier
        this.intValue = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 0) {
            SuggestionIcon(
                first as SearchSuggestion,
                second as Modifier,
                composer,
                updateChangedFlags(intValue or 1),
            )
        } else {
            // This kind stores no changed flags, so only the low bit is passed; here intValue is
            // the count, not flags.
            ShowFaceSuggestions(
                first as List<SearchSuggestion>,
                second as (SearchSuggestion) -> Unit,
                intValue,
                composer,
                updateChangedFlags(1),
            )
        }
    }
}
