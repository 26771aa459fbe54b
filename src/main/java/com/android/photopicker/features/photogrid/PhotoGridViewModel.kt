package com.android.photopicker.features.photogrid

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.banners.BannerManagerImpl
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.features.FeatureManager
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.data.DataServiceImpl
import kotlinx.coroutines.CoroutineScope

/** The PhotoGrid feature's ViewModel; it holds what its factory passes. */
class PhotoGridViewModel(
    private val scopeOverride: CoroutineScope?,
    private val selection: Selection,
    private val dataService: DataServiceImpl,
    private val events: Events,
    private val bannerManager: BannerManagerImpl,
    private val featureManager: FeatureManager,
) : ViewModel()
