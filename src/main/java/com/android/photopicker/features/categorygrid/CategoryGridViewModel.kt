package com.android.photopicker.features.categorygrid

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.components.mediaGridItemPages
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.data.model.Group
import com.android.photopicker.features.categorygrid.data.CategoryDataService
import kotlinx.coroutines.CoroutineScope

/** The ViewModel of the album grid for categories: an album's media, selectable. */
class CategoryGridViewModel(
    private val scopeOverride: CoroutineScope?,
    val selection: Selection,
    private val categoryDataService: CategoryDataService,
    private val events: Events,
) : ViewModel() {

    /** The pages of [album]'s media. */
    fun albumMedia(album: Group.BaseAlbum) =
        mediaGridItemPages { categoryDataService.albumMediaPagingSource(album) }
}
