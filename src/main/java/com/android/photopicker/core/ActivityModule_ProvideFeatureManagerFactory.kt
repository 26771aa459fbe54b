/*
 * FeatureManager takes the configuration manager, the retained scope and the prefetch data
 * service; Events depends on it in turn.
 */
package com.android.photopicker.core

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.features.FeatureManager
import com.android.photopicker.data.PrefetchDataServiceImpl
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's FeatureManager, creating it on the first get() call. */
class ActivityModule_ProvideFeatureManagerFactory(
        @JvmField val module: ActivityModule,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val configurationManagerProvider: DoubleCheck<*>,
        @JvmField val prefetchDataServiceProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * The constructor takes the configuration manager first, so that provider is read before the
     * scope even though the scope is declared first; later calls return the cached manager.
     */
    override fun get(): Any =
            module.featureManager
                    ?: FeatureManager(
                                    configurationManagerProvider.get() as ConfigurationManager,
                                    scopeProvider.get() as CoroutineScope,
                                    prefetchDataServiceProvider.get() as PrefetchDataServiceImpl,
                            )
                            .also { module.featureManager = it }
}
