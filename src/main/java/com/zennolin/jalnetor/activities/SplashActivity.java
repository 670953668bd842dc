/*
 * Runs the launch screen. It records launch bookkeeping in shared preferences, requests ad
 * configuration, billing products, a launch ad and a banner, then starts the next activity. Two
 * flags control the exit: adLoaded is set when the launch-ad callback reports either outcome, and
 * delayElapsed is set 1.5 s after startDelayedLaunch runs; whichever is set second acts. On a
 * first run that shows the Let's Start layout, whose OK result clears the first-run state; on
 * later runs it launches the next screen directly. Ten-second timers cover a signal that never
 * arrives, and the launched flag stops the next screen from starting twice.
 */
package com.zennolin.jalnetor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.tracing.Trace;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.engine.TransLaunchFullAdsActivity;

import app.ui.listeners.SplashDelayRunnable;
import app.ui.listeners.SplashContinueClickListener;
import app.resources.DimenRes;
import app.resources.ViewIds;
import app.notify.callback.BannerListener;
import app.callback.ConfirmCallback;
import app.dialog.EngineHandler;
import app.dialog.LaunchAdsHandler;
import app.dialog.NoOpLaunchHandler;
import app.update.BillingManager;
import app.notify.update.BillingQuery;
import app.server.config.AdsPrefs;
import app.server.config.BillingHolder;
import app.ads.appnext.NetworkUtils;
import app.notify.utils.TermsClickListener;
import app.notify.utils.PrivacyClickListener;
import app.notify.request.AdOptions;
import app.notify.prefs.PrefsStore;
import app.notify.info.version.VersionUtils;
import app.banner.BannerAdView;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Billing;
import engine.app.server.v2.DataHubConstant;

import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Objects;

public class SplashActivity extends BaseActivity implements BannerListener {

    /**
     * Holds the first-run flag. It is created in onCreate, so every later callback that reads it
     * relies on onCreate having passed the task-root check.
     */
    public PrefsStore prefManager;
    public Handler fallbackHandler;
    /**
     * delayElapsed and adLoaded together form the exit condition. Each setter checks the other
     * flag, so the action runs once both are true, whatever order they arrive in.
     */
    public boolean delayElapsed=false;
    public boolean adLoaded=false;
    public Handler launchHandler=null;
    /**
     * Posted 10 s after start only on non-first runs, and removed once the normal launch path has
     * started the next screen.
     */
    public Runnable fallbackTask = new SplashDelayRunnable(this);
    /**
     * Posted only on first runs, 10 s in. It reveals the layout unless the first run is cleared
     * and both flags are set, so the button still appears if the ad result or the delay never
     * comes.
     */
    public Runnable showLetsStartTask = new Runnable() {
        @Override
        public void run() {
            Log.d("ContentValues", "onCacheFullAd: hi ads callinwaaa 007" );

            if (prefManager.isFirstTime() || !adLoaded || !delayElapsed) {
                letsStartLayout.setVisibility(View.VISIBLE); // Show the "Let's Start" layout
            }


        }
    };
    public CheckBox privacy_checkbox;


    public RelativeLayout letsStartLayout;
    /**
     * Checked and set at the top of launchNextScreen, so the competing timers and callbacks start
     * the next screen only once per instance.
     */
    public boolean launched = false;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A splash started on top of an existing task closes at once. It returns before any view
        // or field is set up.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);

        prefManager = new PrefsStore(SplashActivity.this);
        // The first-run flag is rebuilt on every launch from the string preference, which defaults
        // to "true". It turns false only after onLetsStartResult writes "false".
        String firstTimeString = prefManager.preferences.getString("getFirsttimeString", "true");

        if(firstTimeString.equals("true")){
           prefManager.setFirstTime(true);
        }else{
            prefManager.setFirstTime(false);
        }

        Trace.S(SplashActivity.this,"FIRBASE_SPLASH");
        launched = false;
        final ImageView logo = findViewById(R.id.app_logo);
       privacy_checkbox = findViewById(R.id.privacy_checkbox);

