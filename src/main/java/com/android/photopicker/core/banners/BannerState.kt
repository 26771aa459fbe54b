package com.android.photopicker.core.banners

import androidx.room.Entity

/**
 * The stored state of one banner for one user: whether it was dismissed. Keyed by the banner's
 * [BannerDefinitions.id] and the user's [uid].
 */
@Entity(tableName = "banner_state", primaryKeys = ["bannerId", "uid"])
data class BannerState(
    @JvmField val bannerId: String,
    @JvmField val uid: Int,
    @JvmField val dismissed: Boolean,
)
