/*
 * Restarts SearchInput with the values captured at creation. Inside invoke the changed parameter
 * is shadowed: this.changed holds the stored flags, which get the low bit ORed in before
 * updateChangedFlags. The argument passed to invoke is not used.
 */
package com.android.photopicker.features.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Re-runs [SearchInput] with the captured arguments when its scope recomposes. */
class SearchInputUpdate(
    val query: String,
    val onQueryChange: Boolean,
    val onSearch: (Boolean) -> Unit,
    val onStateChange: (Boolean) -> Unit,
    val onClear: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        SearchInput(
            query,
            onQueryChange,
            onSearch,
            onStateChange,
            onClear,
            modifier,
            composer,
            updateChangedFlags(this.changed or 1),
        )
    }
}
