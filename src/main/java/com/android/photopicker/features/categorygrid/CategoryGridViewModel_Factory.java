/*
 * Builds CategoryGridViewModel instances from four injected providers. The constructor stores
 * them, and get() reads each one and passes the values to the ViewModel's constructor.
 */
package com.android.photopicker.features.categorygrid;

import com.android.photopicker.core.events.Events;
import com.android.photopicker.core.selection.Selection;
import com.android.photopicker.features.categorygrid.data.CategoryDataService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() constructs a fresh CategoryGridViewModel; any sharing comes only from what the providers return.
 */
public final class CategoryGridViewModel_Factory implements Provider {
    public final DoubleCheck scopeOverrideProvider;
    public final Provider selectionProvider;
    public final Provider categoryDataServiceProvider;
    public final Provider eventsProvider;

    /**
     * All four arrive as DoubleCheck, which Dagger uses to compute a value once and return that
     * same value on later calls. Every ViewModel made here therefore receives the same scope,
     * selection, data service and events.
     */
    public CategoryGridViewModel_Factory(DoubleCheck scopeOverrideProvider, DoubleCheck selectionProvider, DoubleCheck categoryDataServiceProvider, DoubleCheck eventsProvider) {
        this.scopeOverrideProvider = scopeOverrideProvider;
        this.selectionProvider = selectionProvider;
        this.categoryDataServiceProvider = categoryDataServiceProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in constructor argument order.
        CoroutineScope scopeOverride = (CoroutineScope) scopeOverrideProvider.get();
        // Each provider result is cast to the constructor's parameter type, so a provider yielding
        // another type fails here with a ClassCastException.
        Selection selection = (Selection) selectionProvider.get();
        CategoryDataService categoryDataService = (CategoryDataService) categoryDataServiceProvider.get();
        Events events = (Events) eventsProvider.get();
        return new CategoryGridViewModel(scopeOverride, selection, categoryDataService, events);
    }
}
