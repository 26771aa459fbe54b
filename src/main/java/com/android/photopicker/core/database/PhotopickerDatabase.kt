/*
 * Declares the Room database at schema version 1, with two tables: banner states and banner
 * interaction states. Each abstract accessor returns the DAO for one of those tables.
 */
package com.android.photopicker.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.android.photopicker.core.banners.BannerInteractionState
import com.android.photopicker.core.banners.BannerInteractionStateDao
import com.android.photopicker.core.banners.BannerState
import com.android.photopicker.core.banners.BannerStateDao

/** The picker's own database: the banners' stored states. */
@Database(entities = [BannerState::class, BannerInteractionState::class], version = 1)
abstract class PhotopickerDatabase : RoomDatabase() {

    abstract fun bannerStateDao(): BannerStateDao

    abstract fun bannerInteractionStateDao(): BannerInteractionStateDao
}
