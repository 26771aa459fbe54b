/*
 * Checks the search data service from a retained graph against the sample media. Suggestions match
 * regardless of case: SUN gives the single text suggestion sunset. Results list media ids in
 * order, and a query with no match gives empty suggestions and empty results.
 */
package com.android.photopicker.features.search

import androidx.paging.PagingSource
import com.android.photopicker.features.search.data.SearchDataService
import com.android.photopicker.features.search.model.SearchSuggestionType
import com.android.photopicker.registerSampleMediaProvider
import com.android.photopicker.retainedComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchDataServiceTest {
    @Test
    fun suggestionsAndResultsMatchTheQuery() = runBlocking {
        // The provider is registered before the graph is built and queried.
        registerSampleMediaProvider()
        val search = retainedComponent().provideSearchDataServiceProvider.get() as SearchDataService

        val suggestions = search.getSearchSuggestions("SUN")
        assertEquals(listOf("sunset"), suggestions.map { it.displayText })
        assertEquals(SearchSuggestionType.TEXT, suggestions.single().type)
        assertEquals(listOf("1", "5"), results(search, "sunset"))
        assertEquals(listOf("1", "2", "5"), results(search, "beach"))
        assertEquals(emptyList<String>(), search.getSearchSuggestions("xyz"))
        assertEquals(emptyList<String>(), results(search, "xyz"))
    }

    /**
     * Only the first page of up to 10 items is loaded, so this sees all results only while a query
     * matches at most 10.
     */
    private suspend fun results(search: SearchDataService, query: String) =
        (search.getSearchResults(query).load(PagingSource.LoadParams.Refresh(null, 10, false))
                as PagingSource.LoadResult.Page)
            .data
            .map { it.mediaId }
}
