// Robolectric 4.18.1's wallpaper shadow names this API 36 class, which android-all 35 lacks.
package android.app.wallpaper

class WallpaperDescription
