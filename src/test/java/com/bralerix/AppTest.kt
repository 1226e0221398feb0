/*
 * Base for the Robolectric tests. start runs the entry activity through create, start, resume and
 * visible. waitFor polls a condition while advancing the main looper and fails after ten seconds.
 * Firebase instances are cleared after each test so the next start can initialize again.
 */
package com.bralerix

import android.os.Looper
import com.bralerix.ui.entry.EntryActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Starts the app as its launcher does, and waits for its work off the main thread. */
abstract class AppTest {
    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    fun start() = Robolectric.buildActivity(EntryActivity::class.java).setup()

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
}
