/*
 * Builds the content of one lazy grid cell from paged media grid items, looked up by the cell
 * index. Reading items[index] through LazyPagingItems gives the loaded item, or null while its
 * page is still loading; a null item, or any item that is not a MediaItem, leaves the cell empty.
 * A media item gets a remembered click handler and is drawn by defaultBuildMediaItem, with its
 * selected flag and order taken from the shared selection state.
 */
package com.android.photopicker.features.highlightmediaresults

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.android.photopicker.core.components.MediaGridItem
import com.android.photopicker.core.components.MediaGridItem.MediaItem
import com.android.photopicker.core.components.defaultBuildMediaItem
import com.android.photopicker.data.model.Media
import java.text.DateFormat

/**
 * Grid cell content for the item at the given index of the paged items. Only media items are
 * drawn; other items leave the cell empty.
 */
internal fun HighlightGridItemLambda(
    items: LazyPagingItems<MediaGridItem>,
    onItemClick: (MediaGridItem) -> Unit,
    showCheckMark: Boolean,
    dateFormat: DateFormat,
    selection: State<Set<Media>>,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val gridItem = items[index]

    gridItem?.let {
        when (gridItem) {
            is MediaItem -> {
                // Keyed on both the callback and the item, so the same handler object is reused
                // across recompositions until either one changes; the handler reports this cell's
                // item whatever item it is called with.
                val onClick =
                    remember(onItemClick, gridItem) { MediaItemClickLambda(onItemClick, gridItem) }
                // Reading selection.value here recomposes the cell when the selection changes;
                // indexOf gives the position in the set's iteration order, or -1 when unselected,
                // e.g. selection {a, b} and item b gives isSelected true, selectionOrder 1.
                defaultBuildMediaItem(
                    gridItem = gridItem,
                    isPreloadItem = true,
                    isSelected = selection.value.contains(gridItem.media),
                    selectionOrder = selection.value.indexOf(gridItem.media),
                    onClick = onClick,
                    showCheckMark = showCheckMark,
                    cellDescriptionDateFormat = dateFormat,
                    contentDescription = null,
                )
            }
            else -> {
                // no-op
            }
        }
    }
}
