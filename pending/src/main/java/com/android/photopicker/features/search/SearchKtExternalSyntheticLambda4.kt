package com.android.photopicker.features.search

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Search bar content. With [classId] 0 it draws the read-only input field, which reacts to clicks
 * through the tooltip state; with any other value it draws the search bar holding that field.
 */
class SearchKtExternalSyntheticLambda4(
    val scope: CoroutineScope,
    val tooltipState: TooltipStateImpl,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 of changed forces the body to run; a low bit pair equal to 2 means the inputs are
     * unchanged, so the group may be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composer.Companion.Empty
        when (classId) {
            0 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val defaults = SearchBarDefaults
                    val colors: TextFieldColors = TextFieldDefaults.colors_0hiis_0(
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.surface,
                        0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, gapComposer, 2147483646, 4095)
                    // The click handler captures scope and tooltipState, so it is rebuilt when
                    // either instance changes; otherwise the remembered handler is reused.
                    val invalid = gapComposer.changedInstance(scope) or gapComposer.changedInstance(tooltipState)
                    // Remembered slots are read in call order, so these four reads must keep their
                    // order or each would pick up another's value.
                    var onClick = gapComposer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = SearchKtExternalSyntheticLambda15(0, scope, tooltipState)
                        gapComposer.updateRememberedValue(onClick)
                    }
                    val modifier = ClickableKt.`clickable_oSLSa3U$default`(Modifier.Companion, false,
                        null, onClick as Function0<*>, 15)
                    var onQueryChange = gapComposer.rememberedValue()
                    // These handlers capture nothing, so they are created on the first composition
                    // only and never invalidated.
                    if (onQueryChange === empty) {
                        onQueryChange = SearchKtExternalSyntheticLambda5(1)
                        gapComposer.updateRememberedValue(onQueryChange)
                    }
                    var onSearch = gapComposer.rememberedValue()
                    if (onSearch === empty) {
                        onSearch = SearchKtExternalSyntheticLambda5(2)
                        gapComposer.updateRememberedValue(onSearch)
                    }
                    var onExpandedChange = gapComposer.rememberedValue()
                    if (onExpandedChange === empty) {
                        onExpandedChange = SearchKtExternalSyntheticLambda5(0)
                        gapComposer.updateRememberedValue(onExpandedChange)
                    }
                    // The field shows an empty query and its edit and search handlers do nothing;
                    // user input reaches it only through the click modifier.
                    defaults.InputField("", onQueryChange as Function1<*, *>, onSearch as Function1<*, *>, false,
                        onExpandedChange as Function1<*, *>, modifier, false,
                        `ComposableSingletons$SearchKt`.`lambda$1229823247`,
                        `ComposableSingletons$SearchKt`.`_lambda$_1267693586`, null, colors, gapComposer, 114847158,
                        2560)
                } else {
                    // Skipping leaves the previously composed field in place.
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                    // Container and divider colors come from the current theme, so they follow
                    // theme changes on recomposition.
                    val colors: SearchBarColors = SearchBarDefaults.colors_Klgx_Pg(
                        (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.surfaceContainer,
                        (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.outlineVariant, gapComposer,
                        0, 4)
                    val modifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth,
                        SearchKt.MEASUREMENT_SEARCH_BAR_PADDING)
                    // The input field is this class with classId 0 and the same scope and
                    // tooltipState; the fixed key keeps one lambda instance across recompositions.
                    val inputField: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(-1886514317,
                        SearchKtExternalSyntheticLambda4(scope, tooltipState, 0), gapComposer)
                    var onExpandedChange = gapComposer.rememberedValue()
                    // Same no-op expansion handler as the field.
                    if (onExpandedChange === empty) {
                        onExpandedChange = SearchKtExternalSyntheticLambda5(0)
                        gapComposer.updateRememberedValue(onExpandedChange)
                    }
                    SearchBarKt.SearchBar_Y92LkZI(inputField, false, onExpandedChange as Function1<*, *>, modifier,
                        null, colors, null, `ComposableSingletons$SearchKt`.`_lambda$_43580870`, gapComposer,
                        805309878)
                } else {
                    // Skipping leaves the previously composed bar in place.
                    gapComposer.skipToGroupEnd()
                }
            }
        }
    }
}
