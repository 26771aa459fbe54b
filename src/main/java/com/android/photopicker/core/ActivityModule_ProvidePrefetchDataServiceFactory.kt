/*
 * Supplies the prefetch data service to Dagger, creating a PrefetchDataServiceImpl on the first
 * get() and storing it in the module so later calls return the same instance. Each call still
 * resolves the user monitor, context, background dispatcher and scope, and builds a client, before
 * it checks the module's field.
 */
package com.android.photopicker.core

import android.content.Context
import android.util.Log

import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.MediaProviderClient
import com.android.photopicker.data.PrefetchDataServiceImpl

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ActivityModule_ProvidePrefetchDataServiceFactory(
        @JvmField val module: ActivityModule,
        @JvmField val userMonitorProvider: DoubleCheck<*>,
        @JvmField val contextProvider: ApplicationContextModule_ProvideContextFactory,
        @JvmField val mediaProviderClientProvider: ApplicationModule_ProviderMediaProviderClientFactory,
        scopeProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * Only the scope provider is widened from DoubleCheck to Provider; the other providers keep
     * their declared types.
     */
    @JvmField val scopeProvider: Provider<*> = scopeProvider

    override fun get(): Any {
        val userMonitor = userMonitorProvider.get() as UserMonitor
        val context: Context = contextProvider.get()
        // The dispatcher comes from the concurrency module's static provider method, not from an
        // injected provider.
        val backgroundDispatcher: CoroutineDispatcher =
                ConcurrencyModule_ProvideBackgroundDispatcherFactory.provideBackgroundDispatcher()
        // Constructed directly on each call; only the instance from the creating call ends up
        // inside the service.
        val client = MediaProviderClient()
        val scope = scopeProvider.get() as CoroutineScope

        // Created on the first request and reused by the module afterwards.
        if (module.prefetchDataService == null) {
            Log.d(
                    "PrefetchDataService",
                    "PrefetchDataService requested but not yet initialized. Initializing PrefetchDataService.",
            )
            module.prefetchDataService =
                    PrefetchDataServiceImpl(
                            client,
                            userMonitor,
                            context,
                            backgroundDispatcher,
                            scope,
                    )
        }
        // Throws with a lateinit-style message only if the field is still null after the branch.
        return module.prefetchDataService
                ?: throw UninitializedPropertyAccessException(
                        "lateinit property prefetchDataService has not been initialized"
                )
    }
}
