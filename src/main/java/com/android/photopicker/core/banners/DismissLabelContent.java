/*
 * Supplies the content of a text button as a Compose function of the row scope, composer and
 * change flags, drawing the localized dismiss-banner label with BannerKt.BannerText.
 */
package com.android.photopicker.core.banners;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.photopicker.R;
import com.android.photopicker.core.components.BannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DismissLabelContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScopeInstance $this$TextButton = (RowScopeInstance) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Integer) obj3).intValue();
        // Throws NullPointerException when no row scope is passed.
        $this$TextButton.getClass();
        GapComposer gapComposer = (GapComposer) $composer;
        // With $changed 16, (16 & 17) is 16, so the first argument is false; when shouldExecute
        // returns false, the label is not rebuilt and skipToGroupEnd jumps past the group.
        if (gapComposer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            BannerKt.BannerText(StringResources_androidKt.stringResource(R.string.photopicker_dismiss_banner_button_label, gapComposer, 0), gapComposer, 0);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
