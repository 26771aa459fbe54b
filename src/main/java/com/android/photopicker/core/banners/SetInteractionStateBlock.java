/*
 * Carries one BannerInteractionState upsert as a function of a database connection; invoke returns
 * null, as it yields no value.
 */
package com.android.photopicker.core.banners;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SetInteractionStateBlock implements Function1 {
    public final BannerInteractionStateDao_Impl dao;
    public final BannerInteractionState state;

    public SetInteractionStateBlock(BannerInteractionStateDao_Impl dao, BannerInteractionState state) {
        this.dao = dao;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        // Rows are keyed by bannerId, appUid and packageName, so each shown-count update
        // overwrites that app's row.
        this.dao.__upsertAdapterOfBannerInteractionState.upsert(_connection, this.state);
        return null;
    }
}
