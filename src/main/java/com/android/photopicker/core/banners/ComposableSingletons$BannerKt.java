package com.android.photopicker.core.banners;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$BannerKt {
    public static final ComposableLambdaImpl lambda$622129886;

    static {
        ComposableSingletons$BannerKt$$ExternalSyntheticLambda0 dismissLabel = new ComposableSingletons$BannerKt$$ExternalSyntheticLambda0();
        // One shared instance is built when the class loads, so every dismiss button reuses the
        // same label lambda.
        lambda$622129886 = new ComposableLambdaImpl(622129886, false, dismissLabel);
    }
}
