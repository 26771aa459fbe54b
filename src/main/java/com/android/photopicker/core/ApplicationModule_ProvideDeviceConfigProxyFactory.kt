package com.android.photopicker.core

import com.android.photopicker.core.configuration.DeviceConfigProxy
import dagger.internal.Provider

/** Provider returning the module's DeviceConfigProxy, creating it on the first get() call. */
class ApplicationModule_ProvideDeviceConfigProxyFactory(
        @JvmField val module: ApplicationModule,
) : Provider<DeviceConfigProxy> {

    override fun get(): DeviceConfigProxy =
            module.deviceConfigProxy ?: DeviceConfigProxy().also { module.deviceConfigProxy = it }
}
