/*
 * Implements small one-argument callbacks chosen by classId. Only classId 3 yields a value: it
 * wraps a Media item through Media.withSelectable, using the search-grid location. Every other
 * branch checks the argument's type and returns Unit. A wrong argument type therefore throws
 * ClassCastException.
 */
package com.android.photopicker.features.search

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.android.photopicker.core.events.Telemetry
import com.android.photopicker.data.model.Media

/**
 * Single-argument callbacks of the search feature. Most ignore their argument; [classId] 3 marks
 * a media item as selectable from the search grid.
 */
class SearchCallback(
    val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                // The cast only checks the type, and the value is then dropped.
                input as Boolean
                return Unit
            }
            1 -> {
                input as String
                return Unit
            }
            2 -> {
                input as String
                return Unit
            }
            3 -> {
                val media = input as Media
                return Media.Companion.withSelectable(media, Telemetry.MediaLocation.SEARCH_GRID, null)
            }
            4 -> {
                input as SemanticsPropertyReceiver
                return Unit
            }
            else -> {
                input as SemanticsPropertyReceiver
                return Unit
            }
        }
    }
}
