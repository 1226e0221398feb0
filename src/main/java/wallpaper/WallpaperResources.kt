package wallpaper

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.ikeyboard.theme.twinkleminnybowknot.R

object WallpaperResources {
    /** The theme's own wallpaper, shown until another is picked. */
    fun defaultWallpaper(resources: Resources): Drawable = ResourcesCompat.getDrawable(resources, R.drawable.default_wallpaper, null)!!
}
