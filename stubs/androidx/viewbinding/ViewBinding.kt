// Stand-in for androidx.viewbinding's ViewBinding, which Android's build tools bring and no registry here serves.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
