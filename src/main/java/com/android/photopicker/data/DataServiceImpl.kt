package com.android.photopicker.data

import android.content.ContentResolver
import android.content.Context
import android.os.UserHandle
import com.android.photopicker.core.configuration.PhotopickerConfiguration
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.features.FeatureManager
import com.android.photopicker.core.user.UserStatus
import com.android.photopicker.data.model.Group
import com.android.photopicker.data.model.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Serves the media providers' data to the UI, reading it through [MediaProviderClient]. */
class DataServiceImpl(
    private val userStatus: StateFlow<UserStatus>,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val notificationService: NotificationServiceImpl,
    private val mediaProviderClient: MediaProviderClient,
    private val config: StateFlow<PhotopickerConfiguration>,
    private val featureManager: FeatureManager,
    private val appContext: Context,
    private val events: Events,
    private val processOwnerHandle: UserHandle,
) {
    private val _availableProviders = MutableStateFlow<List<Provider>?>(null)

    /** The media providers, null until they are first read. */
    val availableProviders: StateFlow<List<Provider>?> = _availableProviders

    init {
        scope.launch {
            _availableProviders.value = query { fetchAvailableProviders(it) }
        }
    }

    /** Waits until the media providers have been read. */
    suspend fun ensureProviders() {
        availableProviders.filterNotNull().first()
    }

    /** The pages of the media in [album]. */
    fun albumMediaPagingSource(album: Group.BaseAlbum) = MediaPagingSource { offset, limit ->
        query { fetchAlbumMedia(it, album.id, offset, limit) }
    }

    /** Runs [block] against the media provider on the IO dispatcher. */
    internal suspend fun <T> query(block: MediaProviderClient.(ContentResolver) -> T): T =
        withContext(ioDispatcher) { mediaProviderClient.block(appContext.contentResolver) }
}
