/*
 * Derives the highlight section's data from the configuration's caller search text. query is the
 * root flow: the album suggestions and the paged media are both mapped from it, so a new caller
 * search text refreshes both. All three run in one scope, the override when given, and start
 * eagerly at construction.
 */
package com.android.photopicker.features.highlightmediaresults

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.android.photopicker.core.components.MediaGridItem
import com.android.photopicker.core.components.mediaGridItemPages
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.data.model.Group
import com.android.photopicker.features.highlightmediaresults.model.HighlightQuery
import com.android.photopicker.features.search.data.SearchDataService
import com.android.photopicker.features.search.model.SearchSuggestionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The highlight section's ViewModel: the caller's search text as a [HighlightQuery.Search], its
 * media, and an [HighlightQuery.Album] for each album that search suggests for the text.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HighlightMediaViewModel(
    private val scopeOverride: CoroutineScope?,
    val selection: Selection,
    private val searchDataService: SearchDataService,
    val configurationManager: ConfigurationManager,
    private val events: Events,
) : ViewModel() {
    private val scope = scopeOverride ?: viewModelScope

    /**
     * Holds null until the configuration emits, and again whenever callerSearchText is null.
     */
    val query: StateFlow<HighlightQuery.Search?> =
        configurationManager.configuration
            .map { it.callerSearchText?.let(HighlightQuery::Search) }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Suggestions are fetched again for each new query, and a null query yields an empty list.
     * Only ALBUM suggestions are kept, and orEmpty() replaces a null id or display text.
     */
    val albumQueries: StateFlow<List<HighlightQuery.Album>> =
        query
            .map { query ->
                query?.let { searchDataService.getSearchSuggestions(it.searchQuery) }.orEmpty()
                    .filter { it.type == SearchSuggestionType.ALBUM }
                    .map { HighlightQuery.Album(Group.BaseAlbum(it.mediaSetId.orEmpty(), it.displayText.orEmpty())) }
            }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * flatMapLatest drops the previous query's paging when a new query arrives, and a null query
     * emits no pages at all. cachedIn keeps loaded pages in the scope, so new collectors, such as
     * after recomposition, reuse them.
     */
    val media: Flow<PagingData<MediaGridItem>> =
        query
            .flatMapLatest { query ->
                if (query == null) emptyFlow()
                else mediaGridItemPages { searchDataService.getSearchResults(query.searchQuery) }
            }
            .cachedIn(scope)
}
