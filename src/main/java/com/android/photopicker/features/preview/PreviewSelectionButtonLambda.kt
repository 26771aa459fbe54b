/*
 * Composable function object that renders PreviewSelectionButton with the captured modifier. It
 * never reads the stored changed.
 */
package com.android.photopicker.features.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PreviewSelectionButtonLambda(
    private val modifier: Modifier,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        return PreviewSelectionButton(modifier)
    }
}
