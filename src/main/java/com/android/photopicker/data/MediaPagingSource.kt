package com.android.photopicker.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.android.photopicker.data.model.Media

/** Pages of media read by offset through [fetch]; a short page is the last one. */
class MediaPagingSource(private val fetch: suspend (offset: Int, limit: Int) -> List<Media>) :
    PagingSource<Int, Media>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        val offset = params.key ?: 0
        val items = fetch(offset, params.loadSize)
        return LoadResult.Page(
            items,
            prevKey = null,
            nextKey = if (items.size < params.loadSize) null else offset + items.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Media>): Int? = null
}
