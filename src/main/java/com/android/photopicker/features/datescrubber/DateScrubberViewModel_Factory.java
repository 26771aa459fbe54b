/*
 * Feeds the DateScrubberViewModel constructor from two DoubleCheck providers.
 */
package com.android.photopicker.features.datescrubber;

import com.android.photopicker.features.datescrubber.data.DateScrubberDataService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() constructs a fresh DateScrubberViewModel; any sharing comes only from what the providers return.
 */
public final class DateScrubberViewModel_Factory implements Provider {
    public final DoubleCheck scopeOverrideProvider;
    /**
     * Typed as the Provider interface, though the constructor only ever assigns a DoubleCheck to
     * it.
     */
    public final Provider dateScrubberDataServiceProvider;

    public DateScrubberViewModel_Factory(DoubleCheck scopeOverrideProvider, DoubleCheck dateScrubberDataServiceProvider) {
        this.scopeOverrideProvider = scopeOverrideProvider;
        this.dateScrubberDataServiceProvider = dateScrubberDataServiceProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in constructor argument order.
        CoroutineScope scopeOverride = (CoroutineScope) scopeOverrideProvider.get();
        DateScrubberDataService dateScrubberDataService = (DateScrubberDataService) dateScrubberDataServiceProvider.get();
        // The scope override may be null, because the ViewModel's constructor takes a nullable
        // CoroutineScope and the cast lets null through.
        return new DateScrubberViewModel(scopeOverride, dateScrubberDataService);
    }
}
