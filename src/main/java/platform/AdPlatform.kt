package platform

import adconfig.AdSource
import android.app.Activity

/** An ad network, named as the sources' platform. */
abstract class AdPlatform(val name: String) {
    /** Loads [source] and answers its ad, or null when none loads. */
    abstract fun load(activity: Activity, source: AdSource, result: (Any?) -> Unit)
}

object AdManager {
    @JvmField
    val platforms = ArrayList<AdPlatform>()
}
