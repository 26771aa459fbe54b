/*
 * Carries one BannerState upsert as a function of a database connection, with the DAO and state
 * captured at construction.
 */
package com.android.photopicker.core.banners;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SetBannerStateBlock implements Function1 {
    public final BannerStateDao_Impl dao;
    public final BannerState bannerState;

    public SetBannerStateBlock(BannerStateDao_Impl dao, BannerState bannerState) {
        this.dao = dao;
        this.bannerState = bannerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Upsert keeps one row per bannerId and uid, so a repeated dismissal overwrites it.
        this.dao.__upsertAdapterOfBannerState.upsert((SQLiteConnection) obj, this.bannerState);
        return null;
    }
}
