/*
 * Robolectric tests that drive the wallpaper home screen through its views and view model. They
 * check the category tabs and grid pages, load failure and retry, observer release while the
 * screen sits in the back stack, applying a tapped wallpaper, the partner entry's hide-on-scroll
 * and link, and parcelling of WallpaperContent. Most tests begin with home(), and asynchronous
 * loading is awaited by polling with waitFor rather than by sleeping.
 */
package com.bralerix

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.home.WallpaperGridFragment
import app.wallpaper.home.WallpaperHomeFragment
import app.wallpaper.home.loadWallpapers
import com.bralerix.data.model.wallpaper.WallpaperContent
import com.bralerix.ui.weiget.ScrollHiddenBehavior
import com.ikeyboard.theme.twinkleminnybowknot.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperHomeTest : AppTest() {
    private fun home(): WallpaperHomeFragment {
        // The cast throws if fragmentContainer holds anything other than the home fragment;
        // waiting for pager items ensures tabs and pages exist before a test touches them.
        val home = start().get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WallpaperHomeFragment
        waitFor { home.homePagerAdapter.itemCount > 0 }
        return home
    }

    private fun grid(home: WallpaperHomeFragment): RecyclerView {
        // A lambda, so each call re-reads the child fragment manager, whose list grows as the
        // pager creates pages.
        val pages = { home.childFragmentManager.fragments.filterIsInstance<WallpaperGridFragment>().map { it.view as RecyclerView } }
        waitFor { pages().any { it.childCount > 0 } }
        return pages().first()
    }

    /**
     * A visible error view only counts as failed when it shows the load_error string.
     */
    private fun TextView.isFailedText() = isVisible && text == context.getString(R.string.load_error)

    @Test
    fun homeShowsATabAndAPagePerCategory() {
        val home = home()
        val tabs = home.binding.tabLayout
        assertEquals(listOf("cute", "sparkle"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(2, grid(home).childCount)
        waitFor { home.binding.bgIV.drawable != null && home.binding.wallpaperIV.drawable != null }
        tabs.getTabAt(1)!!.select()
        // Each tab view holds exactly one TextView (single throws otherwise); the selected tab's
        // label must be scaled larger than the other's.
        val scales = (0..1).map { tabs.getTabAt(it)!!.view.children.filterIsInstance<TextView>().single().scaleX }
        assertTrue(scales[1] > scales[0])
        home.binding.appActionBar.setExpanded(false, false)
        // Identity check: collapsing must install the fragment's own expandedTabBackground object,
        // and expanding clears it to null.
        waitFor { tabs.background === home.expandedTabBackground }
        home.binding.appActionBar.setExpanded(true, false)
        waitFor { tabs.background == null }
        home.binding.appMore.performClick()
        assertTrue(home.requireActivity().isFinishing)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndARetryLoadsAgain() {
        val home = home()
        val model = home.wallpaperViewModel
        // Loading the unknown category "missing" drives the model into its failure state; the
        // status view's children are read in order as progress, then error.
        runBlocking { loadWallpapers(model, "missing") }
        val (progress, error) = home.binding.categoryStatusView.children.toList()
        assertTrue((error as TextView).isFailedText())
        error.performClick()
        // Clicking the error retries at once, swapping the error for the progress view before the
        // reload finishes.
        assertTrue(progress.isVisible && !error.isVisible)
        waitFor { !progress.isVisible }
        assertEquals(listOf("cute", "sparkle"), model.pages.value!!.map { it.name })
    }

    @Test
    fun aHomeInTheBackStackStopsObservingAndShowsItsTabsOnReturn() {
        val home = home()
        val fragments = home.parentFragmentManager
        fragments.beginTransaction().replace(R.id.fragmentContainer, Fragment()).addToBackStack(null).commit()
        // Runs the replacement now, so home's view is torn down and its LiveData observers are
        // removed before the check.
        fragments.executePendingTransactions()
        assertFalse(home.wallpaperViewModel.loadStatus.hasObservers() || home.wallpaperViewModel.pages.hasObservers())
        fragments.popBackStack()
        waitFor { home.binding.tabLayout.tabCount == 2 }
    }

    @Test
    fun aTappedWallpaperIsShownAndApplied() {
        val home = home()
        // The second grid item is expected to decode to a bitmap whose pixel (0,0) is rgb(200,
        // 120, 255).
        grid(home).getChildAt(1).performClick()
        val purple = Color.rgb(200, 120, 255)
        waitFor { (home.binding.wallpaperIV.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == purple }
        home.binding.applyTV.performClick()
        // The shadow WallpaperManager keeps the bitmap set for FLAG_SYSTEM, so the applied image
        // can be read back.
        val manager = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
        assertEquals(purple, manager.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
    }

    @Test
    fun partnerEntryShowsHidesOnScrollAndOpensItsLink() {
        val home = home()
        val entry = home.binding.ivPartnerEntry
        waitFor { entry.isVisible && entry.drawable != null }
        val behavior = (entry.layoutParams as CoordinatorLayout.LayoutParams).behavior as ScrollHiddenBehavior
        // Calling the behaviour directly: dy 10 (scrolling content up) hides the entry and dy -10
        // brings it back.
        behavior.onNestedPreScroll(home.binding.root, entry, entry, 0, 10, IntArray(2), 0)
        assertFalse(entry.isVisible)
        behavior.onNestedPreScroll(home.binding.root, entry, entry, 0, -10, IntArray(2), 0)
        assertTrue(entry.isVisible)
        entry.performClick()
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        // Pairs let one assertion check both the action and the link.
        assertEquals(Intent.ACTION_VIEW to "https://example.com/", intent.action to intent.dataString)
    }

    @Test
    fun wallpaperContentTravelsInAParcel() {
        val parcel = Parcel.obtain()
        WallpaperContent("file:///android_asset/a.png").writeToParcel(parcel, 0)
        // Rewinds to the start; reading from the write position would find no data.
        parcel.setDataPosition(0)
        assertEquals(WallpaperContent("file:///android_asset/a.png"), WallpaperContent.CREATOR.createFromParcel(parcel))
    }
}
