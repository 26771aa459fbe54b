package com.android.photopicker.extensions;

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.Iterator;

public abstract class LazyGridStateKt {
    /**
     * Returns the index of the first visible item whose bounds contain the position, or null when
     * no item does or nothing is visible.
     */
    public static final Integer itemIndexAtPosition_Uv8p0NA(LazyGridState lazyGridState, long currentOffset) {
        Object candidate;
        lazyGridState.getClass();
        Iterator it = lazyGridState.getLayoutInfo().visibleItemsInfo.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            LazyGridMeasuredItem lazyGridMeasuredItem = (LazyGridMeasuredItem) candidate;
            long itemOffset = lazyGridMeasuredItem.offset;
            long itemSize = lazyGridMeasuredItem.size;
            // Item offset and size pack ints: y and height in the low 32 bits, x and width in the
            // high 32 bits.
            int itemY = (int) (itemOffset & 4294967295L);
            int itemHeight = (int) (itemSize & 4294967295L);
            // The position packs float coordinates: y in the low bits, x in the high bits.
            int positionY = (int) Float.intBitsToFloat((int) (4294967295L & currentOffset));
            // Edges are inclusive, so a point on a shared border matches whichever item comes
            // first in the visible list.
            if (itemY <= positionY && positionY <= itemY + itemHeight) {
                int itemX = (int) (itemOffset >> 32);
                int itemWidth = (int) (itemSize >> 32);
                int positionX = (int) Float.intBitsToFloat((int) (currentOffset >> 32));
                if (itemX <= positionX && positionX <= itemX + itemWidth) {
                    break;
                }
            }
        }
        LazyGridMeasuredItem lazyGridMeasuredItem2 = (LazyGridMeasuredItem) candidate;
        if (lazyGridMeasuredItem2 != null) {
            return Integer.valueOf(lazyGridMeasuredItem2.index);
        }
        return null;
    }
}
