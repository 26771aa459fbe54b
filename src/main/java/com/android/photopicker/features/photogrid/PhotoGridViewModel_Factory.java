/*
 * Builds a new photo grid view model on each get call by pulling its six dependencies from stored
 * providers. Because each provider is a Dagger DoubleCheck, every dependency is created once and
 * then shared by all view models this factory makes.
 */
package com.android.photopicker.features.photogrid;

import com.android.photopicker.core.banners.BannerManagerImpl;
import com.android.photopicker.core.events.Events;
import com.android.photopicker.core.features.FeatureManager;
import com.android.photopicker.core.selection.Selection;
import com.android.photopicker.data.DataServiceImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger provider that builds a {@link com.android.photopicker.features.photogrid.PhotoGridViewModel}
 * from its injected dependencies.
 */
public final class PhotoGridViewModel_Factory implements Provider {
  public final DoubleCheck scopeOverrideProvider;

  public final Provider selectionProvider;

  public final Provider dataServiceProvider;

  public final Provider eventsProvider;

  public final Provider bannerManagerProvider;

  public final Provider featureManagerProvider;

  /**
   * Stores the six providers unchanged and without null checks, so a null argument only fails
   * later, inside get.
   */
  public PhotoGridViewModel_Factory(DoubleCheck scopeOverrideProvider,
      DoubleCheck selectionProvider, DoubleCheck dataServiceProvider,
      DoubleCheck eventsProvider, DoubleCheck bannerManagerProvider,
      DoubleCheck featureManagerProvider) {
    this.scopeOverrideProvider = scopeOverrideProvider;
    this.selectionProvider = selectionProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.eventsProvider = eventsProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are passed in the constructor's parameter order, and each cast throws
    // ClassCastException if a provider yields a value of a different type.
    return new PhotoGridViewModel((CoroutineScope) scopeOverrideProvider.get(), (Selection) selectionProvider.get(), (DataServiceImpl) dataServiceProvider.get(), (Events) eventsProvider.get(), (BannerManagerImpl) bannerManagerProvider.get(), (FeatureManager) featureManagerProvider.get());
  }
}
