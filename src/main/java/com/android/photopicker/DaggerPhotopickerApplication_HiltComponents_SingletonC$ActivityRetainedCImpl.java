/*
 * Builds and holds the dependency graph that lives for one retained activity scope. The
 * constructor stores the singleton component and then runs initialize, which wraps each module
 * factory in DoubleCheck. The first get() on such a provider creates the object, and every later
 * get() returns that same one. Factories are chained: each receives providers assigned earlier in
 * initialize and providers read from the singleton component, so the order of assignments follows
 * the dependencies. ViewModelCImpl reads the public provider fields to feed its ViewModel
 * factories, so all ViewModels built from one instance share the same selection, data service and
 * other retained objects.
 */
package com.android.photopicker;

import com.android.photopicker.core.ActivityModule;
import com.android.photopicker.core.ActivityModule_ProvideBackgroundScopeFactory;
import com.android.photopicker.core.ActivityModule_ProvideBannerManagerFactory;
import com.android.photopicker.core.ActivityModule_ProvideConfigurationManagerFactory;
import com.android.photopicker.core.ActivityModule_ProvideDataServiceFactory;
import com.android.photopicker.core.ActivityModule_ProvideDatabaseManagerFactory;
import com.android.photopicker.core.ActivityModule_ProvideEventsFactory;
import com.android.photopicker.core.ActivityModule_ProvideFeatureManagerFactory;
import com.android.photopicker.core.ActivityModule_ProvideNotificationServiceFactory;
import com.android.photopicker.core.ActivityModule_ProvidePrefetchDataServiceFactory;
import com.android.photopicker.core.ActivityModule_ProvideSelectionFactory;
import com.android.photopicker.core.ActivityModule_ProvideUserHandleFactory;
import com.android.photopicker.core.ActivityModule_ProvideUserMonitorFactory;
import com.android.photopicker.features.categorygrid.inject.CategoryActivityRetainedModule;
import com.android.photopicker.features.categorygrid.inject.CategoryActivityRetainedModule_ProvideCategoryDataServiceFactory;
import com.android.photopicker.features.datescrubber.inject.DateScrubberActivityRetainedModule;
import com.android.photopicker.features.datescrubber.inject.DateScrubberActivityRetainedModule_ProvideDateScrubberDataServiceFactory;
import com.android.photopicker.features.search.inject.SearchActivityRetainedModule;
import com.android.photopicker.features.search.inject.SearchActivityRetainedModule_ProvideSearchDataServiceFactory;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The generated Hilt ActivityRetainedComponent implementation. This component bridges the 
 * Application scope (Singleton) and the ActivityRetained scope.
 *
 * @see DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl
 * @see DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityCImpl
 */
