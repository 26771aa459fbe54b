package com.android.photopicker.core.network

/** Whether the device can reach the network. */
enum class NetworkStatus {
    Available,
    Unavailable,
    Unknown,
}
