package com.android.photopicker.features.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.android.photopicker.core.banners.BannerLocation
import com.android.photopicker.core.banners.BannerManagerImpl
import com.android.photopicker.core.components.mediaGridItemPages
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.data.model.Media
import com.android.photopicker.features.search.data.SearchDataService
import com.android.photopicker.features.search.model.SearchSuggestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The search's ViewModel: the search bar's text and focus, the suggestions for the text, the
 * results of the last search, and the banners shown above suggestions and results.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    private val scopeOverride: CoroutineScope?,
    val selection: Selection,
    private val searchDataService: SearchDataService,
    private val events: Events,
    val configurationManager: ConfigurationManager,
    private val bannerManager: BannerManagerImpl,
) : ViewModel() {
    private val scope = scopeOverride ?: viewModelScope

    val _searchBarFocusedState = MutableStateFlow(false)
    val _searchBarTextState = MutableStateFlow("")

    /** The query of the last search, null while suggestions (or nothing) show. */
    val searchQuery = MutableStateFlow<String?>(null)

    /** Changes [searchQuery] as well as the text, so suggestions show again. */
    private val suggestionsRefresh = MutableStateFlow(0)

    val suggestions: StateFlow<List<SearchSuggestion>> =
        combine(_searchBarTextState, suggestionsRefresh) { text, _ -> text }
            .map { searchDataService.getSearchSuggestions(it) }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    val searchResults =
        searchQuery
            .flatMapLatest { query ->
                if (query == null) emptyFlow()
                else
                    mediaGridItemPages(SearchCallback(3) as (Media) -> Media) {
                        searchDataService.getSearchResults(query)
                    }
            }
            .cachedIn(scope)

    val suggestionsBanner = bannerManager.getFlowForLocation(BannerLocation.SEARCH_SUGGESTIONS)
    val resultsBanner = bannerManager.getFlowForLocation(BannerLocation.SEARCH_RESULTS)

    init {
        // The suggestions' banner is chosen again each time the search bar takes the focus.
        _searchBarFocusedState
            .filter { it }
            .onEach { bannerManager.refreshBanners(BannerLocation.SEARCH_SUGGESTIONS) }
            .launchIn(scope)
    }

    /** The user edits the text: suggestions for it show again. */
    fun onTextChange(text: String) {
        _searchBarTextState.value = text
        searchQuery.value = null
    }

    /** Runs a search for [query], and keeps it among the past searches. */
    fun performSearch(query: String) {
        searchQuery.value = query
        scope.launch {
            searchDataService.addSearchHistory(query)
            bannerManager.refreshBanners(BannerLocation.SEARCH_RESULTS)
        }
    }

    /** Removes a past search from the suggestions. */
    fun deleteSuggestion(suggestion: SearchSuggestion) {
        scope.launch {
            searchDataService.deleteSearchHistory(suggestion)
            suggestionsRefresh.value++
        }
    }
}
