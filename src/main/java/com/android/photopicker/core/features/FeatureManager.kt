/*
 * Decides which registered UI features are active: getEnabledUiFeatures asks each feature whether
 * the current configuration value enables it.
 */
package com.android.photopicker.core.features

import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.data.PrefetchDataServiceImpl
import com.android.photopicker.features.search.SearchFeature
import kotlinx.coroutines.CoroutineScope

/** Knows the picker's UI features and which of them the configuration enables. */
class FeatureManager(
    private val configurationManager: ConfigurationManager,
    private val scope: CoroutineScope,
    private val prefetchDataService: PrefetchDataServiceImpl,
    private val registeredFeatures: List<PhotopickerUiFeature> = listOf(SearchFeature()),
) {
    /**
     * The configuration is read afresh on every call, so the result follows its latest value;
     * equal features collapse into one entry, and an empty registration list gives an empty set.
     */
    fun getEnabledUiFeatures(): Set<PhotopickerUiFeature> =
        registeredFeatures
            .filter { it.isEnabled(configurationManager.configuration.value) }
            .toSet()
}
