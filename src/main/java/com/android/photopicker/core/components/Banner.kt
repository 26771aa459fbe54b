@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.android.photopicker.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.android.photopicker.core.LocalBannerManager
import com.android.photopicker.core.banners.Banner
import com.android.photopicker.core.banners.BannerComposables
import com.android.photopicker.core.glide.Resolution
import com.android.photopicker.core.glide.loadMedia
import kotlinx.coroutines.launch

/** The text of a banner's buttons, for the lowered Java content lambdas. */
@Composable fun BannerText(text: String) = Text(text)

/**
 * Shows [banner]: its icon, title and message, an action button when it has an action label, and
 * a dismiss button that runs [onDismiss].
 */
@Composable
fun Banner(banner: Banner, modifier: Modifier = Modifier, onDismiss: () -> Unit) {
    // The banner builds its texts through the composer, as lowered composables do.
    val composer = currentComposer as GapComposer
    val context = LocalContext.current
    Card(modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            banner.getIcon(composer)?.let { loadMedia(it, Resolution.THUMBNAIL, Modifier.size(24.dp)) }
            Column {
                Text(banner.buildTitle(composer), style = MaterialTheme.typography.titleSmall)
                Text(banner.buildMessage(composer), style = MaterialTheme.typography.bodySmall)
                Row(Modifier.align(androidx.compose.ui.Alignment.End)) {
                    banner.actionLabel(composer)?.let {
                        TextButton(onClick = { banner.onAction(context) }) { Text(it) }
                    }
                    TextButton(onClick = onDismiss) {
                        BannerComposables.DISMISS_LABEL(this, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/**
 * Shows [banner] while it is not null. [onDismiss] defaults to dismissing the banner through the
 * activity's BannerManager.
 */
@Composable
fun AnimatedBanner(banner: Banner?, modifier: Modifier = Modifier, onDismiss: (() -> Unit)? = null) {
    val bannerManager = LocalBannerManager.current
    val scope = rememberCoroutineScope()
    AnimatedVisibility(visible = banner != null) {
        banner?.let {
            val dismiss: () -> Unit =
                onDismiss ?: { scope.launch { bannerManager.markBannerAsDismissed(it) } }
            Banner(it, modifier, dismiss)
        }
    }
}

/** [AnimatedBanner] in the form lowered callers use. */
@JvmName("AnimatedBannerLowered")
fun AnimatedBanner(
    banner: Banner?,
    modifier: Modifier,
    onDismiss: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = (@Composable { AnimatedBanner(banner, modifier, onDismiss) } as (Composer, Int) -> Unit)(
    composer,
    changed,
)
