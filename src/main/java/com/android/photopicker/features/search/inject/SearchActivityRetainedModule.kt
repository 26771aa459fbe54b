package com.android.photopicker.features.search.inject

import com.android.photopicker.features.search.data.SearchDataService

/** Holds the search feature's retained services, each created once by its factory. */
class SearchActivityRetainedModule {
    @JvmField var searchDataService: SearchDataService? = null
}
