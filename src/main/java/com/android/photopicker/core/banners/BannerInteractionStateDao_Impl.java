/*
 * Runs banner interaction-state reads and writes against the photopicker database through
 * DBUtil.performSuspending, passing each call a block object that receives the SQLite connection.
 * Reads use GetInteractionStatesBlock as read-only work outside a transaction. Writes hand
 * SetInteractionStateBlock this DAO and the state, as writable work inside a transaction.
 */
package com.android.photopicker.core.banners;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.android.photopicker.core.database.Converters;
import com.android.photopicker.core.database.PhotopickerDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BannerInteractionStateDao_Impl implements BannerInteractionStateDao {
    public final RoomDatabase __db;
    /**
     * Pairs the insert and update adapters so a row can be inserted or, when its key already
     * exists, updated.
     */
    public final EntityUpsertAdapter<BannerInteractionState> __upsertAdapterOfBannerInteractionState;
    public Converters __converters;

    public BannerInteractionStateDao_Impl(PhotopickerDatabase photopickerDatabase) {
        this.__db = photopickerDatabase;
        this.__upsertAdapterOfBannerInteractionState = new EntityUpsertAdapter<>(new BannerInteractionStateInsertAdapter(), new BannerInteractionStateUpdateAdapter());
    }

    @Override
    public Object getInteractionStates(int appUid, String packageName, Continuation<? super List<BannerInteractionState>> $completion) {
        return DBUtil.performSuspending(this.__db, true, false, new GetInteractionStatesBlock(appUid, packageName), $completion);
    }

    @Override
    public Object setInteractionState(BannerInteractionState state, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, new SetInteractionStateBlock(this, state), $completion);
    }
}
