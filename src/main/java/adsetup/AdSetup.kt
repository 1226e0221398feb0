package adsetup

object AdInitState {
    @JvmField
    var initialized = false

    /** Run once the AppLovin SDK is initialized. */
    @JvmField
    var pendingCallback: InitCallback? = null

    interface InitCallback {
        fun onInitialized()
    }
}

/** Handed to the high platform's router; no job asks it for anything. */
object AdSourceRegistry

class GeneralNativeAdFactory
class GeneralNative2AdFactory
class GeneralNativeBannerAdFactory
class HighNativeAdFactory
class HighNative2AdFactory
class HighNativeBannerAdFactory
