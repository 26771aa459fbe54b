package com.android.photopicker.features.profileselector;

import com.android.photopicker.core.user.UserMonitor;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() constructs a fresh ProfileSelectorViewModel; any sharing comes only from what the providers return.
 */
public final class ProfileSelectorViewModel_Factory implements Provider {
    public final DoubleCheck scopeOverrideProvider;
    public final Provider userMonitorProvider;

    public ProfileSelectorViewModel_Factory(DoubleCheck scopeOverrideProvider, DoubleCheck userMonitorProvider) {
        this.scopeOverrideProvider = scopeOverrideProvider;
        this.userMonitorProvider = userMonitorProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in constructor argument order.
        CoroutineScope scopeOverride = (CoroutineScope) scopeOverrideProvider.get();
        UserMonitor userMonitor = (UserMonitor) userMonitorProvider.get();
        return new ProfileSelectorViewModel(scopeOverride, userMonitor);
    }
}
