package app.wallpaper.home

import com.google.android.material.appbar.AppBarLayout

/** Gives the tabs their collapsed look once the bar has scrolled away, and their expanded look otherwise. */
class HomeAppBarOffsetListener(private val fragment: WallpaperHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) = with(fragment) {
        val collapsed = -verticalOffset >= appBarLayout.totalScrollRange
        binding.tabLayout.background = if (collapsed) expandedTabBackground else null
        appBarLayout.setBackgroundColor(if (collapsed) expandedColor else neonBgColor)
    }
}
