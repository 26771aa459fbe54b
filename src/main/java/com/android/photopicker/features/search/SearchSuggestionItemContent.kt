/*
 * Draws one SuggestionItem for the captured suggestion as column content. Both classId branches
 * run the same code.
 */
package com.android.photopicker.features.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

import com.android.photopicker.features.search.model.SearchSuggestion

/** Column content that shows a single suggestion item. */
class SearchSuggestionItemContent(
    val suggestion: SearchSuggestion,
    val classId: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                val gapComposer = composer as GapComposer
                // The first argument is false only when bit 0 of changed is clear and bit 4 is
                // set. For example, changed 16 gives 16 and 0x11 = 16, so the composer may skip to
                // the group end. Changed 17 gives 17, so the item is drawn.
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SuggestionItem(suggestion, gapComposer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SuggestionItem(suggestion, gapComposer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
        }
    }
}
