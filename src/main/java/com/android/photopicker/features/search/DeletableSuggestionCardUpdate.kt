/*
 * Re-runs DeletableSuggestionCard with the captured suggestion, shape and two actions when the
 * composer asks for this group again. The incoming changed value is ignored. Instead, the stored
 * changedFlags with bit 0 set goes through updateChangedFlags and is passed on.
 */
package com.android.photopicker.features.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape

import com.android.photopicker.features.search.model.SearchSuggestion

/** Recomposes a deletable suggestion card with the captured arguments. */
class DeletableSuggestionCardUpdate(
    val suggestion: SearchSuggestion,
    val shape: Shape,
    val primaryAction: Function1<*, *>,
    val secondaryAction: Function1<*, *>,
    val changedFlags: Int,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Both branches make the same call, so classId does not change what is drawn.
        when (classId) {
            0 -> {
                val updateChangedFlags = updateChangedFlags(changedFlags or 1)
                DeletableSuggestionCard(suggestion, shape, primaryAction, secondaryAction, composer,
                    updateChangedFlags)
            }
            else -> {
                val updateChangedFlags = updateChangedFlags(changedFlags or 1)
                DeletableSuggestionCard(suggestion, shape, primaryAction, secondaryAction, composer,
                    updateChangedFlags)
            }
        }
    }
}
