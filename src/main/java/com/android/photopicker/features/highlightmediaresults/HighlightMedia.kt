/*
 * Composes the highlight section for the caller's search text, along with the small pieces it is
 * built from. HighlightMedia collects the query, paged media, album suggestions, selection and
 * configuration from HighlightMediaViewModel. On each composition it derives a
 * HighlightSectionState from the paging load state, then draws either three placeholders or a
 * header row, a single-row media grid and album chips. The pieces are invoked through Lambda
 * classes that take a numeric first argument plus the values each piece needs.
 */
package com.android.photopicker.features.highlightmediaresults

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.photopicker.R
import com.android.photopicker.core.LocalNavController
import com.android.photopicker.core.components.MediaGridItem
import com.android.photopicker.core.features.LocationParams
import com.android.photopicker.features.search.SearchViewModel
import java.text.DateFormat

val TOOLTIP_CONTENT_HORIZONTAL_PADDING = 12.dp
val TOOLTIP_CONTENT_VERTICAL_PADDING = 8.dp
/**
 * Shared by the media grid and its loading placeholder, so both take the same height.
 */
val HIGHLIGHT_MEDIA_ROW_HEIGHT = 120.dp

/**
 * The highlight section for the caller's search text: placeholders while loading, then the query
 * with its see-all button and info tooltip, its media, and a chip for each suggested album.
 */
@Composable
fun HighlightMedia(params: LocationParams, modifier: Modifier, viewModel: HighlightMediaViewModel) {
    val query by viewModel.query.collectAsState()
    // Without caller search text the query is null and the section composes nothing; all the
    // collection below starts only once a query exists.
    val search = query ?: return
    val items = viewModel.media.collectAsLazyPagingItems()
    val albums by viewModel.albumQueries.collectAsState()
    val selection = viewModel.selection.flow.collectAsState()
    val configuration by viewModel.configurationManager.configuration.collectAsState()
    val searchViewModel: SearchViewModel = viewModel()
    val navController = LocalNavController.current
    // A remembered holder whose value is overwritten on every composition, so it follows the
    // latest load state.
    val sectionState = remember { LoadingStateInitializer() }
    // Loading is tested before the item count. A refresh still in flight with zero items reads as
    // LOADING, not EMPTY; zero items after the refresh ends reads as EMPTY.
    sectionState.value =
        when {
            items.loadState.refresh is LoadState.Loading -> HighlightSectionState.LOADING
            items.itemCount == 0 -> HighlightSectionState.EMPTY
            else -> HighlightSectionState.READY
        }
    Column(modifier.padding(16.dp)) {
        // 0..2 yields three placeholders. Returning from the Column skips the header, grid and
        // chips until the refresh finishes.
        if (sectionState.value == HighlightSectionState.LOADING) {
            (0..2).forEach { HighlightPlaceholderLambda(it)() }
            return@Column
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            val seeAll = HighlightActionLambda(1, search, searchViewModel)
            // In the EMPTY state the header still shows, but itemCount is 0, so the see-all button
            // is disabled.
            HighlightQueryAndSeeAllButtonLambda(search.searchQuery, seeAll, items.itemCount > 0)()
            // Persistent, so the tooltip stays shown until it is dismissed rather than hiding
            // after a timeout. The state and the composition's coroutine scope both go to the info
            // button's click action.
            val tooltipState = rememberTooltipState(isPersistent = true)
            val scope = rememberCoroutineScope()
            TooltipBox(
                TooltipDefaults.rememberPlainTooltipPositionProvider(),
                TooltipContentLambda(configuration),
                tooltipState,
            ) {
                IconButton(onClick = HighlightActionLambda(0, scope, tooltipState)) {
                    Icon(Icons.Outlined.Info, stringResource(R.string.photopicker_hsr_info))
                }
            }
        }
        // Fixed(1) in a horizontal grid gives a single row that scrolls sideways, at a fixed
        // height of 120 dp.
        LazyHorizontalGrid(GridCells.Fixed(1), Modifier.height(HIGHLIGHT_MEDIA_ROW_HEIGHT)) {
            // The click action casts its item to MediaGridItem.MediaItem before toggling that
            // media in the selection, so it throws ClassCastException if given any other item
            // kind.
            items(
                items.itemCount,
                itemContent =
                    HighlightGridItemLambda(
                        items,
                        { item -> viewModel.selection.toggle((item as MediaGridItem.MediaItem).media) },
                        false,
                        DateFormat.getDateInstance(),
                        selection,
                    ),
            )
        }
        // One suggested album fills the width; several share a row.
        if (albums.size == 1) {
            // single() cannot throw here, because the size was checked to be 1.
            val album = albums.single().album
            // Visibility is the constant true, so the chip is always shown.
            AnimatedVisibility(
                true,
                content = SuggestionsChipItemLambda(album.displayName, HighlightActionLambda(2, navController, album)),
            )
        } else {
            // With zero albums this Row is composed empty.
            Row {
                albums.forEach {
                    // Each chip gets its own click action, built from the navigation controller
                    // and that chip's album.
                    val onClick = HighlightActionLambda(2, navController, it.album)
                    SuggestionsChipLambda(it.album.displayName, Modifier.padding(end = 8.dp), onClick)()
                }
            }
        }
    }
}

/** The label above the section's recent media. */
@Composable
fun RecentsLabel() {
    Text(stringResource(R.string.photopicker_recents_label), style = MaterialTheme.typography.titleSmall)
}

/** Stands in for the query while the section loads. */
@Composable
fun HighlightQueryPlaceholder() {
    Placeholder(stringResource(R.string.photopicker_hsr_loading_query), Modifier.size(160.dp, 24.dp))
}

/** Stands in for the media while the section loads. */
@Composable
fun HighlightMediaPlaceholder() {
    Placeholder(
        stringResource(R.string.photopicker_hsr_loading_media),
        Modifier.fillMaxWidth().height(HIGHLIGHT_MEDIA_ROW_HEIGHT),
    )
}

@Composable
private fun Placeholder(description: String, modifier: Modifier) {
    // An empty Box sized only by the caller's modifier. Padding comes before background, so the 4
    // dp above and below stay unpainted. The content description lets accessibility services
    // announce what is loading.
    androidx.compose.foundation.layout.Box(
        modifier
            .padding(vertical = 4.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .semantics { contentDescription = description }
    )
}

/** The section's query, as a title. */
@Composable
fun HighlightText(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium)
}

/** The query, and a button that runs its search. */
@Composable
fun HighlightQueryAndSeeAllButton(query: String, onSeeAll: () -> Unit, seeAllButtonEnabled: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        HighlightTextContentLambda(1, query)()
        // When disabled, the button is drawn greyed out and ignores clicks.
        TextButton(onClick = onSeeAll, enabled = seeAllButtonEnabled) {
            Text(stringResource(R.string.photopicker_hsr_see_all))
        }
    }
}

/** A chip for a suggested album. */
@Composable
fun SuggestionsChip(text: String, modifier: Modifier, onClick: () -> Unit) {
    SuggestionChip(onClick = onClick, label = { Text(text) }, modifier = modifier)
}
