/*
 * Binds fragment_wallpaper_home by looking up each view by id once, when the binding is built.
 * inflate builds it from a fresh inflation whose root must be a CoordinatorLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bralerix.ui.weiget.StatusView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.twinkleminnybowknot.R

/** The view binding of layout fragment_wallpaper_home. */
class FragmentWallpaperHomeBinding(override val root: CoordinatorLayout) : ViewBinding {
    /**
     * Each lookup runs at construction, and the fields are non-null, so an id missing from the
     * layout fails here rather than at first use.
     */
    val bgIV: ImageView = root.findViewById(R.id.bgIV)
    val appActionBar: AppBarLayout = root.findViewById(R.id.appActionBar)
    val appMore: TextView = root.findViewById(R.id.appMore)
    val wallpaperIV: ImageView = root.findViewById(R.id.wallpaperIV)
    val applyTV: TextView = root.findViewById(R.id.applyTV)
    val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    val viewPager2: ViewPager2 = root.findViewById(R.id.viewPager2)
    val categoryStatusView: StatusView = root.findViewById(R.id.categoryStatusView)
    val ivPartnerEntry: ImageView = root.findViewById(R.id.ivPartnerEntry)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWallpaperHomeBinding {
            // Inflating with attachToParent false returns the root itself; it is added to the
            // parent afterwards only when asked.
            val root = inflater.inflate(R.layout.fragment_wallpaper_home, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentWallpaperHomeBinding(root as CoordinatorLayout)
        }
    }
}
