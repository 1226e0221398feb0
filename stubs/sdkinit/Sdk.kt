// Stand-in for the outside SDK that EntryActivity starts with its key (R.string.ad_test_6); the SDK can't be had here.
package sdkinit

import android.content.Context
import android.util.Log

class SdkOptions {
    @JvmField
    var key: String? = null
}

object SdkStarter {
    @JvmStatic
    fun start(context: Context, options: SdkOptions) {
        val key = requireNotNull(options.key?.takeIf { it.isNotBlank() }) { "no SDK key" }
        Log.i("SdkStarter", "SDK started for ${context.packageName} with key $key")
    }
}
