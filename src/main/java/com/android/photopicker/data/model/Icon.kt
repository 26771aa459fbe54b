package com.android.photopicker.data.model

import android.net.Uri
import com.android.photopicker.core.glide.GlideLoadable
import com.android.photopicker.core.glide.Resolution
import com.bumptech.glide.signature.ObjectKey

/** An icon served by a media provider at [uri], loaded through Glide. */
data class Icon(val uri: Uri) : GlideLoadable {

    override fun getSignature(resolution: Resolution?) = ObjectKey("$uri-$resolution")

    override fun getLoadableUri() = uri
}
