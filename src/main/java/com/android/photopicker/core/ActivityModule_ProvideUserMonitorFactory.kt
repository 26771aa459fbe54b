/*
 * UserMonitor needs the application context, the configuration manager, the retained scope and the
 * user handle from userHandleProvider.
 */
package com.android.photopicker.core

import android.os.UserHandle
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.user.UserMonitor
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** Provider returning the module's UserMonitor, creating it on the first get() call. */
class ActivityModule_ProvideUserMonitorFactory(
        @JvmField val module: ActivityModule,
        @JvmField val contextProvider: ApplicationContextModule_ProvideContextFactory,
        @JvmField val configurationManagerProvider: DoubleCheck<*>,
        @JvmField val scopeProvider: DoubleCheck<*>,
        @JvmField val userHandleProvider: DoubleCheck<*>,
) : Provider<Any> {

    /**
     * The first call reads the context, then the configuration manager, scope and user handle in
     * argument order. A wrong type makes its cast throw ClassCastException, leaving the field null
     * so the next call tries again. Later calls return the stored monitor.
     */
    override fun get(): Any =
            module.userMonitor
                    ?: UserMonitor(
                                    contextProvider.get(),
                                    configurationManagerProvider.get() as ConfigurationManager,
                                    scopeProvider.get() as CoroutineScope,
                                    userHandleProvider.get() as UserHandle,
                            )
                            .also { module.userMonitor = it }
}
