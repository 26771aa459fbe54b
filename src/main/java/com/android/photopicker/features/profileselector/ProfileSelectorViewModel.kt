package com.android.photopicker.features.profileselector

import androidx.lifecycle.ViewModel
import com.android.photopicker.core.user.UserMonitor
import kotlinx.coroutines.CoroutineScope

/** The ProfileSelector feature's ViewModel; it holds what its factory passes. */
class ProfileSelectorViewModel(
    private val scopeOverride: CoroutineScope?,
    private val userMonitor: UserMonitor,
) : ViewModel()
