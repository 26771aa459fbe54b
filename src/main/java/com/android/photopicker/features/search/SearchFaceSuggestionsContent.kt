package com.android.photopicker.features.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import com.android.photopicker.features.search.model.SearchSuggestion

/**
 * An implementation of [Function3] that renders the face suggestions as a lazy list item.
 *
 * @param faces The list of face suggestions to display.
 * @param onSuggestionClick Lambda executed when a suggestion icon is clicked.
 * @param suggestions The list whose size is passed along with the faces.
 */
class SearchFaceSuggestionsContent(
    val faces: List<SearchSuggestion>,
    val onSuggestionClick: (SearchSuggestion) -> Unit,
    val suggestions: List<SearchSuggestion>,

) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        val composer1 = composer as GapComposer
        // When the changed flags allow skipping, the previously emitted face suggestions stay as
        // they are.
        if (composer1.shouldExecute(changed and 17 != 16, changed and 1)) {
            ShowFaceSuggestions(
                faces,
                onSuggestionClick,
                suggestions.size,
                composer1,
                0,
            )
        } else {
            composer1.skipToGroupEnd()
        }
    }
}
