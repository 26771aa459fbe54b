package com.android.photopicker.core

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.android.photopicker.core.banners.BannerManagerImpl

/** The activity's [BannerManagerImpl], for the composables that dismiss banners. */
val LocalBannerManager = staticCompositionLocalOf<BannerManagerImpl> { error("No BannerManager") }

/** The picker's [NavHostController], for the composables that navigate. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavController") }
