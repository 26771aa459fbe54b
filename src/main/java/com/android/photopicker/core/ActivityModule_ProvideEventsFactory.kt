/*
 * Events depends on the scope, FeatureManager and ConfigurationManager, so its first get() may
 * trigger creation of both managers through their providers.
 */
package com.android.photopicker.core

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.features.FeatureManager
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's Events, creating it on the first get() call. */
class ActivityModule_ProvideEventsFactory(
        @JvmField val module: ActivityModule,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val featureManagerProvider: DoubleCheck<*>,
        @JvmField val configurationManagerProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * The providers are read in argument order, scope first. A throwing cast or constructor leaves
     * the field null, and the next call builds again.
     */
    override fun get(): Any =
            module.events
                    ?: Events(
                                    scopeProvider.get() as CoroutineScope,
                                    featureManagerProvider.get() as FeatureManager,
                                    configurationManagerProvider.get() as ConfigurationManager,
                            )
                            .also { module.events = it }
}
