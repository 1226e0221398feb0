package com.google.android.exoplayer2.ui

import android.app.WallpaperManager
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import app.wallpaper.home.WallpaperHomeFragment

/** The apply button: makes the wallpaper shown on the home screen the device's wallpaper. */
class h_2(private val fragment: WallpaperHomeFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val wallpaper = fragment.binding.wallpaperIV.drawable ?: return
        WallpaperManager.getInstance(v.context).setBitmap(wallpaper.toBitmap())
    }
}
