/*
 * Composables for previewing the current selection. PreviewSelectionButton appears once something
 * is selected, labels itself with the count, and hands its click action the scope, navigation
 * controller, configuration, count and events. previewSelectionButtonLaunchBlock sends
 * PreviewSelectionOpened with the caller's uid and a count. PreviewSelection pages through the
 * selected images, reads the live selection for dimming and for the toggle label, and routes
 * pinches and taps through remembered lambda objects.
 */
package com.android.photopicker.features.preview

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.photopicker.R
import com.android.photopicker.core.LocalNavController
import com.android.photopicker.core.components.PinchToZoomEvent
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.events.Telemetry
import com.android.photopicker.core.configuration.PhotopickerConfiguration
import com.android.photopicker.core.glide.Resolution
import com.android.photopicker.core.glide.loadMedia
import com.android.photopicker.data.model.Media

/** Shows [image] at full resolution, dimmed while it is not [enabled] (no longer selected). */
@Composable
fun ImageUi(image: Media.Image, enabled: Boolean, label: String) {
    // Alpha 0.4 dims an image deselected in the preview while keeping it visible; alpha 1 draws it
    // normally.
    loadMedia(image, Resolution.FULL, Modifier.fillMaxSize().alpha(if (enabled) 1f else 0.4f), label)
}

/** Opens the preview of the selection; shown only while the selection is not empty. */
@Composable
fun PreviewSelectionButton(modifier: Modifier, viewModel: PreviewViewModel = viewModel()) {
    // Collected so that the count and the button's presence follow each selection change.
    val count = viewModel.selection.flow.collectAsState().value.size
    // An empty selection means no button at all, rather than a disabled one.
    if (count == 0) return
    val scope = rememberCoroutineScope()
    val navController = LocalNavController.current
    val configuration = viewModel.configurationManager.configuration.collectAsState().value
    Button(
        onClick = PreviewSelectionNavLambda(scope, navController, configuration, count, viewModel.events),
        modifier = modifier,
    ) {
        Text(stringResource(R.string.photopicker_preview_selection_button_label, count))
    }
}

/** Reports that the selection's preview was opened with [count] media. */
suspend fun previewSelectionButtonLaunchBlock(
    configuration: PhotopickerConfiguration,
    count: Int,
    events: Events,
) = events.dispatch(Telemetry.PreviewSelectionOpened(configuration.callingPackageUid, count))

/**
 * The preview of the selection: a pager over the media selected when it opened. Pinching out
 * below the original size returns, a tap shows or hides the toolbar, which toggles the page's
 * media in the selection.
 */
@Composable
fun PreviewSelection(viewModel: PreviewViewModel = viewModel()) {
    // Remembered without keys, so the pages are the images selected at first composition.
    // Deselecting one later keeps its page, only dimmed, and non-image media never get a page.
    val media = remember { viewModel.selection.flow.value.filterIsInstance<Media.Image>() }
    val selected by viewModel.selection.flow.collectAsState()
    val navController = LocalNavController.current
    val toolbarVisible = remember { mutableStateOf(true) }
    // Rebuilt only if the navigation controller changes. The tap handler is built once, since the
    // toolbarVisible state object it captures stays the same.
    val onPinch = remember(navController) { PinchOrStateLambda(0, navController) }
    val onTap = remember { PinchOrStateLambda(1, toolbarVisible) }
    val pagerState = rememberPagerState { media.size }
    Box(Modifier.fillMaxSize()) {
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            Box(
                Modifier.fillMaxSize()
                    .pointerInput(Unit) {
                        // Only gestures of two or more fingers are pinches; one finger still
                        // swipes the pager.
                        awaitEachGesture {
                            // The scale starts at 1 for each gesture and is multiplied by each
                            // event's zoom; for example, 0.9 then 0.8 gives 0.72. It is reported
                            // after every event with two or more fingers.
                            var scale = 1f
                            do {
                                val event = awaitPointerEvent()
                                if (event.changes.size > 1) {
                                    scale *= event.calculateZoom()
                                    // Consuming marks the changes as handled, so other pointer
                                    // handlers, such as the pager's scrolling, skip them.
                                    event.changes.forEach { it.consume() }
                                    // Once the pinch left the preview, the rest of it is ignored.
                                    if (onPinch(PinchToZoomEvent.Changed(scale)) == true) break
                                }
                            } while (event.changes.any { it.pressed })
                        }
                    }
                    .pointerInput(Unit) { detectTapGestures { onTap(!toolbarVisible.value) } }
            ) {
                // Page numbers in the label are 1-based: page 0 of 3 images reads as 1 of 3.
                val label = stringResource(R.string.photopicker_preview_item, page + 1, media.size)
                // Membership is checked against the live selection, so a toggle dims or restores
                // the image at once.
                PreviewImageUiLambda(media[page], media[page] in selected, label, 0)()
            }
        }
        if (toolbarVisible.value) {
            // Read on each composition, so the button follows the page the pager is on; the
            // snapshot list is indexed by that page number.
            val current = media[pagerState.currentPage]
            TextButton(
                onClick = { viewModel.toggleInSelection(current) },
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                // Deselect is offered when the current image is selected, and select otherwise.
                Text(
                    stringResource(
                        if (current in selected) R.string.photopicker_deselect_button_label
                        else R.string.photopicker_select_button_label
                    )
                )
            }
        }
    }
}
