/*
 * Carries one image URL across Android Parcels: writeToParcel writes the string and CREATOR reads
 * it back in the same order.
 */
package com.bralerix.data.model.wallpaper

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WallpaperContent(
    val imageUrl: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class WallpaperContentCreator : Parcelable.Creator<WallpaperContent> {
        override fun createFromParcel(parcel: Parcel): WallpaperContent {
            // A null string here throws, since the read is asserted non-null.
            return WallpaperContent(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WallpaperContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where the Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperContent> = WallpaperContentCreator()
    }
}
