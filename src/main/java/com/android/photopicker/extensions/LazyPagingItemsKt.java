/*
 * Returns the paging item at an index, or null when the index falls outside zero to the item
 * count.
 */
package com.android.photopicker.extensions;

import androidx.paging.compose.LazyPagingItems;

public abstract class LazyPagingItemsKt {
    public static final Object getOrNull(LazyPagingItems lazyPagingItems, int index) {
        if (index >= 0 && index < lazyPagingItems.getItemCount()) {
            return lazyPagingItems.get(index);
        }
        return null;
    }
}
