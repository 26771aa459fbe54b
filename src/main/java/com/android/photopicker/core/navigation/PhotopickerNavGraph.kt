package com.android.photopicker.core.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.android.photopicker.core.LocalNavController
import com.android.photopicker.features.preview.PreviewSelection
import com.android.photopicker.features.preview.PreviewSelectionButtonLambda

/** The picker's screens, by route. */
enum class PhotopickerDestinations(val route: String) {
    MAIN("main"),
    PREVIEW_SELECTION("preview_selection"),
}

/** The picker's screens, starting on [PhotopickerDestinations.MAIN]. */
@Composable
fun PhotopickerNavGraph(navController: NavHostController = rememberNavController()) {
    // ViewModels belong to the activity, whose factory makes them through the graph.
    val activityOwner = LocalViewModelStoreOwner.current!!
    fun NavGraphBuilder.destination(
        destination: PhotopickerDestinations,
        content: @Composable () -> Unit,
    ) = composable(destination.route) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides activityOwner, content = content)
    }
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController, startDestination = PhotopickerDestinations.MAIN.route) {
            destination(PhotopickerDestinations.MAIN) { MainScreen() }
            destination(PhotopickerDestinations.PREVIEW_SELECTION) { PreviewSelection() }
        }
    }
}

/** The main screen. */
@Composable
fun MainScreen() {
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {}
        PreviewSelectionButtonLambda(Modifier.align(Alignment.BottomCenter), 0)()
    }
}
