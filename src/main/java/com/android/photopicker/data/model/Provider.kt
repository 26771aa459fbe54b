package com.android.photopicker.data.model

/** A media provider the picker reads media from, by its content [authority]. */
data class Provider(val authority: String)
