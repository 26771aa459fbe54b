package com.android.photopicker.features.preview

import com.android.photopicker.core.glide.GlideLoadable
import com.android.photopicker.core.glide.RESOLUTION_REQUESTED
import com.android.photopicker.core.glide.Resolution
import com.bumptech.glide.RequestBuilder

/** Sets some more common default RequestBuilder options to load a [GlideLoadable]. */
class ResolvedRequestOptions :
    Function3<
        @JvmSuppressWildcards GlideLoadable,
        @JvmSuppressWildcards Resolution,
        @JvmSuppressWildcards RequestBuilder<*>, RequestBuilder<*>,
    > {

    /**
     * Returns the given request builder options with the requested [Resolution] and the
     * [GlideLoadable]'s signature applied.
     */
    override fun invoke(
        item: GlideLoadable,
        resolution: Resolution,
        options: RequestBuilder<*>,
    ): RequestBuilder<*> {
        // The resolution goes into both the request option and the signature, so one item loaded
        // at different resolutions gets separate cache entries.
        return options
            // Set a custom option that will be piped through a glide transform so the
            // transform can avoid resizing if it isn't needed.
            .set(RESOLUTION_REQUESTED, resolution)
            // Add the GlideLoadable.getSignature to allow the loadable to control cache invalidation
            .signature(item.getSignature(resolution))
    }
}
