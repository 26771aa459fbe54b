package com.android.photopicker.core.glide

import com.bumptech.glide.load.Option

/** The size at which a [GlideLoadable] is requested. */
enum class Resolution {
    THUMBNAIL,
    FULL,
}

/** The request option that carries the requested [Resolution] through a Glide load. */
val RESOLUTION_REQUESTED: Option<Resolution> =
    Option.memory("com.android.photopicker.core.glide.RESOLUTION_REQUESTED", Resolution.THUMBNAIL)
