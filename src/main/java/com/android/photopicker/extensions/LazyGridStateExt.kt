/*
 * Finds the index of the visible grid item whose bounds contain a given position, or null when
 * none does.
 */
package com.android.photopicker.extensions

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.geometry.Offset

fun LazyGridState.itemIndexAtPosition(currentOffset: Offset): Int? {
    val candidate =
        layoutInfo.visibleItemsInfo.firstOrNull { lazyGridMeasuredItem ->
            val itemOffset = lazyGridMeasuredItem.offset.packedValue
            val itemSize = lazyGridMeasuredItem.size.packedValue
            val itemY = (itemOffset and 4294967295L).toInt()
            // Item offset and size pack plain ints, unlike the float-packed position below.
            val itemHeight = (itemSize and 4294967295L).toInt()
            // The position packs float coordinates: y in the low bits, x in the high bits.
            val positionY = Float.fromBits((4294967295L and currentOffset.packedValue).toInt()).toInt()
            // Bounds are inclusive: an item at y 100 with height 50 matches y 100 through 150, and
            // a point on a shared edge goes to the first item listed.
            if (itemY <= positionY && positionY <= itemY + itemHeight) {
                val itemX = (itemOffset shr 32).toInt()
                val itemWidth = (itemSize shr 32).toInt()
                val positionX = Float.fromBits((currentOffset.packedValue shr 32).toInt()).toInt()
                itemX <= positionX && positionX <= itemX + itemWidth
            } else {
                false
            }
        }
    return candidate?.index
}
