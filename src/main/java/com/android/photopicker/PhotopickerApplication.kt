package com.android.photopicker

import android.app.Application
import com.android.photopicker.core.ApplicationModule
import dagger.hilt.android.internal.modules.ApplicationContextModule

/** The picker's application: it holds the singleton component of the graph. */
class PhotopickerApplication : Application() {
    val singletonComponent by lazy {
        `DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl`(
            ApplicationContextModule(this),
            ApplicationModule(),
        )
    }
}
