/*
 * A field starts null, and its factory fills it on the first get(), storing what it builds and
 * returning the stored value on later calls. The module lives inside the retained component that
 * RetainedComponentHolder keeps. Its instances therefore survive configuration changes and are
 * shared by every activity component built on that retained component.
 */
package com.android.photopicker.core

import android.os.UserHandle
import com.android.photopicker.core.banners.BannerManagerImpl
import com.android.photopicker.core.configuration.ConfigurationManager
import com.android.photopicker.core.database.DatabaseManager
import com.android.photopicker.core.events.Events
import com.android.photopicker.core.features.FeatureManager
import com.android.photopicker.core.selection.Selection
import com.android.photopicker.core.user.UserMonitor
import com.android.photopicker.data.DataServiceImpl
import com.android.photopicker.data.NotificationServiceImpl
import com.android.photopicker.data.PrefetchDataServiceImpl
import kotlinx.coroutines.CoroutineScope

/**
 * The bindings of one retained activity. The module holds each instance its factories create, so
 * each is created once, on its first get().
 */
class ActivityModule {
    @JvmField var backgroundScope: CoroutineScope? = null
    @JvmField var configurationManager: ConfigurationManager? = null
    @JvmField var databaseManager: DatabaseManager? = null
    /**
     * Filled with Process.myUserHandle() by ActivityModule_ProvideUserHandleFactory.
     */
    @JvmField var userHandle: UserHandle? = null
    @JvmField var userMonitor: UserMonitor? = null
    @JvmField var prefetchDataService: PrefetchDataServiceImpl? = null
    @JvmField var featureManager: FeatureManager? = null
    @JvmField var notificationService: NotificationServiceImpl? = null
    @JvmField var events: Events? = null
    @JvmField var dataService: DataServiceImpl? = null
    @JvmField var bannerManager: BannerManagerImpl? = null
    @JvmField var selection: Selection? = null
}
