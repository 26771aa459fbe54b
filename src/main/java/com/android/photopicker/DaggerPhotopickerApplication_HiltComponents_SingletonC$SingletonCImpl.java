package com.android.photopicker;

import com.android.photopicker.core.ApplicationModule;
import com.android.photopicker.core.ApplicationModule_ApplicationBackgroundScopeFactory;
import com.android.photopicker.core.ApplicationModule_ProvideDeviceConfigProxyFactory;
import com.android.photopicker.core.ApplicationModule_ProvideNetworkMonitorFactory;
import com.android.photopicker.core.ApplicationModule_ProviderMediaProviderClientFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The generated Hilt SingletonComponent implementation.
 *
 * This is the root Dagger component for the entire application. It manages the lifecycle of 
 * objects scoped to the Application (e.g., the Context and global utility managers).
 * 
 * @see ApplicationModule for the source of these providers.
 */
public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl implements GeneratedComponent {
  /**
   * Always this instance, so code that reaches the root graph through a singletonCImpl field also
   * works from inside this component.
   */
  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  // Instance holders for the various modules provided to this component.

  public ApplicationModule applicationModule;

  public final ApplicationContextModule applicationContextModule;

  /**
   * These are plain factories, not DoubleCheck wrappers, so no instance is cached at this level.
   */
  public ApplicationContextModule_ProvideContextFactory provideContextProvider;

  public ApplicationModule_ProvideDeviceConfigProxyFactory provideDeviceConfigProxyProvider;

  public ApplicationModule_ProviderMediaProviderClientFactory providerMediaProviderClientProvider;

  public ApplicationModule_ApplicationBackgroundScopeFactory applicationBackgroundScopeProvider;

  public ApplicationModule_ProvideNetworkMonitorFactory provideNetworkMonitorProvider;



  /**
   * The factories capture the module parameters directly; only the context module is kept as a
   * field.
   */
  public DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl(

      ApplicationContextModule applicationContextModuleParam,

      ApplicationModule applicationModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;

    // Create the application-scoped providers.

    this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);

    this.provideDeviceConfigProxyProvider = new ApplicationModule_ProvideDeviceConfigProxyFactory(applicationModuleParam);

    this.providerMediaProviderClientProvider = new ApplicationModule_ProviderMediaProviderClientFactory(applicationModuleParam);

    this.applicationBackgroundScopeProvider = new ApplicationModule_ApplicationBackgroundScopeFactory(applicationModuleParam);

    // Created last because it takes the context and background-scope factories; if it were built
    // before them, it would capture null.
    this.provideNetworkMonitorProvider = new ApplicationModule_ProvideNetworkMonitorFactory(applicationModuleParam, provideContextProvider, applicationBackgroundScopeProvider);

  }
}
