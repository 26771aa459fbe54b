/*
 * Click handler that starts the preview-selection launch block in the given scope with the
 * configuration, count and events. It then navigates to the preview-selection route.
 */
package com.android.photopicker.features.preview

import androidx.navigation.NavHostController
import com.android.photopicker.core.configuration.PhotopickerConfiguration
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.navigation.PhotopickerDestinations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreviewSelectionNavLambda(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val configuration: PhotopickerConfiguration,
    private val count: Int,
    private val events: Events,
) : Function0<Unit> {
    override fun invoke() {
        // Launch returns without waiting, so the navigation below does not wait for this block to
        // finish.
        scope.launch { previewSelectionButtonLaunchBlock(configuration, count, events) }

        navController.navigate(PhotopickerDestinations.PREVIEW_SELECTION.route)
    }
}
