/*
 * Lays out paged media in a three-column lazy grid, with the header as a first row spanning every
 * column. Each loaded media item becomes a cell built by defaultBuildMediaItem, which gets its
 * selected state and its number from the selection set.
 */
package com.android.photopicker.core.components

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.android.photopicker.data.model.Media
import java.text.DateFormat

/** A grid of media cells under [header]; a cell's tap goes to [onMediaClick]. */
@Composable
fun MediaGrid(
    items: LazyPagingItems<MediaGridItem>,
    selection: Set<Media>,
    onMediaClick: (Media) -> Unit,
    header: @Composable () -> Unit,
) {
    // remember keeps one date formatter across recompositions instead of building a new one each
    // time.
    val dateFormat = remember { DateFormat.getDateInstance() }
    LazyVerticalGrid(GridCells.Fixed(3)) {
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        // An index whose item is not loaded yet reads as null, and as? turns null into null, so
        // that index draws an empty cell.
        items(items.itemCount) { index ->
            val item = items[index] as? MediaGridItem.MediaItem ?: return@items
            // selectionOrder is the media's position in the set's iteration order: the third
            // selected media gets 2.
            defaultBuildMediaItem(
                gridItem = item,
                isPreloadItem = false,
                isSelected = item.media in selection,
                selectionOrder = selection.indexOf(item.media),
                onClick = { onMediaClick(item.media) },
                showCheckMark = false,
                cellDescriptionDateFormat = dateFormat,
                contentDescription = null,
            )
        }
    }
}
