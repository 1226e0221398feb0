/*
 * Checks the ad setup that runs when the entry activity starts. Methods run in name order, so the
 * AppLovin test runs before the registry test. The first test sees a callback parked until
 * AppLovin has started, then watches the placements' preloads run. The second test reads the
 * registry that setup builds. The placement helper casts what it finds, so it throws for ids that
 * are not placements.
 */
package com.bralerix

import adloader.AdLoaderRegistry
import adloader.AdLoaderRegistry.find
import adloader.AliasAdLoader
import adloader.GroupAdLoader
import adloader.PlacementAdLoader
import adsetup.AdInitState
import android.content.pm.PackageInfo
import android.provider.Settings
import com.applovin.sdk.AppLovinSdk
import com.bralerix.ui.entry.EntryActivity
import com.google.android.gms.ads.MobileAds
import loadstrategy.TimedLoadStrategy
import org.junit.Assert.*
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import strategies.DefaultLoadStrategy

/** Runs first (surefire's alphabetical order, then by name), while AppLovin has not started in this process. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AdSetupTest : AppTest() {
    private fun placement(id: String) = find(id) as PlacementAdLoader

    @Test
    fun nativeSetsPreloadOnceAppLovinIsInitialized() {
        val first = Robolectric.buildActivity(EntryActivity::class.java).create()
        val parked = AdInitState.pendingCallback
        assertNotNull("parked while AppLovin starts", parked)
        first.start().resume().visible()
        // Waits until the SDK listener has run the parked callback and cleared it.
        waitFor { AdInitState.pendingCallback == null }
        assertTrue(AppLovinSdk.getInstance(RuntimeEnvironment.getApplication()).isInitialized)
        // The parked callback has started the preloads, and general_native has not finished yet.
        assertTrue(placement("general_native").loading)
        val outcomes = listOf("high_native: no ad", "general_mrec: no ad", "high_native_banner: no ad")
        // Waits until these placements have each ended their run without an ad.
        waitFor { logs("AdPack").containsAll(outcomes) }

        // A second start finds AppLovin ready, so nothing is parked; high_native, which holds no
        // ad, preloads again and logs a second no ad.
        start()
        assertNull("AppLovin is ready: nothing parked", AdInitState.pendingCallback)
        waitFor { logs("AdPack").count { it == "high_native: no ad" } == 2 }
        // Restores the first activity's callback so the test can check that destroying that
        // activity clears it.
        AdInitState.pendingCallback = parked
        first.destroy()
        assertNull(AdInitState.pendingCallback)
    }

    @Test
    fun registryHoldsPlacementsAliasesAndSets() {
        val app = RuntimeEnvironment.getApplication()
        // A known ANDROID_ID and an installed package with this name lead setup to register a test
        // device id, which the next assertion compares.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "1234")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.willme.topactivity" })
        // Resets the flag so this start runs setup again, although the earlier test already ran
        // it.
        AdInitState.initialized = false
        start()
        assertEquals(listOf("817DBB620833CA83C7E023DD08E9D302"), MobileAds.getRequestConfiguration().testDeviceIds)
        // Checks the full registration order, so any added, dropped or reordered id fails here.
        assertEquals(
            "app_open splash_inter apply_inter high_native high_native2 high_native_banner general_native general_inter " +
                "general_rewarded general_mrec general_native_banner general_native2 splash apply native native2 native_banner",
            AdLoaderRegistry.loaders.joinToString(" ") { it.id }
        )
        assertTrue(placement("app_open").strategy is TimedLoadStrategy && placement("splash_inter").strategy is TimedLoadStrategy)
        // their loadMode is null: the 1 that they give is the default format
        for (id in listOf("apply_inter", "general_inter", "general_native")) assertSame(DefaultLoadStrategy, placement(id).strategy)
        // Sources in a group come sorted by descending priority.
        assertEquals(listOf(5, 4, 3, 2, 1), placement("splash_inter").groups.single().map { it.priority })
        assertEquals(listOf("MAX", "AdMob"), placement("general_rewarded").groups.map { it.single().platform })
        assertEquals(listOf(true, true, false, false), listOf("app_open", "general_rewarded", "general_mrec", "native").map { find(it)!!.isFullScreen })
        assertSame(find("general_native"), (find("general_native2") as AliasAdLoader).target)
        // A set keeps its member ids in order and preloads each one in turn.
        assertEquals(listOf("high_native2", "general_mrec", "general_native2"), (find("native2") as GroupAdLoader).ids)
        assertTrue(find("splash")!!.isFullScreen)
    }
}
