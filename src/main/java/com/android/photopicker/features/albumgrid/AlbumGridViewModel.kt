package com.android.photopicker.features.albumgrid

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.data.DataServiceImpl
import kotlinx.coroutines.CoroutineScope

/** The AlbumGrid feature's ViewModel; it holds what its factory passes. */
class AlbumGridViewModel(
    private val scopeOverride: CoroutineScope?,
    private val selection: Selection,
    private val dataService: DataServiceImpl,
    private val events: Events,
) : ViewModel()
