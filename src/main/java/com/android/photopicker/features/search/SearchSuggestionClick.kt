/*
 * When invoked, calls the captured action with the captured suggestion. Every classId branch does
 * the same, so an instance acts as a no-argument click handler for that suggestion.
 */
package com.android.photopicker.features.search

import com.android.photopicker.features.search.model.SearchSuggestion

/** Passes the captured suggestion to the captured callback. */
class SearchSuggestionClick(
    val action: Function1<SearchSuggestion, *>,
    val suggestion: SearchSuggestion,
    val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                action.invoke(suggestion)
            }
            1 -> {
                action.invoke(suggestion)
            }
            else -> {
                action.invoke(suggestion)
            }
        }
    }
}
