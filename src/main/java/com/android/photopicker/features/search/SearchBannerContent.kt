/*
 * Renders one search banner. It casts the current value of the State to Banner and passes it to
 * AnimatedBanner, with a padding that bannerType fixes at construction. Instances act as
 * composable content lambdas, so the Composer invokes them and may skip their body.
 */
package com.android.photopicker.features.search

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.android.photopicker.core.banners.Banner
import com.android.photopicker.core.components.AnimatedBanner

/**
 * Shows the banner held by [state]. A [bannerType] of 0 uses the results banner padding, any other
 * value the suggestion banner padding.
 */
class SearchBannerContent(val state: State<Any?>, val bannerType: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val composer1 = composer as GapComposer
        if (bannerType != 0) {
            // When shouldExecute declines, skipToGroupEnd keeps the banner emitted last time.
            // state.value is read only in the executing branch, and that read is what ties this
            // scope to the State.
            if (composer1.shouldExecute(changed and 3 != 2, changed and 1)) {
                AnimatedBanner(
                    state.value as Banner?,
                    Modifier.padding(MEASUREMENT_SUGGESTION_BANNER_PADDING),
                    null,
                    composer1,
                    48,
                    4,
                )
            } else {
                composer1.skipToGroupEnd()
            }
        } else {
            if (composer1.shouldExecute(changed and 3 != 2, changed and 1)) {
                AnimatedBanner(
                    state.value as Banner?,
                    Modifier.padding(MEASUREMENT_RESULTS_BANNER_PADDING),
                    null,
                    composer1,
                    48,
                    4,
                )
            } else {
                composer1.skipToGroupEnd()
            }
        }
    }
}
