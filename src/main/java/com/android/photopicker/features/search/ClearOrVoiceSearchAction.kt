/*
 * Runs one of two search-bar actions on the captured target. With classId 0 it hands an empty
 * string to a callback. With any other value it starts speech recognition through an activity
 * result launcher. Each branch casts target, so classId must match the target's type.
 */
package com.android.photopicker.features.search

import android.content.Intent
import android.util.Log

import androidx.activity.compose.ManagedActivityResultLauncher

import java.util.Locale

/**
 * With [classId] 0 clears the query through the captured callback; otherwise starts speech
 * recognition through the captured launcher.
 */
class ClearOrVoiceSearchAction(
    val classId: Int,
    val target: Any?,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0 -> {
                (target as Function1<String, *>).invoke("")
            }
            else -> {
                val launcher = target as ManagedActivityResultLauncher<Intent, *>
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault())
                // A launch failure, such as no activity handling the speech action, is logged as a
                // warning instead of thrown.
                try {
                    launcher.launch(intent)
                } catch (e: Exception) {
                    Log.w("SearchFeature", "Failed to launch speech recognition activity.", e)
                }
            }
        }
    }
}
