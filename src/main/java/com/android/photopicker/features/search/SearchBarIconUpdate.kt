/*
 * Restarts SearchBarIcon with the arguments it was first called with and ignores the changed value
 * given to invoke. It ORs the low bit into the stored flags; other content classes pass that same
 * bit to shouldExecute. defaultFlags is passed on unchanged.
 */
package com.android.photopicker.features.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Re-runs [SearchBarIcon] with the captured arguments when its scope recomposes. */
class SearchBarIconUpdate(
    val alwaysShowOnSearchView: Boolean,
    val onTopBarRightIconStateChange: (Boolean) -> Unit,
    val onClear: (Boolean) -> Unit,
    val scaleZero: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        SearchBarIcon(
            alwaysShowOnSearchView,
            onTopBarRightIconStateChange,
            onClear,
            scaleZero,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
