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

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The generated Hilt ViewModelComponent implementation for the Photopicker.
 *
 * Holds the factories of the Photopicker ViewModels.
 *
 * @see DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCBuilder
 */
public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCImpl implements GeneratedComponent {
  /**
   * The only cached binding here; DoubleCheck keeps one value per ViewModel component, while the
   * ViewModel factories below are plain.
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

}
