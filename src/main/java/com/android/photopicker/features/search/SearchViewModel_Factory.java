/*
 * Builds SearchViewModel instances from six providers held in fields, one for each constructor
 * argument. On each get() it reads every provider once, casts each value to its argument's type
 * and passes them all to the constructor. If a provider returns a value of the wrong type, get()
 * throws ClassCastException before any view model exists.
 */
package com.android.photopicker.features.search;

import com.android.photopicker.core.banners.BannerManagerImpl;
import com.android.photopicker.core.configuration.ConfigurationManager;
import com.android.photopicker.core.events.Events;
import com.android.photopicker.core.selection.Selection;
import com.android.photopicker.features.search.data.SearchDataService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() constructs a fresh SearchViewModel; any sharing comes only from what the providers return.
 */
public final class SearchViewModel_Factory implements Provider {
    /**
     * The value may be null; a Java cast of null succeeds, and SearchViewModel then falls back to
     * viewModelScope.
     */
    public final DoubleCheck scopeOverrideProvider;
    public final Provider selectionProvider;
    public final Provider searchDataServiceProvider;
    public final Provider eventsProvider;
    public final Provider configurationManagerProvider;
    public final Provider bannerManagerProvider;

    /**
     * Every argument is a Dagger DoubleCheck, which keeps the first value its wrapped provider
     * returns, so view models from this factory share the same service instances.
     */
    public SearchViewModel_Factory(DoubleCheck scopeOverrideProvider, DoubleCheck selectionProvider, DoubleCheck searchDataServiceProvider, DoubleCheck eventsProvider, DoubleCheck configurationManagerProvider, DoubleCheck bannerManagerProvider) {
        this.scopeOverrideProvider = scopeOverrideProvider;
        this.selectionProvider = selectionProvider;
        this.searchDataServiceProvider = searchDataServiceProvider;
        this.eventsProvider = eventsProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.bannerManagerProvider = bannerManagerProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in constructor argument order.
        CoroutineScope scopeOverride = (CoroutineScope) scopeOverrideProvider.get();
        Selection selection = (Selection) selectionProvider.get();
        SearchDataService searchDataService = (SearchDataService) searchDataServiceProvider.get();
        Events events = (Events) eventsProvider.get();
        ConfigurationManager configurationManager = (ConfigurationManager) configurationManagerProvider.get();
        BannerManagerImpl bannerManager = (BannerManagerImpl) bannerManagerProvider.get();
        // The arguments must follow SearchViewModel's parameter order. Swapping two of them makes
        // the casts above throw at run time, because every field is an untyped Provider and the
        // compiler cannot catch the mistake.
        return new SearchViewModel(scopeOverride, selection, searchDataService, events, configurationManager, bannerManager);
    }
}
