/*
 * Opens the partner entry's link with a view intent; a tap before the entry has loaded, or when it
 * has no link, does nothing.
 */
package partner

import android.content.Intent
import android.net.Uri
import android.view.View
import app.wallpaper.home.WallpaperHomeFragment

/** Opens the partner entry's link. */
class PartnerEntryClickListener(private val fragment: WallpaperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val link = fragment.partnerViewModel.partnerEntry.value?.link ?: return
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
