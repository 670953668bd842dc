/*
 * Hosts the app's dashboard. onCreate inflates the navigation-drawer layout and stores the real
 * screen size. It also hides the action bar while keeping the drawer toggle, loads the theme
 * fragment and a banner ad, wires the menu rows to listener objects and starts an in-app update
 * check. Launch links arrive either as the "click_value" extra of the starting intent or through
 * the local "Exit_Mapper_For_App" broadcast, and they end in handleDeepLink or the ad handler's
 * mapper page. runStartupTasks, reached from onActivityResult when the update request is not
 * accepted, shows launch-count prompts and ads, refreshes the push registration and topic
 * subscriptions, then posts a delayed click mapper. onResume and onStop send live-wallpaper stop
 * and run broadcasts as the activity gains and loses the foreground.
 */
package com.zennolin.jalnetor.activities;

import android.annotation.SuppressLint;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.multidex.MultiDex;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.models.Theme;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.listeners.ThemeTabClickListener;
import app.ui.listeners.CreateThemeClickListener;
import app.ui.listeners.DashboardBackClickListener;
import app.ui.listeners.MyThemeMenuClickListener;
import app.ui.listeners.RateAppMenuClickListener;
import app.ui.listeners.MoreAppsMenuClickListener;
import app.ui.listeners.ShareAppClickListener;
import app.ui.listeners.FeedbackMenuClickListener;
import app.ui.listeners.AboutUsMenuClickListener;
import app.ui.binding.NavDrawerBinding;
import app.themes.ThemeFragment;
import app.callback.UiCallback;
import app.dialog.AdClickMapper;
import app.dialog.EngineHandler;
import app.dialog.GcmResponseListener;
import app.dialog.TopicSubscribeListener;
import app.dialog.UnsubscribeTopicListener;
import app.dialog.SubscribeTopicsListener;
import app.dialog.RatePromptHelper;
import app.update.InAppUpdateManager;
import app.update.InstallStateListener;
import app.update.UpdateFailureListener;
import app.update.UpdateSuccessListener;
import app.update.UpdateCheckListener;
import app.server.config.AdsPrefs;
import app.server.config.AdConfigEntry;
import app.ads.appnext.NetworkUtils;
import app.network.ServerRequest;
import app.server.request.GcmRegistrationRequest;
import app.server.util.DeviceUtils;
import app.ads.AdRequestConfig;
import app.prefs.PrefsHelper;

import engine.app.adshandler.AHandler;
import engine.app.exitapp.ExitAdsActivity;
import engine.app.server.v2.DataHubConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("WrongConstant")
public class MainActivity extends BaseActivity  implements UiCallback {

    /**
     * Starts as "start" and becomes "theme" in onCreate right after the theme fragment transaction
     * is committed.
     */
    public String currentPage="start";
    public NavDrawerBinding binding;
    public ThemeFragment themeFragment;

    /**
     * Static, so it is shared by every instance of this activity in the process. It is set back to
     * true on destroy and whenever onResume finds the THEME_DELETE flag.
     */
    public static boolean themeResetPending=true;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Width in pixels from the display metrics. It stays 0 until onCreate fills it, and
     * openThemeEditor derives the editor's start position from it.
     */
    public int screenWidth=0;
    /**
     * Created in onCreate; onResume and onActivityResult read it, so they rely on onCreate having
     * run first, as the activity lifecycle ensures.
     */
    public InAppUpdateManager appUpdateHelper;

