/*
 * Shows a GlideLoadable in Compose through GlideImage, letting a transformation adjust Glide's
 * request before it runs. The composable form does the work. The second form picks the options
 * from its default flags and then invokes the composable form with the composer it was given.
 */
package com.android.photopicker.core.glide

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.android.photopicker.features.preview.ResolvedRequestOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/** Loads [media] at [resolution] through Glide, with [requestBuilderTransformation] applied. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun loadMedia(
    media: GlideLoadable,
    resolution: Resolution,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    requestBuilderTransformation: ((GlideLoadable, Resolution, RequestBuilder<*>) -> RequestBuilder<*>)? =
        ResolvedRequestOptions(),
) {
    // The uri from getLoadableUri is what Glide loads. A null transformation leaves the request
    // unchanged, and the result is cast so that GlideImage accepts it.
    GlideImage(media.getLoadableUri(), contentDescription, modifier) { request ->
        @Suppress("UNCHECKED_CAST")
        (requestBuilderTransformation?.invoke(media, resolution, request) ?: request)
            as RequestBuilder<Drawable>
    }
}

/** [loadMedia] in the form lowered callers use; bit 16 of [default] defaults the options. */
@JvmName("loadMediaLowered")
fun loadMedia(
    media: GlideLoadable,
    resolution: Resolution,
    modifier: Modifier,
    contentDescription: String?,
    options: ((GlideLoadable, Resolution, RequestBuilder<*>) -> RequestBuilder<*>)?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // With default set to 16, options is ignored and a fresh ResolvedRequestOptions is used. With
    // default 0, options passes through as given; a null value then means no transformation.
    val requestOptions = if (default and 16 != 0) ResolvedRequestOptions() else options
    (@Composable { loadMedia(media, resolution, modifier, contentDescription, requestOptions) }
        as (Composer, Int) -> Unit)(composer, changed)
}
