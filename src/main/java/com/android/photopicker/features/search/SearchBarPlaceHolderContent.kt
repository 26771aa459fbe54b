/*
 * Wraps SearchBarPlaceHolder as composable content and forwards itemProvider with a null second
 * argument.
 */
package com.android.photopicker.features.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

class SearchBarPlaceHolderContent(val itemProvider: Boolean) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val composer1 = composer as GapComposer
        // When shouldExecute declines, skipToGroupEnd keeps the placeholder already emitted.
        if (composer1.shouldExecute(changed and 3 != 2, changed and 1)) {
            SearchBarPlaceHolder(
                itemProvider,
                null,
                composer1,
                0,
            )
        } else {
            composer1.skipToGroupEnd()
        }
    }
}
