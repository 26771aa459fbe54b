/*
 * UI tests for the search bar, each launched through launch(), which sets the search flags before
 * launchPicker. The field getter finds the editable text node, type focuses it before typing, and
 * waitFor and waitForMedia poll until a text or a Media <id> node appears. The tests cover the
 * read-only bar when search is off, suggestions and selectable results, and voice search with its
 * log line when no recognizer exists. They also cover removing a past search from suggestions and
 * the offline banner shown above suggestions and results until it is dismissed.
 */
package com.android.photopicker.features.search

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.android.photopicker.PhotopickerActivity
import com.android.photopicker.goOffline
import com.android.photopicker.IdleMainLooperAfterTest
import com.android.photopicker.launchPicker
import com.android.photopicker.setFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule(order = 0) val idleAfter = IdleMainLooperAfterTest()
    @get:Rule(order = 1) val composeRule = createEmptyComposeRule()
    /**
     * A getter, so each use builds a new interaction that matches the node with a set-text action.
     */
    private val field get() = composeRule.onNode(hasSetTextAction())

    /**
     * Offline banners are off unless asked for, and both flags are set before launch.
     */
    private fun launch(offlineBanners: Boolean = false): PhotopickerActivity {
        setFlags(search = true, offlineBanners = offlineBanners)
        return launchPicker()
    }

    private fun type(text: String) {
        field.performClick()
        field.performTextInput(text)
    }

    private fun waitFor(text: String) =
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForMedia(id: String) =
        composeRule.waitUntil(5_000) {
            composeRule.onAllNodesWithContentDescription("Media $id").fetchSemanticsNodes().isNotEmpty()
        }

    @Test
    fun searchOffShowsTheReadOnlyBarAndItsHint() {
        setFlags(search = false, offlineBanners = false)
        launchPicker()
        // The hint appears only after the read-only bar, described as Search, is clicked.
        composeRule.onNodeWithText("Search isn't available yet").assertDoesNotExist()
        composeRule.onNodeWithContentDescription("Search").performClick()
        composeRule.onNodeWithText("Search isn't available yet").assertExists()
    }

    @Test
    fun typingSuggestsAndPickingOneShowsItsSelectableResults() {
        launch()
        // Typing only a is expected to bring up Beach, a suggestion described as Anna, and sea,
        // but not sunset.
        type("a")
        waitFor("Beach")
        composeRule.onNodeWithContentDescription("Anna").assertExists()
        composeRule.onNodeWithText("Suggestions").assertExists()
        composeRule.onNodeWithText("sea").assertExists()
        composeRule.onNodeWithText("sunset").assertDoesNotExist()

        composeRule.onNodeWithText("Beach").performClick()
        waitForMedia("5")
        // Choosing the Beach suggestion shows its results: Media 5 appears and Media 3 does not.
        composeRule.onNodeWithContentDescription("Media 3").assertDoesNotExist()
        composeRule.onNodeWithContentDescription("Media 5").performClick()
        composeRule.onNodeWithText("View selected (1)").assertExists()

        composeRule.onNodeWithContentDescription("Clear search").performClick()
        // Clear search empties the field before a new query is typed and submitted with the IME
        // action.
        field.assert(androidx.compose.ui.test.hasText(""))
        type("cat")
        field.performImeAction()
        waitForMedia("4")
        // Once a query is submitted, the Suggestions header is gone.
        composeRule.onNodeWithText("Suggestions").assertDoesNotExist()
    }

    @Test
    fun voiceSearchRunsTheRecognizedTextAndLogsAMissingRecognizer() {
        val activity = launch()
        field.performClick()
        composeRule.onNodeWithContentDescription("Search by voice").performClick()
        // Clicking voice search starts an activity for result with ACTION_RECOGNIZE_SPEECH; the
        // test answers it with RESULT_OK and sunset as the only result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        shadowOf(activity).receiveResult(
            request.intent,
            Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("sunset")),
        )
        waitForMedia("5")
        // The recognized text fills the field and runs the search.
        field.assert(androidx.compose.ui.test.hasText("sunset"))

        // checkActivities(true) makes starting an activity that nothing resolves fail, so the
        // second voice click finds no recognizer and is expected to log under the SearchFeature
        // tag.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        composeRule.onNodeWithContentDescription("Clear search").performClick()
        composeRule.onNodeWithContentDescription("Search by voice").performClick()
        assertTrue(ShadowLog.getLogsForTag("SearchFeature").any { it.msg.contains("speech recognition") })
    }

    @Test
    fun deletingAPastSearchRemovesItsSuggestion() {
        launch()
        // Submitting sea stores it as a past search, which later shows with a Remove sea action.
        type("sea")
        field.performImeAction()
        waitForMedia("1")
        composeRule.onNodeWithContentDescription("Clear search").performClick()
        type("se")
        composeRule.waitUntil(5_000) {
            composeRule.onAllNodesWithContentDescription("Remove sea").fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithContentDescription("Remove sea").performClick()
        composeRule.waitUntil(5_000) {
            composeRule.onAllNodesWithContentDescription("Remove sea").fetchSemanticsNodes().isEmpty()
        }
        // After removal, the Remove sea action is gone but the text sea still shows, so sea stays
        // as an ordinary suggestion.
        composeRule.onNodeWithText("sea").assertExists()
    }

    @Test
    fun offlineBannerShowsAboveSuggestionsAndResultsUntilDismissed() {
        // The network is lost after launch, once the activity's callbacks exist; focusing the
        // field should then show the banner above the suggestions.
        launch(offlineBanners = true)
        goOffline()
        field.performClick()
        waitFor("You're offline")
        type("sunset")
        field.performImeAction()
        waitForMedia("5")
        // The banner stays above the sunset results too.
        composeRule.onNodeWithText("You're offline").assertExists()

        composeRule.onNodeWithText("Dismiss").performClick()
        composeRule.waitUntil(5_000) {
            composeRule.onAllNodesWithText("You're offline").fetchSemanticsNodes().isEmpty()
        }
        // After dismissal, focusing and clearing the field brings back the suggestions with no
        // banner.
        field.performClick()
        composeRule.onNodeWithContentDescription("Clear search").performClick()
        composeRule.onNodeWithText("Suggestions").assertExists()
        composeRule.onNodeWithText("You're offline").assertDoesNotExist()
    }
}
