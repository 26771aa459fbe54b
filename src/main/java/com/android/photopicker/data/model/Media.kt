package com.android.photopicker.data.model

import android.net.Uri
import com.android.photopicker.core.events.Telemetry
import com.android.photopicker.core.glide.GlideLoadable
import com.android.photopicker.core.glide.Resolution
import com.bumptech.glide.signature.ObjectKey

/** A media item served by a media provider. */
sealed interface Media : GlideLoadable {
    val mediaId: String
    val mediaUri: Uri

    /** A still image. */
    data class Image(override val mediaId: String, override val mediaUri: Uri) : Media {
        override fun getSignature(resolution: Resolution?) = ObjectKey("$mediaUri-$resolution")

        override fun getLoadableUri() = mediaUri

        /** Where the media was made selectable; not part of its identity. */
        var selectableLocation: Telemetry.MediaLocation? = null
            internal set
    }

    companion object {
        /** [media], made selectable where it is shown, at [location]. */
        fun withSelectable(media: Media, location: Telemetry.MediaLocation, albumId: String?): Media =
            when (media) {
                is Image -> media.copy().also { it.selectableLocation = location }
            }
    }
}
