/*
 * Builds a CameraViewModel on demand from a coroutine scope, the application context and a user
 * monitor, each pulled from an injected provider. Every get call constructs a fresh view model
 * rather than caching one.
 */
package com.android.photopicker.features.camera;

import android.content.Context;

import com.android.photopicker.core.user.UserMonitor;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CameraViewModel_Factory implements Provider {
    public final DoubleCheck scopeOverrideProvider;
    public final ApplicationContextModule_ProvideContextFactory appContextProvider;
    public final Provider userMonitorProvider;

    public CameraViewModel_Factory(DoubleCheck scopeOverrideProvider, ApplicationContextModule_ProvideContextFactory appContextProvider, DoubleCheck userMonitorProvider) {
        this.scopeOverrideProvider = scopeOverrideProvider;
        this.appContextProvider = appContextProvider;
        this.userMonitorProvider = userMonitorProvider;
    }

    /**
     * The scope and the user monitor come back untyped and must be cast, while the context factory
     * already returns a Context, so it needs no cast.
     */
    @Override
    public final Object get() {
        CoroutineScope coroutineScope = (CoroutineScope) scopeOverrideProvider.get();
        Context context = appContextProvider.get();
        UserMonitor userMonitor = (UserMonitor) userMonitorProvider.get();
        return new CameraViewModel(coroutineScope, context, userMonitor);
    }
}
