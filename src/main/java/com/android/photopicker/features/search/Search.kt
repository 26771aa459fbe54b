/*
 * Draws the picker's search UI from the state held in SearchViewModel. When the search flag is
 * off, a tooltip-wrapped SearchBarContent bar appears in its place and nothing else is composed.
 * When the flag is on, the bar's input field reads and writes the view model's text and focus
 * flows, and the area below it shows either paged results or suggestions, depending on the query
 * and focus state. Each composable that has a JvmName twin can also be called in lowered form with
 * a Composer and changed flags. That form runs the composable inside a restart group with its own
 * fixed key (1001 to 1011) and registers an update object that recomposition calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.android.photopicker.features.search

import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.photopicker.R
import com.android.photopicker.core.components.MediaGrid
import com.android.photopicker.core.glide.Resolution
import com.android.photopicker.core.glide.loadMedia
import com.android.photopicker.features.search.model.SearchSuggestion
import com.android.photopicker.features.search.model.SearchSuggestionType

/**
 * PaddingValuesImpl takes start, top, end and bottom, so this gives 16dp on both sides and 8dp
 * above and below. SearchBarContent uses the same value for its bar, so the two search bars get
 * the same inset.
 */
internal val MEASUREMENT_SEARCH_BAR_PADDING = PaddingValuesImpl(16.dp, 8.dp, 16.dp, 8.dp)
val MEASUREMENT_MEDIUM_PADDING = 8.dp
val MEASUREMENT_LARGE_PADDING = 16.dp
val MEASUREMENT_FACE_SUGGESTION_ICON = 48.dp
val MEASUREMENT_SUGGESTION_BANNER_PADDING = 16.dp
val MEASUREMENT_RESULTS_BANNER_PADDING = 8.dp
val SUGGESTION_TITLE_ROW_PADDING = 16.dp
val TOOLTIP_ROUNDED_CORNERS_MEASURE = 8.dp
val TOOLTIP_WIDTH = 280.dp
val HIGHLIGHT_TOOLTIP_ELEVATION_MEASURE = 2.dp

/** The search on MAIN: the read-only bar and its hint while search is off, else the search. */
@Composable
fun Search(viewModel: SearchViewModel = viewModel()) {
    // Collecting the configuration as state means a change to the search flag recomposes this
    // function and switches between the two branches below.
    val configuration by viewModel.configurationManager.configuration.collectAsState()
    if (!configuration.flags.PICKER_SEARCH_ENABLED) {
        val tooltipState = rememberTooltipState()
        val scope = rememberCoroutineScope()
        TooltipBox(
            TooltipDefaults.rememberPlainTooltipPositionProvider(),
            plainTooltipLambda,
            tooltipState,
        ) {
            // The lambda is invoked directly with changed 0. Its low bit pair is then not 2, so
            // the body of SearchBarContent always runs instead of being skipped.
            SearchBarContent(scope, tooltipState, 1)(currentComposer, 0)
        }
        // Returning here keeps the interactive bar, the results and the suggestions out of the
        // composition while the flag is off.
        return
    }
    val text by viewModel._searchBarTextState.collectAsState()
    val focused by viewModel._searchBarFocusedState.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    // Focus is written straight into the view model's flow. This is how SearchInput's expansion
    // and focus events reach the `focused` value read above.
    val onFocusChange: (Boolean) -> Unit = { viewModel._searchBarFocusedState.value = it }
    // Leaving the search surface empties the query and the results.
    val onShowSearchSurface: (Boolean) -> Unit = { show ->
        if (!show) {
            // The text is cleared before focus is dropped. After both steps, the `when` below has
            // nothing to show.
            viewModel.onTextChange("")
            onFocusChange(false)
        }
    }
    Column {
        // The bar is never expanded and its content is empty, so suggestions and results are drawn
        // by this Column below the bar, not inside the bar.
        SearchBar(
            inputField = {
                SearchInput(text, focused, onFocusChange, onShowSearchSurface, { onFocusChange(false) }, Modifier,
                    currentComposer, 0)
            },
            expanded = false,
            onExpandedChange = {},
            modifier = Modifier.fillMaxWidth().padding(MEASUREMENT_SEARCH_BAR_PADDING),
            content = columnScopeEmptyLambda,
        )
        // A non-null query takes priority over focus. If the user is focused but has already
        // searched, results show. If the user is focused with a null query, suggestions show. If
        // neither holds, nothing is drawn.
        when {
            query != null -> SearchResults(viewModel)
            focused -> SearchSuggestions(viewModel)
        }
    }
}

