package com.android.photopicker.features.search.data

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.MediaPagingSource
import com.android.photopicker.data.NotificationServiceImpl
import com.android.photopicker.features.search.model.SearchSuggestion
import kotlinx.coroutines.CoroutineScope

/** Serves search suggestions and results from the media provider. */
class SearchDataService(
    private val dataService: DataServiceImpl,
    private val userMonitor: UserMonitor,
    private val configurationManager: ConfigurationManager,
    private val scope: CoroutineScope,
    private val notificationService: NotificationServiceImpl,
    private val events: Events,
) {
    /** The suggestions that match [prefix]. */
    suspend fun getSearchSuggestions(prefix: String): List<SearchSuggestion> =
        dataService.query { fetchSearchSuggestions(it, prefix) }

    /** Keeps [query] among the past searches, which come back as history suggestions. */
    suspend fun addSearchHistory(query: String) = dataService.query { addSearchHistory(it, query) }

    /** Removes the past search of [suggestion]. */
    suspend fun deleteSearchHistory(suggestion: SearchSuggestion) =
        dataService.query { deleteSearchHistory(it, suggestion.displayText.orEmpty()) }

    /** The pages of the media that match [query]. */
    fun getSearchResults(query: String) = MediaPagingSource { offset, limit ->
        dataService.query { fetchSearchResults(it, query, offset, limit) }
    }
}
