package com.android.photopicker.features.datescrubber

import androidx.lifecycle.ViewModel
import com.android.photopicker.features.datescrubber.data.DateScrubberDataService
import kotlinx.coroutines.CoroutineScope

/** The DateScrubber feature's ViewModel; it holds what its factory passes. */
class DateScrubberViewModel(
    private val scopeOverride: CoroutineScope?,
    private val dateScrubberDataService: DateScrubberDataService,
) : ViewModel()
