/*
 * Labels each tab with the category name of the pager page at the same position, read from the
 * home fragment's adapter.
 */
package mediator

import app.wallpaper.home.WallpaperHomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names each tab after its page's category. */
class TabConfigurationStrategy(private val fragment: WallpaperHomeFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.homePagerAdapter.pages[position].name
    }
}
