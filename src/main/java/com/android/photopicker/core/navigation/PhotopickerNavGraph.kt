package com.android.photopicker.core.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/** The picker's screens, by route. */
enum class PhotopickerDestinations(val route: String) {
    MAIN("main"),
}

/** The picker's screens, starting on [PhotopickerDestinations.MAIN]. */
@Composable
fun PhotopickerNavGraph(navController: NavHostController = rememberNavController()) {
    NavHost(navController, startDestination = PhotopickerDestinations.MAIN.route) {
        composable(PhotopickerDestinations.MAIN.route) { MainScreen() }
    }
}

/** The main screen. */
@Composable
fun MainScreen() {
    Column(Modifier.fillMaxSize()) {}
}
