/*
 * This provider has eight inputs: the retained scope, the configuration, database, feature, data
 * and user bindings, the application's NetworkMonitor and the process owner's user handle.
 */
package com.android.photopicker.core

import android.os.UserHandle
import com.android.photopicker.core.banners.BannerManagerImpl
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.database.DatabaseManager
import com.android.photopicker.core.features.FeatureManager
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's BannerManager, creating it on the first get() call. */
class ActivityModule_ProvideBannerManagerFactory(
        @JvmField val module: ActivityModule,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val configurationManagerProvider: DoubleCheck<*>,
        @JvmField val databaseManagerProvider: DoubleCheck<*>,
        @JvmField val featureManagerProvider: DoubleCheck<*>,
        @JvmField val dataServiceProvider: DoubleCheck<*>,
        @JvmField val userMonitorProvider: DoubleCheck<*>,
        @JvmField val networkMonitorProvider: ApplicationModule_ProvideNetworkMonitorFactory,
        @JvmField val processOwnerHandleProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * The first call reads the eight providers in argument order and casts each result. A provider
     * yielding another type throws ClassCastException; nothing is cached then, so the next call
     * tries again. Later calls return the cached manager without reading any provider.
     */
    override fun get(): Any =
            module.bannerManager
                    ?: BannerManagerImpl(
                                    scopeProvider.get() as CoroutineScope,
                                    configurationManagerProvider.get() as ConfigurationManager,
                                    databaseManagerProvider.get() as DatabaseManager,
                                    featureManagerProvider.get() as FeatureManager,
                                    dataServiceProvider.get() as DataServiceImpl,
                                    userMonitorProvider.get() as UserMonitor,
                                    networkMonitorProvider.get(),
                                    processOwnerHandleProvider.get() as UserHandle,
                            )
                            .also { module.bannerManager = it }
}
