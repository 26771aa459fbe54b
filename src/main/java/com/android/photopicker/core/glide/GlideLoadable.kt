package com.android.photopicker.core.glide

import android.net.Uri
import com.bumptech.glide.load.Key

/** Something Glide can load for the picker, such as a media item or an icon. */
interface GlideLoadable {

    /** The cache key of this item at the given [resolution]. */
    fun getSignature(resolution: Resolution?): Key

    /** The content uri Glide reads this item from. */
    fun getLoadableUri(): Uri
}
