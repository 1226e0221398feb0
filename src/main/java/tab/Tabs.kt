package tab

import android.graphics.Color
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

object TabAnimationConfig {
    /** The text colours of the selected tab and of the others. */
    fun tabColors() = intArrayOf(Color.WHITE, Color.argb(170, 255, 255, 255))
}

/** Makes the selected tab's text larger and of the selected colour, and puts the others back. */
class TabTextScaler(val tabLayout: TabLayout, private val colors: IntArray) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = style(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun style(tab: TabLayout.Tab, selected: Boolean) = tab.view.children.filterIsInstance<TextView>().forEach {
        it.scaleX = if (selected) 1.2f else 1f
        it.scaleY = it.scaleX
        it.setTextColor(colors[if (selected) 0 else 1])
    }
}
