/*
 * Builds a new PreviewViewModel on each get() call from six stored dependency providers, resolving
 * them only at that point. Providers wrapped in Dagger's DoubleCheck create their value once and
 * then reuse it across calls.
 */
package com.android.photopicker.features.preview;

import com.android.photopicker.core.configuration.ConfigurationManager;
import com.android.photopicker.core.events.Events;
import com.android.photopicker.core.selection.Selection;
import com.android.photopicker.core.user.UserMonitor;
import com.android.photopicker.data.DataServiceImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PreviewViewModel_Factory implements Provider {
  /**
   * Typed as DoubleCheck, so every view model built by this factory receives the same coroutine
   * scope instance.
   */
  public final DoubleCheck<CoroutineScope> scopeOverrideProvider;

  public final Provider<Selection> selectionProvider;

  public final Provider<UserMonitor> userMonitorProvider;

  public final Provider<DataServiceImpl> dataServiceProvider;

  public final Provider<Events> eventsProvider;

  public final Provider<ConfigurationManager> configManagerProvider;

  public PreviewViewModel_Factory(
      DoubleCheck<CoroutineScope> scopeOverrideProvider,
      DoubleCheck<Selection> selectionProvider,
      DoubleCheck<UserMonitor> userMonitorProvider,
      DoubleCheck<DataServiceImpl> dataServiceProvider,
      DoubleCheck<Events> eventsProvider,
      DoubleCheck<ConfigurationManager> configManagerProvider) {
    // Only stores the providers; no dependency is created until get() runs.
    this.scopeOverrideProvider = scopeOverrideProvider;
    this.selectionProvider = selectionProvider;
    this.userMonitorProvider = userMonitorProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.eventsProvider = eventsProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are positional and must follow PreviewViewModel's constructor parameter order; the
    // providers are queried in this sequence, so any first-time creation happens in this order
    // too.
    return new PreviewViewModel(
        scopeOverrideProvider.get(),
        selectionProvider.get(),
        userMonitorProvider.get(),
        dataServiceProvider.get(),
        eventsProvider.get(),
        configManagerProvider.get());
  }
}
