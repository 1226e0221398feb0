/*
 * Loads ads into placements kept in a shared registry. A placement loader flattens its groups into
 * one ordered list and hands it to its load strategy, which calls back with each source to try.
 * Each source is loaded by the registered platform whose name matches, and the run ends with the
 * first ad or with null. Alias loaders forward to their target, and group loaders preload each
 * member they find by id in the registry.
 */
package adloader

import adconfig.AdSource
import adpack.AdPackConfig
import android.app.Activity
import loadstrategy.LoadStrategy
import platform.AdManager

abstract class AdLoader(val id: String, val isFullScreen: Boolean) {
    /** Drops the ad held. */
    open fun clear() {}

    abstract fun preload(activity: Activity)
}

object AdLoaderRegistry {
    @JvmField
    val loaders = ArrayList<AdLoader>()

    @JvmStatic
    fun find(id: String) = loaders.firstOrNull { it.id == id }
}

/** A placement: its groups in order, each group's sources by priority, loaded through [strategy]. */
class PlacementAdLoader(
    id: String, val groups: List<List<AdSource>>, val primary: Boolean, val parallelCount: Int,
    val strategy: LoadStrategy, isFullScreen: Boolean, val secondary: Boolean
) : AdLoader(id, isFullScreen) {
    var ad: Any? = null
    var loading = false

    override fun clear() {
        ad = null
    }

    override fun preload(activity: Activity) {
        // If an ad is already held or a run is in progress, preload does nothing, so repeated
        // calls start at most one run.
        if (ad != null || loading) return
        loading = true
        strategy.run(groups.flatten(), parallelCount, { source, result ->
            val platform = AdManager.platforms.firstOrNull { it.name == source.platform }
            // A source that names no registered platform counts as failed, so the strategy moves
            // on to the next one.
            if (platform == null) result(null) else platform.load(activity, source) {
                AdPackConfig.log("$id: ${source.platform} ${source.unitId} " + if (it == null) "failed" else "loaded")
                result(it)
            }
        }) {
            loading = false
            ad = it
            AdPackConfig.log("$id: " + if (it == null) "no ad" else "ad ready")
        }
    }
}

/** Another id for [target]. */
class AliasAdLoader(id: String, val target: AdLoader, isFullScreen: Boolean) : AdLoader(id, isFullScreen) {
    override fun clear() = target.clear()

    override fun preload(activity: Activity) = target.preload(activity)
}

/** A set of loaders, by their ids in the set's order. */
class GroupAdLoader(id: String, val ids: List<String>, isFullScreen: Boolean) : AdLoader(id, isFullScreen) {
    override fun preload(activity: Activity) = ids.forEach { AdLoaderRegistry.find(it)?.preload(activity) }
}
