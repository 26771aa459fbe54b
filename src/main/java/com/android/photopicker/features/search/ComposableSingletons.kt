/*
 * Holds ready-made composable lambdas as top-level values, so each is created once and the same
 * instance can be passed wherever the search feature needs a tooltip, placeholder, icon or spacer
 * slot. The tooltip lambda nests the disabled-hint text inside a PlainTooltip. The icon lambdas
 * draw Material icons whose content descriptions come from string resources.
 */
package com.android.photopicker.features.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.android.photopicker.R

val disabledHintLambda: @Composable (() -> Unit) =
    @Composable {
        Text(text = stringResource(R.string.photopicker_search_disabled_hint))
    }

/**
 * Reuses disabledHintLambda as the tooltip body, so the tooltip text always matches the disabled
 * hint.
 */
val plainTooltipLambda: @Composable TooltipScope.() -> Unit =
    @Composable { PlainTooltip(content = disabledHintLambda) }

val searchBarPlaceHolderLambda: @Composable (() -> Unit) =
    @Composable { SearchBarPlaceHolder(false) }

val searchBarIconLambda: @Composable (() -> Unit) =
    @Composable {
        // Both callbacks are empty, so any event they receive changes nothing, while voice search
        // is still requested as shown.
        SearchBarIcon(false, onShowSearchSurface = {}, onTextChange = {}, showVoiceSearch = true)
    }

/**
 * Adds nothing to the column and only fills a slot that requires ColumnScope content.
 */
val columnScopeEmptyLambda: @Composable ColumnScope.() -> Unit =
    @Composable {}

val voiceSearchIconLambda: @Composable (() -> Unit) =
    @Composable {
        Icon(
            imageVector = Icons.Filled.Mic,
            contentDescription =
                stringResource(R.string.photopicker_search_voice_search_button_description)
        )
    }

val clearIconLambda: @Composable (() -> Unit) =
    @Composable {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.photopicker_search_clear_text)
        )
    }

val backIconLambda: @Composable (() -> Unit) =
    @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.photopicker_back_option)
        )
    }

/**
 * Gives each lazy list item it is used for a fixed vertical gap of MEASUREMENT_MEDIUM_PADDING.
 */
val spacerLambda: @Composable LazyItemScope.() -> Unit =
    @Composable { Spacer(modifier = Modifier.height(MEASUREMENT_MEDIUM_PADDING)) }