    @Override
    public void onCreate(Bundle bundle) {
        // MultiDex is installed before super.onCreate so classes from secondary dex files can be
        // loaded by the rest of startup.
        MultiDex.install(this);
        super.onCreate(bundle);

        binding= NavDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the full display without subtracting system bars, so the stored
        // "height" and "width" can be larger than the window; screenWidth below comes from
        // getMetrics instead.
        defaultDisplay.getRealSize(point);
        int realHeight = point.y;
        int realWidth = point.x;
        PrefsHelper.putInt("height", realHeight,this);
        PrefsHelper.putInt("width", realWidth,this);

        // The receiver is registered on the app-local broadcast manager, so only broadcasts sent
        // in-process reach it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.exitMapperReceiver, new IntentFilter("Exit_Mapper_For_App"));

        toolbar = findViewById(R.id.toolbar);
       setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // The action bar is hidden right after being set, but the toolbar instance is still handed
        // to the drawer toggle below.
        this.getSupportActionBar().hide();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        // register the toggle as a drawer listener and sync its indicator with the drawer state
        this.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // A null tint list makes the drawer items draw their icons in their own colors instead of
        // a uniform tint.
        this.navigationView.setItemIconTintList(null);
        this.appUpdateHelper = new InAppUpdateManager(this);
        // start the in-app update check
        appUpdateHelper.appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfo = appUpdateHelper.appUpdateManager.getAppUpdateInfo();
        // The install-state listener is stored on the helper here; the success and failure
        // listeners attached next react to the update-info task.
        appUpdateHelper.installStateListener = new InstallStateListener(appUpdateHelper);
        appUpdateInfo.addOnSuccessListener(new UpdateSuccessListener(appUpdateHelper, this))
                .addOnFailureListener(new UpdateFailureListener(appUpdateHelper, this));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;


        // Looks up the platform's own status_bar_height dimension in the "android" package so the
        // divider view can reserve exactly that much height at full width.
        int statusBarHeight = getResources().getDimensionPixelSize(getResources()
                .getIdentifier("status_bar_height", "dimen", "android"));

         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding.contentBinding.dividerView.setLayoutParams(params);

         // The theme fragment replaces whatever is in frameTheme; commit is asynchronous, so the
         // fragment may not be attached when onCreate returns.
         setTabVisibility("theme");
         themeFragment=new ThemeFragment();
         FragmentManager supportFragmentManager = getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         transaction.replace(R.id.frameTheme, themeFragment);
         transaction.commit();
        currentPage="theme";

         LinearLayout banner_container = findViewById(R.id.bannerAds);
         // getAdView is inherited from BaseActivity; its view is appended to the bannerAds
         // container.
         banner_container.addView(getAdView());


         // Passing null makes handleDeepLink read the "click_value" extra of the intent that
         // started the activity.
         handleDeepLink(null);


        // Each listener receives this activity, so clicks on the tab, the create button, the title
        // and the drawer rows call back into it.
        binding.contentBinding.themeTab.setOnClickListener(new ThemeTabClickListener(this));
        binding.contentBinding.createThemeButton.setOnClickListener(new CreateThemeClickListener(this));
        binding.titleBinding.titleText.setOnClickListener(new DashboardBackClickListener(this));
        binding.myThemeRow.setOnClickListener(new MyThemeMenuClickListener(this));
        binding.rateRow.setOnClickListener(new RateAppMenuClickListener(this));
        binding.moreAppsRow.setOnClickListener(new MoreAppsMenuClickListener(this));

        binding.shareRow.setOnClickListener(new ShareAppClickListener(this));
        binding.feedbackRow.setOnClickListener(new FeedbackMenuClickListener(this));
        binding.aboutRow.setOnClickListener(new AboutUsMenuClickListener(this));

    }

