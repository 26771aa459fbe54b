@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.android.photopicker.features.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/*
 * The forms in which the lowered (compiled) composables of this package call the library: each
 * runs the library's composable with the caller's composer.
 */

/** Runs the composable [block] with an explicit [composer], as lowered callers do. */
@Suppress("UNCHECKED_CAST")
internal fun <T> withComposer(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T)(composer, 0)

/**
 * Runs [content] in a restart group whose recomposition calls [restart], as a lowered composable
 * registers its update lambda.
 */
internal fun restartable(
    composer: Composer,
    key: Int,
    restart: (Composer, Int) -> Unit,
    content: @Composable () -> Unit,
) {
    val group = composer.startRestartGroup(key)
    withComposer(group) { content() }
    group.endRestartGroup()?.updateScope(restart)
}

/** Ends the current node, or the current replace group. */
internal fun GapComposer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

internal fun GapComposer.currentCompositionLocalScope() = currentCompositionLocalMap

internal fun Composer.materializeModifier(modifier: Modifier) = materialize(modifier)

internal fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    composer: Composer,
    changed: Int,
) = withComposer(composer) {
    androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

internal fun rememberComposableLambda(key: Int, block: Any, composer: Composer) =
    withComposer(composer) {
        androidx.compose.runtime.internal.rememberComposableLambda(key, true, block)
    }

internal fun stringResource(id: Int, composer: Composer) =
    withComposer(composer) { androidx.compose.ui.res.stringResource(id) }

internal fun Spacer(composer: Composer, modifier: Modifier) = withComposer(composer) { Spacer(modifier) }

/** The lowered form of material3's Text: the text, then the defaulted style arguments. */
internal fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    textDecoration: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: Any?,
    style: Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = withComposer(composer) { Text(text, modifier ?: Modifier) }
