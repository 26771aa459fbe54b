package com.android.photopicker.core.banners;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BannerStateDao_Impl$$ExternalSyntheticLambda0 implements Function1 {
    public final BannerStateDao_Impl f$0;
    public final BannerState f$1;

    public BannerStateDao_Impl$$ExternalSyntheticLambda0(BannerStateDao_Impl bannerStateDao_Impl, BannerState bannerState) {
        this.f$0 = bannerStateDao_Impl;
        this.f$1 = bannerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Inserts the state, or updates the dismissed flag of the existing row with the same
        // bannerId and uid.
        this.f$0.__upsertAdapterOfBannerState.upsert((SQLiteConnection) obj, this.f$1);
        return null;
    }
}
