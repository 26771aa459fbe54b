package com.android.photopicker.features.search

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.banners.BannerManagerImpl
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.features.search.data.SearchDataService
import kotlinx.coroutines.CoroutineScope

/** The Search feature's ViewModel; it holds what its factory passes. */
class SearchViewModel(
    private val scopeOverride: CoroutineScope?,
    private val selection: Selection,
    private val searchDataService: SearchDataService,
    private val events: Events,
    private val configurationManager: ConfigurationManager,
    private val bannerManager: BannerManagerImpl,
) : ViewModel()
