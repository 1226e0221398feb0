package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class ResourceLoader {
    object Compat {
        /** The drawable; throws when it can't be loaded. */
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable = ContextCompat.getDrawable(context, id)!!
    }
}
