/*
 * Loads AppLovin MAX sources by format: native (4) through a native loader that reports the MaxAd,
 * and MREC (7) through an ad view that reports the view itself. Any other format gets null
 * straight away.
 */
package highads

import adconfig.AdSource
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import platform.AdPlatform
import routing.AdSourceRouter

/** AppLovin MAX: loads native and MREC sources. */
class HighAdPlatform(val router: AdSourceRouter) : AdPlatform("MAX") {
    override fun load(activity: Activity, source: AdSource, result: (Any?) -> Unit) {
        when (source.format) {
            4 -> MaxNativeAdLoader(source.unitId, activity).run {
                setNativeAdListener(object : MaxNativeAdListener() {
                    // The rendered native view is dropped; the strategy gets the MaxAd.
                    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) = result(ad)
                    override fun onNativeAdLoadFailed(unitId: String, error: MaxError) = result(null)
                })
                loadAd()
            }
            7 -> MaxAdView(source.unitId, MaxAdFormat.MREC, activity).run {
                setListener(object : MaxAdViewAdListener {
                    // this@run is the MaxAdView, so an MREC result is the loaded view, not the
                    // MaxAd.
                    override fun onAdLoaded(ad: MaxAd) = result(this@run)
                    override fun onAdLoadFailed(unitId: String, error: MaxError) = result(null)
                    // Display, click and resize events are ignored; only the load outcome reaches
                    // the strategy.
                    override fun onAdDisplayed(ad: MaxAd) {}
                    override fun onAdHidden(ad: MaxAd) {}
                    override fun onAdClicked(ad: MaxAd) {}
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
                    override fun onAdExpanded(ad: MaxAd) {}
                    override fun onAdCollapsed(ad: MaxAd) {}
                })
                loadAd()
            }
            else -> result(null)
        }
    }
}
