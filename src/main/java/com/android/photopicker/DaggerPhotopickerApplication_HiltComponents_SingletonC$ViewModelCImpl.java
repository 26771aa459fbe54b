/*
 * Supplies the factories that create the picker's ten ViewModels. The constructor builds one
 * factory per ViewModel from a shared scope-override provider and from the retained component's
 * public providers, plus the singleton context for the camera. getHiltViewModelMap then exposes
 * those factories keyed by class name, matching the key set from ActivityCImpl.getViewModelKeys.
 * getHiltViewModelAssistedMap reports that none of them uses assisted injection.
 */
package com.android.photopicker;

import com.android.photopicker.features.albumgrid.AlbumGridViewModel_Factory;
import com.android.photopicker.features.camera.CameraViewModel_Factory;
import com.android.photopicker.features.categorygrid.CategoryGridViewModel_Factory;
import com.android.photopicker.features.datescrubber.DateScrubberViewModel_Factory;
import com.android.photopicker.features.highlightmediaresults.HighlightMediaViewModel_Factory;
import com.android.photopicker.features.photogrid.PhotoGridViewModel_Factory;
import com.android.photopicker.features.preparemedia.MediaPreparerViewModel_Factory;
import com.android.photopicker.features.preview.PreviewViewModel_Factory;
import com.android.photopicker.features.profileselector.ProfileSelectorViewModel_Factory;
import com.android.photopicker.features.search.SearchViewModel_Factory;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The generated Hilt ViewModelComponent implementation for the Photopicker.
 *
 * Holds the factories of the Photopicker ViewModels.
 *
 * @see DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCBuilder
 */