    /**
     * An explicit link wins; only when it is null does the method fall back to the launch intent.
     * "UPDATE_THEME" and "CREATE_THEME" open the editor in "update" or "create" mode, "MY_THEME"
     * starts MyThemeActivity, and any other value, or no value at all, does nothing.
     */
    public final void handleDeepLink(String linkPassed) {
        String link = linkPassed;
        if(link==null){
            link = getIntent().getStringExtra("click_value");
        }

        Log.d("mapper>>>", "value ==" +link);
        if (link != null) {
            switch (link) {
                case "UPDATE_THEME":
                    openThemeEditor("update");
                    break;
                case "CREATE_THEME":
                    openThemeEditor("create");
                    break;
                case "MY_THEME":
                    startActivity(new Intent(MainActivity.this, MyThemeActivity.class));

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This is the result of in-app update request 530. Any result other than RESULT_OK
        // unregisters the update listeners and continues with runStartupTasks. On RESULT_OK
        // nothing more happens here.
        if (requestCode == 530) {
            // For example, if the user backs out of the update screen, resultCode is not
            // RESULT_OK, so the listeners are removed and startup continues.
            if (resultCode != RESULT_OK) {
                this.appUpdateHelper.unregisterListeners();
                runStartupTasks();
                System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_CANCELED " + resultCode);
                return;
            }
            System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_OK " + resultCode);
        }
    }
    @Override
    public void onBackPressed() {
        // The back key first closes an open drawer. Otherwise it picks an exit flow from the
        // configured exit type.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            AHandler handler = AHandler.getInstance();
            RelativeLayout relativeLayout = this.binding.contentBinding.topBar;
            Log.d("Ahandler", "Test v2ManageAppExit.." + AdsPrefs.exitType);
            // A purchase, or an exit type not yet loaded, always falls back to the ad handler's
            // exit prompt anchored on the top bar.
            if (AdsPrefs.isPurchased(this) || AdsPrefs.exitType == null) {
                handler.showExitPrompt(this, relativeLayout);
                return;
            }

            String exitType = AdsPrefs.exitType;
            switch (exitType) {
                case "exit_type_1":
                    handler.showExitPrompt(this, relativeLayout);
                    break;
                // Types 2 through 6 all open ExitAdsActivity, which receives the type as
                // "ExitPageType"; "exit_type_1" and unknown types use the prompt.
                case "exit_type_2":
                case "exit_type_3":
                case "exit_type_4":
                case "exit_type_5":
                case "exit_type_6":
                    {
                        Intent intent = new Intent(this, ExitAdsActivity.class);
                        intent.putExtra("ExitPageType", exitType);
                        startActivity(intent);
                        break;
                    }
                default:
                    handler.showExitPrompt(this, relativeLayout);
                    break;
            }
        }
    }
    public final void setTabVisibility(String tabName) {
        binding.contentBinding.subtitleText.setVisibility(View.VISIBLE);
        binding.contentBinding.titleText.setVisibility(View.VISIBLE);
        if (tabName.equals("theme")) {
            binding.contentBinding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.contentBinding.titleText.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregister call is wrapped so any exception it throws during teardown does not
        // interrupt onDestroy.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.exitMapperReceiver);
        } catch (Exception e) {
        }

        themeResetPending=true;
    }
    /**
     * Handles the "Exit_Mapper_For_App" local broadcast. Both extras must be present and the type
     * must be "deeplink", compared without case; otherwise the broadcast is ignored.
     */
    public final BroadcastReceiver exitMapperReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            String clickType = i.getStringExtra("click_type");
            String clickValue = i.getStringExtra("click_value");
            Log.d("EXitPageWithType", "Checking ExitPage On Receive.." + clickType + "  " + clickValue);
            if (clickType != null && clickValue != null) {
                try {
                    Log.d("EXitPageWithType", "Checking ExitPage On Mapper Calling.." + clickType + "  " + clickValue);
                    if (clickType.equalsIgnoreCase("deeplink")) {
                        int action = -1;
                        // Known push actions get a code from 0 to 5, while any other value leaves
                        // action at -1. For example, "gcm_feedback" yields 3.
                        switch (clickValue) {
                            case "gcm_force_appUpdate":
                                action = 5;

                                break;
                            case "gcm_shareapp":
                                action = 4;
                                break;
                            case "gcm_feedback":
                                action = 3;
                                break;
                            case "gcm_rateapp":
                                action = 1;
                                break;
                            case "gcm_removeads":
                                action = 2;
                                break;
                            case "gcm_moreapp":
                                action = 0;
                                break;
                        }

                        // Every mapped code goes to the ad handler's mapper page with the raw
                        // value. An unmapped value such as "CREATE_THEME" is passed to
                        // handleDeepLink, so both entry points share the same routing.
                        if(action == 0 || action == 1 || action == 2|| action == 3|| action == 4|| action == 5){

                            AHandler.getInstance().openMapperPage(MainActivity.this, clickValue);
                        }else {
                            handleDeepLink(clickValue);
                        }
                    }
                } catch (Exception e) {
                    System.out.println("AHandler.callingForMapper excep " + e.getMessage());
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each time the activity resumes, update availability is queried again, and
        // UpdateCheckListener handles the result.
        this.appUpdateHelper.appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new UpdateCheckListener(this.appUpdateHelper));
        // The flag is read from the "EDGEPREFS" file. When set, it marks a pending theme reset and
        // is then cleared through PrefsHelper.
        if (getSharedPreferences("EDGEPREFS", MODE_PRIVATE).getBoolean("THEME_DELETE", false)) {
            themeResetPending =true;
            PrefsHelper.putBoolean("THEME_DELETE", false,this);
        }
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(this).getWallpaperInfo();
        // The stop broadcast is sent only when the active live wallpaper belongs to this package;
        // getWallpaperInfo is null for a static wallpaper.
        if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(getPackageName())) {
            Intent intent = new Intent("actionsetlivewallpaper");
            intent.putExtra("actionStoplivewallpaper", "stop");
            sendBroadcast(intent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Intent intent;
        // A true "checkrun" suppresses the run broadcast for one stop. Because it is reset to
        // false right after, the next stop sends it again unless something sets the flag anew.
        if (!getSharedPreferences("EDGEPREFS", MODE_PRIVATE).getBoolean("checkrun", false)) {
            intent = new Intent("actionsetlivewallpaper");
            intent.putExtra("actionStoplivewallpaper", "run");
            sendBroadcast(intent);
        }
        PrefsHelper.putBoolean("checkrun", false,this);
    }
    public void closeDrawer() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }





    /**
     * Prompt and ad logic runs only for users without a purchase. The rate-ad step, push
     * registration, topic subscription and delayed click mapper run for every user.
     */
    public void runStartupTasks() {
        boolean promptShown;
        AHandler handler = AHandler.getInstance();
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Records this class name as the dashboard in default preferences; commit writes
        // synchronously before continuing.
        edit.putString("DashboardName", getClass().getName());
        edit.commit();
        if (!AdsPrefs.isPurchased(this)) {
            System.out.println("CHECK CHECK 1 PRO " + AdsPrefs.isPro);
            System.out.println("CHECK CHECK 2 WEEKLY " + AdsPrefs.isWeekly);
            System.out.println("CHECK CHECK 3 MONTHLY " + AdsPrefs.isMonthly);
            System.out.println("CHECK CHECK 4 QUARTERLY " + AdsPrefs.isQuarterly);
            System.out.println("CHECK CHECK 5 HALF_YEARLY " + AdsPrefs.isHalfYearly);
            System.out.println("CHECK CHECK 6 YEARLY " + AdsPrefs.isYearly);
            System.out.println("here inside applaunch 02");
            ArrayList<AdConfigEntry> launchConfigs = AdsPrefs.launchConfigs;
            // A missing or empty config list skips straight to the interval prompts.
            if (launchConfigs == null || launchConfigs.size() <= 0) {
                promptShown = false;
            } else {
                promptShown = false;
                // Within each entry, launchCount is compared to promptStep1, then promptStep2,
                // then promptStep4, and the first match shows one prompt and stops the whole loop.
                // For example, with launchCount 4 and steps "2","4","6","8", step2 matches, so the
                // cross-promotion prompt is shown.
                for (int i = 0; i < AdsPrefs.launchConfigs.size(); i++) {
                    int step1 = NetworkUtils.toInt(AdsPrefs.launchConfigs.get(i).promptStep1);
                    int step2 = NetworkUtils.toInt(AdsPrefs.launchConfigs.get(i).promptStep2);
                    int step3 = NetworkUtils.toInt(AdsPrefs.launchConfigs.get(i).promptStep3);
                    int step4 = NetworkUtils.toInt(AdsPrefs.launchConfigs.get(i).promptStep4);
                    System.out.println("handle launch count  " + DataHubConstant.launchCount + " " + step1 + " " + step2 + " " + step3 + " " + step4);
                    if (DataHubConstant.launchCount == step1) {
                        System.out.println("handle launch prompt inside 1 rate");
                        // The rate helper is created lazily on the shared handler and reused by
                        // later calls.
                        if (handler.ratePromptHelper == null) {
                            handler.ratePromptHelper = new RatePromptHelper();
                        }
                        handler.ratePromptHelper.showRatePrompt(false, this);
                        promptShown = true;
                        break;
                    } else if (DataHubConstant.launchCount == step2) {
                        System.out.println("handle launch prompt ding check inside 2 cp start");
                        handler.showCpPrompt(this);
                        promptShown = true;
                        break;
                    } else if (DataHubConstant.launchCount == step4) {
                        System.out.println("handle launch prompt inside 4 removeads");
                        handler.showRemoveAdsPrompt(this);
                        promptShown = true;
                        break;
                    }
                }
            }
            // interval prompts only run when no launch-count prompt was shown
            if (!promptShown) {
                System.out.println("handle launch prompt repease " + DataHubConstant.launchCount + " " + AdsPrefs.launchLabel + "  " + AdsPrefs.exitInterval + "  " + AdsPrefs.rateInterval);
                // Only the first interval that divides launchCount fires, in the order exit, rate,
                // then remove-ads. For example, with launchCount 6, exitInterval "4" and
                // rateInterval "3", 6 % 4 is 2, so the exit check fails, and 6 % 3 is 0, so the
                // rate prompt is shown.
                String exitInterval = AdsPrefs.exitInterval;
                // An empty or null interval string skips that interval.
                if (exitInterval != null && !exitInterval.equalsIgnoreCase("") && DataHubConstant.launchCount % NetworkUtils.toInt(exitInterval) == 0) {
                    System.out.println("handle launch prompt inside 12 cp exit");
                    handler.showCpPrompt(this);
                } else {
                    String rateInterval = AdsPrefs.rateInterval;
                    if (rateInterval != null && !rateInterval.equalsIgnoreCase("") && DataHubConstant.launchCount % NetworkUtils.toInt(rateInterval) == 0) {
                        System.out.println("handle launch prompt inside 11 rate");
                        if (handler.ratePromptHelper == null) {
                            handler.ratePromptHelper = new RatePromptHelper();
                        }
                        handler.ratePromptHelper.showRatePrompt(false, this);
                    } else {
                        String removeAdsInterval = AdsPrefs.removeAdsInterval;
                        if (removeAdsInterval != null && !removeAdsInterval.equalsIgnoreCase("") && DataHubConstant.launchCount % NetworkUtils.toInt(removeAdsInterval) == 0) {
                            System.out.println("handle launch prompt inside 14 removeads");
                            handler.showRemoveAdsPrompt(this);
                        }
                    }
                }
            }
            System.out.println("BBB AHandler.onFullAdLoaded111..." + AdsPrefs.isPurchased(this));
            if (!AdsPrefs.isPurchased(this)) {

                AdRequestConfig adRequestConfig = new AdRequestConfig();
                // Request mode 0 is the setting used for this launch-time full-screen ad load.
                adRequestConfig.requestMode = 0;

                handler.loadFullAd(this, adRequestConfig);
            }
        }
        // This second lazy creation covers purchased users, who skip the prompt block above.
        if (handler.ratePromptHelper == null) {
            handler.ratePromptHelper = new RatePromptHelper();
        }
        RatePromptHelper ratePromptHelper = handler.ratePromptHelper;
        try {
            // Mode "1" shows the ad whenever the locally saved id differs from the configured one.
            // The check sits in a try block, so any exception here is printed and startup
            // continues.
            if (AdsPrefs.adMode.equals("1") && !ratePromptHelper.getSavedId(this).equals(AdsPrefs.savedId)) {
                ratePromptHelper.showAd(this, AdsPrefs.adUnitId, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("checking " + AdsPrefs.adMode);
        // Mode "2" additionally requires launchCount to be a multiple of 3. For example, launch 9
        // qualifies, but launch 10 does not.
        if (AdsPrefs.adMode.equals("2") && !ratePromptHelper.getSavedId(this).equals(AdsPrefs.savedId) && DataHubConstant.launchCount % 3 == 0) {
            ratePromptHelper.showAd(this, AdsPrefs.adUnitId, false);
        }

        // EngineHandler supplies the context, preferences and topic lists used by the registration
        // and subscription steps below.
        EngineHandler engineHandler = new EngineHandler(this);
        System.out.println("353 Logs >> 00");
        Context engineContext = engineHandler.context;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(engineContext);
        // the stored registration is outdated when app, OS, device, country or app key changed
        boolean registrationChanged;
        // The stored app version is an int, so it is compared in string form. For example, a
        // stored 12 matches a current version "12". The string defaults of a single space make a
        // first run count as changed.
        if (DeviceUtils.getVersion(engineContext).equalsIgnoreCase(String.valueOf(defaultSharedPreferences.getInt("key_app_version_3", 0)))
                && DeviceUtils.getOsVersion().equalsIgnoreCase(defaultSharedPreferences.getString("key_android_version_3", " "))
                && DeviceUtils.getDeviceVersion().equalsIgnoreCase(defaultSharedPreferences.getString("key_device_name_3", " "))
                && ((TelephonyManager) engineContext.getSystemService("phone")).getSimCountryIso()
                .equalsIgnoreCase(defaultSharedPreferences.getString("key_country_3", " "))) {
            registrationChanged = !"v5edgelight".equalsIgnoreCase(defaultSharedPreferences.getString("key_reg_app_3", " "));
        } else {
            registrationChanged = true;
        }
        // A registration request is built when the data changed, when "_gcm_registration_3" is
        // still false, or when the stored "_real_gcm_id_3" is anything other than "NA".
        if (registrationChanged || !engineHandler.prefs.preferences.getBoolean("_gcm_registration_3", false)
                || !engineHandler.prefs.preferences.getString("_real_gcm_id_3", "NA").equalsIgnoreCase("NA")) {
            System.out.println("353 Logs >> 01");
            ServerRequest serverRequest = new ServerRequest(engineHandler.context, new GcmResponseListener(engineHandler), 2);
            String gcmId = engineHandler.prefs.preferences.getString("_real_gcm_id_3", "NA");
            // The request is sent only when a connection is available; otherwise nothing is sent
            // on this launch.
            if (serverRequest.isConnected()) {
                serverRequest.client.send(serverRequest.endpoint, new GcmRegistrationRequest(engineHandler.context, gcmId), serverRequest.responseListener);
            }
            System.out.println("EngineHandler.doGCMRequest already register");
        }
        // Topics are rebuilt when the current app version differs from the stored topic version,
        // or when "_register_all_topics" is still false.
        if (!DeviceUtils.getVersion(engineHandler.context).equalsIgnoreCase(String.valueOf(engineHandler.prefs.getAppVersionTopic()))
                || !engineHandler.prefs.preferences.getBoolean("_register_all_topics", false)) {
            Context topicContext = engineHandler.context;
            // Each topic carries a prefix and a device value. For example, a SIM country "in"
            // gives "C_in", and app version "12" gives "AV_12".
            String countryTopic = "C_" + ((TelephonyManager) topicContext.getSystemService("phone")).getSimCountryIso();
            engineHandler.versionTopic = "AV_" + DeviceUtils.getVersion(topicContext);
            String osTopic = "OS_" + DeviceUtils.getOsVersion();
            String deviceTopic = "DV_" + DeviceUtils.getDeviceVersion();
            String dateTopic = "DT_" + DeviceUtils.getDate();
            Calendar calendar = Calendar.getInstance();
            // The month topic is formatted in the America/Los_Angeles zone. Near a month boundary
            // it can therefore name a different month than the device's local time.
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM-yyyy");
            monthFormat.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
            String monthTopic = "DT_" + monthFormat.format(calendar.getTime());
            String date = DeviceUtils.getDate();
            boolean validDate;
            // The date must parse exactly as dd-MMM-yyyy because lenient parsing is off. An empty
            // date counts as valid and leaves the topic as "DT_".
            if (!date.trim().equals("")) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                dateFormat.setLenient(false);
                try {
                    dateFormat.parse(date);
                    System.out.println("validateJavaDate " + date + " is valid date format");
                    validDate = true;
                } catch (ParseException e) {
                    System.out.println("validateJavaDate " + date + " is Invalid Date format");
                    validDate = false;
                }
            } else {
                validDate = true;
            }
            // An unparsable date is replaced by today's date in the same dd-MMM-yyyy pattern,
            // built from an English-locale calendar.
            if (!validDate) {
                long currentTimeMillis = System.currentTimeMillis();
                Calendar now = Calendar.getInstance(Locale.ENGLISH);
                now.setTimeInMillis(currentTimeMillis);
                dateTopic = "DT_" + DateFormat.format("dd-MMM-yyyy", now).toString();
                System.out.println("EngineHandler.createTopics not valid " + dateTopic);
            }
            // The list always holds seven entries in this order, starting with "all";
            // subscribedTopics starts empty for this run.
            engineHandler.topics = new ArrayList<>();
            engineHandler.topics.add("all");
            engineHandler.topics.add(countryTopic);
            engineHandler.topics.add(engineHandler.versionTopic);
            engineHandler.topics.add(osTopic);
            engineHandler.topics.add(deviceTopic);
            engineHandler.topics.add(dateTopic);
            engineHandler.topics.add(monthTopic);
            engineHandler.subscribedTopics = new ArrayList<>();
            System.out.println("EngineHandler.createTopics " + engineHandler.prefs.preferences.getBoolean("allsubscribeTopic", false));
            System.out.println("EngineHandler.createTopics topic ver " + engineHandler.versionTopic + " " + engineHandler.prefs.getAppVersionTopic());
            // The subscription path has three branches. Before "allsubscribeTopic" is set, every
            // topic is subscribed, each with its own completion listener. After it is set, only a
            // changed version topic is swapped. If the version topic is unchanged,
            // registerAllTopics runs while "_register_all_topics" is false.
            if (!engineHandler.prefs.preferences.getBoolean("allsubscribeTopic", false)) {
                for (int i = 0; i < engineHandler.topics.size(); i++) {
                    String topic = engineHandler.topics.get(i);
                    try {
                        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(new TopicSubscribeListener(engineHandler, topic));
                    } catch (Exception e) {
                        // A failure on one topic is printed and the loop moves on to the next
                        // topic.
                        System.out.println("Subscribed to " + topic + " topic failed " + e.getMessage());
                    }
                }
            } else if (!engineHandler.versionTopic.equalsIgnoreCase(engineHandler.prefs.getAppVersionTopic())) {
                // move the subscription from the stored version topic to the current one
                String oldVersionTopic = engineHandler.prefs.getAppVersionTopic();
                String newVersionTopic = engineHandler.versionTopic;
                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldVersionTopic).addOnCompleteListener(new UnsubscribeTopicListener(engineHandler, oldVersionTopic));
                FirebaseMessaging.getInstance().subscribeToTopic(newVersionTopic).addOnCompleteListener(new SubscribeTopicsListener(engineHandler, newVersionTopic));
            } else {
                System.out.println("EngineHandler.createTopics hi meeenuuu ");
                if (!engineHandler.prefs.preferences.getBoolean("_register_all_topics", false)) {
                    engineHandler.registerAllTopics(engineHandler.topics);
                }
            }
        }
        // The Handler is bound to the calling thread's looper, so AdClickMapper runs on that
        // thread 2000 ms later.
        new Handler().postDelayed(new AdClickMapper(handler, this), 2000);
    }

    /**
     * Builds a default Theme and opens MainJalneTorActivity with it; active is "create" or
     * "update" as chosen by handleDeepLink.
     */
    public final void openThemeEditor(String active) {


        // Both coordinates sit 200 pixels left of the screen centre. For example, a width of 1080
        // gives 540 - 200 = 340 for x and y.
        int x = screenWidth / 2 - 200;
        int y = x;
        String customColorString = this.getResources().getString(R.string.Custem_color);
        int color1 = R.color.color_EB1111;
        int color2 = R.color.color_1A11EB;
        int color3 = R.color.color_EB11DA;
        int color4 = R.color.color_11D6EB;
        int color5 = R.color.color_EBDA11;
        int color6 = R.color.color_11EB37;
        int color7= R.color.color_EB1111;

        // The resource ids are resolved to actual color values here, so the Theme carries concrete
        // colors rather than resource references.
        int[] oldColors = new int[]{ContextCompat.getColor(this,color1),
                ContextCompat.getColor(this,color2),ContextCompat.getColor(this,color3),
                ContextCompat.getColor(this,color4),ContextCompat.getColor(this,color5),
                ContextCompat.getColor(this,color6),ContextCompat.getColor(this,color7)};

        Theme selectedTheme = new Theme(
                0,customColorString,
                5,20,
                0,0,
                oldColors,"line",0,"#000000",
                "",x,y,
                150,50,
                50,false,
                screenWidth / 2,100,
                60,60,
                50, "No",100,50,30,30,"No");



        Intent intent = new Intent(MainActivity.this, MainJalneTorActivity.class);

        Bundle bundle = new Bundle();
        // The Theme travels as a Serializable inside a nested Bundle under the "bundle" extra,
        // alongside the "active" mode string.
        bundle.putSerializable("theme",selectedTheme);
        intent.putExtra("bundle",bundle);
        intent.putExtra("active",active);
        startActivity(intent);
    }
}
