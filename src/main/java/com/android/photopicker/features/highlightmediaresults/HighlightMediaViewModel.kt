package com.android.photopicker.features.highlightmediaresults

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.features.search.data.SearchDataService
import kotlinx.coroutines.CoroutineScope

/** The HighlightMedia feature's ViewModel; it holds what its factory passes. */
class HighlightMediaViewModel(
    private val scopeOverride: CoroutineScope?,
    private val selection: Selection,
    private val searchDataService: SearchDataService,
    private val configurationManager: ConfigurationManager,
    private val events: Events,
) : ViewModel()
