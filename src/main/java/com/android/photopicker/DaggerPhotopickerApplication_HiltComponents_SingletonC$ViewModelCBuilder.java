/*
 * Collects what a ViewModel component needs and creates it. The constructor takes the singleton
 * and retained parents. The two setters store the saved-state handle and lifecycle and return this
 * so calls can be chained, and build() makes a ViewModelCImpl from the parents.
 */
package com.android.photopicker;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Internal builder for the Hilt-generated ViewModelComponent.
 *
 * Holds the SavedStateHandle and the ViewModel lifecycle for the ViewModel graph.
 *
 * @see DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCImpl
 */
public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public SavedStateHandle savedStateHandle;

  public RetainedLifecycleImpl viewModelLifecycle;

  public DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCBuilder(

      DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,

      DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {

    this.singletonCImpl = singletonCImpl;

    this.activityRetainedCImpl = activityRetainedCImpl;

  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    // The lifecycle must be a RetainedLifecycleImpl; any other ViewModelLifecycle makes this cast
    // throw ClassCastException.
    this.viewModelLifecycle = (RetainedLifecycleImpl) lifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Each call returns a new component with its own factories, while the retained providers it
    // reads are shared across builds.
    return new DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
