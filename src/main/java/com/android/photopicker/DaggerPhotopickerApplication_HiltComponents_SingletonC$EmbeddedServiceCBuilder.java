/*
 * Keeps the singleton component given at construction in a public final field and has no other
 * state or behavior.
 */
package com.android.photopicker;

public final class DaggerPhotopickerApplication_HiltComponents_SingletonC$EmbeddedServiceCBuilder {
  public final DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerPhotopickerApplication_HiltComponents_SingletonC$EmbeddedServiceCBuilder(

      DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {

    this.singletonCImpl = singletonCImpl;

  }

}
