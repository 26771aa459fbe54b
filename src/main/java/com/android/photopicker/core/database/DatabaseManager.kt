/*
 * Builds the Room database named photopicker_database once, when the manager is constructed.
 */
package com.android.photopicker.core.database

import android.content.Context
import androidx.room.Room

/** Opens the picker's [PhotopickerDatabase]. */
class DatabaseManager(context: Context) {
    val database: PhotopickerDatabase =
        Room.databaseBuilder(context, PhotopickerDatabase::class.java, "photopicker_database")
            .build()
}
