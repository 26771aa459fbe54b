/*
 * Uses the application background scope, which nothing cancels, so the monitor is not tied to any
 * activity's retained lifecycle; its typed get() needs no cast in BannerManager's factory.
 */
package com.android.photopicker.core

import com.android.photopicker.core.network.NetworkMonitor
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider

/** Provider returning the module's NetworkMonitor, creating it on the first get() call. */
class ApplicationModule_ProvideNetworkMonitorFactory(
        @JvmField val module: ApplicationModule,
        @JvmField val contextProvider: ApplicationContextModule_ProvideContextFactory,
        @JvmField val scopeProvider: ApplicationModule_ApplicationBackgroundScopeFactory,
) : Provider<NetworkMonitor> {

    override fun get(): NetworkMonitor =
            module.networkMonitor
                    ?: NetworkMonitor(contextProvider.get(), scopeProvider.get()).also {
                        // Stored in the ApplicationModule, so later calls return this one monitor.
                        module.networkMonitor = it
                    }
}
