/*
 * Tests two extensions: LazyGridState.itemIndexAtPosition, which maps an offset to the index of
 * the visible grid item under it, and getOrNull on LazyPagingItems, called as
 * LazyPagingItemsKt.getOrNull. The compose helper starts a bare ComponentActivity, sets the
 * content and idles the main looper before the test reads any state.
 */
package com.android.photopicker.extensions

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    private fun compose(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        // Without this idle, the queued composition and layout would not have run, and layoutInfo
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun itemIndexAtPositionFindsTheVisibleItemUnderThePosition() {
        lateinit var state: LazyGridState
        compose {
            state = rememberLazyGridState()
            // Two fixed columns in a 200 dp square, with 50 dp items: all six items fit, in three
            // rows of two.
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.size(200.dp), state) {
                items(6) { Text("$it", Modifier.size(50.dp)) }
            }
        }
        // Index 3 is the second item of the second row; a point one pixel inside its top-left
        // corner must give 3.
        val second = state.layoutInfo.visibleItemsInfo[3]

        assertEquals(3, state.itemIndexAtPosition(Offset(second.offset.x + 1f, second.offset.y + 1f)))
        // A y of 10,000 px lies below every row, so no item is found and the result is null.
        assertNull(state.itemIndexAtPosition(Offset(1f, 10_000f)))
    }

    @Test
    fun getOrNullIsNullOutsideTheItems() {
        lateinit var items: LazyPagingItems<String>
        compose { items = flowOf(PagingData.from(listOf("a", "b"))).collectAsLazyPagingItems() }

        // Index 1 is the last of the two items; -1 and 2 fall outside and give null instead of
        // throwing.
        assertEquals("b", LazyPagingItemsKt.getOrNull(items, 1))
        assertNull(LazyPagingItemsKt.getOrNull(items, -1))
        assertNull(LazyPagingItemsKt.getOrNull(items, 2))
    }
}
