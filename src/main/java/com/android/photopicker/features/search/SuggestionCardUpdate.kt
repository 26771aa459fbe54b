/*
 * Re-runs SuggestionCard with the suggestion, four integer arguments, two callbacks and the flag
 * captured when the card was composed. It passes updateChangedFlags(1) as the changed value and
 * passes defaultFlags through unchanged. Neither the incoming changed value nor the constructor's
 * changedFlags reaches the call.
 */
package com.android.photopicker.features.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.android.photopicker.features.search.model.SearchSuggestion

/** Recomposes a suggestion card with the captured arguments. */
class SuggestionCardUpdate(
    val suggestion: SearchSuggestion,
    val firstIntArg: Int,
    val secondIntArg: Int,
    val thirdIntArg: Int,
    val fourthIntArg: Int,
    val firstCallback: Function1<*, *>,
    val flag: Boolean,
    val secondCallback: Function1<*, *>,
    changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updateChangedFlags = updateChangedFlags(1)
        SuggestionCard(suggestion, firstIntArg, secondIntArg, thirdIntArg, fourthIntArg, firstCallback, flag,
            secondCallback, composer, updateChangedFlags, defaultFlags)
    }
}
