/*
 * Declares public provider slots for an embedded-service graph, mirroring the retained activity
 * providers plus main scope, embedded lifecycle and ViewModel factory providers. The class assigns
 * none of them, so each is null until set from outside.
 */
package com.android.photopicker;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$EmbeddedServiceCImpl implements GeneratedComponent {
  public DoubleCheck provideMainScopeProvider;

  /**
   * DelegateFactory lets a provider be handed to other factories before its delegate is set, so
   * the background scope and banner manager can be wired ahead of their own bindings.
   */
  public DelegateFactory provideBackgroundScopeProvider;

  public DoubleCheck provideEmbeddedLifecycleProvider;

  public DoubleCheck provideConfigurationManagerProvider;

  public DoubleCheck provideDatabaseManagerProvider;

  public DoubleCheck provideUserHandleProvider;

  public DoubleCheck provideUserMonitorProvider;

  public DoubleCheck provideNotificationServiceProvider;

  public DoubleCheck providePrefetchDataServiceProvider;

  public DoubleCheck provideFeatureManagerProvider;

  public DoubleCheck provideEventsProvider;

  public DoubleCheck provideDataServiceProvider;

  public DelegateFactory provideBannerManagerProvider;

  public DoubleCheck provideSelectionProvider;

  public DoubleCheck provideCategoryDataServiceProvider;

  public DoubleCheck provideDateScrubberDataServiceProvider;

  public DoubleCheck provideSearchDataServiceProvider;

  public DoubleCheck provideViewModelFactoryProvider;
}
