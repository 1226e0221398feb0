/*
 * Builds the entry screen and, on the first create in a process, sets up the ad SDKs and a
 * registry of ad loaders. onCreate checks a bundled drawable, shows WallpaperHomeFragment, and
 * while the static AdInitState.initialized flag is false it starts AdMob and AppLovin and installs
 * two ad platforms. It then turns hard-coded source and placement configs into PlacementAdLoaders,
 * adds alias and group loaders on top, and stores them all in AdLoaderRegistry. Next it preloads
 * the "native" and "native_banner" groups, either at once or through a callback parked in
 * AdInitState. onDestroy removes that parked callback while it is still this activity's.
 */
package com.bralerix.ui.entry;

import adconfig.AdFormat;
import adconfig.AdSource;
import adconfig.AdSourceConfig;
import adconfig.PlacementConfig;

import adloader.AdLoader;
import adloader.AdLoaderRegistry;
import adloader.AliasAdLoader;
import adloader.GroupAdLoader;
import adloader.PlacementAdLoader;

import adpack.AdPackConfig;

import adsetup.AdInitState;
import adsetup.AdSourceRegistry;
import adsetup.GeneralNative2AdFactory;
import adsetup.GeneralNativeAdFactory;
import adsetup.GeneralNativeBannerAdFactory;
import adsetup.HighNative2AdFactory;
import adsetup.HighNativeAdFactory;
import adsetup.HighNativeBannerAdFactory;

import analytics.EventReporter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ikeyboard.theme.twinkleminnybowknot.R;
import com.bralerix.plugin.manager.App;

import app.wallpaper.home.WallpaperHomeFragment;

import generalads.GeneralAdPlatform;

import hashing.HashUtils;

import highads.HighAdPlatform;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import loadstrategy.LoadStrategy;
import loadstrategy.TimedLoadStrategy;

import platform.AdManager;
import platform.AdPlatform;

import routing.AdSourceRouter;

import sdkinit.SdkOptions;
import sdkinit.SdkStarter;

import sorting.PriorityComparator;

import startup.AdSdkConfig;
import startup.TokenCompleteListener;

import strategies.DefaultLoadStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Entry screen that shows WallpaperHomeFragment and, once per process, builds the ad loader registry
 * before preloading native placements.
 */
