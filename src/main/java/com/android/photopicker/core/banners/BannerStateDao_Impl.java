/*
 * Reads and writes banner_state rows through DBUtil.performSuspending, with each call handing a
 * block object the database connection. getBannerState runs GetBannerStateBlock as read-only work
 * without a transaction. setBannerState runs SetBannerStateBlock, given this DAO and the state, as
 * a write inside a transaction.
 */
package com.android.photopicker.core.banners;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.android.photopicker.core.database.PhotopickerDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BannerStateDao_Impl implements BannerStateDao {
    public final RoomDatabase __db;
    public final EntityUpsertAdapter<BannerState> __upsertAdapterOfBannerState;

    public BannerStateDao_Impl(PhotopickerDatabase photopickerDatabase) {
        this.__db = photopickerDatabase;
        // Combines the insert and update adapters, with the update side matching rows by bannerId
        // and uid.
        this.__upsertAdapterOfBannerState = new EntityUpsertAdapter<>(new BannerStateInsertAdapter(), new BannerStateUpdateAdapter());
    }

    @Override
    public Object getBannerState(String bannerId, int uid, Continuation<? super BannerState> $completion) {
        return DBUtil.performSuspending(this.__db, true, false, new GetBannerStateBlock(bannerId, uid), $completion);
    }

    @Override
    public Object setBannerState(BannerState bannerState, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, new SetBannerStateBlock(this, bannerState), $completion);
    }
}
