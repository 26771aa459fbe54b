/*
 * Implements the database. The open delegate creates both banner tables on first open, drops both
 * for a destructive rebuild, and starts invalidation tracking on every open. Schema validation
 * reports success without looking at the tables, and the create and migrate hooks do nothing. Each
 * DAO is built under the database's lock and then reused.
 */
package com.android.photopicker.core.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.android.photopicker.core.banners.BannerInteractionStateDao;
import com.android.photopicker.core.banners.BannerInteractionStateDao_Impl;
import com.android.photopicker.core.banners.BannerStateDao;
import com.android.photopicker.core.banners.BannerStateDao_Impl;

public final class PhotopickerDatabase_Impl extends PhotopickerDatabase {
    public volatile BannerStateDao _bannerStateDao;
    public volatile BannerInteractionStateDao _bannerInteractionStateDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Version 1 matches the version declared on PhotopickerDatabase.
        return new RoomOpenDelegate(1, "banner_state+banner_interaction_states", "") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // The primary keys are the keys the DAOs' update adapters match on.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `banner_state` (`bannerId` TEXT NOT NULL, `uid` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, PRIMARY KEY(`bannerId`, `uid`))");
                // The key spans bannerId, appUid and packageName, so one banner can have a
                // separate row for each app, plus the appUid 0 and 'system' rows that the
                // interaction query also matches.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `banner_interaction_states` (`bannerId` TEXT NOT NULL, `appUid` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `isDismissed` INTEGER NOT NULL, `shownCount` INTEGER NOT NULL, PRIMARY KEY(`bannerId`, `appUid`, `packageName`))");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `banner_state`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `banner_interaction_states`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {}

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts invalidation tracking for this connection, so observers of these tables
                // hear about writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {}

            @Override
            public void onPostMigrate(SQLiteConnection connection) {}

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // The result reports a valid schema without checking any column.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both tables are named here, so a write to either one can notify its observers.
        return new InvalidationTracker(this, "banner_state", "banner_interaction_states");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "banner_state", "banner_interaction_states");
    }

    @Override
    public BannerStateDao bannerStateDao() {
        // Each DAO is created once, on first use.
        synchronized (this) {
            // The null check runs inside the lock, so threads that race on first use all get the
            // same instance; the volatile field makes the stored DAO visible to other threads.
            if (_bannerStateDao == null) {
                _bannerStateDao = new BannerStateDao_Impl(this);
            }
            return _bannerStateDao;
        }
    }

    @Override
    public BannerInteractionStateDao bannerInteractionStateDao() {
        synchronized (this) {
            if (_bannerInteractionStateDao == null) {
                _bannerInteractionStateDao = new BannerInteractionStateDao_Impl(this);
            }
            return _bannerInteractionStateDao;
        }
    }
}
