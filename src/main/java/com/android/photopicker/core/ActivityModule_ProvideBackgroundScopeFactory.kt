/*
 * The scope runs on Dispatchers.Default through
 * ConcurrencyModule_ProvideBackgroundDispatcherFactory. It is cancelled when its retained
 * lifecycle dispatches the cleared event, as RetainedComponentHolder.onCleared does.
 */
package com.android.photopicker.core

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Provider returning the module's background scope, creating it on the first get() call. The scope
 * is cancelled when the retained lifecycle is cleared.
 */
class ActivityModule_ProvideBackgroundScopeFactory(
        @JvmField val module: ActivityModule,
        @JvmField val lifecycleProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     */
    override fun get(): Any =
            module.backgroundScope
                    ?: CoroutineScope(
                                    SupervisorJob() +
                                            ConcurrencyModule_ProvideBackgroundDispatcherFactory
                                                    .provideBackgroundDispatcher()
                            )
                            .also { scope ->
                                (lifecycleProvider.get() as ActivityRetainedLifecycle)
                                        .addOnClearedListener { scope.cancel() }
                                // Stored after the listener is added, so later calls return this
                                // scope without registering another listener.
                                module.backgroundScope = scope
                            }
}
