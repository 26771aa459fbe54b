package com.android.photopicker.core.banners;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BannerInteractionStateDao_Impl$$ExternalSyntheticLambda1 implements Function1 {
    public final BannerInteractionStateDao_Impl f$0;
    public final BannerInteractionState f$1;

    public BannerInteractionStateDao_Impl$$ExternalSyntheticLambda1(BannerInteractionStateDao_Impl bannerInteractionStateDao_Impl, BannerInteractionState bannerInteractionState) {
        this.f$0 = bannerInteractionStateDao_Impl;
        this.f$1 = bannerInteractionState;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        // Inserts the state, or updates the row with the same bannerId, appUid and packageName.
        // The null result only ends the call.
        this.f$0.__upsertAdapterOfBannerInteractionState.upsert(_connection, this.f$1);
        return null;
    }
}
