package com.android.photopicker.core

import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Provider returning the application's background scope, creating it on the first get() call. It
 * lives as long as the application, so nothing cancels it.
 */
class ApplicationModule_ApplicationBackgroundScopeFactory(
        @JvmField val module: ApplicationModule,
) : Provider<CoroutineScope> {

    override fun get(): CoroutineScope =
            module.applicationBackgroundScope
                    ?: CoroutineScope(
                                    SupervisorJob() +
                                            ConcurrencyModule_ProvideBackgroundDispatcherFactory
                                                    .provideBackgroundDispatcher()
                            )
                            .also { module.applicationBackgroundScope = it }
}
