/*
 * Builds the suggestion area of the search view as three content bodies that share one class,
 * picked by bannerType. The banner body hands a SearchBannerContent to hideWhenState. The title
 * and faces bodies each emit a row layout node by hand: they open it with startReusableNode, set
 * its measure policy, composition locals, key hash and modifier, add children, then close it with
 * end(true). Children that may appear or vanish sit in replace groups, so the composer can match
 * slots between recompositions.
 */
package com.android.photopicker.features.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.android.photopicker.R
import com.android.photopicker.core.glide.GlideLoadable
import com.android.photopicker.core.glide.Resolution
import com.android.photopicker.core.glide.loadMedia
import com.android.photopicker.core.hideWhenState
import com.android.photopicker.data.model.Icon
import com.android.photopicker.features.search.model.SearchSuggestion

/**
 * An implementation of [Function3] that renders one of the suggestion list parts, selected by
 * [bannerType]:
 * - 0: the suggestions banner held in [second], hidden according to the selector in [first].
 * - 1: the suggestions title row, with the optional [Icon] in [first] described by [second].
 * - otherwise: a row of at most six face suggestions from [first], clicked through [second].
 */
class SearchBarSuggestionsContent(
    val bannerType: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        scope: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val composer1 = composer as GapComposer
        if (bannerType == 0) {
            val selector = first as SuggestionsBannerContentSelector
            val state = second as State<Any?>
            // Every branch uses this same skip test. When shouldExecute declines, skipToGroupEnd
            // reuses the last output, yet first and second are still cast before the test.
            if (composer1.shouldExecute(changed and 17 != 16, changed and 1)) {
                // The inner SearchBannerContent is built with bannerType 1, so the banner gets the
                // suggestion padding rather than the results padding. rememberComposableLambda
                // keeps the lambda under its key across recompositions of this scope.
                hideWhenState(
                    selector,
                    rememberComposableLambda(1269806459, SearchBannerContent(state, 1), composer1),
                    composer1,
                    48,
                )
            } else {
                composer1.skipToGroupEnd()
            }
        } else if (bannerType == 1) {
            val icon = first as Icon?
            val contentDescription = second as String?
            if (composer1.shouldExecute(changed and 17 != 16, changed and 1)) {
                val modifier = Modifier.padding(SUGGESTION_TITLE_ROW_PADDING)
                val policy =
                    rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer1, 48)
                // Emits the row's layout node directly.
                val hashCode = composer1.compositeKeyHashCode.hashCode()
                val map = composer1.currentCompositionLocalScope()
                val materialized = composer1.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                composer1.startReusableNode()
                // On first composition a new layout node is created. On later passes the existing
                // node at this position is reused and only updated.
                if (composer1.inserting) {
                    composer1.createNode(constructor)
                } else {
                    composer1.useNode()
                }
                // Updater.set applies a value only while inserting or when it differs from the
                // value stored for the node, so these calls are cheap on recomposition.
                Updater<ComposeUiNode>(composer1).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer1).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer1).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer1).set(materialized, ComposeUiNode.SetModifier)
                // The null and non-null icon cases use different replace group keys. Switching
                // between them therefore drops the old group's content instead of reusing its
                // slots, and the null group stays empty.
                if (icon == null) {
                    composer1.startReplaceGroup(-288862038)
                } else {
                    composer1.startReplaceGroup(-288862037)
                    loadMedia(
                        icon as GlideLoadable,
                        Resolution.THUMBNAIL,
                        Modifier.size(24.dp).clip(CircleShape),
                        contentDescription,
                        null,
                        composer1,
                        48,
                        16,
                    )
                }
                composer1.end(false)
                // The semantics block is created once, while the slot still holds Composer.Empty,
                // and is reused afterwards, so the Modifier gets the same instance on each pass.
                var semanticsBlock = composer1.rememberedValue()
                if (semanticsBlock === Composer.Empty) {
                    semanticsBlock = SearchCallback(4)
                    composer1.updateRememberedValue(semanticsBlock)
                }
                val spacerModifier =
                    Modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                // With an icon, the gap after it is the medium padding. Without one, the spacer
                // comes first and the text starts after the larger gap.
                Spacer(
                    composer1,
                    if (icon != null) spacerModifier.width(MEASUREMENT_MEDIUM_PADDING)
                    else spacerModifier.width(MEASUREMENT_LARGE_PADDING),
                )
                Text(
                    stringResource(R.string.photopicker_search_suggestions_text, composer1),
                    null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer1, 0, 0, 262142,
                )
                // Closes the row node opened by startReusableNode above.
                composer1.end(true)
            } else {
                composer1.skipToGroupEnd()
            }
        } else {
            val list = first as List<*>
            val onSuggestionClick = second as Function1<SearchSuggestion, Unit>
            if (composer1.shouldExecute(changed and 17 != 16, changed and 1)) {
                // For example, 4 suggestions get 8 dp gaps from the start. With 9 suggestions the
                // row uses SpaceAround and the loop below shows only the first six. An empty list
                // still emits the padded, full-width row with no children.
                val modifier = Modifier.padding(MEASUREMENT_LARGE_PADDING).fillMaxWidth()
                // A full row of six is spread out; shorter rows use fixed spacing.
                val policy =
                    rowMeasurePolicy(
                        if (list.size >= 6) Arrangement.SpaceAround
                        else Arrangement.spacedBy(8.dp, Alignment.Start),
                        Alignment.Top,
                        composer1,
                        0,
                    )
                // Emits the row's layout node directly.
                val hashCode = composer1.compositeKeyHashCode.hashCode()
                val map = composer1.currentCompositionLocalScope()
                val materialized = composer1.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(constructor)
                } else {
                    composer1.useNode()
                }
                Updater<ComposeUiNode>(composer1).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer1).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer1).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer1).set(materialized, ComposeUiNode.SetModifier)
                // All icons sit in one replace group, so the number of slots used inside it can
                // vary with the list size.
                composer1.startReplaceGroup(-798098751)
                for (suggestion in list.take(6) as List<SearchSuggestion>) {
                    val iconModifier =
                        Modifier.size(MEASUREMENT_FACE_SUGGESTION_ICON).clip(CircleShape)
                    // Uses or rather than || so both checks run: each one reads a slot, and
                    // skipping the second would shift the slots read by later calls. changed
                    // compares by equality, changedInstance by identity.
                    val invalid =
                        composer1.changed(onSuggestionClick) or composer1.changedInstance(suggestion)
                    var clickAction = composer1.rememberedValue()
                    // Remembered slots are matched by position in the loop. If the list changes
                    // order, the click action stored at a position may belong to another
                    // suggestion, and the identity check then forces a new action for the current
                    // one.
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = SearchSuggestionClick(onSuggestionClick, suggestion, 1)
                        composer1.updateRememberedValue(clickAction)
                    }
                    SuggestionIcon(
                        suggestion,
                        iconModifier.clickable(onClick = clickAction as () -> Unit),
                        composer1,
                        0,
                    )
                }
                // end(false) closes the replace group, then end(true) closes the row node.
                composer1.end(false)
                composer1.end(true)
            } else {
                composer1.skipToGroupEnd()
            }
        }
    }
}
