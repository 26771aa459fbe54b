package com.android.photopicker.features.camera

import android.content.Context
import androidx.lifecycle.ViewModel
import com.android.photopicker.core.user.UserMonitor
import kotlinx.coroutines.CoroutineScope

/** The Camera feature's ViewModel; it holds what its factory passes. */
class CameraViewModel(
    private val scopeOverride: CoroutineScope?,
    private val context: Context,
    private val userMonitor: UserMonitor,
) : ViewModel()
