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

/** Handed to the high platform's router, which holds it and asks it for nothing. */
object AdSourceRegistry

class GeneralNativeAdFactory
class GeneralNative2AdFactory
class GeneralNativeBannerAdFactory
class HighNativeAdFactory
class HighNative2AdFactory
class HighNativeBannerAdFactory
