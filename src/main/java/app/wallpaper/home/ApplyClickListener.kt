package app.wallpaper.home

import android.app.WallpaperManager
import android.view.View
import androidx.core.graphics.drawable.toBitmap

/** The apply button: makes the wallpaper shown on the home screen the device's wallpaper. */
class ApplyClickListener(private val fragment: WallpaperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val wallpaper = fragment.binding.wallpaperIV.drawable ?: return
        WallpaperManager.getInstance(v.context).setBitmap(wallpaper.toBitmap())
    }
}
