package com.android.photopicker.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.android.photopicker.features.search.withComposer

/** Shows [content] unless [selector] says the current state hides it. */
@Composable
fun hideWhenState(selector: () -> Boolean, content: @Composable () -> Unit) {
    if (!selector()) content()
}

/** [hideWhenState] in the form lowered callers use. */
@JvmName("hideWhenStateLowered")
fun hideWhenState(selector: () -> Boolean, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    withComposer(composer) { hideWhenState(selector) { content(currentComposer, 0) } }
