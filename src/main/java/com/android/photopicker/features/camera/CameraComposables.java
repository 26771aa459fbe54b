package com.android.photopicker.features.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class CameraComposables {

    /**
     * This is a single static instance, reused wherever the lambda is referenced.
     */
    public static final ComposableLambdaImpl EMPTY_CONTENT;

    static {
        EMPTY_CONTENT = new ComposableLambdaImpl(1377326854, false, new Function2() {
            // Empty composable content: only honours the skip request.
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                // The body runs only when shouldExecute allows it; the low two bits of changed
                // decide whether skipping is permitted.
                if (!gapComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
    }
}