/** The search bar's text field: typing shows suggestions, the search action runs a search. */
@Composable
fun SearchInput(
    query: String,
    isFocused: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onShowSearchSurface: (Boolean) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = viewModel(),
) {
    // The requester is remembered so the same instance stays attached to the field's modifier and
    // is also passed to the call after the field.
    val focusRequester = remember { FocusRequester() }
    val focusOwner = LocalFocusManager.current
    // Submitting runs performSearch first and then passes the text to SearchFocusClearer, which is
    // built from the surface, focus-manager and done callbacks. The trailing icon clears the text
    // while there is any; when the field is empty it offers voice search, which sets the text and
    // then searches it.
    SearchBarDefaults.InputField(
        query = query,
        onQueryChange = viewModel::onTextChange,
        onSearch = {
            viewModel.performSearch(it)
            SearchFocusClearer(onShowSearchSurface, focusOwner, onDone)(it)
        },
        expanded = isFocused,
        onExpandedChange = onFocusChange,
        modifier =
            modifier.focusRequester(focusRequester).onFocusChanged {
                // Only gaining focus is reported here. Focus is cleared through
                // onShowSearchSurface(false) or onDone, not through this listener.
                if (it.isFocused) onFocusChange(true)
            },
        placeholder = { SearchBarPlaceHolderContent(isFocused)(currentComposer, 0) },
        leadingIcon = {
            val onTextChange: (String) -> Unit = viewModel::onTextChange
            SearchBarIconOrFocusContent(onShowSearchSurface, onTextChange as (Boolean) -> Unit, isFocused)(
                currentComposer,
                0,
            )
        },
        trailingIcon = {
            val onVoiceSearch: (String) -> Unit = {
                viewModel.onTextChange(it)
                viewModel.performSearch(it)
            }
            if (query.isNotEmpty()) ClearSearchQueryIcon({ viewModel.onTextChange("") }, currentComposer, 0)
            else VoiceSearchIcon(onVoiceSearch, currentComposer, 0)
        },
    )
    SearchBarIconOrFocusContent(focusRequester, !isFocused, viewModel, 0)(currentComposer, 0)
}

/**
 * The lowered form does not pass a view model. The default viewModel() call inside the composable
 * resolves it.
 */
