package com.android.photopicker.core.banners

import androidx.room.Dao
import androidx.room.Upsert

/** Reads and writes the per-user [BannerState]s. */
@Dao
interface BannerStateDao {

    /** The state stored for [bannerId] and [uid], or null. */
    suspend fun getBannerState(bannerId: String, uid: Int): BannerState?

    @Upsert suspend fun setBannerState(bannerState: BannerState)
}
