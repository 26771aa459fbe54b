/*
 * Holds one of two content bodies, chosen by which constructor ran and recorded in kind. Kind 0
 * draws SearchBarIcon from two callbacks and a flag. Kind 1 runs RequestFocusOnResume with a
 * FocusRequester, a flag and a SearchViewModel. The untyped first and second fields are cast back
 * in invoke, so each must match the kind set beside it.
 */
package com.android.photopicker.features.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester

/**
 * Shows the search bar icon when built from two callbacks, or requests focus on resume when built
 * from a [FocusRequester] and a [SearchViewModel].
 */
class SearchBarIconOrFocusContent : Function2<Composer, Int, Unit> {
    val kind: Int
    val first: Any?
    val boolValue: Boolean
    val second: Any?

    constructor(
        focusRequester: FocusRequester,
        clearFocus: Boolean,
        viewModel: SearchViewModel,
        it: Int,
    ) {
        // The trailing Int argument is not stored.
        this.kind = 1
        this.first = focusRequester
        this.boolValue = clearFocus
        this.second = viewModel
    }

    constructor(
        onTopBarRightIconStateChange: (Boolean) -> Unit,
        onClear: (Boolean) -> Unit,
        boolValue: Boolean,
    ) {
        this.kind = 0
        this.boolValue = boolValue
        this.first = onTopBarRightIconStateChange
        this.second = onClear
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            val composer1 = composer as GapComposer
            if (composer1.shouldExecute(changed and 3 != 2, changed and 1)) {
                SearchBarIcon(
                    boolValue,
                    first as (Boolean) -> Unit,
                    second as (Boolean) -> Unit,
                    false,
                    composer1,
                    0,
                    8,
                )
            } else {
                composer1.skipToGroupEnd()
            }
        } else {
            // This branch has no skip test, so every invoke calls RequestFocusOnResume, and it
            // passes the composer without the GapComposer cast.
            RequestFocusOnResume(
                first as FocusRequester,
                boolValue,
                second as SearchViewModel,
                composer,
                updateChangedFlags(7),
            )
        }
    }
}