        AHandler adsHandler = AHandler.getInstance();
         // Both the accept and the reject outcome call onAdResult, so adLoaded means the ad
         // outcome is known, not that an ad will show.
         ConfirmCallback callback = new ConfirmCallback() {
            @Override
            public void onAccept() {

                Log.d("ContentValues", "onCacheFullAd: hi ads callinwaaa 001 cache" );
                onAdResult(SplashActivity.this);


            }

            @Override
            public void onReject() {
                Log.d("ContentValues", "onCacheFullAd: hi ads callinwaaa 002 fail" );
                onAdResult(SplashActivity.this);

            }
        };

        // Remember the splash class, the app label and the launch count
        SharedPreferences.Editor splashEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Stores this class's name under SplashName in the default preferences.
        splashEditor.putString("SplashName", getClass().getName());
        splashEditor.commit();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        PackageManager packageManager = getPackageManager();
        ApplicationInfo info = null;
        try {
            info = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {}
        // Stores the app label, or "Dear" if this package's info cannot be looked up.
        editor.putString("_appName_3", (String) (info != null ? packageManager.getApplicationLabel(info) : "Dear"));
        editor.commit();
        // The count is stored as a string and starts at "1". On a first launch "1" is read, "2" is
        // written back and launchCount becomes 1, so launchCount always holds the value read
        // before the increment. A non-numeric stored value would make parseInt throw here.
        String launchCount = defaultSharedPreferences.getString("_applaunch_count_3", "1");
        editor.putString("_applaunch_count_3", "" + (Integer.parseInt(launchCount) + 1));
        editor.commit();
        DataHubConstant.launchCount = Integer.parseInt(launchCount);

        Log.d("hello test ads load", "Hello onparsingDefault navigation 001");
        EngineHandler engineHandler = new EngineHandler(this);
        PrefsStore configStore = engineHandler.prefs;
        if (configStore != null) {
            // Reset the cached ads response after an app version change
            if (!configStore.preferences.getString("_application_version", "NA").equalsIgnoreCase("NA")
                    && !configStore.preferences.getString("_application_version", "NA").equalsIgnoreCase(VersionUtils.getVersionName(engineHandler.context))) {
                String response = new DataHubConstant(engineHandler.context).getDefaultResponse();
                configStore.editor.putString("_ads_response_3", response);
                configStore.editor.commit();
                configStore.editor.putInt("_cdo_count_3", 0);
                configStore.editor.commit();
            }
        }
        Log.d("AHandler", "NewEngine Hello onparsingDefault navigation 002");
        // Both config requests go out on every launch. Only the first carries the callback,
        // through LaunchAdsHandler, which feeds onAdResult.
        engineHandler.requestConfig(false, new LaunchAdsHandler(adsHandler, this, callback));
        engineHandler.requestConfig(true, new NoOpLaunchHandler(adsHandler));
        initializeBilling();
        // The launch ad is only requested for users without a purchase.
        if (!AdsPrefs.isPurchased(this)) {
            AdOptions launchOptions = new AdOptions();
            launchOptions.type = 0;
            adsHandler.loadLaunchAds(this, launchOptions);
        }
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in_splash);
        letsStartLayout = findViewById(R.id.lets_start);

        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (prefManager.isFirstTime()) {
                }

            }
        });
        letsStartLayout.setOnClickListener(new SplashContinueClickListener(this));


        // First runs animate the logo and wait for the Let's Start layout. Later runs hide that
        // layout and rely on the flags, with fallbackTask as a 10 s backstop on this thread's
        // looper.
        if (prefManager.isFirstTime()){
            logo.setAnimation(anim);
        }
        else {
            letsStartLayout.setVisibility(View.GONE);
            fallbackHandler = new Handler();

            int fallbackDelay = 10000; // 10 seconds
            fallbackHandler.postDelayed(fallbackTask, fallbackDelay);
        }


        Log.d("sheck>><<", "purchase>>"+AdsPrefs.isPurchased(this));

        // The terms and privacy strip is visible only on a first run.
        setupTermsAndPrivacy(prefManager.isFirstTime());


        LinearLayout ads_banner = findViewById(R.id.ads_banner);
        LinearLayout adView = new BannerAdView(this, this);
        AHandler handler = Objects.requireNonNull(AHandler.getInstance());

        boolean purchase = AdsPrefs.isPurchased(this);


        LinearLayout adDisplayed;
        // Every branch assigns adDisplayed. Branches that request no banner leave it as an empty
        // layout and call onBannerFailed.
        if (!purchase && NetworkUtils.isOnline(this)) {
            // Banners start only once launchCount reaches the configured start count. For example,
            // with a start count of 2 the first launch (count 1) goes to onBannerFailed.
            if (DataHubConstant.launchCount >= NetworkUtils.toInt(AdsPrefs.bannerStartCount)) {
                if ("bottom_banner".equalsIgnoreCase(AdsPrefs.bannerType)) {
                    adDisplayed = new LinearLayout(SplashActivity.this);
                    adDisplayed.setGravity(Gravity.CENTER);
                    adDisplayed.setMinimumHeight(handler.getDimenSize(this, DimenRes.banner_height));
                    int leftPadding = 0;
                    int topPadding = 10; // Adjust this value as needed
                    int rightPadding = 0;
                    int bottomPadding = 0;
                    adDisplayed.setPadding(leftPadding, topPadding, rightPadding, bottomPadding); // Set padding for the top

                    AdOptions options = new AdOptions();
                    options.type = 0;
                    // This activity is passed as the listener, so in this branch
                    // startDelayedLaunch runs from the listener callback rather than here.
                    handler.loadBannerAd(this, options, adDisplayed, this);
                } else if ("banner_large".equalsIgnoreCase(AdsPrefs.bannerType)) {
                    if (!purchase && NetworkUtils.isOnline(this)) {
                        // The large banner needs its own start count and a large-banner type of
                        // banner_large. Every other combination falls through to onBannerFailed
                        // with an empty layout.
                        if (DataHubConstant.launchCount >= NetworkUtils.toInt(AdsPrefs.largeBannerStartCount)) {
                            if ("banner_large".equalsIgnoreCase(AdsPrefs.largeBannerType)) {
                                adDisplayed = new LinearLayout(SplashActivity.this);
                                adDisplayed.setGravity(Gravity.CENTER);
                                adDisplayed.setMinimumHeight(handler.getDimenSize(this, DimenRes.banner_large_height));
                                AdOptions options = new AdOptions();
                                options.type = 0;

                                handler.loadLargeBannerAd(this, options, adDisplayed);
                                // The large banner takes no listener, so the delay starts at once.
                                startDelayedLaunch();
                            } else if ("top_banner".equalsIgnoreCase(AdsPrefs.largeBannerType)) {
                                onBannerFailed();
                                adDisplayed = new LinearLayout(SplashActivity.this);
                            } else {
                                onBannerFailed();
                                adDisplayed = new LinearLayout(SplashActivity.this);
                            }
                        } else {
                            onBannerFailed();
                            adDisplayed = new LinearLayout(SplashActivity.this);
                        }
                    } else {
                        onBannerFailed();
                        adDisplayed = new LinearLayout(SplashActivity.this);
                    }
                } else {
                    onBannerFailed();
                    adDisplayed = new LinearLayout(SplashActivity.this);
                }
            } else {
                onBannerFailed();
                adDisplayed = new LinearLayout(SplashActivity.this);
            }
        } else {
            onBannerFailed();
            adDisplayed = new LinearLayout(SplashActivity.this);
        }
        // adView is always built, but it is attached only when online and not purchased.
        // removeAllViews clears any earlier content first.
        adView.addView(adDisplayed);
        ads_banner.removeAllViews();
        if (NetworkUtils.isOnline(this) && !AdsPrefs.isPurchased(this)) {
            ads_banner.addView(adView);
        }


        if (prefManager.isFirstTime()){


            // The first-run counterpart of the fallback timer: after 10 s the Let's Start layout
            // is shown even if neither flag was set.
            launchHandler = new Handler(Looper.getMainLooper());
            int delayAfterAdClick = 10000; // 10 seconds
            launchHandler.postDelayed(showLetsStartTask, delayAfterAdClick);

        }

    }


    /**
     * Sets up the terms and privacy links for the splash screen. Both text views get a click
     * listener that receives a shared NetworkUtils instance and this activity.
     */
    private void setupTermsAndPrivacy(boolean firstTime) {
        LinearLayout layoutView = findViewById(R.id.layout_term_and_condition);
        NetworkUtils networkUtils = new NetworkUtils();

        LinearLayout bottom = layoutView.findViewById(ViewIds.bottom);
        TextView tvTerms = layoutView.findViewById(ViewIds.tvTerms);
        TextView tvPrivacy = layoutView.findViewById(ViewIds.tvPrivacy);

        if (!firstTime) {


            // INVISIBLE keeps the strip's space in the layout, so the screen does not shift
            // between first and later runs.
            bottom.setVisibility(View.INVISIBLE);
        } else {

            bottom.setVisibility(View.VISIBLE);
        }

        tvTerms.setClickable(true);
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setOnClickListener(new TermsClickListener(networkUtils, SplashActivity.this));

        tvPrivacy.setClickable(true);
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setOnClickListener(new PrivacyClickListener(networkUtils, this));
    }



    /**
     * Queries billing products listed in BillingHolder. Items typed "pro" are treated as in-app
     * products and all others as subscriptions. A null or empty list sends no query.
     */
    private void initializeBilling() {
        BillingManager billingManager = new BillingManager(this,null);
        final ArrayList<Billing> billingList = BillingHolder.INSTANCE.billingList;
        final ArrayList<String> inAppList = new ArrayList<>();
        final ArrayList<String> subsList = new ArrayList<>();
        if(billingList != null && billingList.size() > 0) {
            for (int i = 0; i < billingList.size(); i++) {
                Log.d("InAppBillingHandler", "initializeBilling: "+billingList.get(i).productId+" "+billingList.get(i).billingType);
                if(billingList.get(i).billingType.equalsIgnoreCase("pro")) {
                    final BillingQuery query = new BillingQuery(billingManager.client, billingManager);
                    inAppList.add(billingList.get(i).productId);
                    // inAppList keeps growing, so each query covers every pro id found so far. For
                    // example, pro items A then B give queries [A] and then [A, B].
                    query.query("inapp", inAppList, true);
                } else {
                    subsList.add(billingList.get(i).productId);
                }
            }
            // Subscriptions are queried once after the loop, as a single list.
            if(subsList.size()>0) {
                new BillingQuery(billingManager.client, billingManager).query("subs", subsList, true);
            }
        }


    }

    /**
     * Starts the next activity at most once, then finishes the splash. Purchasers go to
     * MainActivity and others to the full-screen launch ad activity.
     */
    public final void launchNextScreen() {
        System.out.println("1241 app launch logs hfhgfghf " + AdsPrefs.isPurchased(SplashActivity.this));
        if (launched) return;
        launched = true;
        Log.d("splash>>00", "oncreate>>");
        final Class<?> next = AdsPrefs.isPurchased(this) ? MainActivity.class : TransLaunchFullAdsActivity.class;

        Intent intent = getIntent();

        // Extract the passed string from the intent
        String clickType = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");

        String packageName = intent.getStringExtra("PackageName");

        System.out.println("robin 123 " + "SplashActivityV3.appLaunch " + clickType + " " + clickValue );
        try {
            // Notification-style extras are forwarded only when both click_type and click_value
            // are present. PackageName may still be null.
            if (clickType != null && clickValue != null) {
                launchWithExtras(next, clickType,clickValue, packageName);
            } else {
                startActivity(new Intent(SplashActivity.this,next).putExtra("full_ads_type", "Launch"));
            }
        } catch (Exception e) {
            // Any failure while forwarding extras falls back to a plain launch, so the splash
            // still moves on.
            startActivity(new Intent(SplashActivity.this,next).putExtra("full_ads_type", "Launch"));
        }

        // finish runs whichever branch started the activity.
        finish();
    }

    /**
     * Copies the click extras onto a fresh intent and tags it with full_ads_type "Launch", as the
     * plain path does.
     */
    public final void launchWithExtras(Class<?> nextClass, String clickType, String clickValue, String packageName) {
        Intent intent = new Intent(SplashActivity.this, nextClass).putExtra("click_type", clickType).putExtra("click_value", clickValue).putExtra("PackageName", packageName);
        startActivity(intent.putExtra("full_ads_type", "Launch"));
    }


     /**
      * Static entry point for the launch-ad callback. It sets adLoaded and acts only if the 1.5 s
      * delay has already passed; otherwise startDelayedLaunch acts later.
      */
     public static void onAdResult(SplashActivity splashActivity) {
         Log.d("ContentValues", "onCacheFullAd: hi ads callinwaaa 008 ");


         splashActivity.adLoaded = true;
         // First run: show the button and cancel the 10 s reveal task, which is no longer needed.
         if (splashActivity.prefManager.isFirstTime() && splashActivity.delayElapsed){
             splashActivity.letsStartLayout.setVisibility(View.VISIBLE);
             try {
                 if (splashActivity.launchHandler != null) {
                     splashActivity.launchHandler.removeCallbacks(splashActivity.showLetsStartTask);
                 }
             } catch (Exception e) {
                 DriverManager.println("exception splash 1 $e");
             }        }
         // Later runs: launch at once and drop the 10 s fallback.
         if (!splashActivity.prefManager.isFirstTime() && splashActivity.delayElapsed) {
                 try {
                     Log.d("ContentValues", "onCacheFullAd: hi ads callinwaaa 006");
                     splashActivity.launchNextScreen();
                     try {
                         if (splashActivity.fallbackHandler != null) {
                             splashActivity.fallbackHandler.removeCallbacks(splashActivity.fallbackTask);
                         }
                     } catch (Exception e) {
                         DriverManager.println("exception splash 1 $e");
                     }
                 } catch (Exception e) {
                     DriverManager.println("exception splash 1 $e");
                 }
             }
                     }

    @Override
    public void onBannerFailed() {

        Log.d("ContentValues", "onCacheFullAd: hi ads callinwaaa 003 banner fail");
          startDelayedLaunch();
    }

    /**
     * Sets delayElapsed after 1.5 s on the main looper, then performs the same first-run or
     * later-run action as onAdResult if adLoaded is already true.
     */
    public final void startDelayedLaunch() {

        Log.d("ContentValues", "onCacheFullAd: hi ads callinwaaa 005");
        final int delayAfterAdClick = 1500;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayElapsed = true;
                if (prefManager.isFirstTime()&&adLoaded) {
                    letsStartLayout.setVisibility(View.VISIBLE);
                    try {
                        if (launchHandler != null) {
                            launchHandler.removeCallbacks(showLetsStartTask);
                        }
                    } catch (Exception e) {
                        DriverManager.println("exception splash 1 $e");
                    }
                }
                if (!prefManager.isFirstTime() && adLoaded) {
                        launchNextScreen();
                        try {
                            if (fallbackHandler != null) {
                                fallbackHandler.removeCallbacks(fallbackTask);
                            }
                        } catch (Exception e) {
                            DriverManager.println("exception splash 1 $e");
                        }
                    }

            }
        }, delayAfterAdClick);
    }




    /**
     * Runs when the Let's Start flow returns RESULT_OK.
     */
    public final void onLetsStartResult() {
        launchNextScreen();

        // launchNextScreen has already called finish, but finish does not stop this method, so the
        // first-run state is still saved. Both the in-memory flag and the string preference are
        // cleared so the next launch skips the first-run path.
        prefManager.setFirstTime(false);

        prefManager.editor.putString("getFirsttimeString", "false");
        prefManager.editor.commit();

        Trace.S(SplashActivity.this,"FIRBASE_SPLASH_BTN");
    }

    public static final int defaultValue = 0;

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires; any result other than RESULT_OK is ignored.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                onLetsStartResult();
            }
        }
    });

}
