package startup

import adsetup.AdInitState
import android.util.Log
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

object AdSdkConfig {
    /** Runs the callback parked while AppLovin was starting, once. */
    @JvmField
    val INIT_LISTENER = AppLovinSdk.SdkInitializationListener {
        AdInitState.pendingCallback?.let {
            AdInitState.pendingCallback = null
            it.onInitialized()
        }
    }
}

/** Logs the instance-id token, or why there is none. */
object TokenCompleteListener : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        if (task.isSuccessful) Log.i("Token", "instance id token: " + task.result?.token)
        else Log.w("Token", "instance id token request failed", task.exception)
    }
}
