/*
 * Turns a paging source of media into pages of grid items, and draws one square cell for each
 * item. mediaGridItemPages pages 30 media at a time and passes each through transform before
 * wrapping it in a MediaItem. defaultBuildMediaItem shows the thumbnail, reports the selected
 * state to accessibility, and, for a selected cell, draws a check icon or the selection's 1-based
 * number in the top-end corner.
 */
package com.android.photopicker.core.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import com.android.photopicker.R
import com.android.photopicker.core.glide.Resolution
import com.android.photopicker.core.glide.loadMedia
import com.android.photopicker.data.model.Media
import java.text.DateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The pages of the media of [source] as grid items, each media passed through [transform]. */
fun mediaGridItemPages(
    transform: (Media) -> Media = { it },
    source: () -> PagingSource<Int, Media>,
): Flow<PagingData<MediaGridItem>> =
    Pager(PagingConfig(pageSize = 30), pagingSourceFactory = source).flow.map { page ->
        page.map { MediaGridItem.MediaItem(transform(it)) as MediaGridItem }
    }

/** An item of a media grid. */
sealed class MediaGridItem {
    /** A cell that shows [media]. */
    data class MediaItem(val media: Media) : MediaGridItem()
}

/**
 * A media cell: the thumbnail of [gridItem], its selected state with the selection's order (or a
 * check mark when [showCheckMark]), and [onClick] on a tap.
 */
@Composable
fun defaultBuildMediaItem(
    gridItem: MediaGridItem.MediaItem,
    isPreloadItem: Boolean,
    isSelected: Boolean,
    selectionOrder: Int,
    onClick: (MediaGridItem) -> Unit,
    showCheckMark: Boolean,
    cellDescriptionDateFormat: DateFormat,
    contentDescription: String?,
) {
    // When no description is given, the description is a string resource formatted with the
    // media's id.
    val description =
        contentDescription ?: stringResource(R.string.photopicker_media_item, gridItem.media.mediaId)
    // aspectRatio 1 makes the cell as tall as its column is wide, and the tap hands the whole grid
    // item, not just the media, to onClick.
    Box(
        Modifier.aspectRatio(1f).clickable { onClick(gridItem) }.semantics { selected = isSelected }
    ) {
        // The thumbnail is drawn first, so the corner marker drawn after it in the same Box sits
        // on top.
        loadMedia(gridItem.media, Resolution.THUMBNAIL, Modifier.fillMaxSize(), description)
        if (isSelected) {
            val corner = Modifier.align(Alignment.TopEnd).padding(4.dp)
            if (showCheckMark) {
                Icon(Icons.Filled.CheckCircle, stringResource(R.string.photopicker_item_selected), corner)
            } else {
                // selectionOrder counts from zero, so order 0 shows "1" and order 2 shows "3".
                Text("${selectionOrder + 1}", corner)
            }
        }
    }
}
