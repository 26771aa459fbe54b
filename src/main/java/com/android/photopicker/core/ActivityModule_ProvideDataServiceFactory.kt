/*
 * Supplies the activity's data service to Dagger by building a DataServiceImpl only when the
 * module holds none, then returning the module's instance. The module's dataService field is the
 * shared state, so every later call returns the first instance. All dependencies are still fetched
 * and cast on each call, before that check runs.
 */
package com.android.photopicker.core

import android.content.Context
import android.os.UserHandle
import android.util.Log

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.features.FeatureManager
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.MediaProviderClient
import com.android.photopicker.data.NotificationServiceImpl

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ActivityModule_ProvideDataServiceFactory(
        @JvmField val module: ActivityModule,
        scopeProvider: DoubleCheck<*>,
        userMonitorProvider: DoubleCheck<*>,
        @JvmField val mediaProviderClientProvider: ApplicationModule_ProviderMediaProviderClientFactory,
        notificationServiceProvider: DoubleCheck<*>,
        configurationManagerProvider: DoubleCheck<*>,
        featureManagerProvider: DoubleCheck<*>,
        @JvmField val appContextProvider: ApplicationContextModule_ProvideContextFactory,
        @JvmField val eventsProvider: DoubleCheck<*>,
        processOwnerHandleProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * The DoubleCheck arguments are stored under the wider Provider type. DoubleCheck memoizes, so
     * repeated get() calls on these return the same object.
     */
    @JvmField val scopeProvider: Provider<*> = scopeProvider
    @JvmField val userMonitorProvider: Provider<*> = userMonitorProvider
    @JvmField val notificationServiceProvider: Provider<*> = notificationServiceProvider
    @JvmField val configurationManagerProvider: Provider<*> = configurationManagerProvider
    @JvmField val featureManagerProvider: Provider<*> = featureManagerProvider
    @JvmField val processOwnerHandleProvider: Provider<*> = processOwnerHandleProvider

    /**
     * Each cast below throws ClassCastException if a provider yields another type. The casts run
     * before the null check, so even a call that returns the cached service resolves every
     * dependency first.
     */
    override fun get(): Any {
        val scope = scopeProvider.get() as CoroutineScope
        // The IO dispatcher is taken straight from Dispatchers rather than from an injected
        // provider.
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        val userMonitor = userMonitorProvider.get() as UserMonitor
        // A new client is built on every call, but only the one from the call that creates the
        // service is kept by it.
        val mediaProviderClient = MediaProviderClient()
        val notificationService = notificationServiceProvider.get() as NotificationServiceImpl
        val configurationManager = configurationManagerProvider.get() as ConfigurationManager
        val featureManager = featureManagerProvider.get() as FeatureManager
        val appContext: Context = appContextProvider.get()
        val events = eventsProvider.get() as Events
        val processOwnerHandle = processOwnerHandleProvider.get() as UserHandle

        // Created on the first request and reused by the module afterwards.
        if (module.dataService == null) {
            Log.d(
                    "PhotopickerDataService",
                    "DataService requested but not yet initialized. Initializing DataService.",
            )
            // The service gets the user status and configuration values read from the monitor and
            // the manager at this moment, not the monitor and manager themselves.
            module.dataService =
                    DataServiceImpl(
                            userMonitor.userStatus,
                            scope,
                            ioDispatcher,
                            notificationService,
                            mediaProviderClient,
                            configurationManager.configuration,
                            featureManager,
                            appContext,
                            events,
                            processOwnerHandle,
                    )
        }
        // The throw reuses the wording of a lateinit access error and is reached only if the field
        // reads null after the branch above.
        return module.dataService
                ?: throw UninitializedPropertyAccessException(
                        "lateinit property dataService has not been initialized"
                )
    }
}
