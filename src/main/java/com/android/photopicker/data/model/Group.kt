package com.android.photopicker.data.model

/** A group of media. */
sealed interface Group {
    val id: String
    val displayName: String

    /** An album of media, such as one that search suggests. */
    data class BaseAlbum(override val id: String, override val displayName: String) : Group
}
