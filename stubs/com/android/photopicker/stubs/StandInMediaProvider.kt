/*
 * STAND-IN: the system's media content provider is another program, which Robolectric lacks.
 * This provider takes its place under the authority MediaProviderClient queries: it loads media,
 * albums and search suggestions from a plain data file (see samples/media.csv), answers each
 * query by filtering those rows, and serves a small image for each media id.
 */
package com.android.photopicker.stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/** Media, albums and suggestions read from a data file, queried like the media provider. */
class StandInMediaProvider : ContentProvider() {
    private val albums = mutableMapOf<String, String>()
    private val media = mutableListOf<List<String>>()
    private val suggestions = mutableListOf<List<String>>()

    /** Loads the rows of [file]: `album`, `media` and `suggestion` lines, `#` for comments. */
    fun load(file: File) {
        for (line in file.readLines().filter { it.isNotBlank() && !it.startsWith("#") }) {
            val fields = line.split(",").map { it.trim() }
            when (fields[0]) {
                "album" -> albums[fields[1]] = fields[2]
                "media" -> media += fields.drop(1)
                "suggestion" -> suggestions += fields.drop(1)
                else -> throw IllegalArgumentException("Unknown row: $line")
            }
        }
    }

    override fun onCreate() = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val text = uri.getQueryParameter("q")?.lowercase().orEmpty()
        return when (uri.pathSegments.drop(1).joinToString("/")) {
            "providers" -> cursor(listOf("authority"), listOf(listOf(uri.authority)))
            "search/suggestions" ->
                cursor(
                    listOf("type", "text", "media_set_id", "icon_id"),
                    suggestions
                        .filter { it[1].lowercase().contains(text) }
                        .map { row -> row.map { it.ifEmpty { null } } },
                )
            "search/media" -> mediaCursor(uri) { (_, album, words) ->
                words.lowercase().contains(text) || albums[album].orEmpty().lowercase().contains(text)
            }
            else -> mediaCursor(uri) { it[1] == uri.pathSegments[2] }
        }
    }

    private fun mediaCursor(uri: Uri, matches: (List<String>) -> Boolean): Cursor {
        val offset = uri.getQueryParameter("offset")?.toInt() ?: 0
        val limit = uri.getQueryParameter("limit")?.toInt() ?: Int.MAX_VALUE
        return cursor(listOf("id"), media.filter(matches).drop(offset).take(limit).map { listOf(it[0]) })
    }

    private fun cursor(columns: List<String>, rows: List<List<String?>>) =
        MatrixCursor(columns.toTypedArray()).apply { rows.forEach { addRow(it.toTypedArray()) } }

    /** A small image for the media id in [uri], one solid colour per id. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File.createTempFile("media", ".png", context!!.cacheDir)
        val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFF000000.toInt() or uri.lastPathSegment.hashCode() * 2654435)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri) = "image/png"

    /** Keeps a past search (`search/history`) as a HISTORY suggestion. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val text = values!!.getAsString("text")
        suggestions.removeAll { it[0] == "HISTORY" && it[1] == text }
        suggestions.add(0, listOf("HISTORY", text, "", ""))
        return uri
    }

    /** Forgets the past search whose text is the one selection argument. */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) =
        if (suggestions.removeAll { it[0] == "HISTORY" && it[1] == selectionArgs!![0] }) 1 else 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ) = 0
}