public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl implements GeneratedComponent {
  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  /**
   * This is the parent component. Its context, device config, media provider client and network
   * monitor providers are read inside initialize, so it must be set before that call.
   */
  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  // Internal holders for activity-retained scoped objects.

  public DoubleCheck provideActivityRetainedLifecycleProvider;

  /**
   * Each provider field stays null until initialize assigns it, and a factory built while a field
   * it needs is still null receives that null.
   */
  public DoubleCheck provideBackgroundScopeProvider;

  public DoubleCheck provideConfigurationManagerProvider;

  public DoubleCheck provideDatabaseManagerProvider;

  public DoubleCheck provideUserHandleProvider;

  public DoubleCheck provideUserMonitorProvider;

  public DoubleCheck providePrefetchDataServiceProvider;

  public DoubleCheck provideFeatureManagerProvider;

  public DoubleCheck provideNotificationServiceProvider;

  public DoubleCheck provideEventsProvider;

  public DoubleCheck provideDataServiceProvider;

  public DoubleCheck provideBannerManagerProvider;

  public DoubleCheck provideSelectionProvider;

  public DoubleCheck provideCategoryDataServiceProvider;

  public DoubleCheck provideDateScrubberDataServiceProvider;

  public DoubleCheck provideSearchDataServiceProvider;

  /**
   * Takes the three feature modules only to pass them to initialize; none of them is stored as a
   * field.
   */
  public DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(

      DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,

      ActivityModule activityModule,

      CategoryActivityRetainedModule categoryActivityRetainedModule,

      DateScrubberActivityRetainedModule dateScrubberActivityRetainedModule,

      SearchActivityRetainedModule searchActivityRetainedModule) {

    this.singletonCImpl = singletonCImpl;

    

    // Runs after singletonCImpl is assigned because several factories read its providers; running
    // it earlier would hand them null.
    initialize(activityModule, categoryActivityRetainedModule, dateScrubberActivityRetainedModule, 

        searchActivityRetainedModule);

  }

  /**
   * Assigns every provider in dependency order. DoubleCheck.provider only wraps a factory, so
   * nothing is created here; objects are built on their first get(), which in turn calls get() on
   * the providers they depend on.
   */
  @SuppressWarnings("unchecked")

  private void initialize(final ActivityModule activityModule,

      final CategoryActivityRetainedModule categoryActivityRetainedModule,

      final DateScrubberActivityRetainedModule dateScrubberActivityRetainedModule,

      final SearchActivityRetainedModule searchActivityRetainedModule) {

    

    // Core Providers
    this.provideActivityRetainedLifecycleProvider = (DoubleCheck) DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    // Needs the retained lifecycle, which is assigned just above. Most later factories take this
    // background scope, so it comes second.
    this.provideBackgroundScopeProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideBackgroundScopeFactory(activityModule, provideActivityRetainedLifecycleProvider));

    // Depends only on the background scope and on singleton providers, so every later factory that
    // needs configuration can take it.
    this.provideConfigurationManagerProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideConfigurationManagerFactory(activityModule, singletonCImpl.provideContextProvider, provideBackgroundScopeProvider, singletonCImpl.provideDeviceConfigProxyProvider));

    this.provideDatabaseManagerProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideDatabaseManagerFactory(activityModule, singletonCImpl.provideContextProvider));

    this.provideUserHandleProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideUserHandleFactory(activityModule));

    // The user monitor must follow configuration, background scope and user handle, all three of
    // which are assigned above.
    this.provideUserMonitorProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideUserMonitorFactory(activityModule, singletonCImpl.provideContextProvider, provideConfigurationManagerProvider, provideBackgroundScopeProvider, provideUserHandleProvider));

    this.providePrefetchDataServiceProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvidePrefetchDataServiceFactory(activityModule, provideUserMonitorProvider, singletonCImpl.provideContextProvider, singletonCImpl.providerMediaProviderClientProvider, provideBackgroundScopeProvider));

    // Comes after prefetch because the feature manager takes the prefetch data service; moving it
    // above would pass null.
    this.provideFeatureManagerProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideFeatureManagerFactory(activityModule, provideBackgroundScopeProvider, provideConfigurationManagerProvider, providePrefetchDataServiceProvider));

    this.provideNotificationServiceProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideNotificationServiceFactory(activityModule));

    // Events needs the feature manager, so it is placed after that and before the data service,
    // which takes events.
    this.provideEventsProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideEventsFactory(activityModule, provideBackgroundScopeProvider, provideFeatureManagerProvider, provideConfigurationManagerProvider));

    // The data service joins ten providers, mixing retained ones with the singleton context and
    // media provider client. The banner manager, selection and the three feature services all take
    // it, so it must precede them.
    this.provideDataServiceProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideDataServiceFactory(activityModule, provideBackgroundScopeProvider, provideUserMonitorProvider, singletonCImpl.providerMediaProviderClientProvider, provideNotificationServiceProvider, provideConfigurationManagerProvider, provideFeatureManagerProvider, singletonCImpl.provideContextProvider, provideEventsProvider, provideUserHandleProvider));

    // Besides the data service, the banner manager takes the singleton network monitor and the
    // database manager assigned earlier.
    this.provideBannerManagerProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideBannerManagerFactory(activityModule, provideBackgroundScopeProvider, provideConfigurationManagerProvider, provideDatabaseManagerProvider, provideFeatureManagerProvider, provideDataServiceProvider, provideUserMonitorProvider, singletonCImpl.provideNetworkMonitorProvider, provideUserHandleProvider));

    // Selection is one DoubleCheck, so every ViewModel handed this provider sees the same
    // selection instance.
    this.provideSelectionProvider = (DoubleCheck) DoubleCheck.provider(new ActivityModule_ProvideSelectionFactory(activityModule, provideBackgroundScopeProvider, provideConfigurationManagerProvider, provideDataServiceProvider));

    // Feature Specific Service Providers
    this.provideCategoryDataServiceProvider = (DoubleCheck) DoubleCheck.provider(new CategoryActivityRetainedModule_ProvideCategoryDataServiceFactory(categoryActivityRetainedModule, provideDataServiceProvider, provideConfigurationManagerProvider, provideBackgroundScopeProvider, singletonCImpl.providerMediaProviderClientProvider, provideNotificationServiceProvider, provideEventsProvider));

    // Each feature service wraps the core data service with its own module; the date scrubber one
    // needs only four shared providers.
    this.provideDateScrubberDataServiceProvider = (DoubleCheck) DoubleCheck.provider(new DateScrubberActivityRetainedModule_ProvideDateScrubberDataServiceFactory(dateScrubberActivityRetainedModule, provideDataServiceProvider, provideConfigurationManagerProvider, provideBackgroundScopeProvider, provideNotificationServiceProvider));

    // Search also takes the user monitor and events, so it must come after both.
    this.provideSearchDataServiceProvider = (DoubleCheck) DoubleCheck.provider(new SearchActivityRetainedModule_ProvideSearchDataServiceFactory(searchActivityRetainedModule, provideDataServiceProvider, provideUserMonitorProvider, provideConfigurationManagerProvider, provideBackgroundScopeProvider, provideNotificationServiceProvider, provideEventsProvider));

  }

}
