/*
 * Looks up the banner_state row for one bannerId and uid on the connection it is given. It returns
 * that row as a BannerState, or null when no row matches. BannerStateDao_Impl passes an instance
 * of it to DBUtil.performSuspending.
 */
package com.android.photopicker.core.banners;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class GetBannerStateBlock implements Function1 {
    public final String bannerId;
    public final int uid;

    public GetBannerStateBlock(String bannerId, int uid) {
        this.bannerId = bannerId;
        this.uid = uid;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        SQLiteStatement _stmt = _connection.prepare("SELECT * from banner_state WHERE bannerId=? AND uid = ?");
        try {
            if (bannerId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, bannerId);
            }
            _stmt.bindLong(2, uid);
            // SELECT * gives no fixed column order, so each index is found by name, and a missing
            // column throws.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dismissed");
            BannerState bannerState = null;
            // Only the first matching row is read; any others are ignored.
            if (_stmt.step()) {
                String text = _stmt.isNull(columnIndexOrThrow) ? null : _stmt.getText(columnIndexOrThrow);
                int i = (int) _stmt.getLong(columnIndexOrThrow2);
                bannerState = new BannerState(text, i, ((int) _stmt.getLong(columnIndexOrThrow3)) != 0);
            }
            return bannerState;
        } finally {
            _stmt.close();
        }
    }
}
