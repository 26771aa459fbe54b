package com.android.photopicker.core

import androidx.compose.runtime.staticCompositionLocalOf
import com.android.photopicker.core.banners.BannerManagerImpl

/** The activity's [BannerManagerImpl], for the composables that dismiss banners. */
val LocalBannerManager = staticCompositionLocalOf<BannerManagerImpl> { error("No BannerManager") }
