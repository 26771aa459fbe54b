/*
 * Rewrites the banner_state row whose bannerId and uid match the given BannerState. It binds the
 * new bannerId, uid and dismissed flag first, then binds the same bannerId and uid again as the
 * WHERE key.
 */
package com.android.photopicker.core.banners;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class BannerStateUpdateAdapter extends EntityDeleteOrUpdateAdapter<BannerState> {
    @Override
    public final String createQuery() {
        return "UPDATE `banner_state` SET `bannerId` = ?,`uid` = ?,`dismissed` = ? WHERE `bannerId` = ? AND `uid` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, BannerState entity) {
        BannerState entity2 = entity;
        String str = entity2.bannerId;
        int i = entity2.uid;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, str);
        }
        statement.bindLong(2, i);
        statement.bindLong(3, entity2.dismissed ? 1L : 0L);
        // Positions 4 and 5 repeat positions 1 and 2, so the key columns keep their values and
        // only dismissed can change.
        String str2 = entity2.bannerId;
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, str2);
        }
        statement.bindLong(5, i);
    }
}
