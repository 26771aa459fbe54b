/*
 * Composable function object that renders ImageUi from the captured image, enabled flag and label.
 * It ignores changed.
 */
package com.android.photopicker.features.preview

import androidx.compose.runtime.Composable
import com.android.photopicker.data.model.Media

class PreviewImageUiLambda(
    private val image: Media.Image,
    private val enabled: Boolean,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    @Composable
    operator fun invoke() {
        return ImageUi(image, enabled, label)
    }
}
