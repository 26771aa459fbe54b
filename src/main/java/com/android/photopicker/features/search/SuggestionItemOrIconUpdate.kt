/*
 * Re-runs one of three composables, chosen by classId, after casting target to the type that
 * composable needs. With 0 it draws SuggestionItem for a SearchSuggestion. With 1 it draws
 * ClearSearchQueryIcon for a no-argument callback, and with any other value VoiceSearchIcon for a
 * one-argument callback. Each call receives updateChangedFlags(1), and a target of the wrong type
 * throws at its cast.
 */
package com.android.photopicker.features.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.android.photopicker.features.search.model.SearchSuggestion

/** Recomposes a suggestion item, the clear-query icon or the voice search icon, chosen by [classId]. */
class SuggestionItemOrIconUpdate(
    changedFlags: Int,
    val classId: Int,
    val target: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                val suggestion = target as SearchSuggestion
                SuggestionItem(suggestion, composer, updateChangedFlags(1))
            }
            1 -> {
                val onClear = target as Function0<*>
                ClearSearchQueryIcon(onClear, composer, updateChangedFlags(1))
            }
            else -> {
                val onVoiceSearch = target as Function1<*, *>
                VoiceSearchIcon(onVoiceSearch, composer, updateChangedFlags(1))
            }
        }
    }
}
