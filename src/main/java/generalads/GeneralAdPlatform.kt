/*
 * Loads AdMob native sources, reporting the unified native ad on success and null on failure; any
 * other format is answered null at once, without a request.
 */
package generalads

import adconfig.AdSource
import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import platform.AdPlatform
import routing.AdSourceRouter

/** AdMob: loads native sources. */
class GeneralAdPlatform(val router: AdSourceRouter) : AdPlatform("AdMob") {
    override fun load(activity: Activity, source: AdSource, result: (Any?) -> Unit) {
        // Format 4 is native in the format codes.
        if (source.format != 4) return result(null)
        AdLoader.Builder(activity, source.unitId).forUnifiedNativeAd { result(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) = result(null)
            }).build().loadAd(AdRequest.Builder().build())
    }
}
