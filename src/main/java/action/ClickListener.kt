package action

import android.view.View
import app.wallpaper.home.WallpaperHomeFragment
import com.bralerix.data.model.wallpaper.WallpaperContent
import com.bumptech.glide.Glide

/** Shows the tapped wallpaper (the view's tag) on top of the home screen. */
class ClickListener(private val fragment: WallpaperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        Glide.with(fragment).load((v.tag as WallpaperContent).imageUrl).into(fragment.binding.wallpaperIV)
    }
}
