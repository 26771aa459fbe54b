/*
 * Supplies the DateScrubberDataService stored on a DateScrubberActivityRetainedModule, and builds
 * one only while that field is null. A build asks four providers in order, casts each result to
 * its constructor parameter's type and writes the service back to the module. Later calls return
 * it without asking any provider.
 */
package com.android.photopicker.features.datescrubber.inject

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.NotificationServiceImpl
import com.android.photopicker.features.datescrubber.data.DateScrubberDataService
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's DateScrubberDataService, creating it on the first get() call. */
class DateScrubberActivityRetainedModule_ProvideDateScrubberDataServiceFactory(
        @JvmField val module: DateScrubberActivityRetainedModule,
        @JvmField val dataServiceProvider: DoubleCheck<*>,
        @JvmField val configurationManagerProvider: DoubleCheck<*>,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val notificationServiceProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * If a cast fails, ClassCastException leaves the field null and the next call builds again. A
     * service that other code placed on the module is returned as it is.
     */
    override fun get(): Any =
            module.dateScrubberDataService
                    ?: DateScrubberDataService(
                                    dataServiceProvider.get() as DataServiceImpl,
                                    configurationManagerProvider.get() as ConfigurationManager,
                                    scopeProvider.get() as CoroutineScope,
                                    notificationServiceProvider.get() as NotificationServiceImpl,
                            )
                            .also { module.dateScrubberDataService = it }
}
