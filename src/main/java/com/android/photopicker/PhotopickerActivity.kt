/*
 * onCreate must build everything before super.onCreate. It fetches the holder ViewModel, reuses
 * the retained component stored there or builds one from fresh modules, and builds a new activity
 * component on top of it; only then does it call super. The overridden
 * defaultViewModelProviderFactory reads activityComponent, so it works only after onCreate has
 * assigned it. The modules cache what their factories create, so retained objects such as the
 * ConfigurationManager survive configuration changes. The holder's onCleared dispatches the
 * retained lifecycle's cleared event, which runs listeners such as the background scope's cancel.
 */
package com.android.photopicker

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.photopicker.core.ActivityModule
import com.android.photopicker.core.LocalBannerManager
import com.android.photopicker.core.banners.BannerManagerImpl
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.navigation.PhotopickerNavGraph
import com.android.photopicker.features.categorygrid.inject.CategoryActivityRetainedModule
import com.android.photopicker.features.datescrubber.inject.DateScrubberActivityRetainedModule
import com.android.photopicker.features.search.inject.SearchActivityRetainedModule
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

private typealias RetainedComponent =
    `DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`

/**
 * The picker's activity. It builds the retained, activity and ViewModel components, hands the
 * caller and its search text to the configuration, and shows the picker's screens.
 */
class PhotopickerActivity : ComponentActivity() {
    /**
     * Re-read on each access; the application's lazy property returns the same component every
     * time.
     */
    private val singletonComponent
        get() = (application as PhotopickerApplication).singletonComponent

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var retainedComponent: RetainedComponent
        private set

    private lateinit var activityComponent:
        `DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityCImpl`

    /** Keeps the retained component across configuration changes and clears it at the end. */
    class RetainedComponentHolder : ViewModel() {
        /**
         * Stays null until the first onCreate for this ViewModelStore stores a component.
         */
        var component: RetainedComponent? = null

        /**
         * Does nothing when no component was ever stored.
         */
        override fun onCleared() {
            (component?.provideActivityRetainedLifecycleProvider?.get() as RetainedLifecycleImpl?)
                ?.dispatchOnCleared()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses NewInstanceFactory rather than the default factory, which would read
        // activityComponent before it is assigned.
        val holder =
            ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[
                RetainedComponentHolder::class.java]
        // After a rotation the holder returns the stored component; only the first onCreate builds
        // one and stores it.
        retainedComponent =
            holder.component
                ?: RetainedComponent(
                        singletonComponent,
                        ActivityModule(),
                        CategoryActivityRetainedModule(),
                        DateScrubberActivityRetainedModule(),
                        SearchActivityRetainedModule(),
                    )
                    .also { holder.component = it }
        activityComponent =
            `DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityCImpl`(
                singletonComponent,
                retainedComponent,
            )
        super.onCreate(savedInstanceState)

        val configurationManager =
            retainedComponent.provideConfigurationManagerProvider.get() as ConfigurationManager
        // callingPackage is null when the activity was not started for a result, and then no
        // caller is set.
        callingPackage?.let { caller ->
            configurationManager.setCaller(
                caller,
                packageManager.getPackageUid(caller, 0),
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(caller, 0)).toString(),
            )
        }
        // getStringExtra returns null when the extra is absent, and that null is passed on.
        configurationManager.setCallerSearchText(intent.getStringExtra(EXTRA_SEARCH_TEXT))

        val bannerManager = retainedComponent.provideBannerManagerProvider.get() as BannerManagerImpl
        setContent {
            MaterialTheme {
                // Without this provider, reading LocalBannerManager would hit its error default.
                CompositionLocalProvider(LocalBannerManager provides bannerManager) {
                    PhotopickerNavGraph()
                }
            }
        }
    }

    /** ViewModels come from the graph's factories; other classes go to the default factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() =
            @Suppress("UNCHECKED_CAST")
            HiltViewModelFactory(
                activityComponent.viewModelKeys as Map<Class<*>, Boolean>,
                super.defaultViewModelProviderFactory,
                `DaggerPhotopickerApplication_HiltComponents_SingletonC$ViewModelCBuilder`(
                    singletonComponent,
                    retainedComponent,
                ),
            )

    companion object {
        /** The text the caller asks the highlight section to search for. */
        const val EXTRA_SEARCH_TEXT = "com.android.photopicker.extra.SEARCH_TEXT"
    }
}
