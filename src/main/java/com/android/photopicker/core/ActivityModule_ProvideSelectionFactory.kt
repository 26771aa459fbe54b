/*
 * Selection is built from the retained scope, the configuration manager and the data service, and
 * once stored it is the one Selection this module hands out.
 */
package com.android.photopicker.core

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.data.DataServiceImpl
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's Selection, creating it on the first get() call. */
class ActivityModule_ProvideSelectionFactory(
        @JvmField val module: ActivityModule,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val configurationManagerProvider: DoubleCheck<*>,
        @JvmField val dataServiceProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * Providers are read in argument order on the first call only; if one throws, the field stays
     * null and the next call starts again.
     */
    override fun get(): Any =
            module.selection
                    ?: Selection(
                                    scopeProvider.get() as CoroutineScope,
                                    configurationManagerProvider.get() as ConfigurationManager,
                                    dataServiceProvider.get() as DataServiceImpl,
                            )
                            .also { module.selection = it }
}
