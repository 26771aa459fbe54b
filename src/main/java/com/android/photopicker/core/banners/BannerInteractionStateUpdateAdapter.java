/*
 * Rewrites an existing banner_interaction_states row from a BannerInteractionState, matching the
 * row by bannerId, appUid and packageName. Placeholders 1 to 5 take the new column values and 6 to
 * 8 take the key, all read from the same entity.
 */
package com.android.photopicker.core.banners;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class BannerInteractionStateUpdateAdapter extends EntityDeleteOrUpdateAdapter<BannerInteractionState> {
    @Override
    public final String createQuery() {
        return "UPDATE `banner_interaction_states` SET `bannerId` = ?,`appUid` = ?,`packageName` = ?,`isDismissed` = ?,`shownCount` = ? WHERE `bannerId` = ? AND `appUid` = ? AND `packageName` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, BannerInteractionState entity) {
        BannerInteractionState entity2 = entity;
        BannerDefinition bannerDefinition = entity2.bannerId;
        String packageName = entity2.packageName;
        int appUid = entity2.appUid;
        // Uses the same name-or-NULL mapping as the insert adapter, so both adapters store a
        // banner the same way.
        String value = bannerDefinition != null ? bannerDefinition.name() : null;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, value);
        }
        statement.bindLong(2, appUid);
        if (packageName == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, packageName);
        }
        statement.bindLong(4, entity2.isDismissed ? 1L : 0L);
        statement.bindLong(5, entity2.shownCount);
        // Primary key values for the WHERE clause.
        BannerDefinition keyDefinition = entity2.bannerId;
        String keyValue = keyDefinition != null ? keyDefinition.name() : null;
        if (keyValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, keyValue);
        }
        statement.bindLong(7, appUid);
        if (packageName == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, packageName);
        }
    }
}
