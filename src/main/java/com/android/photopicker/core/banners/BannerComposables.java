/*
 * Holds the composable that Banner draws in its dismiss button, created once at class load.
 */
package com.android.photopicker.core.banners;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BannerComposables {
    public static final ComposableLambdaImpl DISMISS_LABEL;

    static {
        DISMISS_LABEL = new ComposableLambdaImpl(622129886, false, new DismissLabelContent());
    }
}
