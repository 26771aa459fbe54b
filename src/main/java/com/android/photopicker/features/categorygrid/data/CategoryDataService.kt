package com.android.photopicker.features.categorygrid.data

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.MediaProviderClient
import com.android.photopicker.data.NotificationServiceImpl
import com.android.photopicker.data.model.Group
import kotlinx.coroutines.CoroutineScope

/** Serves the categories of media and their albums. */
class CategoryDataService(
    private val dataService: DataServiceImpl,
    private val configurationManager: ConfigurationManager,
    private val scope: CoroutineScope,
    private val mediaProviderClient: MediaProviderClient,
    private val notificationService: NotificationServiceImpl,
    private val events: Events,
) {
    /** The pages of [album]'s media, from the data service. */
    fun albumMediaPagingSource(album: Group.BaseAlbum) = dataService.albumMediaPagingSource(album)
}
