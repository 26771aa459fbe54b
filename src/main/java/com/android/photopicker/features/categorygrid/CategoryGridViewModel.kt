package com.android.photopicker.features.categorygrid

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.features.categorygrid.data.CategoryDataService
import kotlinx.coroutines.CoroutineScope

/** The CategoryGrid feature's ViewModel; it holds what its factory passes. */
class CategoryGridViewModel(
    private val scopeOverride: CoroutineScope?,
    private val selection: Selection,
    private val categoryDataService: CategoryDataService,
    private val events: Events,
) : ViewModel()
