package com.android.photopicker.features.datescrubber.inject

import com.android.photopicker.features.datescrubber.data.DateScrubberDataService

/** Holds the date scrubber's retained services, each created once by its factory. */
class DateScrubberActivityRetainedModule {
    @JvmField var dateScrubberDataService: DateScrubberDataService? = null
}
