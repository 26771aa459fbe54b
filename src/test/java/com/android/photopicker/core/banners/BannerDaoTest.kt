/*
 * Checks the two banner DAOs of PhotopickerDatabase against an in-memory Room database. Banner
 * state rows are replaced when the same id and uid are written again. Interaction rows looked up
 * for one app also include the row stored under uid 0 and package system.
 */
package com.android.photopicker.core.banners

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.android.photopicker.core.database.PhotopickerDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerDaoTest {
    /**
     * JUnit makes a new instance of the test class for each test, so every test starts with its
     * own empty in-memory database.
     */
    private val database =
        Room.inMemoryDatabaseBuilder(
                ApplicationProvider.getApplicationContext(),
                PhotopickerDatabase::class.java,
            )
            .build()

    @Test
    fun bannerStateIsStoredAndReadByIdAndUid() = runBlocking {
        val dao = database.bannerStateDao()
        dao.setBannerState(BannerState("search_offline", 10, dismissed = false))
        // The second write uses the same id and uid 10, so it replaces the first row and dismissed
        // = true comes back; uid 11 is kept as a separate row.
        dao.setBannerState(BannerState("search_offline", 10, dismissed = true))
        dao.setBannerState(BannerState("search_offline", 11, dismissed = false))

        assertEquals(BannerState("search_offline", 10, true), dao.getBannerState("search_offline", 10))
        assertEquals(false, dao.getBannerState("search_offline", 11)?.dismissed)
        assertNull(dao.getBannerState("missing", 10))
    }

    @Test
    fun interactionStatesOfAnAppComeWithTheSystemRows() = runBlocking {
        val dao = database.bannerInteractionStateDao()
        val own = BannerInteractionState(BannerDefinition.SEARCH_OFFLINE, 42, "com.example", false, 1)
        val system = BannerInteractionState(BannerDefinition.SEARCH_OFFLINE, 0, "system", true, 0)
        dao.setInteractionState(own)
        dao.setInteractionState(system)
        // This row has another uid and package, and it must not appear in the result for 42 and
        // com.example.
        dao.setInteractionState(own.copy(appUid = 43, packageName = "com.other"))
        // Writing own again with shownCount 2 replaces the earlier row, so the set holds only the
        // updated copy; the system row comes back beside it although neither its uid nor its
        // package matches.
        dao.setInteractionState(own.copy(shownCount = 2))

        assertEquals(
            setOf(own.copy(shownCount = 2), system),
            dao.getInteractionStates(42, "com.example").toSet(),
        )
    }
}