@JvmName("SearchInputLowered")
fun SearchInput(
    query: String,
    isFocused: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onShowSearchSurface: (Boolean) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = restartable(composer, 1001, SearchInputUpdate(query, isFocused, onFocusChange, onShowSearchSurface, onDone, modifier, changed)) {
    SearchInput(query, isFocused, onFocusChange, onShowSearchSurface, onDone, modifier)
}

/** The leading icon: back while the search surface shows, which leaves it, else a search icon. */
@Composable
fun SearchBarIcon(
    isSearchActive: Boolean,
    onShowSearchSurface: (Boolean) -> Unit,
    onTextChange: (String) -> Unit,
    showVoiceSearch: Boolean = false,
) {
    // The back button clears the text before it hides the search surface. The same order is used
    // in Search's onShowSearchSurface.
    if (isSearchActive) {
        IconButton(
            onClick = {
                onTextChange("")
                onShowSearchSurface(false)
            },
            content = backIconLambda,
        )
    } else {
        Icon(Icons.Filled.Search, contentDescription = null)
    }
}

@JvmName("SearchBarIconLowered")
fun SearchBarIcon(
    isSearchActive: Boolean,
    onShowSearchSurface: (Boolean) -> Unit,
    onTextChange: (Boolean) -> Unit,
    showVoiceSearch: Boolean,
    composer: Composer,
    changed: Int,
    default: Int,
) = restartable(
    composer,
    1002,
    SearchBarIconUpdate(isSearchActive, onShowSearchSurface, onTextChange, showVoiceSearch, changed, default),
) {
    SearchBarIcon(isSearchActive, onShowSearchSurface, onTextChange as (String) -> Unit, showVoiceSearch)
}

/** Gives the search bar the focus again when the picker resumes with the search focused. */
@Composable
fun RequestFocusOnResume(focusRequester: FocusRequester, clearFocus: Boolean, viewModel: SearchViewModel) {
    // The effect is keyed on clearFocus, so it runs again whenever that value changes, as well as
    // on every resume. Focus is requested only when clearFocus is false and the view model still
    // reports the bar as focused.
    LifecycleResumeEffect(clearFocus) {
        if (!clearFocus && viewModel._searchBarFocusedState.value) focusRequester.requestFocus()
        // The pause and dispose block is empty, because there is nothing to undo when the effect
        // leaves.
        onPauseOrDispose {}
    }
}

@JvmName("RequestFocusOnResumeLowered")
fun RequestFocusOnResume(
    focusRequester: FocusRequester,
    clearFocus: Boolean,
    viewModel: SearchViewModel,
    composer: Composer,
    changed: Int,
) = restartable(composer, 1003, SearchBarIconOrFocusContent(focusRequester, clearFocus, viewModel, changed)) {
    RequestFocusOnResume(focusRequester, clearFocus, viewModel)
}

@Composable
fun SearchBarPlaceHolder(isFocused: Boolean, modifier: Modifier? = null) {
    // A null modifier falls back to the empty Modifier.
    Text(stringResource(R.string.photopicker_search_placeholder_text), modifier ?: Modifier)
}

@JvmName("SearchBarPlaceHolderLowered")
fun SearchBarPlaceHolder(isFocused: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
    restartable(composer, 1004, SearchBarPlaceHolderContent(isFocused)) { SearchBarPlaceHolder(isFocused, modifier) }

/** Starts speech recognition; the recognized text is handed to [onVoiceSearch]. */
@Composable
fun VoiceSearchIcon(onVoiceSearch: (String) -> Unit) {
    // Only the first recognized string is used. For example, if EXTRA_RESULTS holds ["cats",
    // "hats"], onVoiceSearch receives "cats". If the data is missing, the extra is missing or the
    // list is empty, the callback is never called.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let(onVoiceSearch)
        }
    IconButton(onClick = ClearOrVoiceSearchAction(1, launcher), content = voiceSearchIconLambda)
}

@JvmName("VoiceSearchIconLowered")
fun VoiceSearchIcon(onVoiceSearch: Function1<*, *>, composer: Composer, changed: Int) =
    restartable(composer, 1005, SuggestionItemOrIconUpdate(changed, 2, onVoiceSearch)) {
        VoiceSearchIcon(onVoiceSearch as (String) -> Unit)
    }

/** Empties the query through [onTextChange]. */
@Composable
fun ClearSearchQueryIcon(onTextChange: (String) -> Unit) {
    IconButton(onClick = ClearOrVoiceSearchAction(0, onTextChange), content = clearIconLambda)
}

@JvmName("ClearSearchQueryIconLowered")
fun ClearSearchQueryIcon(onClear: Function0<*>, composer: Composer, changed: Int) =
    restartable(composer, 1006, SuggestionItemOrIconUpdate(changed, 1, onClear)) {
        ClearSearchQueryIcon { onClear() }
    }

/** Hides the suggestions' banner once the user types. */
class SuggestionsBannerContentSelector(private val text: String) : () -> Boolean {
    /**
     * The result is false for "" and true for any typed text, such as "c".
     * SearchBarSuggestionsContent passes this selector on to hideWhenState.
     */
    override fun invoke() = text.isNotEmpty()
}

/** The suggestions for the text: the banner, a row of faces, a title and the other suggestions. */
@Composable
fun SearchSuggestions(viewModel: SearchViewModel) {
    val suggestions by viewModel.suggestions.collectAsState()
    val text by viewModel._searchBarTextState.collectAsState()
    // The banner is kept as a State object rather than a delegated value, because
    // SearchBarSuggestionsContent casts its argument back to State.
    val banner = viewModel.suggestionsBanner.collectAsState()
    // A suggestion with a null displayText sets the text to "" and searches for "".
    val onClick: (SearchSuggestion) -> Unit = {
        viewModel.onTextChange(it.displayText.orEmpty())
        viewModel.performSearch(it.displayText.orEmpty())
    }
    // partition keeps the list order. Every non-FACE suggestion, HISTORY included, goes to others.
    val (faces, others) = suggestions.partition { it.type == SearchSuggestionType.FACE }
    // The banner stays above the list, so the list's scroll position cannot hide it.
    SearchBarSuggestionsContent(0, SuggestionsBannerContentSelector(text), banner)(Unit, currentComposer, 0)
    LazyColumn {
        if (faces.isNotEmpty()) {
            // The face row item is added only when at least one FACE suggestion exists.
            item(content = SearchFaceSuggestionsContent(faces, onClick, suggestions) as @Composable LazyItemScope.() -> Unit)
        }
        item(content = spacerLambda)
        // Type 1 with a null icon draws the title row without an image, and its spacer is 16dp
        // wide instead of 8dp.
        item { SearchBarSuggestionsContent(1, null, null)(this, currentComposer, 0) }
        itemsIndexed(others) { index, suggestion ->
            // The first and last cards of the list have round outer corners.
            val top = if (index == 0) 20 else 0
            // With three other suggestions, index 0 gets top 20 and bottom 0, index 1 gets 0 and
            // 0, and index 2 gets top 0 and bottom 20. A single suggestion gets 20 on all four
            // corners.
            val bottom = if (index == others.lastIndex) 20 else 0
            val onDelete: (SearchSuggestion) -> Unit = viewModel::deleteSuggestion
            // The same top value fills both top corners and the same bottom value fills both
            // bottom corners. Only HISTORY suggestions are marked deletable.
            SuggestionCard(suggestion, top, top, bottom, bottom, onClick,
                suggestion.type == SearchSuggestionType.HISTORY, onDelete, currentComposer, 0, 0)
        }
    }
}

/** At most six faces in a row; a tap runs the face's search. */
@Composable
fun ShowFaceSuggestions(faces: List<SearchSuggestion>, onSuggestionClick: (SearchSuggestion) -> Unit, count: Int) {
    // Type 2 keeps the first six faces. Six or more are spread with SpaceAround, and fewer are
    // spaced 8dp apart from the start.
    SearchBarSuggestionsContent(2, faces, onSuggestionClick)(Unit, currentComposer, 0)
}

@JvmName("ShowFaceSuggestionsLowered")
fun ShowFaceSuggestions(
    faces: List<SearchSuggestion>,
    onSuggestionClick: (SearchSuggestion) -> Unit,
    count: Int,
    composer: Composer,
    changed: Int,
) = restartable(composer, 1007, SearchSuggestionUpdate(faces, onSuggestionClick, count, changed)) {
    ShowFaceSuggestions(faces, onSuggestionClick, count)
}

/** The suggestion's icon, or one for its kind when it has none. */
@Composable
fun SuggestionIcon(suggestion: SearchSuggestion, modifier: Modifier) {
    val icon = suggestion.icon
    if (icon != null) {
        // The icon is loaded as a circular thumbnail, and displayText serves as its description.
        loadMedia(icon, Resolution.THUMBNAIL, modifier.clip(CircleShape), suggestion.displayText)
    } else {
        // HISTORY suggestions without an icon get the history vector. Every other kind gets the
        // search vector, drawn at 24dp.
        val vector = if (suggestion.type == SearchSuggestionType.HISTORY) Icons.Filled.History else Icons.Filled.Search
        Icon(vector, contentDescription = null, modifier = modifier.size(24.dp))
    }
}

@JvmName("SuggestionIconLowered")
fun SuggestionIcon(suggestion: SearchSuggestion, modifier: Modifier, composer: Composer, changed: Int) =
    restartable(composer, 1008, SearchSuggestionUpdate(suggestion, modifier, changed)) {
        SuggestionIcon(suggestion, modifier)
    }

/** One suggestion: its icon and text. */
@Composable
fun SuggestionItem(suggestion: SearchSuggestion) {
    // The row's padding and the gap between icon and text both use the 16dp large measure.
    Row(Modifier.padding(MEASUREMENT_LARGE_PADDING), verticalAlignment = Alignment.CenterVertically) {
        SuggestionIcon(suggestion, Modifier)
        Spacer(Modifier.width(MEASUREMENT_LARGE_PADDING))
        Text(suggestion.displayText.orEmpty())
    }
}

@JvmName("SuggestionItemLowered")
fun SuggestionItem(suggestion: SearchSuggestion, composer: Composer, changed: Int) =
    restartable(composer, 1009, SuggestionItemOrIconUpdate(changed, 0, suggestion)) {
        SuggestionItem(suggestion)
    }

/**
 * A suggestion's card, its corners rounded by the four percentages; a history suggestion's card
 * can be deleted. A long press shows the suggestion's tooltip.
 */
@Composable
fun SuggestionCard(
    suggestion: SearchSuggestion,
    topStart: Int,
    topEnd: Int,
    bottomEnd: Int,
    bottomStart: Int,
    onSuggestionClick: (SearchSuggestion) -> Unit,
    isDeletable: Boolean = false,
    onDelete: (SearchSuggestion) -> Unit = {},
) {
    // RoundedCornerShape's Int overload reads each corner as a percentage of the shape's size.
    val shape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
    // Deletable cards return early, so they are drawn without the TooltipBox used below.
    if (isDeletable) {
        DeletableSuggestionCard(suggestion, shape, onSuggestionClick, onDelete, currentComposer, 0)
        return
    }
    // The tooltip state and coroutine scope are remembered across recompositions and handed to
    // SuggestionTooltipContent together with the click callback.
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()
    TooltipBox(
        TooltipDefaults.rememberPlainTooltipPositionProvider(),
        SuggestionTooltipContent(onSuggestionClick, suggestion, scope, tooltipState)
            as @Composable TooltipScope.() -> Unit,
        tooltipState,
    ) {
        // The card fills the row's width and takes the shape computed from the corner percentages.
        Card(
            onClick = SearchSuggestionClick(onSuggestionClick, suggestion, 0),
            modifier = Modifier.fillMaxWidth(),
            shape = shape,
            content = SearchSuggestionItemContent(suggestion, 0) as @Composable ColumnScope.() -> Unit,
        )
    }
}

@JvmName("SuggestionCardLowered")
fun SuggestionCard(
    suggestion: SearchSuggestion,
    topStart: Int,
    topEnd: Int,
    bottomEnd: Int,
    bottomStart: Int,
    onSuggestionClick: Function1<*, *>,
    isDeletable: Boolean,
    onDelete: Function1<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = restartable(
    composer,
    1010,
    SuggestionCardUpdate(suggestion, topStart, topEnd, bottomEnd, bottomStart, onSuggestionClick,
        isDeletable, onDelete, changed, default),
) {
    SuggestionCard(suggestion, topStart, topEnd, bottomEnd, bottomStart,
        onSuggestionClick as (SearchSuggestion) -> Unit, isDeletable, onDelete as (SearchSuggestion) -> Unit)
}

/** A suggestion's card with a button that deletes it. */
@Composable
fun DeletableSuggestionCard(
    suggestion: SearchSuggestion,
    shape: Shape,
    primaryAction: (SearchSuggestion) -> Unit,
    secondaryAction: (SearchSuggestion) -> Unit,
) {
    // The card and the close button each build a SearchSuggestionClick for the same suggestion:
    // the card with the primary action and index 0, the button with the secondary action and index
    // 1.
    Card(
        onClick = SearchSuggestionClick(primaryAction, suggestion, 0),
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1 gives the suggestion all the width the button leaves, which keeps the
            // close button at the row's end.
            Box(Modifier.weight(1f)) { SuggestionItem(suggestion) }
            IconButton(onClick = SearchSuggestionClick(secondaryAction, suggestion, 1)) {
                // The button's content description is formatted with the suggestion's text, or ""
                // when that text is null.
                Icon(
                    Icons.Filled.Close,
                    stringResource(R.string.photopicker_search_delete_suggestion, suggestion.displayText.orEmpty()),
                )
            }
        }
    }
}

@JvmName("DeletableSuggestionCardLowered")
fun DeletableSuggestionCard(
    suggestion: SearchSuggestion,
    shape: Shape,
    primaryAction: Function1<*, *>,
    secondaryAction: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = restartable(
    composer,
    1011,
    DeletableSuggestionCardUpdate(suggestion, shape, primaryAction, secondaryAction, changed, 0),
) {
    DeletableSuggestionCard(suggestion, shape,
        primaryAction as (SearchSuggestion) -> Unit, secondaryAction as (SearchSuggestion) -> Unit)
}

/** The results of the last search, under their banner; a cell toggles its media's selection. */
@Composable
fun SearchResults(viewModel: SearchViewModel) {
    // Results are paged. The selection is collected so that grid cells redraw when
    // viewModel.selection::toggle changes it.
    val items = viewModel.searchResults.collectAsLazyPagingItems()
    val selection by viewModel.selection.flow.collectAsState()
    val banner = viewModel.resultsBanner.collectAsState()
    MediaGrid(items, selection, viewModel.selection::toggle) {
        // SearchBannerContent with type 0 and the results banner state is passed as MediaGrid's
        // trailing composable.
        SearchBannerContent(banner, 0)(currentComposer, 0)
    }
}
