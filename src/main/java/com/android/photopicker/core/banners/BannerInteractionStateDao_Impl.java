package com.android.photopicker.core.banners;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import com.android.photopicker.core.database.Converters;
import com.android.photopicker.core.database.PhotopickerDatabase;

public final class BannerInteractionStateDao_Impl {
    public final RoomDatabase __db;
    public final EntityUpsertAdapter<BannerInteractionState> __upsertAdapterOfBannerInteractionState;
    public Converters __converters;

    /**
     * Both adapters are built once here. The upsert tries the insert first and falls back to the
     * update when a row with the same key already exists.
     */
    public BannerInteractionStateDao_Impl(PhotopickerDatabase photopickerDatabase) {
        this.__db = photopickerDatabase;
        this.__upsertAdapterOfBannerInteractionState = new EntityUpsertAdapter<>(new BannerInteractionStateDao_Impl$1(this), new BannerInteractionStateDao_Impl$2(this));
    }
}
