/*
 * Maps picker content paths under the media provider into model objects. Each read builds a uri
 * from PICKER_URI plus path segments, optionally paged with offset and limit parameters. The
 * shared query helper turns every cursor row into a value and gives an empty list when the
 * resolver returns no cursor. Search history writes go through insert and delete on the same base.
 */
package com.android.photopicker.data

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.android.photopicker.data.model.Icon
import com.android.photopicker.data.model.Media
import com.android.photopicker.data.model.Provider
import com.android.photopicker.features.search.model.SearchSuggestion
import com.android.photopicker.features.search.model.SearchSuggestionType

/** Queries the media provider through a [ContentResolver]. */
class MediaProviderClient {

    /**
     * Each row's authority column becomes a Provider; a cursor without that column makes
     * getColumnIndexOrThrow throw.
     */
    fun fetchAvailableProviders(resolver: ContentResolver): List<Provider> =
        query(resolver, PICKER_URI.buildUpon().appendPath("providers").build()) {
            Provider(getString(getColumnIndexOrThrow("authority")))
        }

    fun fetchAlbumMedia(resolver: ContentResolver, albumId: String, offset: Int, limit: Int) =
        fetchMedia(resolver, page(uri("albums", albumId, "media"), offset, limit))

    /**
     * For a prefix such as be, the uri ends in picker/search/suggestions?q=be. A null icon_id
     * gives a suggestion without an icon, and a type string that matches no SearchSuggestionType
     * makes valueOf throw.
     */
    fun fetchSearchSuggestions(resolver: ContentResolver, prefix: String): List<SearchSuggestion> =
        query(resolver, uri("search", "suggestions").buildUpon().appendQueryParameter("q", prefix).build()) {
            val iconId = getString(getColumnIndexOrThrow("icon_id"))
            SearchSuggestion(
                getString(getColumnIndexOrThrow("media_set_id")),
                getString(getColumnIndexOrThrow("text")),
                SearchSuggestionType.valueOf(getString(getColumnIndexOrThrow("type"))),
                iconId?.let { Icon(uri("media", it)) },
            )
        }

    /**
     * The query goes into q and the paging parameters follow it, for example
     * search/media?q=cat&offset=40&limit=20.
     */
    fun fetchSearchResults(resolver: ContentResolver, query: String, offset: Int, limit: Int) =
        fetchMedia(
            resolver,
            page(uri("search", "media").buildUpon().appendQueryParameter("q", query).build(), offset, limit),
        )

    fun addSearchHistory(resolver: ContentResolver, query: String) {
        resolver.insert(uri("search", "history"), ContentValues().apply { put("text", query) })
    }

    fun deleteSearchHistory(resolver: ContentResolver, text: String) {
        // Removes rows whose text equals the argument, which is passed as a selection argument
        // rather than spliced into the clause.
        resolver.delete(uri("search", "history"), "text = ?", arrayOf(text))
    }

    /**
     * Each row's id becomes an Image whose uri is picker/media followed by that id.
     */
    private fun fetchMedia(resolver: ContentResolver, uri: Uri): List<Media> =
        query(resolver, uri) {
            val id = getString(getColumnIndexOrThrow("id"))
            Media.Image(id, uri("media", id))
        }

    /**
     * Offset and limit are appended after any parameters already on the uri; offset 40 and limit
     * 20 add offset=40&limit=20.
     */
    private fun page(uri: Uri, offset: Int, limit: Int) =
        uri.buildUpon()
            .appendQueryParameter("offset", "$offset")
            .appendQueryParameter("limit", "$limit")
            .build()

    /**
     * Segments are appended one at a time and encoded by the builder, so the segments albums, a b
     * and media give picker/albums/a%20b/media.
     */
    private fun uri(vararg path: String): Uri =
        path.fold(PICKER_URI.buildUpon()) { builder, segment -> builder.appendPath(segment) }.build()

    /** Reads every row of [uri]; a provider that is not there gives no rows. */
    private fun <T> query(resolver: ContentResolver, uri: Uri, row: Cursor.() -> T): List<T> =
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.row()) }
        } ?: emptyList()

    companion object {
        /** The root of the media provider's picker paths. */
        val PICKER_URI: Uri = Uri.parse("content://${MediaStore.AUTHORITY}/picker")
    }
}
