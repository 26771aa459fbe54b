/*
 * Exposes whether a default network exists as a StateFlow. The value is seeded from the current
 * active network, and a default-network callback then overwrites it on each gain or loss.
 */
package com.android.photopicker.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Follows the default network through [ConnectivityManager] as a [NetworkStatus]. */
class NetworkMonitor(context: Context, private val scope: CoroutineScope) {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Declared before the init block so that the flow exists by the time the callback can write to
     * it; Kotlin initializes properties and init blocks in declaration order.
     */
    private val _networkStatus =
        MutableStateFlow(
            if (connectivityManager.activeNetwork != null) NetworkStatus.Available
            else NetworkStatus.Unavailable
        )
    val networkStatus: StateFlow<NetworkStatus> = _networkStatus

    init {
        // The Unknown status is never set by this class, only Available and Unavailable.
        connectivityManager.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    _networkStatus.value = NetworkStatus.Available
                }

                // Losing the default network reports Unavailable; a following onAvailable for a
                // new default network restores Available.
                override fun onLost(network: Network) {
                    _networkStatus.value = NetworkStatus.Unavailable
                }
            }
        )
    }
}
