/*
 * Backs the home pager with one fragment per page, each built by the provider from its HomePage;
 * setPages replaces the whole list, and the tab mediator reads page names from it.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.wallpaper.home.HomePage
import app.wallpaper.home.HomePageProvider

class HomePagerAdapter(fragment: Fragment, private val provider: HomePageProvider) : FragmentStateAdapter(fragment) {
    val pages = ArrayList<HomePage>()

    fun setPages(pages: List<HomePage>) {
        this.pages.clear()
        this.pages.addAll(pages)
        // Any position may have changed, so every page is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int) = provider.createPage(pages[position])
}
