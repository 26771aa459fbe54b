package com.android.photopicker.features.preview

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import kotlinx.coroutines.CoroutineScope

/** The Preview feature's ViewModel; it holds what its factory passes. */
class PreviewViewModel(
    private val scopeOverride: CoroutineScope?,
    private val selection: Selection,
    private val userMonitor: UserMonitor,
    private val dataService: DataServiceImpl,
    private val events: Events,
    private val configurationManager: ConfigurationManager,
) : ViewModel()
