/*
 * Inserts one BannerState as a banner_state row, binding bannerId (NULL when absent), uid, and the
 * dismissed flag as 1 or 0.
 */
package com.android.photopicker.core.banners;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class BannerStateInsertAdapter extends EntityInsertAdapter<BannerState> {
    @Override
    public final String createQuery() {
        return "INSERT INTO `banner_state` (`bannerId`,`uid`,`dismissed`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, BannerState entity) {
        BannerState entity2 = entity;
        // The bannerId is already text here, unlike interaction states, which store a
        // BannerDefinition name.
        String str = entity2.bannerId;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, str);
        }
        statement.bindLong(2, entity2.uid);
        statement.bindLong(3, entity2.dismissed ? 1L : 0L);
    }
}
