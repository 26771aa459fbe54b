package com.android.photopicker.features.categorygrid.inject

import com.android.photopicker.features.categorygrid.data.CategoryDataService

/** Holds the category feature's retained services, each created once by its factory. */
class CategoryActivityRetainedModule {
    @JvmField var categoryDataService: CategoryDataService? = null
}
