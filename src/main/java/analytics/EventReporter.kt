package analytics

import android.content.Context
import android.util.Log

object EventReporter {
    /** Records the event in the log. */
    @JvmStatic
    fun report(context: Context, category: String, action: String) {
        Log.i("EventReporter", "${context.packageName} $category: $action")
    }
}
