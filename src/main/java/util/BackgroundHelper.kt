/*
 * Loads the bundled home background through Glide, tied to the activity's lifecycle, into the
 * given image view.
 */
package util

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.twinkleminnybowknot.R

object BackgroundHelper {
    /** Puts the home screen's background into [imageView]. */
    fun applyBackground(activity: Activity, imageView: ImageView) {
        Glide.with(activity).load(R.drawable.bg_home).into(imageView)
    }
}
