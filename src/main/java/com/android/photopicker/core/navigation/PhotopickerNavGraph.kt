/*
 * Declares the picker's navigation graph and its main screen. Every destination is registered
 * through a local helper that hands its content the activity's ViewModelStoreOwner, so screens
 * share ViewModels instead of getting ones scoped to their back-stack entry. The NavController is
 * published through LocalNavController so screens can navigate, and the album grid reads its id
 * and name back from the route's arguments. MainScreen stacks the search, the highlight section
 * and the preview button.
 */
package com.android.photopicker.core.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.android.photopicker.core.LocalNavController
import com.android.photopicker.core.features.LocationParams
import com.android.photopicker.data.model.Group
import com.android.photopicker.features.categorygrid.AlbumMediaGridForCategories
import com.android.photopicker.features.highlightmediaresults.HighlightMediaLambda
import com.android.photopicker.features.search.Search
import com.android.photopicker.features.search.SearchViewModel
import com.android.photopicker.features.preview.PreviewSelection
import com.android.photopicker.features.preview.PreviewSelectionButtonLambda

/** The picker's screens, by route. */
enum class PhotopickerDestinations(val route: String) {
    MAIN("main"),
    PREVIEW_SELECTION("preview_selection"),
    /**
     * This route gets /{id}/{name} appended when it is registered, so a navigation string must
     * supply both segments to match.
     */
    ALBUM_MEDIA_GRID_FOR_CATEGORIES("album_media_grid_for_categories"),
}

/** The picker's screens, starting on [PhotopickerDestinations.MAIN]. */
@Composable
fun PhotopickerNavGraph(navController: NavHostController = rememberNavController()) {
    // ViewModels belong to the activity, whose factory makes them through the graph.
    val activityOwner = LocalViewModelStoreOwner.current!!
    // Wraps composable() so the route can take an argument suffix and the content sees the
    // activity's store owner rather than the entry's. A destination registered without this helper
    // would get ViewModels scoped to its own back-stack entry.
    fun NavGraphBuilder.destination(
        destination: PhotopickerDestinations,
        arguments: String = "",
        content: @Composable (NavBackStackEntry) -> Unit,
    ) = composable(destination.route + arguments) { entry ->
        CompositionLocalProvider(LocalViewModelStoreOwner provides activityOwner) { content(entry) }
    }
    // Provided around NavHost so every destination can read the controller.
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController, startDestination = PhotopickerDestinations.MAIN.route) {
            destination(PhotopickerDestinations.MAIN) { MainScreen() }
            destination(PhotopickerDestinations.PREVIEW_SELECTION) { PreviewSelection() }
            // For example, the route album_media_grid_for_categories/a1/Beach yields id a1 and
            // name Beach. Both are required, and a missing one throws on the non-null assertions.
            destination(PhotopickerDestinations.ALBUM_MEDIA_GRID_FOR_CATEGORIES, "/{id}/{name}") {
                val arguments = it.arguments!!
                AlbumMediaGridForCategories(
                    Group.BaseAlbum(arguments.getString("id")!!, arguments.getString("name")!!)
                )
            }
        }
    }
}

/**
 * The main screen: the search on top and, while no search is active, the highlight section for
 * the caller's search text; the preview's button at the bottom.
 */
@Composable
fun MainScreen(searchViewModel: SearchViewModel = viewModel()) {
    // Both states are collected so that the screen recomposes when the focus or the query changes.
    val focused by searchViewModel._searchBarFocusedState.collectAsState()
    val query by searchViewModel.searchQuery.collectAsState()
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Search(searchViewModel)
            // The highlight section shows only while the bar is unfocused and no query is set, so
            // focusing the bar or entering text hides it.
            if (!focused && query == null) {
                // viewModel() here resolves against the activity owner supplied by the destination
                // helper, so this ViewModel is shared with other screens.
                HighlightMediaLambda(LocationParams.None, Modifier, viewModel())()
            }
        }
        // Aligned in the Box outside the Column, so the button overlays the bottom of the content
        // instead of being laid out after it.
        PreviewSelectionButtonLambda(Modifier.align(Alignment.BottomCenter), 0)()
    }
}
