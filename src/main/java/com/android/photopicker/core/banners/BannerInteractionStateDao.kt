package com.android.photopicker.core.banners

import androidx.room.Dao
import androidx.room.Upsert

/** Reads and writes the calling apps' [BannerInteractionState]s. */
@Dao
interface BannerInteractionStateDao {

    /** The states of the app ([appUid], [packageName]) together with the system-wide ones. */
    suspend fun getInteractionStates(appUid: Int, packageName: String): List<BannerInteractionState>

    @Upsert suspend fun setInteractionState(state: BannerInteractionState)
}
