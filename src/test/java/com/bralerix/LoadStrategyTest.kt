/*
 * Drives the load strategies by hand. The fake load records each started unit and keeps its result
 * callback, so each test answers the sources in a chosen order and then reads the outcome. outcome
 * starts as running, so a run that ends with no ad shows as null.
 */
package com.bralerix

import adconfig.AdSource
import adpack.AdPackConfig
import android.os.Looper
import loadstrategy.LoadStrategy
import loadstrategy.TimedLoadStrategy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strategies.DefaultLoadStrategy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadStrategyTest {
    /**
     * Three MAX native sources, unit1 to unit3, with priorities 3, 2 and 1.
     */
    private val sources = (1..3).map { AdSource("MAX", 4, 4 - it, "unit$it", false) }
    private val started = ArrayList<String>()
    private val answers = HashMap<String, (Any?) -> Unit>()
    private var outcome: Any? = "running"

    private fun run(strategy: LoadStrategy, parallelCount: Int) =
        strategy.run(sources, parallelCount, { source, result -> started += source.unitId; answers[source.unitId] = result }) { outcome = it }

    @Test
    fun sourcesLoadInOrderWithinTheParallelCountUntilTheFirstAd() {
        run(DefaultLoadStrategy, 2)
        assertEquals(listOf("unit1", "unit2"), started)
        answers.getValue("unit1")(null)
        assertEquals(listOf("unit1", "unit2", "unit3"), started)
        // unit3's ad ends the run, and unit2's later ad is ignored.
        answers.getValue("unit3")("ad3")
        answers.getValue("unit2")("ad2")
        assertEquals("ad3", outcome)
    }

    @Test
    fun singleStrategyLoadsOneAtATimeAndEndsWithNoAdWhenAllFail() {
        // The parallel count of 3 is capped at one, so each unit starts only after the one before
        // it fails.
        run(AdPackConfig.singleStrategy, 3)
        for (unit in listOf("unit1", "unit2", "unit3")) {
            assertEquals(unit, started.last())
            answers.getValue(unit)(null)
        }
        assertEquals(null, outcome)
    }

    @Test
    fun timedStrategyEndsWithNoAdWhenTheTimeRunsOut() {
        run(TimedLoadStrategy(3000), 1)
        // One millisecond short of the timeout, the run is still going.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999))
        assertEquals("running", outcome)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(null, outcome)
        answers.getValue("unit1")("late ad")
        assertEquals(null, outcome)
    }
}