public class EntryActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * Kept in a field so onDestroy can compare it by identity with whatever callback sits in
     * AdInitState.pendingCallback.
     */
    private AdInitState.InitCallback initCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a bundled resource that cannot be loaded means the install is incomplete
        try {
            ContextCompat.getDrawable(getApplicationContext(), R.drawable.keyboard_preview_screenshot);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "The app is incomplete. Please download the app from Google Play.",
                    Toast.LENGTH_LONG).show();
            // finish plus return stops everything below, so neither the layout nor any ad setup
            // runs on a failed resource check.
            finish();
            return;
        }
        setContentView(R.layout.entry_activity);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // savedInstanceState is not checked, so on every create, including a recreation, a new
        // WallpaperHomeFragment replaces whatever the container held.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, new WallpaperHomeFragment()).commit();

        Context appContext = getApplicationContext();
        // The static flag makes the whole SDK and registry setup run once per process; later
        // activities skip straight to the preload step.
        if (!AdInitState.initialized) {
            //初始化 admob
            MobileAds.initialize(appContext);
            //test id
            boolean hasTestId = true;
            try {
                PackageManager packageManager = appContext.getPackageManager();
                // getPackageInfo throws when the named package is not installed, which the catch
                // turns into hasTestId = false.
                packageManager.getPackageInfo("com.willme.topactivity", PackageManager.GET_ACTIVITIES);
            } catch (Exception e) {
                hasTestId = false;
            }
            if (hasTestId) {
                try {
                    String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if (!TextUtils.isEmpty(androidId)) {
                        // The device's ANDROID_ID is MD5-hashed and upper-cased, and the result is
                        // registered with MobileAds as the only test device id; an empty id or any
                        // exception leaves the request configuration untouched.
                        String hashId = HashUtils.md5(androidId);
                        String testId = hashId.toUpperCase(Locale.ROOT);
                        ArrayList<String> testDeviceIds = new ArrayList<>();
                        testDeviceIds.add(testId);
                        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                                .setTestDeviceIds(testDeviceIds).build();
                        MobileAds.setRequestConfiguration(requestConfiguration);
                    }
                } catch (Exception e) {
                }
            }
            //初始化
            try {
                // Every Throwable from AppLovin setup is swallowed, so a failure here still lets
                // the loader registry below be built. The mediation provider is set before
                // initializeSdk, while the settings are changed after it.
                AppLovinSdk instance = AppLovinSdk.getInstance(appContext);
                instance.setMediationProvider("max");
                instance.initializeSdk(AdSdkConfig.INIT_LISTENER);
                AppLovinSdkSettings sdkSettings = instance.getSettings();
                sdkSettings.setVerboseLogging(false);
                sdkSettings.setCreativeDebuggerEnabled(false);
            } catch (Throwable t) {
            }

            // Each factory map is keyed by placement ids that also appear in the placement and
            // alias lists below; each map goes into its own AdSourceRouter.
            GeneralNativeAdFactory generalNativeFactory = new GeneralNativeAdFactory();
            GeneralNative2AdFactory generalNative2Factory = new GeneralNative2AdFactory();
            GeneralNativeBannerAdFactory generalNativeBannerFactory = new GeneralNativeBannerAdFactory();
            ArrayMap generalFactories = new ArrayMap<>();
            generalFactories.put("general_native", generalNativeFactory);
            generalFactories.put("general_native2", generalNative2Factory);
            generalFactories.put("general_native_banner", generalNativeBannerFactory);
            HighNativeAdFactory highNativeFactory = new HighNativeAdFactory();
            HighNative2AdFactory highNative2Factory = new HighNative2AdFactory();
            HighNativeBannerAdFactory highNativeBannerFactory = new HighNativeBannerAdFactory();
            ArrayMap highFactories = new ArrayMap<>();
            highFactories.put("high_native", highNativeFactory);
            highFactories.put("high_native2", highNative2Factory);
            highFactories.put("high_native_banner", highNativeBannerFactory);

            // Both platforms get an AdSourceRouter over their factory map; only the high router
            // also receives AdSourceRegistry.INSTANCE.
            AdPlatform[] platforms = new AdPlatform[]{
                    new GeneralAdPlatform(new AdSourceRouter(generalFactories)),
                    new HighAdPlatform(new AdSourceRouter(highFactories, AdSourceRegistry.INSTANCE)),
            };

            // Clearing first means AdManager.platforms ends up holding just these two platforms,
            // in this order, rather than piling onto an earlier list.
            AdManager.platforms.clear();

            for (AdPlatform platform : CollectionsKt.listOf(platforms)) {
                AdManager.platforms.add(platform);
            }
            // back page
            List<AdSourceConfig> backPageSources = CollectionsKt.listOf(
                    new AdSourceConfig(2, appContext.getString(R.string.admob_interstitial_ad_back_page), 3, "AdMob"),
                    new AdSourceConfig(2, appContext.getString(R.string.admob_interstitial_ad_back_page_1), 2, "AdMob"),
                    new AdSourceConfig(2, appContext.getString(R.string.admob_interstitial_ad_back_page_2), 1, "AdMob")
            );
            // splash
            List<AdSourceConfig> splashSources = CollectionsKt.listOf(
                    new AdSourceConfig(0, appContext.getString(R.string.a4g_splash_high), 5, "AdMob"),
                    new AdSourceConfig(0, appContext.getString(R.string.banner_ad_unit_id_1), 4, "AdMob"),
                    new AdSourceConfig(0, appContext.getString(R.string.a4g_splash_medium), 3, "AdMob"),
                    new AdSourceConfig(0, appContext.getString(R.string.banner_ad_unit_id_2), 2, "AdMob"),
                    new AdSourceConfig(0, appContext.getString(R.string.banner_ad_unit_id), 1, "AdMob")
            );
            // apply
            List<AdSourceConfig> applySources = CollectionsKt.listOf(
                    new AdSourceConfig(0, appContext.getString(R.string.a4g_apply_high), 5, "AdMob"),
                    new AdSourceConfig(0, appContext.getString(R.string.admob_native_id_theme_apply_1), 4, "AdMob"),
                    new AdSourceConfig(0, appContext.getString(R.string.a4g_apply_medium), 3, "AdMob"),
                    new AdSourceConfig(0, appContext.getString(R.string.admob_native_id_theme_apply_2), 2, "AdMob"),
                    new AdSourceConfig(0, appContext.getString(R.string.admob_native_id_theme_apply), 1, "AdMob")
            );

            // high native
            List<AdSourceConfig> highNativeSources = CollectionsKt.listOf(
                    new AdSourceConfig(4, appContext.getString(R.string.max_big_banner_native), 1, "MAX")
            );
            // general native
            List<AdSourceConfig> generalNativeSources = CollectionsKt.listOf(
                    new AdSourceConfig(4, appContext.getString(R.string.admob_native_page_banner_high), 3, "AdMob"),
                    new AdSourceConfig(4, appContext.getString(R.string.admob_native_page_banner_medium), 2, "AdMob"),
                    new AdSourceConfig(4, appContext.getString(R.string.admob_native_page_banner_all), 1, "AdMob")
            );
            // high native 2
            List<AdSourceConfig> highNativeSources2 = highNativeSources;
            // high native banner
            List<AdSourceConfig> smallBanner = CollectionsKt.listOf(
                    new AdSourceConfig(4, appContext.getString(R.string.max_small_banner_native), 1, "MAX")
            );
            // general inter
            List<AdSourceConfig> maxInterSources = CollectionsKt.listOf(
                    new AdSourceConfig(0, appContext.getString(R.string.max_inter), 1, "MAX")
            );
            // general reward
            List<AdSourceConfig> maxRewardSources = CollectionsKt.listOf(
                    new AdSourceConfig(1, appContext.getString(R.string.max_reward), 1, "MAX")
            );
            // This second source list becomes a separate group of "general_rewarded", listed after
            // the MAX reward group.
            List<AdSourceConfig> admobRewardSources = CollectionsKt.listOf(
                    new AdSourceConfig(1, appContext.getString(R.string.admob_unlock_reward_all), 1, "AdMob")
            );
            // general mrec
            List<AdSourceConfig> maxMrecSources = CollectionsKt.listOf(
                    new AdSourceConfig(7, appContext.getString(R.string.max_mrec), 1, "MAX")
            );

            // placements
            List<PlacementConfig> placements = CollectionsKt.listOf(
                    new PlacementConfig("app_open", CollectionsKt.listOf(backPageSources), null, 2, 4000L, 152),
                    new PlacementConfig("splash_inter", CollectionsKt.listOf(splashSources), 1, 2, 3000L, 136),
                    new PlacementConfig("apply_inter", CollectionsKt.listOf(applySources), 1, null, null, 236),
                    new PlacementConfig("high_native", CollectionsKt.listOf(highNativeSources), null, null, null, 252),
                    new PlacementConfig("high_native2", CollectionsKt.listOf(highNativeSources2), null, null, null, 252),
                    new PlacementConfig("high_native_banner", CollectionsKt.listOf(smallBanner), null, null, null, 252),
                    new PlacementConfig("general_native", CollectionsKt.listOf(generalNativeSources), null, null, null, 252),
                    new PlacementConfig("general_inter", CollectionsKt.listOf(maxInterSources), 1, null, null, 236),
                    new PlacementConfig("general_rewarded", CollectionsKt.listOf(maxRewardSources, admobRewardSources), null, null, null, 252),
                    new PlacementConfig("general_mrec", CollectionsKt.listOf(maxMrecSources), null, null, null, 252)
            );

            // Each key becomes an AliasAdLoader that wraps the loader whose id is the value, so
            // "general_native2" and "general_native_banner" share the "general_native" loader
            // instead of getting their own PlacementAdLoader.
            Map<String, String> aliases = MapsKt.mapOf(
                    new Pair<>("general_native_banner", "general_native"),
                    new Pair<>("general_native2", "general_native")
            );

            // Each key names a group whose members are looked up by id in the loaders built below;
            // member order is kept, and alias ids are valid members because aliases are added
            // first.
            final Map<String, List<String>> setIds = MapsKt.mapOf(
                    new Pair<>("splash", CollectionsKt.listOf("general_inter", "splash_inter")),
                    new Pair<>("apply", CollectionsKt.listOf("general_inter", "apply_inter")),
                    new Pair<>("native", CollectionsKt.listOf("high_native", "general_mrec", "general_native")),
                    new Pair<>("native2", CollectionsKt.listOf("high_native2", "general_mrec", "general_native2")),
                    new Pair<>("native_banner", CollectionsKt.listOf("high_native_banner", "general_native_banner"))
            );

            // Each previously registered loader gets its clear call before the list is emptied, so
            // none is dropped without it.
            for (AdLoader adLoader : AdLoaderRegistry.loaders) {
                adLoader.clear();
            }
            AdLoaderRegistry.loaders.clear();

            Collection allConfigs;
            // The placements list built above is never empty, so the else branch is the one that
            // runs here.
            if (placements.isEmpty()) {
                allConfigs = CollectionsKt.emptyList();
            } else {
                ArrayList<AdLoader> configs = new ArrayList<>();
                for (PlacementConfig placement : placements) {
                    if (placement == null) {
                        continue;
                    }
                    // The placement's default format is the fallback for any source whose own
                    // format is null.
                    Integer defaultFormat = placement.defaultFormat;
                    ArrayList<List<AdSource>> parsedGroups = null;
                    if (placement.sourceGroups != null) {
                        parsedGroups = new ArrayList<>();
                        for (List<AdSourceConfig> group : placement.sourceGroups) {
                            if (group == null) {
                                continue;
                            }
                            ArrayList<AdSource> sources = new ArrayList<>();
                            for (AdSourceConfig source : group) {
                                if (source == null) {
                                    continue;
                                }
                                Integer format = source.format;
                                if (format == null) {
                                    // Example: a source with a null format in a placement whose
                                    // default is 1 gets format 1; if both are null the source
                                    // fails the check below and is dropped.
                                    format = defaultFormat;
                                }
                                // a usable source needs a platform, a format, a priority and a unit id
                                if (source.platform == null || StringsKt.isBlank(source.platform) || format == null
                                        || source.priority == null) {
                                    continue;
                                }
                                if (source.unitId == null || StringsKt.isBlank(source.unitId)) {
                                    continue;
                                }
                                // Only a flag equal to exactly 1 counts as set; null or any other
                                // value gives false.
                                boolean flag = source.flag != null && source.flag.intValue() == 1;
                                sources.add(new AdSource(source.platform, format, source.priority, source.unitId, flag));
                            }
                            // A group is added even when every one of its sources was dropped; the
                            // next step removes such empty groups.
                            parsedGroups.add(sources);
                        }
                    }
                    ArrayList<List<AdSource>> groups = null;
                    // Removing empty groups lets a placement survive when only some of its groups
                    // had usable sources.
                    if (parsedGroups != null) {
                        groups = new ArrayList<>();
                        for (List<AdSource> group : parsedGroups) {
                            if (!group.isEmpty()) {
                                groups.add(group);
                            }
                        }
                    }
                    String placementId = placement.id;
                    // A placement needs a non-blank id and at least one non-empty group; otherwise
                    // control falls through to the error log and no loader is created for it.
                    if (placementId != null && !StringsKt.isBlank(placementId) && groups != null && !groups.isEmpty()) {
                        boolean hasEmptyGroup = false;
                        for (List<AdSource> group : groups) {
                            if (group.isEmpty()) {
                                hasEmptyGroup = true;
                                break;
                            }
                        }
                        if (!hasEmptyGroup) {
                            ArrayList<List<AdSource>> sortedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                            for (List<AdSource> group : groups) {
                                // Each group is sorted separately with PriorityComparator, so
                                // sources are ordered only within their own group and groups keep
                                // their config order.
                                sortedGroups.add(CollectionsKt.sortedWith(group, new PriorityComparator<>()));
                            }
                            LoadStrategy strategy;
                            Long timeout;
                            Integer loadMode = placement.loadMode;
                            // Load mode 2 with a positive timeout picks a TimedLoadStrategy.
                            // Example: mode 2 with timeout 0 fails this test, and since 2 is not 1
                            // it gets DefaultLoadStrategy.
                            if (loadMode != null && loadMode.intValue() == 2 && (timeout = placement.timeoutMillis) != null
                                    && timeout > 0L) {
                                strategy = new TimedLoadStrategy(placement.timeoutMillis);
                            } else {
                                // Only load mode 1 selects the shared AdPackConfig.singleStrategy;
                                // null and every other value use DefaultLoadStrategy.
                                strategy = loadMode == null || loadMode.intValue() != 1
                                        ? DefaultLoadStrategy.INSTANCE : AdPackConfig.singleStrategy;
                            }
                            Integer parallel = placement.parallelCount;
                            // The parallel count is at least 1: null gives 1, 0 or a negative
                            // value is raised to 1, and 3 stays 3.
                            int parallelCount = Math.max(parallel != null ? parallel.intValue() : 1, 1);
                            // Groups reaching this point are non-empty, so both first calls
                            // succeed. The fullscreen flag comes only from the first source of the
                            // first sorted group.
                            int firstFormat = CollectionsKt.first(CollectionsKt.first(sortedGroups)).format;
                            boolean isFullScreen = AdFormat.Formats.fullscreenFormats.contains(firstFormat);
                            boolean primary = placement.primaryFlag != null && placement.primaryFlag.intValue() == 1;
                            boolean secondary = placement.secondaryFlag != null && placement.secondaryFlag.intValue() == 1;
                            configs.add(new PlacementAdLoader(placementId, sortedGroups, primary, parallelCount, strategy,
                                    isFullScreen, secondary));
                            // continue skips the error log below, which is reached only by
                            // placements that were rejected.
                            continue;
                        }
                    }
                    // Logging here depends on the value logEnabled had before this block, because
                    // it is set to true only after the registry is filled.
                    if (AdPackConfig.logEnabled) {
                        Log.e(AdPackConfig.logTag, placement + " config error, skipped");
                    }
                }
                for (Map.Entry<String, String> entry : aliases.entrySet()) {
                    String aliasId = entry.getKey();
                    String realId = entry.getValue();
                    AdLoader realLoader = null;
                    // Only the first loader with a matching id is wrapped. An alias whose target
                    // is missing is skipped without a log entry.
                    for (AdLoader candidate : configs) {
                        if (Objects.equals(candidate.getId(), realId)) {
                            realLoader = candidate;
                            break;
                        }
                    }
                    if (realLoader != null) {
                        boolean isFullScreen = realLoader.isFullScreen();
                        // The alias copies its target's fullscreen flag, so groups that mix
                        // aliases and placements can compare all members alike.
                        configs.add(new AliasAdLoader(aliasId, realLoader, isFullScreen));
                    }
                }
                for (Map.Entry<String, List<String>> entry : setIds.entrySet()) {
                    String id = entry.getKey();
                    List<String> eachIds = entry.getValue();
                    ArrayList<AdLoader> eachConfigs = new ArrayList<>();
                    for (String eachId : eachIds) {
                        // A member id without a loader is dropped without a message; the set is
                        // logged and skipped only when none of its ids resolve.
                        for (AdLoader candidate : configs) {
                            if (Objects.equals(candidate.getId(), eachId)) {
                                eachConfigs.add(candidate);
                                break;
                            }
                        }
                    }
                    if (eachConfigs.isEmpty()) {
                        if (AdPackConfig.logEnabled) {
                            Log.e(AdPackConfig.logTag, id + " config error: " + eachIds + " not available, skipped");
                        }
                    } else {
                        // All members must share the first member's fullscreen flag. Example:
                        // "splash" builds a group only if "general_inter" and "splash_inter"
                        // agree; one mismatch skips the whole set.
                        boolean isFull = CollectionsKt.first(eachConfigs).isFullScreen();
                        boolean sameFullScreen = true;
                        Iterator<AdLoader> iterator = eachConfigs.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                if (iterator.next().isFullScreen() != isFull) {
                                    sameFullScreen = false;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }

                        if (sameFullScreen) {
                            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eachConfigs, 10));
                            for (AdLoader loader : eachConfigs) {
                                ids.add(loader.getId());
                            }
                            // The group stores member ids, not loader objects, and takes the
                            // shared fullscreen flag as its own.
                            configs.add(new GroupAdLoader(id, ids, isFull));
                        } else {
                            if (AdPackConfig.logEnabled) {
                                Log.e(AdPackConfig.logTag, id + " config error: " + eachIds + " should ALL be fullscreen（or opposite）format, skipped");
                            }
                        }
                    }
                }
                allConfigs = configs;
            }

            // Placement, alias and group loaders go into the registry in that order, after the old
            // entries were cleared above.
            AdLoaderRegistry.loaders.addAll(allConfigs);
            AdPackConfig.logEnabled = true;
            AdPackConfig.logTag = "AdPack";

            // The flag is set last, so if anything above throws, it stays false and the setup is
            // not marked as done.
            AdInitState.initialized = true;
        }

        // preload the native placements now, or once the AppLovin SDK is ready
        initCallback = new AdInitState.InitCallback() {
            @Override
            public final void onInitialized() {
                // A callback that runs after the activity has started finishing does nothing, so a
                // closing activity is never passed to preload.
                if (EntryActivity.this.isFinishing()) return;
                // "native" and "native_banner" resolve to the group loaders built from setIds;
                // either may be missing if its set was skipped, hence the null checks.
                AdLoader nativeLoader = AdLoaderRegistry.find("native");
                if (nativeLoader != null) nativeLoader.preload(EntryActivity.this);
                AdLoader nativeBannerLoader = AdLoaderRegistry.find("native_banner");
                if (nativeBannerLoader != null) nativeBannerLoader.preload(EntryActivity.this);
            }
        };
        // When AppLovin already reports itself initialized the preload runs now. Otherwise the
        // callback is parked in the single static slot, replacing any callback parked there
        // before.
        if (AppLovinSdk.getInstance(App.context).isInitialized()) {
            initCallback.onInitialized();
        } else {
            AdInitState.pendingCallback = initCallback;
        }


        // Any exception from starting this SDK is ignored, so the Firebase request below still
        // runs.
        try {
            SdkOptions sdkOptions = new SdkOptions();
            sdkOptions.key = appContext.getString(R.string.ad_test_6);
            SdkStarter.start(appContext, sdkOptions);
        } catch (Exception ignored) {
        }

        // The instance-id request completes asynchronously, and its result goes to the shared
        // TokenCompleteListener.INSTANCE.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(TokenCompleteListener.INSTANCE);

    }

    @Override
    public final void onDestroy() {
        // Clearing this activity's parked callback keeps the static slot from holding a destroyed
        // activity; a newer activity's callback stays parked.
        if (AdInitState.pendingCallback == initCallback) AdInitState.pendingCallback = null;
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Context appContext = getApplicationContext();
        // The back press is reported after super.onBackPressed, using the application context
        // because the activity may already be finishing.
        EventReporter.report(appContext, "splash_normal", "back");
    }
}
