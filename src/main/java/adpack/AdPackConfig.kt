/*
 * Holds the ad pack's shared one-at-a-time strategy and its log switch; log writes nothing unless
 * logEnabled is set.
 */
package adpack

import android.util.Log
import loadstrategy.LoadStrategy

object AdPackConfig {
    /** Loads one source at a time. */
    @JvmField
    val singleStrategy = LoadStrategy(1)

    @JvmField
    var logEnabled = false

    @JvmField
    var logTag = "AdPack"

    fun log(message: String) {
        if (logEnabled) Log.i(logTag, message)
    }
}
