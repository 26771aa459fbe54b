package com.android.photopicker.features.highlightmediaresults

import androidx.compose.material3.TooltipState
import androidx.navigation.NavHostController
import com.android.photopicker.data.model.Group.BaseAlbum
import com.android.photopicker.extensions.navigateToAlbumMediaGridForCategories
import com.android.photopicker.features.highlightmediaresults.model.HighlightQuery
import com.android.photopicker.features.highlightmediaresults.model.HighlightQuery.Search
import com.android.photopicker.features.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click actions of the highlight section: 0 toggles the tooltip, 1 runs a search for the
 * highlight query, and any other value opens the album grid for the given album.
 */
internal class HighlightActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : () -> Unit {
    override operator fun invoke() {
        // The kind decides how first and second are cast. For the default branch they must be a
        // NavHostController and a BaseAlbum. A mismatch throws ClassCastException when clicked,
        // not at construction.
        when (kind) {
            0
            -> {
                val scope = first as CoroutineScope
                val tooltipState = second as TooltipState

                // Shows the tooltip, or dismisses it while it shows.
                if (!tooltipState.isVisible) scope.launch { tooltipState.show() }
                else scope.launch { tooltipState.dismiss() }
            }
            1
            -> {
                val query = first as HighlightQuery
                val search = second as SearchViewModel

                // Throws for any HighlightQuery that is not a Search, so kind 1 accepts only
                // search queries.
                val searchQuery = (query as Search).searchQuery
                // Apply a string search.
                search.performSearch(searchQuery)
                // After the search starts, the bar's focus and text state are set to match the
                // query.
                search._searchBarFocusedState.value = true
                search._searchBarTextState.value = searchQuery
            }
            else
            -> {
                (first as NavHostController).navigateToAlbumMediaGridForCategories(
                    second as BaseAlbum
                )
            }
        }
    }
}
