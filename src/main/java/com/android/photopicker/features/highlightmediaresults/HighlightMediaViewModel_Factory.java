/*
 * Creates HighlightMediaViewModel instances from five DoubleCheck providers, one per constructor
 * parameter.
 */
package com.android.photopicker.features.highlightmediaresults;

import com.android.photopicker.core.configuration.ConfigurationManager;
import com.android.photopicker.core.events.Events;
import com.android.photopicker.core.selection.Selection;
import com.android.photopicker.features.search.data.SearchDataService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() constructs a fresh HighlightMediaViewModel; any sharing comes only from what the providers return.
 */
public final class HighlightMediaViewModel_Factory implements Provider {
    public final DoubleCheck scopeOverrideProvider;
    /**
     * This field and the next three are typed as the Provider interface, though the constructor
     * only ever assigns DoubleCheck instances to them.
     */
    public final Provider selectionProvider;
    public final Provider searchDataServiceProvider;
    public final Provider configurationManagerProvider;
    public final Provider eventsProvider;

    /**
     * Providers are stored without null checks, so a null one surfaces as a NullPointerException
     * only when get() calls it.
     */
    public HighlightMediaViewModel_Factory(DoubleCheck scopeOverrideProvider, DoubleCheck selectionProvider, DoubleCheck searchDataServiceProvider, DoubleCheck configurationManagerProvider, DoubleCheck eventsProvider) {
        this.scopeOverrideProvider = scopeOverrideProvider;
        this.selectionProvider = selectionProvider;
        this.searchDataServiceProvider = searchDataServiceProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Each result is cast to its parameter's type; a mismatch throws ClassCastException and no
     * ViewModel is created. The scope override may come back null, in which case the ViewModel
     * falls back to its own viewModelScope.
     */
    @Override
    public final Object get() {
        // Values are fetched in constructor argument order.
        CoroutineScope scopeOverride = (CoroutineScope) scopeOverrideProvider.get();
        Selection selection = (Selection) selectionProvider.get();
        SearchDataService searchDataService = (SearchDataService) searchDataServiceProvider.get();
        ConfigurationManager configurationManager = (ConfigurationManager) configurationManagerProvider.get();
        Events events = (Events) eventsProvider.get();
        return new HighlightMediaViewModel(scopeOverride, selection, searchDataService, configurationManager, events);
    }
}
