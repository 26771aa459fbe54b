/*
 * Keeps one SearchDataService in the module's searchDataService field. get() returns the stored
 * service when there is one. Otherwise it reads each of the six providers, builds the service and
 * stores it in the module. Later calls, and any other code holding the same module, then see that
 * same instance.
 */
package com.android.photopicker.features.search.inject

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.NotificationServiceImpl
import com.android.photopicker.features.search.data.SearchDataService
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's SearchDataService, creating it on the first get() call. */
class SearchActivityRetainedModule_ProvideSearchDataServiceFactory(
        @JvmField val module: SearchActivityRetainedModule,
        @JvmField val dataServiceProvider: DoubleCheck<*>,
        @JvmField val userMonitorProvider: DoubleCheck<*>,
        @JvmField val configurationManagerProvider: DoubleCheck<*>,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val notificationServiceProvider: DoubleCheck<*>,
        @JvmField val eventsProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * A service already set on the module is returned without touching any provider. If a provider
     * yields the wrong type, the cast throws ClassCastException and the field stays null, so the
     * next get() tries again.
     */
    override fun get(): Any =
            module.searchDataService
                    ?: SearchDataService(
                                    dataServiceProvider.get() as DataServiceImpl,
                                    userMonitorProvider.get() as UserMonitor,
                                    configurationManagerProvider.get() as ConfigurationManager,
                                    scopeProvider.get() as CoroutineScope,
                                    notificationServiceProvider.get() as NotificationServiceImpl,
                                    eventsProvider.get() as Events,
                            )
                            .also { module.searchDataService = it }
}
