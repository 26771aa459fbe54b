package com.android.photopicker.features.datescrubber.data

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.NotificationServiceImpl
import kotlinx.coroutines.CoroutineScope

/** Serves the dates that the date scrubber jumps between. */
class DateScrubberDataService(
    private val dataService: DataServiceImpl,
    private val configurationManager: ConfigurationManager,
    private val scope: CoroutineScope,
    private val notificationService: NotificationServiceImpl,
)
