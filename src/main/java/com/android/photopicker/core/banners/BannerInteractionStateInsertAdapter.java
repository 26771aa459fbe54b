/*
 * Writes one BannerInteractionState as a new banner_interaction_states row, filling the five
 * placeholders in column order from the entity's fields.
 */
package com.android.photopicker.core.banners;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class BannerInteractionStateInsertAdapter extends EntityInsertAdapter<BannerInteractionState> {
    @Override
    public final String createQuery() {
        return "INSERT INTO `banner_interaction_states` (`bannerId`,`appUid`,`packageName`,`isDismissed`,`shownCount`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, BannerInteractionState entity) {
        BannerInteractionState entity2 = entity;
        BannerDefinition bannerDefinition = entity2.bannerId;
        // A banner is stored by its constant name, which GetInteractionStatesBlock turns back into
        // a BannerDefinition with valueOf; a null bannerId becomes SQL NULL.
        String value = bannerDefinition != null ? bannerDefinition.name() : null;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, value);
        }
        statement.bindLong(2, entity2.appUid);
        String packageName = entity2.packageName;
        if (packageName == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, packageName);
        }
        // Booleans are stored as 1 or 0.
        statement.bindLong(4, entity2.isDismissed ? 1L : 0L);
        statement.bindLong(5, entity2.shownCount);
    }
}
