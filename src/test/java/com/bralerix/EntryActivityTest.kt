/*
 * Starts the entry activity and checks its first screen, the logged SDK start and the token log
 * entry. It also checks that back finishes the activity and logs one report event.
 */
package com.bralerix

import app.wallpaper.home.WallpaperHomeFragment
import com.ikeyboard.theme.twinkleminnybowknot.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntryActivityTest : AppTest() {
    @Test
    fun startsOnTheWallpaperHomeAndStartsTheSdks() {
        val activity = start().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is WallpaperHomeFragment)
        assertTrue(logs("SdkStarter").single().endsWith("with key placeholder-sdk-key"))
        // The token result arrives later, so the test polls for its log entry.
        waitFor { logs("Token").isNotEmpty() }
    }

    @Test
    fun backFinishesAndReportsTheEvent() {
        val activity = start().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertTrue(logs("EventReporter").single().endsWith("splash_normal: back"))
    }
}
