package com.android.photopicker.core

import android.os.Process
import dagger.internal.Provider

/** Provider returning the user that owns this process, read on the first get() call. */
class ActivityModule_ProvideUserHandleFactory(
        @JvmField val module: ActivityModule,
) : Provider<Any> {

    override fun get(): Any =
            module.userHandle ?: Process.myUserHandle().also { module.userHandle = it }
}
