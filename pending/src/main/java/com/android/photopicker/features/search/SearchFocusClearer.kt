package com.android.photopicker.features.search

import androidx.compose.ui.focus.FocusOwnerImpl

    /**
     * Returns a handler that ignores its text argument, reports `true` to [onToggle], clears focus
     * and then invokes [onDone].
     *
     * @param onToggle Invoked with `true` before focus is cleared.
     * @param focusOwner The [FocusOwnerImpl] that is used to clear focus from the search text input.
     * @param onDone A lambda that is invoked after focus has been cleared.
     */
    fun SearchFocusClearer(
        onToggle: (Boolean) -> Unit,
        focusOwner: FocusOwnerImpl,
        onDone: () -> Unit,
    ): (String) -> Unit = {
        onToggle(true)
        focusOwner.clearFocus()
        onDone()
    }
