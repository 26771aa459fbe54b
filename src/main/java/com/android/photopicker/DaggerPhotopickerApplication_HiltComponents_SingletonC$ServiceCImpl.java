package com.android.photopicker;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The generated Hilt ServiceComponent implementation.
 * 
 * It shares the same SingletonCImpl instance as the rest of the app.
 *
 * @see DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl
 */
public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$ServiceCImpl implements GeneratedComponent {
  /**
   * Final and set once in the constructor. This component has no scoped providers of its own; it
   * reaches bindings only through this singleton instance.
   */
  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerPhotopickerApplication_HiltComponents_SingletonC$ServiceCImpl(

      DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {

    this.singletonCImpl = singletonCImpl;

  }
}
