package com.android.photopicker.core.selection

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.model.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The media the user selected, in the order they were selected. */
class Selection(
    private val scope: CoroutineScope,
    private val configurationManager: ConfigurationManager,
    private val dataService: DataServiceImpl,
) {
    private val _flow = MutableStateFlow<Set<Media>>(emptySet())
    val flow: StateFlow<Set<Media>> = _flow

    /** Selects [item], or deselects it when it is selected. */
    fun toggle(item: Media) = _flow.update { if (item in it) it - item else it + item }
}
