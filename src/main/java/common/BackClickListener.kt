/*
 * Forwards a click to the host activity's onBackPressed; the fragment must be attached.
 */
package common

import android.view.View
import androidx.fragment.app.Fragment

/** The activity's back. */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.requireActivity().onBackPressed()
}
