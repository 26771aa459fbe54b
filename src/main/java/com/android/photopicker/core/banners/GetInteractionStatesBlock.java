/*
 * Reads every banner_interaction_states row that applies to one app and returns the rows as a list
 * of BannerInteractionState. A row applies when its appUid is the app's uid or 0 and its
 * packageName is the app's package or 'system'. The list therefore mixes the app's own rows with
 * shared rows. BannerInteractionStateDao_Impl runs it through DBUtil.performSuspending.
 */
package com.android.photopicker.core.banners;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GetInteractionStatesBlock implements Function1 {
    public final int appUid;
    public final String packageName;

    public GetInteractionStatesBlock(int appUid, String packageName) {
        this.appUid = appUid;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object obj) {
        // For appUid 10123 and package "a.b", the rows (10123, "a.b"), (0, "system"), (10123,
        // "system") and (0, "a.b") all match, but (10124, "a.b") does not. The query has no ORDER
        // BY, so the list order is not fixed.
        SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare("\n    SELECT * FROM banner_interaction_states\n    WHERE (appUid = ? OR appUid = 0)\n    AND (packageName = ? OR packageName = 'system')\n");
        try {
            _stmt.bindLong(1, appUid);
            _stmt.bindText(2, packageName);
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appUid");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDismissed");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shownCount");
            // Stays empty, not null, when no row matches.
            List<BannerInteractionState> result = new ArrayList<>();
            while (_stmt.step()) {
                String bannerIdText = _stmt.isNull(columnIndexOrThrow) ? null : _stmt.getText(columnIndexOrThrow);
                // Reverses the name() that the adapters store.
                BannerDefinition bannerId = bannerIdText != null ? BannerDefinition.valueOf(bannerIdText) : null;
                int rowAppUid = (int) _stmt.getLong(columnIndexOrThrow2);
                String rowPackageName = _stmt.isNull(columnIndexOrThrow3) ? null : _stmt.getText(columnIndexOrThrow3);
                boolean isDismissed = ((int) _stmt.getLong(columnIndexOrThrow4)) != 0;
                int shownCount = (int) _stmt.getLong(columnIndexOrThrow5);
                result.add(new BannerInteractionState(bannerId, rowAppUid, rowPackageName, isDismissed, shownCount));
            }
            return result;
        } finally {
            _stmt.close();
        }
    }
}
