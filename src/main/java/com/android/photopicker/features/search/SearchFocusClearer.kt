package com.android.photopicker.features.search

import androidx.compose.ui.focus.FocusManager

    /**
     * Returns a handler that ignores its text argument, reports `true` to [onToggle], clears focus
     * and then invokes [onDone].
     *
     * @param onToggle Invoked with `true` before focus is cleared.
     * @param focusOwner The [FocusManager] that is used to clear focus from the search text input.
     * @param onDone A lambda that is invoked after focus has been cleared.
     */
    fun SearchFocusClearer(
        onToggle: (Boolean) -> Unit,
        focusOwner: FocusManager,
        onDone: () -> Unit,
    ): (String) -> Unit = {
        onToggle(true)
        focusOwner.clearFocus()
        onDone()
    }
