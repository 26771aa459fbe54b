/*
 * Applies ResolvedRequestOptions as a function to an icon, a resolution and a Glide bitmap request
 * builder. It expects the returned request to carry that resolution under RESOLUTION_REQUESTED and
 * the icon's signature for that resolution.
 */
package com.android.photopicker.features.preview

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.android.photopicker.core.glide.RESOLUTION_REQUESTED
import com.android.photopicker.core.glide.Resolution
import com.android.photopicker.data.model.Icon
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResolvedRequestOptionsTest {
    @Test
    fun putsTheResolutionAndTheSignatureOnTheRequest() {
        val icon = Icon(Uri.parse("content://media/icon/1"))
        // The invoke operator is called straight on a new instance.
        val request =
            ResolvedRequestOptions()(
                icon,
                Resolution.FULL,
                Glide.with(ApplicationProvider.getApplicationContext<android.content.Context>()).asBitmap(),
            )

        assertEquals(Resolution.FULL, request.options.get(RESOLUTION_REQUESTED))
        assertEquals(icon.getSignature(Resolution.FULL), request.signature)
    }
}
