package com.android.photopicker.core

import com.android.photopicker.data.MediaProviderClient
import dagger.internal.Provider

/** Provider returning the module's MediaProviderClient, creating it on the first get() call. */
class ApplicationModule_ProviderMediaProviderClientFactory(
        @JvmField val module: ApplicationModule,
) : Provider<MediaProviderClient> {

    override fun get(): MediaProviderClient =
            module.mediaProviderClient
                    ?: MediaProviderClient().also { module.mediaProviderClient = it }
}
