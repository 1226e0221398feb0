package tab

import android.graphics.Color
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

object TabAnimationConfig {
    /** The text colours of the selected tab and of the others. */
    fun tabColors() = intArrayOf(Color.WHITE, Color.argb(170, 255, 255, 255))
}

/** Gives the tabs' text its colours, and makes the selected tab's text larger. */
class TabTextScaler(tabLayout: TabLayout, colors: IntArray) : TabLayout.OnTabSelectedListener {
    init {
        tabLayout.setTabTextColors(colors[1], colors[0])
    }

    override fun onTabSelected(tab: TabLayout.Tab) = style(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun style(tab: TabLayout.Tab, selected: Boolean) = tab.view.children.filterIsInstance<TextView>().forEach {
        it.scaleX = if (selected) 1.2f else 1f
        it.scaleY = it.scaleX
    }
}
