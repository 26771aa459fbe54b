package com.android.photopicker.features.highlightmediaresults

import com.android.photopicker.core.components.MediaGridItem

/** Click handler that always reports [item], whichever item is passed in. */
internal class MediaItemClickLambda(
    @JvmField val onItemClick: (MediaGridItem) -> Unit,
    @JvmField val item: MediaGridItem,
) : (MediaGridItem) -> Unit {
    /**
     * The clicked argument is ignored; the item captured at construction is always reported.
     */
    override operator fun invoke(clickedItem: MediaGridItem): Unit = onItemClick(item)
}
