package com.android.photopicker.core.events

import android.util.Log
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.features.FeatureManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The picker's telemetry events: each is logged and published on [flow]. The system's statsd,
 * which would take them, is a host this build has not.
 */
class Events(
    private val scope: CoroutineScope,
    private val featureManager: FeatureManager,
    private val configurationManager: ConfigurationManager,
) {
    private val _flow = MutableSharedFlow<Telemetry.Event>()
    val flow: SharedFlow<Telemetry.Event> = _flow

    suspend fun dispatch(event: Telemetry.Event) {
        Log.i("PhotopickerEvents", "Dispatching $event")
        _flow.emit(event)
    }
}
