package com.android.photopicker.features.preview

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.model.Media
import kotlinx.coroutines.CoroutineScope

/** The preview's ViewModel: the selection to preview, toggled from the preview. */
class PreviewViewModel(
    private val scopeOverride: CoroutineScope?,
    val selection: Selection,
    private val userMonitor: UserMonitor,
    private val dataService: DataServiceImpl,
    val events: Events,
    val configurationManager: ConfigurationManager,
) : ViewModel() {

    /** Selects [media], or deselects it when it is selected. */
    fun toggleInSelection(media: Media) = selection.toggle(media)
}
