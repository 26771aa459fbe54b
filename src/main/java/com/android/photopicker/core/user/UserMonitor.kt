package com.android.photopicker.core.user

import android.content.Context
import android.os.UserHandle
import com.android.photopicker.core.configuration.ConfigurationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The status of the picker's users: the profile whose media is shown. */
data class UserStatus(val activeUserHandle: UserHandle)

/** Tracks the [UserStatus]; the process owner's profile is the active one. */
class UserMonitor(
    private val context: Context,
    private val configurationManager: ConfigurationManager,
    private val scope: CoroutineScope,
    processOwnerHandle: UserHandle,
) {
    val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus(processOwnerHandle))
}
