package com.android.photopicker.core

import com.android.photopicker.core.configuration.DeviceConfigProxy
import com.android.photopicker.core.network.NetworkMonitor
import com.android.photopicker.data.MediaProviderClient
import kotlinx.coroutines.CoroutineScope

/**
 * The application-wide bindings. Its factories are plain, so the module holds each instance they
 * create, once for the life of the application.
 */
class ApplicationModule {
    @JvmField var deviceConfigProxy: DeviceConfigProxy? = null
    @JvmField var mediaProviderClient: MediaProviderClient? = null
    @JvmField var applicationBackgroundScope: CoroutineScope? = null
    @JvmField var networkMonitor: NetworkMonitor? = null
}
