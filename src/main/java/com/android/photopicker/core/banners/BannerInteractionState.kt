package com.android.photopicker.core.banners

import androidx.room.Entity

/**
 * How one calling app ([appUid], [packageName]) has interacted with a banner: whether it dismissed
 * it and how often it was shown.
 */
@Entity(
    tableName = "banner_interaction_states",
    primaryKeys = ["bannerId", "appUid", "packageName"],
)
data class BannerInteractionState(
    @JvmField val bannerId: BannerDefinition,
    @JvmField val appUid: Int,
    @JvmField val packageName: String,
    @JvmField val isDismissed: Boolean,
    @JvmField val shownCount: Int,
)
