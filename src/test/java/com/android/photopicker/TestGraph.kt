package com.android.photopicker

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.provider.DeviceConfig
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.android.photopicker.core.ActivityModule
import com.android.photopicker.core.ApplicationModule
import com.android.photopicker.core.configuration.NAMESPACE_MEDIAPROVIDER
import com.android.photopicker.features.categorygrid.inject.CategoryActivityRetainedModule
import com.android.photopicker.features.datescrubber.inject.DateScrubberActivityRetainedModule
import com.android.photopicker.features.search.inject.SearchActivityRetainedModule
import com.android.photopicker.stubs.StandInMediaProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import android.os.Looper
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The sample data file that README's start command loads too. */
val SAMPLE_MEDIA = File(System.getProperty("user.dir"), "../samples/media.csv")

/** Registers the stand-in media provider, loaded with the sample data file. */
fun registerSampleMediaProvider() {
    Robolectric.setupContentProvider(StandInMediaProvider::class.java, MediaStore.AUTHORITY)
        .load(SAMPLE_MEDIA)
}

/** Sets the picker's DeviceConfig flags. */
fun setFlags(search: Boolean, offlineBanners: Boolean) {
    DeviceConfig.setProperty(NAMESPACE_MEDIAPROVIDER, "picker_search_enabled", "$search", false)
    DeviceConfig.setProperty(NAMESPACE_MEDIAPROVIDER, "picker_offline_banners_enabled", "$offlineBanners", false)
}

/** The singleton and retained components, built as the start builds them. */
fun retainedComponent(
    activityModule: ActivityModule = ActivityModule()
): `DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` {
    val singleton =
        `DaggerPhotopickerApplication_HiltComponents_SingletonC$SingletonCImpl`(
            ApplicationContextModule(ApplicationProvider.getApplicationContext()),
            ApplicationModule(),
        )
    return `DaggerPhotopickerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(
        singleton,
        activityModule,
        CategoryActivityRetainedModule(),
        DateScrubberActivityRetainedModule(),
        SearchActivityRetainedModule(),
    )
}

/** Takes the default network away, as the connectivity callbacks report it. */
fun goOffline() {
    val connectivity =
        ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
}

/**
 * Starts the picker as the start command does: the stand-in provider with the sample file, used
 * by touch, called by [caller] (installed with [callerLabel]) with [searchText].
 */
fun launchPicker(
    searchText: String? = null,
    caller: String? = null,
    callerLabel: String = "Example caller",
): PhotopickerActivity {
    registerSampleMediaProvider()
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    val context = ApplicationProvider.getApplicationContext<Context>()
    val intent =
        Intent(context, PhotopickerActivity::class.java)
            .putExtra(PhotopickerActivity.EXTRA_SEARCH_TEXT, searchText)
    val controller = Robolectric.buildActivity(PhotopickerActivity::class.java, intent)
    caller?.let {
        val info = PackageInfo().apply {
            packageName = it
            applicationInfo = ApplicationInfo().apply {
                packageName = it
                nonLocalizedLabel = callerLabel
            }
        }
        shadowOf(context.packageManager).installPackage(info)
        shadowOf(controller.get()).setCallingPackage(it)
    }
    return controller.setup().get()
}

/**
 * Runs what a test leaves on the main looper once the compose rule is done. Robolectric drops it
 * before the next test, and Compose's UI dispatcher then waits for it forever.
 */
class IdleMainLooperAfterTest : TestRule {
    override fun apply(base: Statement, description: Description) =
        object : Statement() {
            override fun evaluate() =
                try {
                    base.evaluate()
                } finally {
                    shadowOf(Looper.getMainLooper()).idle()
                }
        }
}
