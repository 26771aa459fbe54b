package com.android.photopicker.core.events

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.features.FeatureManager
import kotlinx.coroutines.CoroutineScope

/** The picker's telemetry events. */
class Events(
    private val scope: CoroutineScope,
    private val featureManager: FeatureManager,
    private val configurationManager: ConfigurationManager,
)
