package com.android.photopicker.features.preparemedia

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import kotlinx.coroutines.CoroutineScope

/** The MediaPreparer feature's ViewModel; it holds what its factory passes. */
class MediaPreparerViewModel(
    private val scopeOverride: CoroutineScope?,
    private val selection: Selection,
    private val events: Events,
) : ViewModel()
