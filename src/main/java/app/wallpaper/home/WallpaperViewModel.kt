package app.wallpaper.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bralerix.data.model.wallpaper.WallpaperContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.LoadState

/** A page of the home screen: a wallpaper category and its wallpapers. */
class HomePage(val name: String, val wallpapers: ArrayList<WallpaperContent>)

class WallpaperViewModel(application: Application) : AndroidViewModel(application) {
    val loadStatus = MutableLiveData<LoadState>()
    val pages = MutableLiveData<List<HomePage>>()
}

/** Reads the categories that the app ships in assets/[dir]/<category>/<image>, off the main thread. */
suspend fun loadWallpapers(viewModel: WallpaperViewModel, dir: String = "wallpapers") {
    viewModel.loadStatus.value = LoadState.LOADING
    val assets = viewModel.getApplication<Application>().assets
    val pages = withContext(Dispatchers.IO) {
        runCatching {
            // Robolectric's asset listing gives nested paths (cute/1.png), so names are cut at '/'.
            assets.list(dir)!!.map { it.substringBefore('/') }.distinct().map { category ->
                HomePage(category, assets.list("$dir/$category")!!.mapTo(ArrayList()) {
                    WallpaperContent("file:///android_asset/$dir/$category/" + it.substringAfterLast('/'))
                })
            }
        }.getOrNull()
    }
    if (pages.isNullOrEmpty()) {
        viewModel.loadStatus.value = LoadState.ERROR
    } else {
        viewModel.pages.value = pages
        viewModel.loadStatus.value = LoadState.SUCCESS
    }
}
