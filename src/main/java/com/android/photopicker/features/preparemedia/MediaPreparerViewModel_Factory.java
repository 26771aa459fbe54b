/*
 * Creates a MediaPreparerViewModel from three DoubleCheck providers, one per constructor
 * parameter.
 */
package com.android.photopicker.features.preparemedia;

import com.android.photopicker.core.events.Events;
import com.android.photopicker.core.selection.Selection;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() constructs a fresh MediaPreparerViewModel; any sharing comes only from what the providers return.
 */
public final class MediaPreparerViewModel_Factory implements Provider {
    public final DoubleCheck scopeOverrideProvider;
    /**
     * This field and eventsProvider are typed as the Provider interface, though the constructor
     * only assigns DoubleCheck instances to them.
     */
    public final Provider selectionProvider;
    public final Provider eventsProvider;

    /**
     * No null checks are made, so a null provider fails only once get() calls it.
     */
    public MediaPreparerViewModel_Factory(DoubleCheck scopeOverrideProvider, DoubleCheck selectionProvider, DoubleCheck eventsProvider) {
        this.scopeOverrideProvider = scopeOverrideProvider;
        this.selectionProvider = selectionProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * The override scope may be null, since the constructor's parameter is nullable. Any other
     * cast mismatch throws ClassCastException before construction.
     */
    @Override
    public final Object get() {
        // Values are fetched in constructor argument order.
        CoroutineScope scopeOverride = (CoroutineScope) scopeOverrideProvider.get();
        Selection selection = (Selection) selectionProvider.get();
        Events events = (Events) eventsProvider.get();
        return new MediaPreparerViewModel(scopeOverride, selection, events);
    }
}
