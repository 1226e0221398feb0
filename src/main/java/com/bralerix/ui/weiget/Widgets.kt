/*
 * Two views for the home screen. StatusView stacks a centred progress bar and an error text, both
 * hidden at first; callers set each one's visibility on its own. ScrollHiddenBehavior toggles its
 * child's visibility by the direction of nested vertical scrolls.
 */
package com.bralerix.ui.weiget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.ikeyboard.theme.twinkleminnybowknot.R

/** Shows a progress indicator while loading, or an error text that a tap retries. */
class StatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val progress = ProgressBar(context)
    private val error = TextView(context).apply {
        setText(R.string.load_error)
        setTextColor(Color.WHITE)
    }

    init {
        for (view in listOf(progress, error)) {
            view.visibility = GONE
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        progress.isVisible = visible
    }

    fun setErrorVisible(visible: Boolean) {
        error.isVisible = visible
    }

    /**
     * The whole error text is the retry target; a later call replaces the earlier listener.
     */
    fun setRetryListener(listener: () -> Unit) = error.setOnClickListener { listener() }
}

/** Hides its view while the content scrolls down, and shows it again when the content scrolls up. */
class ScrollHiddenBehavior : CoordinatorLayout.Behavior<View>() {
    /**
     * Only scrolls on the vertical axis are accepted, so horizontal paging never hides the view.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ) = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // A positive dy scrolls further into the content; INVISIBLE keeps the child's space, and a
        // dy of 0 leaves it as it is.
        if (dy != 0) child.visibility = if (dy > 0) View.INVISIBLE else View.VISIBLE
    }
}
