/*
 * Builds an AlbumGridViewModel on demand by pulling a coroutine scope, a selection, a data service
 * and an events object from four injected providers and passing them to its constructor. Each get
 * call creates a new view model, and whether the dependencies are shared between view models
 * depends on the providers.
 */
package com.android.photopicker.features.albumgrid;

import com.android.photopicker.core.events.Events;
import com.android.photopicker.core.selection.Selection;
import com.android.photopicker.data.DataServiceImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AlbumGridViewModel_Factory implements Provider {
    public final DoubleCheck scopeOverrideProvider;
    public final Provider selectionProvider;
    public final Provider dataServiceProvider;
    public final Provider eventsProvider;

    public AlbumGridViewModel_Factory(DoubleCheck scopeOverrideProvider, DoubleCheck selectionProvider, DoubleCheck dataServiceProvider, DoubleCheck eventsProvider) {
        this.scopeOverrideProvider = scopeOverrideProvider;
        this.selectionProvider = selectionProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Reads each provider in constructor-argument order and casts the result, so a provider that
     * yields another type fails here with a ClassCastException.
     */
    @Override
    public final Object get() {
        CoroutineScope coroutineScope = (CoroutineScope) scopeOverrideProvider.get();
        Selection selection = (Selection) selectionProvider.get();
        DataServiceImpl dataServiceImpl = (DataServiceImpl) dataServiceProvider.get();
        Events events = (Events) eventsProvider.get();
        return new AlbumGridViewModel(coroutineScope, selection, dataServiceImpl, events);
    }
}
