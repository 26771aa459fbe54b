package com.android.photopicker.data

import android.content.Context
import com.android.photopicker.core.user.UserMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Fetches data that features need before the UI starts; no feature asks for any yet. */
class PrefetchDataServiceImpl(
    private val mediaProviderClient: MediaProviderClient,
    private val userMonitor: UserMonitor,
    private val context: Context,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
)
