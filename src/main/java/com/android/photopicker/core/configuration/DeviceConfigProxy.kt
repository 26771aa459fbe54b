package com.android.photopicker.core.configuration

import android.provider.DeviceConfig

/** Reads the picker's flags from [DeviceConfig]. */
class DeviceConfigProxy {

    /** The flag [key] of [namespace], or [defaultValue] when it is unset. */
    fun getFlag(namespace: String, key: String, defaultValue: Boolean): Boolean =
        DeviceConfig.getBoolean(namespace, key, defaultValue)
}
