/*
 * Supplies the search offline banner's content. Its definition and its declaration both name
 * SEARCH_OFFLINE, it has no icon, and its title and message are read from string resources through
 * the composer it is given.
 */
package com.android.photopicker.features.search;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.photopicker.R;
import com.android.photopicker.core.banners.Banner;
import com.android.photopicker.core.banners.BannerDefinition;
import com.android.photopicker.core.banners.BannerDefinitions;
import com.android.photopicker.data.model.Icon;

/** The banner that tells the user search results may be incomplete while the device is offline. */
public final class SearchOfflineBanner implements Banner {
    @Override
    public BannerDefinition getBannerDefinition() {
        return BannerDefinition.SEARCH_OFFLINE;
    }

    @Override
    public BannerDefinitions getDeclaration() {
        return BannerDefinitions.SEARCH_OFFLINE;
    }

    /**
     * Returns null, so the banner never carries an icon.
     */
    @Override
    public Icon getIcon(GapComposer $composer) {
        return null;
    }

    /**
     * The title and message are resolved through the passed composer, so these builders must run
     * during composition, not from plain code.
     */
    @Override
    public String buildTitle(GapComposer $composer) {
        return StringResources_androidKt.stringResource(R.string.photopicker_search_offline_banner_title, $composer, 0);
    }

    @Override
    public String buildMessage(GapComposer $composer) {
        return StringResources_androidKt.stringResource(R.string.photopicker_search_offline_banner_message, $composer, 0);
    }
}
