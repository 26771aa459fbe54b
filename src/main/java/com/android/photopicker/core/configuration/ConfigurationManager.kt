/*
 * Holds the session's configuration in one state flow. The flags are read from DeviceConfig once,
 * when the manager is built; the setters later merge the caller's details and search text into
 * copies. Readers observe configuration, and each update swaps in a whole new value while keeping
 * the fields it does not set.
 */
package com.android.photopicker.core.configuration

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** Holds the session's [PhotopickerConfiguration], its flags read through [DeviceConfigProxy]. */
class ConfigurationManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val deviceConfigProxy: DeviceConfigProxy,
) {
    /**
     * Flags are read only here, so a DeviceConfig change after construction does not reach this
     * instance.
     */
    private val _configuration =
        MutableStateFlow(
            PhotopickerConfiguration(
                flags =
                    PhotopickerFlags(
                        PICKER_SEARCH_ENABLED = flag("picker_search_enabled"),
                        PICKER_OFFLINE_BANNERS_ENABLED = flag("picker_offline_banners_enabled"),
                    )
            )
        )
    val configuration: StateFlow<PhotopickerConfiguration> = _configuration

    /** Records the app that called the picker. */
    fun setCaller(callingPackage: String, callingPackageUid: Int, callingPackageLabel: String) =
        _configuration.update {
            // copy keeps the flags and the search text. Until this runs, the caller fields stay
            // null, and BannerManagerImpl then records no interactions.
            it.copy(
                callingPackage = callingPackage,
                callingPackageUid = callingPackageUid,
                callingPackageLabel = callingPackageLabel,
            )
        }

    /** Records the search text the caller passed for the highlight section. */
    fun setCallerSearchText(searchText: String?) =
        _configuration.update { it.copy(callerSearchText = searchText) }

    /**
     * Every flag comes from the mediaprovider namespace and reads false when unset.
     */
    private fun flag(key: String) =
        deviceConfigProxy.getFlag(NAMESPACE_MEDIAPROVIDER, key, defaultValue = false)
}
