package com.android.photopicker.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Provides the dispatcher that background work of the picker runs on. */
object ConcurrencyModule_ProvideBackgroundDispatcherFactory {

    @JvmStatic fun provideBackgroundDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
