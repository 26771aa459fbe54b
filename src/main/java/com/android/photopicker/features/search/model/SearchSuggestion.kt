package com.android.photopicker.features.search.model

import com.android.photopicker.data.model.Icon

/** The kinds of search suggestions. */
enum class SearchSuggestionType {
    FACE,
    ALBUM,
    TEXT,
    HISTORY,
}

/** A search suggestion: its text, the media set it stands for, and an optional [icon]. */
data class SearchSuggestion(
    val mediaSetId: String?,
    val displayText: String?,
    val type: SearchSuggestionType,
    val icon: Icon? = null,
)
