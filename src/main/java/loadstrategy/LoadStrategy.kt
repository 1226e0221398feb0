package loadstrategy

import adconfig.AdSource
import android.os.Handler
import android.os.Looper

/**
 * Tries the sources in their order, as many at once as the placement's parallel count and [maxParallel]
 * allow, and ends with the first ad that loads, or with null once every source has failed.
 */
open class LoadStrategy(private val maxParallel: Int = Int.MAX_VALUE) {
    open fun run(sources: List<AdSource>, parallelCount: Int, load: (AdSource, (Any?) -> Unit) -> Unit, done: (Any?) -> Unit) {
        var next = 0
        var running = 0
        var ended = false
        fun fill() {
            while (!ended && running < minOf(parallelCount, maxParallel) && next < sources.size) {
                running++
                load(sources[next++]) { ad ->
                    if (!ended) {
                        running--
                        if (ad != null || running == 0 && next == sources.size) {
                            ended = true
                            done(ad)
                        } else fill()
                    }
                }
            }
        }
        fill()
    }
}

/** The default order, ended with no ad when [timeoutMillis] runs out first. */
class TimedLoadStrategy(private val timeoutMillis: Long) : LoadStrategy() {
    override fun run(sources: List<AdSource>, parallelCount: Int, load: (AdSource, (Any?) -> Unit) -> Unit, done: (Any?) -> Unit) {
        var ended = false
        val once: (Any?) -> Unit = { if (!ended) { ended = true; done(it) } }
        Handler(Looper.getMainLooper()).postDelayed({ once(null) }, timeoutMillis)
        super.run(sources, parallelCount, load, once)
    }
}
