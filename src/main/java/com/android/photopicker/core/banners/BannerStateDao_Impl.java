package com.android.photopicker.core.banners;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import com.android.photopicker.core.database.PhotopickerDatabase;

public final class BannerStateDao_Impl {
    public final RoomDatabase __db;
    public final EntityUpsertAdapter<BannerState> __upsertAdapterOfBannerState;

    public BannerStateDao_Impl(PhotopickerDatabase photopickerDatabase) {
        this.__db = photopickerDatabase;
        // The insert and update adapters together form the upsert: insert first, update on a key
        // conflict.
        this.__upsertAdapterOfBannerState = new EntityUpsertAdapter<>(new BannerStateDao_Impl$1(), new BannerStateDao_Impl$2());
    }
}