public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCImpl implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  /**
   * All ten factories take this as their first argument. Because DoubleCheck caches the first
   * result, the wrapped lambda runs at most once and every ViewModel of this component gets the
   * same override.
   */
  public DoubleCheck provideScopeOverrideProvider;

  // AlbumGridViewModel bindings.

  public AlbumGridViewModel_Factory albumGridViewModelProvider;

  // CameraViewModel bindings.

  public CameraViewModel_Factory cameraViewModelProvider;

  // CategoryGridViewModel bindings.

  public CategoryGridViewModel_Factory categoryGridViewModelProvider;

  // DateScrubberViewModel bindings.

  public DateScrubberViewModel_Factory dateScrubberViewModelProvider;

  // HighlightMediaViewModel bindings.

  public HighlightMediaViewModel_Factory highlightMediaViewModelProvider;

  // MediaPreparerViewModel bindings.

  public MediaPreparerViewModel_Factory mediaPreparerViewModelProvider;

  // PhotoGridViewModel bindings.

  public PhotoGridViewModel_Factory photoGridViewModelProvider;

  // PreviewViewModel bindings.

  public PreviewViewModel_Factory previewViewModelProvider;

  // ProfileSelectorViewModel bindings.

  public ProfileSelectorViewModel_Factory profileSelectorViewModelProvider;

  // SearchViewModel bindings.

  public SearchViewModel_Factory searchViewModelProvider;

  /**
   * Reads the retained component's provider fields immediately, so that component must be fully
   * initialized first; its constructor runs initialize, which meets this. Because those fields are
   * DoubleCheck instances, ViewModels from different ViewModel components share retained objects.
   * For example, AlbumGrid and PhotoGrid both receive r.provideSelectionProvider and so work on
   * one selection.
   */
  public DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl r) {
    // No scope override is bound, so each ViewModel falls back to its own viewModelScope.
    this.provideScopeOverrideProvider = (DoubleCheck) DoubleCheck.provider((Provider<CoroutineScope>) () -> null);
    // The factories are stored as built, not wrapped in DoubleCheck like the scope override.
    this.albumGridViewModelProvider = new AlbumGridViewModel_Factory(provideScopeOverrideProvider, r.provideSelectionProvider, r.provideDataServiceProvider, r.provideEventsProvider);
    // Camera is the only factory that reads from the singleton component directly, for the
    // application context.
    this.cameraViewModelProvider = new CameraViewModel_Factory(provideScopeOverrideProvider, singletonCImpl.provideContextProvider, r.provideUserMonitorProvider);
    this.categoryGridViewModelProvider = new CategoryGridViewModel_Factory(provideScopeOverrideProvider, r.provideSelectionProvider, r.provideCategoryDataServiceProvider, r.provideEventsProvider);
    // The date scrubber takes no core data service provider directly, only its feature service,
    // which itself wraps that data service.
    this.dateScrubberViewModelProvider = new DateScrubberViewModel_Factory(provideScopeOverrideProvider, r.provideDateScrubberDataServiceProvider);
    // HighlightMedia draws its results from the search data service rather than the core data
    // service.
    this.highlightMediaViewModelProvider = new HighlightMediaViewModel_Factory(provideScopeOverrideProvider, r.provideSelectionProvider, r.provideSearchDataServiceProvider, r.provideConfigurationManagerProvider, r.provideEventsProvider);
    this.mediaPreparerViewModelProvider = new MediaPreparerViewModel_Factory(provideScopeOverrideProvider, r.provideSelectionProvider, r.provideEventsProvider);
    // Photo grid has the widest set, adding the banner and feature managers to the selection, data
    // and events providers.
    this.photoGridViewModelProvider = new PhotoGridViewModel_Factory(provideScopeOverrideProvider, r.provideSelectionProvider, r.provideDataServiceProvider, r.provideEventsProvider, r.provideBannerManagerProvider, r.provideFeatureManagerProvider);
    this.previewViewModelProvider = new PreviewViewModel_Factory(provideScopeOverrideProvider, r.provideSelectionProvider, r.provideUserMonitorProvider, r.provideDataServiceProvider, r.provideEventsProvider, r.provideConfigurationManagerProvider);
    // Besides the scope override, the profile selector needs only the user monitor.
    this.profileSelectorViewModelProvider = new ProfileSelectorViewModel_Factory(provideScopeOverrideProvider, r.provideUserMonitorProvider);
    this.searchViewModelProvider = new SearchViewModel_Factory(provideScopeOverrideProvider, r.provideSelectionProvider, r.provideSearchDataServiceProvider, r.provideEventsProvider, r.provideConfigurationManagerProvider, r.provideBannerManagerProvider);
  }

  /** Maps each key of ActivityCImpl.getViewModelKeys() to its factory. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // A capacity of 14 fits the ten entries without a resize, as in getViewModelKeys.
    Map<String, javax.inject.Provider<ViewModel>> factories = new LinkedHashMap<>(14);
    // The raw cast lets each typed factory go into a map of Provider<ViewModel>. Each key must
    // equal the matching string in getViewModelKeys exactly, or a lookup by that class finds
    // nothing.
    factories.put("com.android.photopicker.features.albumgrid.AlbumGridViewModel", (Provider) albumGridViewModelProvider);
    factories.put("com.android.photopicker.features.camera.CameraViewModel", (Provider) cameraViewModelProvider);
    factories.put("com.android.photopicker.features.categorygrid.CategoryGridViewModel", (Provider) categoryGridViewModelProvider);
    factories.put("com.android.photopicker.features.datescrubber.DateScrubberViewModel", (Provider) dateScrubberViewModelProvider);
    factories.put("com.android.photopicker.features.highlightmediaresults.HighlightMediaViewModel", (Provider) highlightMediaViewModelProvider);
    factories.put("com.android.photopicker.features.preparemedia.MediaPreparerViewModel", (Provider) mediaPreparerViewModelProvider);
    factories.put("com.android.photopicker.features.photogrid.PhotoGridViewModel", (Provider) photoGridViewModelProvider);
    factories.put("com.android.photopicker.features.preview.PreviewViewModel", (Provider) previewViewModelProvider);
    factories.put("com.android.photopicker.features.profileselector.ProfileSelectorViewModel", (Provider) profileSelectorViewModelProvider);
    factories.put("com.android.photopicker.features.search.SearchViewModel", (Provider) searchViewModelProvider);
    // LazyClassKeyMap answers lookups by Class through the class's name, so keys stay strings and
    // no ViewModel class is loaded while the map is built.
    return LazyClassKeyMap.of(factories);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No ViewModel here uses assisted injection, so the map is empty; Collections.emptyMap is
    // immutable and rejects any put.
    return Collections.emptyMap();
  }
}
