package com.android.photopicker

import android.content.Intent
import android.provider.DeviceConfig
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.android.photopicker.core.configuration.NAMESPACE_MEDIAPROVIDER
import com.android.photopicker.stubs.StandInMediaProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: Robolectric is the picker's Android host here. This does the host's part only: it
 * registers the stand-in media provider loaded from the data file named by `photopicker.media`,
 * sets the device's configuration flags given as system properties of their names, launches
 * PhotopickerActivity (with the caller's search text from `photopicker.searchText`, if given) and
 * prints the screen's semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class PhotopickerStart {
    @get:Rule val composeRule = createEmptyComposeRule()

    @Test
    fun start() {
        Robolectric.setupContentProvider(StandInMediaProvider::class.java, MediaStore.AUTHORITY)
            .load(File(System.getProperty("photopicker.media")))
        // The device's configuration: each flag given on the command line, unset ones stay off.
        for (flag in listOf("picker_search_enabled", "picker_offline_banners_enabled")) {
            System.getProperty(flag)?.let { DeviceConfig.setProperty(NAMESPACE_MEDIAPROVIDER, flag, it, false) }
        }
        val intent =
            Intent(ApplicationProvider.getApplicationContext(), PhotopickerActivity::class.java)
                .putExtra(PhotopickerActivity.EXTRA_SEARCH_TEXT, System.getProperty("photopicker.searchText"))
        // A person uses the picker by touch.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        ActivityScenario.launch<PhotopickerActivity>(intent)
        composeRule.waitForIdle()
        println(composeRule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE))
    }
}
