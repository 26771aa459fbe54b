package com.android.photopicker.core.banners;

import android.content.Context;

import androidx.compose.runtime.GapComposer;

import com.android.photopicker.data.model.Icon;

/**
 * A banner that can be shown to the user, with its icon, title, message and an optional action.
 */
public interface Banner {

    /** Get the {@link BannerDefinition} of this banner. */
    BannerDefinition getBannerDefinition();

    /** Get the {@link BannerDefinitions} that declared this banner. */
    BannerDefinitions getDeclaration();

    /** Get the icon to be shown when this banner is shown. */
    Icon getIcon(GapComposer $composer);

    /** Get the title to be shown when this banner is shown. */
    String buildTitle(GapComposer $composer);

    /** Get the description to be shown when this banner is shown. */
    String buildMessage(GapComposer $composer);

    /** Get the label of the action button, or null when the banner has no action. */
    default String actionLabel(GapComposer $composer) {
        // Opens and at once closes an empty group so the composer's groups stay balanced.
        // Returning null means the banner shows no action button unless an implementation
        // overrides this.
        $composer.startReplaceGroup(1634001717);
        $composer.endReplaceGroup();
        return null;
    }

    /** Action handler that is executed when the action button is tapped. */
    default void onAction(Context context) {
        // Fails with a NullPointerException on a null context; otherwise the default action does
        // nothing.
        context.getClass();
    }
}
