/*
 * UI tests for the results the picker shows when it is launched with search text in its intent.
 * Each test calls launchPicker with searchText and waits for nodes described as Media <id>. The
 * tests check the loading placeholders, the query and album chips, and selection. They also check
 * See all handing the query to search, an album chip opening its grid, and the info tooltip naming
 * the caller's label or a generic app.
 */
package com.android.photopicker.features.highlightmediaresults

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.android.photopicker.features.search.SearchViewModel
import com.android.photopicker.IdleMainLooperAfterTest
import com.android.photopicker.launchPicker
import com.android.photopicker.setFlags
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.integration.compose.DisplayedDrawableKey

@RunWith(RobolectricTestRunner::class)
class HighlightMediaTest {
    /**
     * As in the other UI tests, the main looper is idled only after the compose rule has finished.
     */
    @get:Rule(order = 0) val idleAfter = IdleMainLooperAfterTest()
    @get:Rule(order = 1) val composeRule = createEmptyComposeRule()

    /**
     * Media load asynchronously, so this polls for up to 5,000 ms; fetchSemanticsNodes on onAll...
     * returns an empty list while nothing matches, where onNode would throw.
     */
    private fun waitForMedia(id: String) =
        composeRule.waitUntil(5_000) {
            composeRule.onAllNodesWithContentDescription("Media $id").fetchSemanticsNodes().isNotEmpty()
        }

    @Test
    fun showsPlaceholdersThenTheQueryItsMediaAndChips() {
        // Pausing the clock before launch holds the first frames, so the Loading media placeholder
        // can be seen; resuming lets loading go on.
        composeRule.mainClock.autoAdvance = false
        launchPicker(searchText = "cat")
        composeRule.onNodeWithContentDescription("Loading media").assertExists()
        composeRule.mainClock.autoAdvance = true
        waitForMedia("4")
        // An existing node is not enough: the wait goes on until Glide has put a drawable on Media
        // 4, read through DisplayedDrawableKey.
        composeRule.waitUntil(5_000) {
            composeRule.onNodeWithContentDescription("Media 4").fetchSemanticsNode().config[DisplayedDrawableKey].value != null
        }
        composeRule.onNodeWithText("cat").assertExists()
        composeRule.onNodeWithContentDescription("Media 3").assertExists()
        composeRule.onNodeWithText("Cats").assertExists()

        // Clicking a result selects it, after which the text 1 and the label View selected (1) are
        // both expected.
        composeRule.onNodeWithContentDescription("Media 4").performClick()
        composeRule.onNodeWithText("1").assertExists()
        composeRule.onNodeWithText("View selected (1)").assertExists()
    }

    @Test
    fun seeAllRunsTheSearchForTheQuery() {
        // Search is switched on before launch so that See all can lead into it.
        setFlags(search = true, offlineBanners = false)
        val activity = launchPicker(searchText = "sunset")
        waitForMedia("5")
        composeRule.onNodeWithText("See all").performClick()

        composeRule.onNode(hasSetTextAction()).assert(hasText("sunset"))
        // The activity's SearchViewModel is read directly: after See all, the search bar must be
        // focused and hold the query as its text.
        assertTrue(ViewModelProvider(activity)[SearchViewModel::class.java]._searchBarFocusedState.value)
        composeRule.onNodeWithText("See all").assertDoesNotExist()
        // Media 1 is one of the ids the sunset search returns, alongside 5.
        waitForMedia("1")
    }

    @Test
    fun anAlbumChipOpensTheAlbumsGrid() {
        launchPicker(searchText = "beach")
        // The Beach chip appears asynchronously, so the test waits for its text before clicking.
        composeRule.waitUntil(5_000) { composeRule.onAllNodes(hasText("Beach")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Beach").performClick()
        waitForMedia("5")
        composeRule.onNodeWithText("See all").assertDoesNotExist()
        composeRule.onNodeWithContentDescription("Media 1").assertExists()
        // The album grid shows Media 1 but not Media 3, and See all is gone, so the screen has
        // changed.
        composeRule.onNodeWithContentDescription("Media 3").assertDoesNotExist()
    }

    @Test
    fun infoTooltipNamesTheCallingAppOrAGenericOne() {
        // The caller package is installed with the label Example caller, which the tooltip is
        // expected to quote.
        launchPicker(searchText = "sea", caller = "com.example.caller")
        waitForMedia("1")
        composeRule.onNodeWithContentDescription("About these results").performClick()
        composeRule.onNodeWithText("These results match what Example caller asked to search for").assertExists()
    }

    @Test
    fun infoTooltipNamesAGenericAppWithoutCaller() {
        // Without caller no calling package is set, so the tooltip is expected to use the generic
        // wording.
        launchPicker(searchText = "sea")
        waitForMedia("1")
        composeRule.onNodeWithContentDescription("About these results").performClick()
        composeRule.onNodeWithText("These results match what the app asked to search for").assertExists()
    }
}
