package com.android.photopicker.core.banners

import android.util.Log

import com.android.photopicker.core.network.NetworkStatus
import com.android.photopicker.extensions.pmap

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout

/**
 * Refreshes and selects the most appropriate banner for a specific [BannerLocation].
 *
 * This is an `internal` extension function for [BannerManagerImpl]. It will attempt to find and
 * display a banner for the current [bannerLocation] selected from the active UI features.
 *
 * @param bannerLocation The [BannerLocation] being triggered.
 */
internal suspend fun BannerManagerImpl.refreshBannerInternal(
    bannerLocation: BannerLocation,
) {
    // Gather the current network status if offline banners are enabled.
    val currentStatus =
        if (configurationManager.configuration.value.flags.PICKER_OFFLINE_BANNERS_ENABLED) {
            // Read once, so every feature ranks against the same network snapshot for this
            // refresh.
            networkStatus.value
        } else {
            // If offline banner support is disabled then all calls will be treated as "UNKNOWN"
            NetworkStatus.Unknown
        }

    // Make sure the providers get a chance to initialize before banners are resolved.
    dataService.ensureProviders()

    // Enumerate all of the features and the banners they own. Bannners are processed in parallel
    // and are bound with a 1 second timeout per request.
    val allAvailableBanners =
        featureManager
            .getEnabledUiFeatures()
            // Get all the banners owned by ALL of the enabled UI features.
            .flatMap { feature -> feature.getOwnedBanners().map { feature to it } }
            .pmap { (feature, declaration) ->
                // 1 second timeout for any banner implementation to assign a priority.
                val priority =
                    try {
                        // On timeout the priority becomes -1, which the filter below drops, so a
                        // slow feature loses its banner instead of delaying the refresh. Only the
                        // timeout is caught; other exceptions propagate.
                        withTimeout(1000L) {
                            // Get the active state of the Banner (or null).
                            val bannerState = findCachedBannerState(declaration)

                            // Forward to the [PhotopickerUiFeature] logic to determine the
                            // priority.
                            feature.getBannerPriority(
                                declaration = declaration,
                                currentState = bannerState,
                                configurationManager.configuration.value,
                                dataService,
                                userMonitor,
                                bannerLocation,
                                currentStatus,
                            )
                        }
                    } catch (e: TimeoutCancellationException) {
                        -1
                    }

                // Map the priority back onto the banner definition for sorting and selection.
                declaration to priority
            }
            .filter { (_, priority) -> priority >= 0 }
            // Sort from most to least priority.
            .sortedByDescending { (_, priority) -> priority }

    // Get the highest priority banner (if present).
    val selectedBanner =
        allAvailableBanners
            // [Pair(BannerDefinitions, Int)] where the Int is the computed priority.
            .firstOrNull()
            ?.let {
                // Only the top-ranked declaration is generated. If generation fails, the next
                // candidate is not tried.
                try {
                    // Ask the UI feature to generate the [Banner] (suspending fun).
                    generateBanner(it.first)
                } catch (e: Exception) {
                    // Will return null if there is an exception.
                    Log.e(
                        "PhotopickerBannerManager",
                        "Could not generate banner: ${it.first.id} for $bannerLocation",
                        e,
                    )
                    // A null result is still published below, which clears any banner previously
                    // shown at this location.
                    null
                }
            }

    if (selectedBanner != null) {
        Log.d(
            "PhotopickerBannerManager",
            "Banner refresh completed for $bannerLocation, ${selectedBanner.declaration.id} will" +
                " be shown",
        )
    } else {
        Log.d(
            "PhotopickerBannerManager",
            "Banner refresh completed for $bannerLocation, no banner was selected.",
        )
    }

    // Ensure that the StateFlow is set.
    val stateFlow =
        _bannerFlowBylocation[bannerLocation]
            ?: MutableStateFlow(selectedBanner).let {
                // Note: If there are multiple calling coroutines, it's possible that after invoking
                // the mutable flow constructor another coroutine will have called putIfAbsent. If
                // it was already set, then this isn't the caller's "stateFlow" anymore and it
                // should switch to reference that one instead.
                val existingFlow = _bannerFlowBylocation.putIfAbsent(bannerLocation, it)
                // putIfAbsent returns the previous mapping, so non-null means another coroutine
                // stored its flow first; that flow is the one collectors observe, so it must
                // receive the update.
                if (existingFlow != null) {
                    existingFlow
                } else {
                    it
                }
            }
    // Assigned even when the flow was just created with this value, because the flow in use may be
    // one another coroutine stored first, and an existing flow may still hold an older banner.
    stateFlow.value = selectedBanner
}
