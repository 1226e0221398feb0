package adconfig

/** Format codes: 0 interstitial, 1 rewarded, 2 app open (the fullscreen ones), 4 native, 7 MREC. */
class AdFormat {
    object Formats {
        @JvmField
        val fullscreenFormats = setOf(0, 1, 2)
    }
}

/** A usable source of a placement. */
class AdSource(
    @JvmField val platform: String, @JvmField val format: Int, @JvmField val priority: Int,
    @JvmField val unitId: String, @JvmField val flag: Boolean
)

/** A source as configured; any of its values may be missing. */
class AdSourceConfig(
    @JvmField val format: Int?, @JvmField val unitId: String?, @JvmField val priority: Int?, @JvmField val platform: String?
) {
    @JvmField
    var flag: Int? = null
}

/** A placement as configured; [defaultsMask] marks the arguments that were left at their defaults. */
class PlacementConfig(
    @JvmField val id: String?, @JvmField val sourceGroups: List<List<AdSourceConfig?>?>?, @JvmField val defaultFormat: Int?,
    @JvmField val loadMode: Int?, @JvmField val timeoutMillis: Long?, defaultsMask: Int
) {
    @JvmField
    var parallelCount: Int? = null

    @JvmField
    var primaryFlag: Int? = null

    @JvmField
    var secondaryFlag: Int? = null

    override fun toString() = "PlacementConfig($id)"
}
