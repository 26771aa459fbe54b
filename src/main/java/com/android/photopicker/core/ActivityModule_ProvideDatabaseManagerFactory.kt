/*
 * Needs only the application context, so building it reads no other retained binding;
 * BannerManagerImpl is handed it through its databaseManagerProvider.
 */
package com.android.photopicker.core

import com.android.photopicker.core.database.DatabaseManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider

/** Provider returning the module's DatabaseManager, creating it on the first get() call. */
class ActivityModule_ProvideDatabaseManagerFactory(
        @JvmField val module: ActivityModule,
        @JvmField val contextProvider: ApplicationContextModule_ProvideContextFactory,
) : Provider<Any> {

    /**
     * Null means not yet built; the new one is stored before it is returned.
     */
    override fun get(): Any =
            module.databaseManager
                    ?: DatabaseManager(contextProvider.get()).also { module.databaseManager = it }
}
