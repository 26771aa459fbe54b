/*
 * Builds the ConfigurationManager from the application context, the retained scope and the
 * DeviceConfigProxy that its ApplicationModule caches once. PhotopickerActivity's onCreate sets
 * the caller and search text again on each creation, on the same cached instance.
 */
package com.android.photopicker.core

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.configuration.DeviceConfigProxy
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's ConfigurationManager, creating it on the first get() call. */
class ActivityModule_ProvideConfigurationManagerFactory(
        @JvmField val module: ActivityModule,
        @JvmField val contextProvider: ApplicationContextModule_ProvideContextFactory,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val deviceConfigProxyProvider: ApplicationModule_ProvideDeviceConfigProxyFactory,
) : Provider<Any> {

    /**
     * Nothing is cached if a cast or constructor throws, so a later call builds again.
     */
    override fun get(): Any =
            module.configurationManager
                    ?: ConfigurationManager(
                                    contextProvider.get(),
                                    scopeProvider.get() as CoroutineScope,
                                    deviceConfigProxyProvider.get() as DeviceConfigProxy,
                            )
                            .also { module.configurationManager = it }
}
