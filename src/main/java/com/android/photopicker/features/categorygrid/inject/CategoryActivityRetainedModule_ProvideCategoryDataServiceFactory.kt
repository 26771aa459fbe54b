/*
 * Supplies the CategoryDataService kept on a CategoryActivityRetainedModule, and builds one only
 * while the module's field is null. A build asks each of six providers for one dependency, casts
 * five of them to the constructor's parameter types, creates the service and writes it to the
 * module's field. Later calls return that field without asking any provider.
 */
package com.android.photopicker.features.categorygrid.inject

import com.android.photopicker.core.ApplicationModule_ProviderMediaProviderClientFactory
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.NotificationServiceImpl
import com.android.photopicker.features.categorygrid.data.CategoryDataService
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's CategoryDataService, creating it on the first get() call. */
class CategoryActivityRetainedModule_ProvideCategoryDataServiceFactory(
        @JvmField val module: CategoryActivityRetainedModule,
        @JvmField val dataServiceProvider: DoubleCheck<*>,
        @JvmField val configurationManagerProvider: DoubleCheck<*>,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val mediaProviderClientProvider: ApplicationModule_ProviderMediaProviderClientFactory,
        @JvmField val notificationServiceProvider: DoubleCheck<*>,
        @JvmField val eventsProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * Providers are asked in constructor-parameter order, and only when the field is null. The
     * media provider client is passed without a cast. If a provider yields another type, the cast
     * throws ClassCastException before anything is stored, so the next call builds again.
     */
    override fun get(): Any =
            module.categoryDataService
                    ?: CategoryDataService(
                                    dataServiceProvider.get() as DataServiceImpl,
                                    configurationManagerProvider.get() as ConfigurationManager,
                                    scopeProvider.get() as CoroutineScope,
                                    mediaProviderClientProvider.get(),
                                    notificationServiceProvider.get() as NotificationServiceImpl,
                                    eventsProvider.get() as Events,
                            )
                            .also { module.categoryDataService = it }
}
