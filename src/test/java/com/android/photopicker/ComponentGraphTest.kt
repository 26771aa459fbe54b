/*
 * Checks that the retained component built on an ActivityModule creates its services only when
 * first asked for and then keeps handing out the same instance. It starts from a fresh module,
 * calls get() twice on each listed provider, and checks that the module's fields were filled and
 * match what the providers return. It also checks the singleton network monitor.
 */
package com.android.photopicker

import com.android.photopicker.core.ActivityModule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentGraphTest {
    @Test
    fun handsOutOneInstanceOfEachServiceCreatedOnFirstGet() {
        val module = ActivityModule()
        val retained = retainedComponent(module)
        // These checks must come before any get(), since the first get() fills these fields.
        assertNull(module.dataService)
        assertNull(module.notificationService)
        assertNull(module.prefetchDataService)

        val providers =
            with(retained) {
                listOf(
                    provideBackgroundScopeProvider, provideConfigurationManagerProvider,
                    provideDatabaseManagerProvider, provideUserHandleProvider,
                    provideUserMonitorProvider, providePrefetchDataServiceProvider,
                    provideFeatureManagerProvider, provideNotificationServiceProvider,
                    provideEventsProvider, provideDataServiceProvider, provideBannerManagerProvider,
                    provideSelectionProvider, provideCategoryDataServiceProvider,
                    provideDateScrubberDataServiceProvider, provideSearchDataServiceProvider,
                )
            }
        // Both calls must return the identical object; a provider that built a new value on every
        // call would fail here.
        providers.forEach { assertSame(it.get(), it.get()) }
        assertSame(module.dataService, retained.provideDataServiceProvider.get())
        // The notification service is only checked to exist, not compared with its provider's
        // value.
        assertNotNull(module.notificationService)
        assertSame(module.prefetchDataService, retained.providePrefetchDataServiceProvider.get())
        // The network monitor is reached through the singleton component, not the retained list
        // above.
        with(retained.singletonCImpl) {
            assertSame(provideNetworkMonitorProvider.get(), provideNetworkMonitorProvider.get())
        }
    }
}
