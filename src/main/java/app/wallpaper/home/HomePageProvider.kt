/*
 * Turns a home page into a grid fragment. The page's wallpapers travel in the fragment's arguments
 * under WALLPAPERS, and the grid reads them back when it creates its view. Each cell is an image
 * that carries its wallpaper as its tag and uses the parent home fragment's click listener, so a
 * tap reaches that listener with the wallpaper attached.
 */
package app.wallpaper.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralerix.data.model.wallpaper.WallpaperContent
import com.bumptech.glide.Glide

/** Makes the fragment of a home page. */
object HomePageProvider {
    const val WALLPAPERS = "wallpapers"

    fun createPage(page: HomePage): Fragment = WallpaperGridFragment().apply {
        arguments = Bundle().apply { putParcelableArrayList(WALLPAPERS, page.wallpapers) }
    }
}

/** A grid of a category's wallpapers; a tap goes to the home fragment's clickListener. */
class WallpaperGridFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // createPage sets these arguments; because of the !!, a grid made without them throws
        // here.
        val wallpapers = requireArguments().getParcelableArrayList<WallpaperContent>(HomePageProvider.WALLPAPERS)!!
        // The grid must be a child of WallpaperHomeFragment, or this cast throws.
        val home = parentFragment as WallpaperHomeFragment
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = wallpapers.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    ImageView(parent.context).apply {
                        // -1 is MATCH_PARENT; the height is 200 dp in pixels, for example 400 px
                        // at density 2.
                        layoutParams = ViewGroup.LayoutParams(-1, (200 * resources.displayMetrics.density).toInt())
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        setOnClickListener(home.clickListener)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val view = holder.itemView as ImageView
                    // ClickListener reads this tag to show the tapped wallpaper.
                    view.tag = wallpapers[position]
                    Glide.with(view).load(wallpapers[position].imageUrl).into(view)
                }
            }
        }
    }
}
