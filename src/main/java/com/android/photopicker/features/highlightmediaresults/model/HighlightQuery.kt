package com.android.photopicker.features.highlightmediaresults.model

import com.android.photopicker.data.model.Group

/** What the highlight section shows: the caller's search, or an album that search suggests. */
sealed interface HighlightQuery {
    /** The search for [searchQuery], the text the caller passed. */
    data class Search(val searchQuery: String) : HighlightQuery

    /** An album that the search data suggests for the caller's text. */
    data class Album(val album: Group.BaseAlbum) : HighlightQuery
}
