/*
 * UI tests for previewing the current selection. The select helper toggles media straight into the
 * activity's Selection by id, each with a content URI, so the tests do not tap the grid. Tapping
 * View selected (n) opens a pager whose pages are described as Photo i of n. The tests check
 * swiping between pages, the telemetry event sent on opening, a tap toggling the toolbar, and
 * pinches that zoom or leave the preview.
 */
package com.android.photopicker.features.preview

import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipeLeft
import com.android.photopicker.PhotopickerActivity
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.events.Telemetry
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.data.model.Media
import com.android.photopicker.IdleMainLooperAfterTest
import com.android.photopicker.launchPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewSelectionTest {
    @get:Rule(order = 0) val idleAfter = IdleMainLooperAfterTest()
    @get:Rule(order = 1) val composeRule = createEmptyComposeRule()

    /**
     * Each id is toggled once, as a Media.Image whose content URI ends with that id.
     */
    private fun select(activity: PhotopickerActivity, vararg ids: String) {
        val selection = activity.retainedComponent.provideSelectionProvider.get() as Selection
        ids.forEach { selection.toggle(Media.Image(it, Uri.parse("content://media/picker/media/$it"))) }
    }

    /**
     * Both fingers move along the node's horizontal centre line, from 2*from to 2*to pixels apart;
     * for 50 and 150 they spread from 100 px to 300 px, and swapping the values pinches them
     * together.
     */
    private fun pinch(description: String, from: Float, to: Float) =
        composeRule.onNodeWithContentDescription(description).performTouchInput {
            pinch(center - Offset(from, 0f), center - Offset(to, 0f), center + Offset(from, 0f), center + Offset(to, 0f))
        }

    @Test
    fun buttonOpensThePreviewOfTheSelectionAndReportsItsCount() {
        val activity = launchPicker()
        val events = activity.retainedComponent.provideEventsProvider.get() as Events
        val seen = mutableListOf<Telemetry.Event>()
        // The collector starts on Dispatchers.Unconfined before anything is selected, so it is
        // already subscribed when the preview-open event is sent.
        CoroutineScope(Dispatchers.Unconfined).launch { events.flow.collect { seen += it } }
        // With nothing selected, the View selected button is absent.
        composeRule.onNodeWithText("View selected", substring = true).assertDoesNotExist()

        select(activity, "1", "2")
        composeRule.onNodeWithText("View selected (2)").performClick()
        composeRule.onNodeWithContentDescription("Photo 1 of 2").performTouchInput { swipeLeft() }
        composeRule.onNodeWithContentDescription("Photo 2 of 2").assertExists()
        // The wait lets the event arrive first; then exactly one PreviewSelectionOpened event,
        // with null and a count of 2, is expected.
        composeRule.waitUntil { seen.isNotEmpty() }
        assertEquals(listOf(Telemetry.PreviewSelectionOpened(null, 2)), seen)
    }

    @Test
    fun pinchingBelowOneReturnsAndATapTogglesTheToolbar() {
        select(launchPicker(), "3")
        composeRule.onNodeWithText("View selected (1)").performClick()

        // The first tap hides the toolbar with its Deselect action, and a second tap shows it
        // again.
        composeRule.onNodeWithContentDescription("Photo 1 of 1").performTouchInput { click() }
        composeRule.onNodeWithText("Deselect").assertDoesNotExist()
        composeRule.onNodeWithContentDescription("Photo 1 of 1").performTouchInput { click() }
        composeRule.onNodeWithText("Deselect").assertExists()

        // Spreading from 100 px to 300 px apart zooms in, and the preview stays; pinching from 300
        // px to 40 px apart brings the scale below one, which returns to the picker with View
        // selected (1).
        pinch("Photo 1 of 1", from = 50f, to = 150f)
        composeRule.onNodeWithContentDescription("Photo 1 of 1").assertExists()
        pinch("Photo 1 of 1", from = 150f, to = 20f)
        composeRule.onNodeWithText("View selected (1)").assertExists()
    }
}
