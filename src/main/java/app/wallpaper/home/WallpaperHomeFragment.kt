/*
 * Builds the wallpaper home screen: a background image, a collapsing app bar with an offset
 * listener, a ViewPager2 filled by HomePagerAdapter and linked to a TabLayout, a default wallpaper
 * preview and an apply button. Observers then show loading or error state in a status view, pass
 * page lists to the adapter and reveal a partner image. The pages observer needs setupViews to
 * have run first, since homePagerAdapter is lateinit and assigned only there.
 */
package app.wallpaper.home

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.twinkleminnybowknot.R
import com.bralerix.ui.weiget.ScrollHiddenBehavior
import action.ClickListener
import adapter.HomePagerAdapter
import base.BaseFragment
import common.BackClickListener
import databinding.FragmentWallpaperHomeBinding
import kotlinx.coroutines.launch
import mediator.TabConfigurationStrategy
import partner.PartnerEntryClickListener
import state.LoadState
import tab.TabAnimationConfig
import tab.TabTextScaler
import util.BackgroundHelper
import viewmodel.PartnerViewModel
import wallpaper.WallpaperResources

class WallpaperHomeFragment : BaseFragment<FragmentWallpaperHomeBinding>() {
    lateinit var homePagerAdapter: HomePagerAdapter
    lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * Set only in setupViews when activity is non-null; otherwise the drawable stays null and both
     * colors stay 0.
     */
    var expandedTabBackground: Drawable? = null

    @ColorInt
    var expandedColor: Int = 0

    @ColorInt
    var neonBgColor: Int = 0

    val wallpaperViewModel by viewModels<WallpaperViewModel>()

    /**
     * NewInstanceFactory creates PartnerViewModel through its no-argument constructor.
     */
    val partnerViewModel by viewModels<PartnerViewModel>(
        factoryProducer = { ViewModelProvider.NewInstanceFactory() }
    )

    val clickListener = ClickListener(this)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWallpaperHomeBinding {
        return FragmentWallpaperHomeBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.appMore.setOnClickListener(BackClickListener(this))

        BackgroundHelper.applyBackground(requireActivity(), binding.bgIV)

        // The offset listener is registered in the same block as the colors, so when activity is
        // null neither the colors nor the listener are set.
        activity?.let { context ->
            expandedTabBackground = ContextCompat.getDrawable(
                context, R.drawable.bg_shape_home_tablayout_expanded
            )
            expandedColor = ContextCompat.getColor(context, R.color.bg_home_expanded_color)
            neonBgColor = ContextCompat.getColor(context, R.color.neon_bg_color)
            binding.appActionBar.addOnOffsetChangedListener(
                HomeAppBarOffsetListener(this)
            )
        }

        homePagerAdapter = HomePagerAdapter(this, HomePageProvider)
        binding.viewPager2.apply {
            adapter = homePagerAdapter
        }
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager2, TabConfigurationStrategy(this)
        ).apply {
            // The scaler is added before attach(), which fills the tabs from the adapter, so it is
            // already listening when the first tabs are added and selected.
            binding.tabLayout.addOnTabSelectedListener(
                TabTextScaler(
                    binding.tabLayout,
                    TabAnimationConfig.tabColors()
                )
            )
            attach()
        }

        Glide.with(requireActivity())
            .load(WallpaperResources.defaultWallpaper(resources))
            .into(binding.wallpaperIV)

        binding.applyTV.setOnClickListener(ApplyClickListener(this))
    }

    override fun observeViewModels() {
        // Retry and the initial load both launch loadWallpapers in the view model's scope, not the
        // view's lifecycle scope.
        binding.categoryStatusView.setRetryListener {
            wallpaperViewModel.viewModelScope.launch {
                loadWallpapers(wallpaperViewModel)
            }
        }

        wallpaperViewModel.loadStatus.observe(viewLifecycleOwner) { state ->
            binding.categoryStatusView.run {
                // Both indicators are cleared first, so at most one shows; any state other than
                // LOADING or ERROR leaves both hidden.
                setErrorVisible(false)
                setLoadingVisible(false)
                when (state) {
                    LoadState.LOADING -> setLoadingVisible(true)
                    LoadState.ERROR -> setErrorVisible(true)
                    else -> {}
                }
            }
        }

        wallpaperViewModel.pages.observe(viewLifecycleOwner) {
            homePagerAdapter.setPages(it)
        }
        wallpaperViewModel.viewModelScope.launch {
            loadWallpapers(wallpaperViewModel)
        }

        // Entries without a creative src are skipped, leaving the view's visibility unchanged;
        // each entry with a src reloads the image and resets the listener and behavior.
        partnerViewModel.partnerEntry.observe(viewLifecycleOwner) { partnerEntry ->
            partnerEntry.creative?.src?.let { src ->
                Glide.with(this).load(src).into(binding.ivPartnerEntry)
                binding.ivPartnerEntry.visibility = View.VISIBLE
                binding.ivPartnerEntry.setOnClickListener(PartnerEntryClickListener(this))
                (binding.ivPartnerEntry.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    behavior = ScrollHiddenBehavior()
                    // Reassigning layoutParams requests a new layout, so CoordinatorLayout picks
                    // up the new behavior.
                    binding.ivPartnerEntry.layoutParams = this
                }
            }
        }
        // Starts the fetch whose result the observer above handles.
        partnerViewModel.loadPartnerEntry()
    }
}
