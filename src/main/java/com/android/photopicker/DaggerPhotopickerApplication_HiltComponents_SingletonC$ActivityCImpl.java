/*
 * Ties one activity to its parent components and reports which ViewModel classes may be injected.
 * The constructor stores the singleton and activity-retained components. getViewModelKeys builds a
 * set of ten class names that must match the keys of ViewModelCImpl.getHiltViewModelMap.
 */
package com.android.photopicker;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The generated Hilt ActivityComponent implementation. This component serves as a bridge between 
 * the Application scope (Singleton) and the Android Activity scope.
 *
 * @see DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
 */
public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityCImpl implements GeneratedComponent {
  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityCImpl(

      DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,

      DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {

    // These references make the dependencies from the Singleton and RetainedCImpl 

    // available to the ActivityComponent.

    this.singletonCImpl = singletonCImpl;

    this.activityRetainedCImpl = activityRetainedCImpl;

  }

  

  /**
   * Returns the class-name keys of all injectable ViewModels.
   */
  public final LazyClassKeyMap getViewModelKeys() {

    // An initial capacity of 14 holds the ten entries without a resize: with the default 0.75 load
    // factor, 14 rounds up to a table of 16 whose threshold is 12.
    Map<String, Boolean> viewModelKeys = new LinkedHashMap<>(14);

    // Values only mark presence and callers use the key set, so every entry shares the same TRUE.
    Boolean present = Boolean.TRUE;

    // Each key is a fully qualified class name and must be spelled exactly as in
    // getHiltViewModelMap, or that ViewModel's factory is not found.
    viewModelKeys.put("com.android.photopicker.features.albumgrid.AlbumGridViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.camera.CameraViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.categorygrid.CategoryGridViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.datescrubber.DateScrubberViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.highlightmediaresults.HighlightMediaViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.preparemedia.MediaPreparerViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.photogrid.PhotoGridViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.preview.PreviewViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.profileselector.ProfileSelectorViewModel", present);

    viewModelKeys.put("com.android.photopicker.features.search.SearchViewModel", present);

    // The empty branch is taken only if no key was added; otherwise an unmodifiable view stops
    // callers from changing the set.
    Map<String, Boolean> keys = viewModelKeys.isEmpty()
        ? Collections.<String, Boolean>emptyMap()
        : Collections.unmodifiableMap(viewModelKeys);

    return (LazyClassKeyMap) LazyClassKeyMap.of(keys);

  }
}
