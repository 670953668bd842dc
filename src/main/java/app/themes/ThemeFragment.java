/*
 * Shows a two-column grid of edge-lighting themes read from an SQLite table and applies the chosen
 * one either as this app's live wallpaper or through an overlay window service. Theme fields are
 * copied into shared preferences: unprefixed keys by saveThemeSettings, and "finish_" keys by
 * applyTheme as well. The "id_theme" preference and adapter.selectTheme track which row is marked
 * in use, with -1 meaning none. Themes are loaded by a ThemeLoadTask started 300 ms after a
 * request, which comes from onViewCreated once the table is seeded, from a sticky FlagHolder
 * event, or from onResume when MainActivity.themeResetPending is set. The wallpaper chooser
 * returns with request 200 and the overlay permission screen with 5469, and onActivityResult
 * finishes both flows.
 */
package app.themes;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.activities.MyThemeActivity;
import com.zennolin.jalnetor.livewallpaper.MyWallpaperServiceEdges;
import com.zennolin.jalnetor.models.Theme;
import com.zennolin.jalnetor.views.CustomEdgeImage;
import com.zennolin.jalnetor.windowmanager.MyWallpaperWindowEdgeService;

import app.util.AppUtils;
import edge.theme.adapter.ThemeAdapter;
import app.ui.binding.GalleryBinding;
import app.database.ThemeDatabaseHelper;
import app.theme.dialog.ThemeChooserDialog;
import app.flag.FlagHolder;
import app.prefs.PrefsHelper;

import engine.app.adshandler.AHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fields are public because the listener and callback objects built in onViewCreated are given
 * this fragment. View-related fields are only valid between onCreateView and the end of the view's
 * life.
 */
public class ThemeFragment extends Fragment {

    /**
     * Set in onAttach. Every method here that reads preferences or system services uses it, so
     * they may only run while the fragment is attached.
     */
    public Context context;
    public ThemeDatabaseHelper databaseHelper;
    /**
     * Holds Theme objects typed as Object. ThemeLoadTask replaces it with a new list, and
     * applyTheme casts entries back to Theme by adapter position.
     */
    public List<Object> themes;
    public ThemeAdapter adapter;
    public GalleryBinding binding;

    public ThemeChooserDialog wallpaperController;
    /**
     * True when the current wallpaper does not belong to this package. onResume recomputes it on
     * every resume.
     */
    public boolean wallpaperOff = true;
    public ProgressDialog loadingDialog;
    /**
     * Bound to the looper of the thread that constructs the fragment. The delayed theme loads are
     * posted through it.
     */
    public Handler handler = new Handler();
    /**
     * Written by applyTheme and read in onActivityResult for request 200. -1 means there is
     * nothing to mark.
     */
    public int pendingThemeId = -1;  // theme id awaiting the live wallpaper chooser's result
    /**
     * Time of the last click that isRapidClick accepted, in milliseconds. 0 means no click has
     * been accepted yet.
     */
    public long lastClickTime = 0;
    public Toast toast;
    public static final int NONE = 0;
    public ProgressDialog resetDialog;
    public int screenWidth = 0;
    /**
     * Theme that activateTheme applies after overlay permission returns (5469), or after a
     * wallpaper result while previewing.
     */
    public Theme selectedTheme;
    /**
     * When true, a successful wallpaper result goes on to overlay activation, and activateTheme
     * leaves the current wallpaper in place instead of clearing it.
     */
    public boolean isPreviewing = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_theme_jalnetor, container, false);
        // id always holds the last ID looked up, so a failed lookup falls through with that ID.
        // For example, if rclTheme is absent, the exception names R.id.rclTheme.
        int id = R.id.imgBackground;
        CustomEdgeImage imgBackground = rootView.findViewById(id);
        if (imgBackground != null) {
            id = R.id.iv_bulb;
            AppCompatImageView ivBulb = rootView.findViewById(id);
            if (ivBulb != null) {
                id = R.id.iv_navicon;
                AppCompatImageView ivNavicon = rootView.findViewById(id);
                if (ivNavicon != null) {
                    id = R.id.rclTheme;
                    RecyclerView rclTheme = rootView.findViewById(id);
                    if (rclTheme != null) {
                        id = R.id.rl_toolbar;
                        RelativeLayout rlToolbar = rootView.findViewById(id);
                        if (rlToolbar != null) {
                            id = R.id.swEnableWallpaper;
                            AppCompatImageView swEnableWallpaper = rootView.findViewById(id);
                            if (swEnableWallpaper != null) {
                                // Assumes the layout's root element is a RelativeLayout.
                                RelativeLayout root = (RelativeLayout) rootView;
                                this.binding = new GalleryBinding(root, imgBackground, ivNavicon, swEnableWallpaper, rclTheme, rlToolbar, ivBulb);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Turns all theme output off. It shows a blocking dialog, then clears this app's wallpaper,
     * stops the overlay service and stores -1 off the main thread, and finally unmarks every row
     * back on the main thread.
     */
    public class ResetWallpaperTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Not cancelable, so the user cannot act until onPostExecute dismisses it.
            resetDialog = new ProgressDialog(context, R.style.DialogStyle);
            resetDialog.setMessage("Loading...");
            resetDialog.setCancelable(false);
            resetDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            wallpaperOff = true;
            // clear can throw (for example an IOException). The exception is swallowed so that the
            // overlay service is still stopped afterwards.
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                // Only this app's live wallpaper is cleared, never the user's own.
                WallpaperInfo info = wallpaperManager.getWallpaperInfo();
                if (info != null && info.getPackageName().equals(context.getPackageName())) {
                    wallpaperManager.clear();
                }
            } catch (Exception e) {
            }
            wallpaperOff = true;
            boolean isServiceRunning = isServiceRunning(MyWallpaperWindowEdgeService.class);
            // Stop the window edge service if it is running
            if (isServiceRunning) {
                Intent broadcastIntent = new Intent(context, MyWallpaperWindowEdgeService.class);
                broadcastIntent.setAction("test.action.stop");
                context.stopService(broadcastIntent);
                // Records that the overlay service is off. activateTheme sets this to true when it
                // starts the service.
                PrefsHelper.putBoolean("ChangeWindowManager", false, context);
            }

            // Reset theme ID
            // -1 marks that no theme is applied.
            PrefsHelper.putInt("id_theme", -1, getContext());

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The list is changed here, on the main thread: no row shows as in use.
            adapter.selectTheme(-1);
            resetDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog if it is not already up, then starts a load 300 ms later. The
     * dialog is dismissed in ThemeLoadTask.onPostExecute.
     */
    public final void loadThemesWithDelay() {
        Log.d("ThemeFragment", "firstLoadData: ");
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An AsyncTask instance can only execute once, so every load builds a new one. The
                // string argument is ignored by doInBackground.
                new ThemeLoadTask().execute("");
            }
        }, 300);
    }

    /**
     * Starts the live-wallpaper path. It stops any running overlay service, writes the theme under
     * "finish_" keys and under plain keys, then opens the system preview for this app's wallpaper
     * service. The theme id is recorded before the user has answered.
     */
    public static void applyTheme(ThemeFragment fragment, Theme selectedTheme, int adapterPosition) {
        if (fragment.isServiceRunning(MyWallpaperWindowEdgeService.class)) {
            Intent broadcastIntent = new Intent(fragment.context, MyWallpaperWindowEdgeService.class);
            broadcastIntent.setAction("test.action.stop");
            fragment.context.stopService(broadcastIntent);
            PrefsHelper.putBoolean("ChangeWindowManager", false, fragment.context);
        }
        // Each "finish_" key mirrors the unprefixed key that saveThemeSettings writes for the same
        // field.
        PrefsHelper.putInt("finish_size", selectedTheme.size, fragment.context);
        PrefsHelper.putInt("finish_top", selectedTheme.cornerTop, fragment.context);
        PrefsHelper.putInt("finish_bottom", selectedTheme.cornerBottom, fragment.context);
        PrefsHelper.putInt("finish_notchtop", selectedTheme.notchTop, fragment.context);
        PrefsHelper.putInt("finish_notchradiustop", selectedTheme.notchRadiusTop, fragment.context);
        PrefsHelper.putInt("finish_notchradiusbottom", selectedTheme.notchRadiusBottom, fragment.context);
        PrefsHelper.putInt("finish_notchbottom", selectedTheme.notchBottom, fragment.context);
        PrefsHelper.putInt("finish_notchheight", selectedTheme.notchHeight, fragment.context);
        PrefsHelper.putInt("finish_holex", selectedTheme.holeX, fragment.context);
        PrefsHelper.putInt("finish_holey", selectedTheme.holeY, fragment.context);
        PrefsHelper.putInt("finish_holeradius", selectedTheme.holeRadiusX, fragment.context);
        PrefsHelper.putInt("finish_holeradiusy", selectedTheme.holeRadiusY, fragment.context);
        PrefsHelper.putInt("finish_holecorner", selectedTheme.holeCorner, fragment.context);
        PrefsHelper.putInt("finish_infilitywidth", selectedTheme.infilityWidth, fragment.context);
        PrefsHelper.putInt("finish_infilityheight", selectedTheme.infilityHeight, fragment.context);
        PrefsHelper.putInt("finish_infilityradius", selectedTheme.infilityRadiusTop, fragment.context);
        PrefsHelper.putInt("finish_infilityradiusb", selectedTheme.infilityRadiusBottom, fragment.context);
        // colors needs at least six entries. Entries 3, 4 and 5 go to color5, color6 and
        // color4 in that order, the same swap as in saveThemeSettings.
        int[] colors = selectedTheme.colors;
        PrefsHelper.putString(fragment.context, "finish_color1", fragment.toHexColor(colors[0]));
        PrefsHelper.putString(fragment.context, "finish_color2", fragment.toHexColor(colors[1]));
        PrefsHelper.putString(fragment.context, "finish_color3", fragment.toHexColor(colors[2]));
        PrefsHelper.putString(fragment.context, "finish_color5", fragment.toHexColor(colors[3]));
        PrefsHelper.putString(fragment.context, "finish_color6", fragment.toHexColor(colors[4]));
        PrefsHelper.putString(fragment.context, "finish_color4", fragment.toHexColor(colors[5]));
        PrefsHelper.putString(fragment.context, "finish_holesharp", selectedTheme.holeShape);
        PrefsHelper.putString(fragment.context, "finish_infilitysharp", selectedTheme.infilityShape);
        PrefsHelper.putInt("finish_speed", selectedTheme.speed, fragment.context);

        PrefsHelper.putBoolean("finish_checknotch", selectedTheme.notchChecked, fragment.context);
        PrefsHelper.putString(fragment.context, "finish_shape", selectedTheme.shape);
        PrefsHelper.putInt("finish_background", selectedTheme.backgroundType, fragment.context);
        PrefsHelper.putString(fragment.context, "finish_backgroundcolor", selectedTheme.backgroundColor);
        PrefsHelper.putString(fragment.context, "finish_backgroundlink", selectedTheme.backgroundLink);

        fragment.saveThemeSettings(selectedTheme);
        // This action, together with EXTRA_LIVE_WALLPAPER_COMPONENT, opens the system preview
        // straight on the named wallpaper component.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(fragment.context, MyWallpaperServiceEdges.class));
        // The answer arrives in onActivityResult with requestCode 200. It is RESULT_OK only if the
        // user sets the wallpaper.
        fragment.startActivityForResult(intent, 200);
        // The id is stored now from the list entry at adapterPosition. onActivityResult later
        // rewrites it, or resets it to -1 when the result is not OK.
        PrefsHelper.putInt("id_theme", ((Theme) fragment.themes.get(adapterPosition)).themeId, fragment.getContext());
        fragment.pendingThemeId = ((Theme) fragment.themes.get(adapterPosition)).themeId;
        // A full-screen ad is requested right after the chooser is launched.
        AHandler.getInstance().showFullAds(fragment.getActivity(), false);
    }

    /**
     * Inside MyThemeActivity the toolbar is hidden and rows with id 10 or below are skipped.
     */
    public final boolean isThemeActivity() {
        return getActivity() instanceof MyThemeActivity;
    }

    /**
     * Compares class names against ActivityManager.getRunningServices. From Android 8.0 that call
     * only lists the caller's own services, which is enough here because the service checked
     * belongs to this app.
     */
    public final boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * On API 23 and above without overlay permission, this opens the settings page and returns;
     * activation resumes in onActivityResult with 5469. On lower APIs, or when permission is
     * already granted, it activates at once.
     */
    public final void checkOverlayPermissionAndApply(Theme selectedTheme) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                this.startActivityForResult(intent, 5469);
                return;
            }
        }
        activateTheme(selectedTheme);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {

            getActivity();

            // RESULT_OK means the user set the wallpaper, so the switch and bulb icons turn on.
            if (resultCode == Activity.RESULT_OK) {
                Log.d("wallpaper set>>", "result>>");
                binding.wallpaperSwitch.setImageResource(R.drawable.switch_on);
                binding.bulbIcon.setImageResource(R.drawable.ic_bulb_on);
                AppUtils.logDebugInt("result>>", pendingThemeId, "wallpaper set>>");
                if (pendingThemeId != -1) {
                    adapter.selectTheme(pendingThemeId);
                    PrefsHelper.putInt("id_theme", pendingThemeId, getContext());

                    // In preview mode a successful wallpaper result also goes on to the overlay
                    // flow for selectedTheme.
                    if (isPreviewing) {
                        checkOverlayPermissionAndApply(selectedTheme);
                    }

                }
            } else {
                // Any result other than OK, such as backing out of the chooser, leaves no theme
                // marked.
                PrefsHelper.putInt("id_theme", -1, getContext());
                adapter.selectTheme(-1);
            }
        } else if (requestCode == 5469) {           // mean window edge permission

            // If the user returns without granting permission, nothing is applied and the screen
            // stays as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    activateTheme(selectedTheme);
                }
            }
        }

    }

    /**
     * Overlay path. A null theme is ignored. It clears this app's wallpaper when that wallpaper is
     * current and isPreviewing is false, stores the settings, then starts the overlay service or
     * notifies the running one, and finally marks the theme and turns the icons on.
     */
    public final void activateTheme(Theme theme) {
        if (theme != null) {
            boolean wallpaperOff = true;
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            // Only a wallpaper from this package counts. A wallpaper from another app is never
            // cleared here.
            if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName())) {
                wallpaperOff = false;
            }

            if (!wallpaperOff) {
                try {
                    if (!isPreviewing) {
                        // Failures from clear are printed and do not stop activation.
                        WallpaperManager.getInstance(context).clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // Preferences are written before the service is started or notified.
            saveThemeSettings(theme);

            if (!isServiceRunning(MyWallpaperWindowEdgeService.class)) {
                // The width and height passed to the service come from stored preferences, not
                // from screenWidth.
                Intent serviceIntent = new Intent(context, MyWallpaperWindowEdgeService.class);
                serviceIntent.setAction("test.action.start");
                serviceIntent.putExtra("width", PrefsHelper.getInt2("width", context));
                serviceIntent.putExtra("height", PrefsHelper.getInt2("height", context));
                // From API 26 a service started this way must be started with
                // startForegroundService. The service then has to call startForeground within the
                // platform's time limit.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
                PrefsHelper.putBoolean("ChangeWindowManager", true, context);
            } else {
                // When the service is already running, it is sent a broadcast instead of being
                // started a second time.
                Intent changeIntent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "All");
                context.sendBroadcast(changeIntent);
            }


            // The stored id and the marked row are updated together so that they match.
            PrefsHelper.putInt("id_theme", theme.themeId, getContext());
            adapter.selectTheme(theme.themeId);

            binding.wallpaperSwitch.setImageResource(R.drawable.switch_on);
            binding.bulbIcon.setImageResource(R.drawable.ic_bulb_on);
        }
    }

    /**
     * Writes every theme field under unprefixed keys. colors must have at least six entries, and
     * entries 3, 4 and 5 go to color5, color6 and color4 in that order.
     */
    public final void saveThemeSettings(Theme selectedTheme) {
        PrefsHelper.putInt("size", selectedTheme.size, context);
        PrefsHelper.putInt("top", selectedTheme.cornerTop, context);
        PrefsHelper.putInt("bottom", selectedTheme.cornerBottom, context);
        PrefsHelper.putInt("notchtop", selectedTheme.notchTop, context);
        PrefsHelper.putInt("notchradiustop", selectedTheme.notchRadiusTop, context);
        PrefsHelper.putInt("notchradiusbottom", selectedTheme.notchRadiusBottom, context);
        PrefsHelper.putInt("notchbottom", selectedTheme.notchBottom, context);
        PrefsHelper.putInt("notchheight", selectedTheme.notchHeight, context);
        PrefsHelper.putInt("holex", selectedTheme.holeX, context);
        PrefsHelper.putInt("holey", selectedTheme.holeY, context);
        PrefsHelper.putInt("holeradius", selectedTheme.holeRadiusX, context);
        PrefsHelper.putInt("holeradiusy", selectedTheme.holeRadiusY, context);
        PrefsHelper.putInt("holecorner", selectedTheme.holeCorner, context);
        PrefsHelper.putInt("infilitywidth", selectedTheme.infilityWidth, context);
        PrefsHelper.putInt("infilityheight", selectedTheme.infilityHeight, context);
        PrefsHelper.putInt("infilityradius", selectedTheme.infilityRadiusTop, context);
        PrefsHelper.putInt("infilityradiusb", selectedTheme.infilityRadiusBottom, context);

        int[] colors = selectedTheme.colors;
        PrefsHelper.putString(context, "color1", toHexColor(colors[0]));
        PrefsHelper.putString(context, "color2", toHexColor(colors[1]));
        PrefsHelper.putString(context, "color3", toHexColor(colors[2]));
        PrefsHelper.putString(context, "color5", toHexColor(colors[3]));
        PrefsHelper.putString(context, "color6", toHexColor(colors[4]));
        PrefsHelper.putString(context, "color4", toHexColor(colors[5]));

        PrefsHelper.putString(context, "holesharp", selectedTheme.holeShape);
        PrefsHelper.putString(context, "infilitysharp", selectedTheme.infilityShape);

        PrefsHelper.putInt("speed", selectedTheme.speed, context);
        PrefsHelper.putBoolean("checknotch", selectedTheme.notchChecked, context);
        PrefsHelper.putString(context, "shape", selectedTheme.shape);
        PrefsHelper.putInt("background", selectedTheme.backgroundType, context);
        PrefsHelper.putString(context, "backgroundcolor", selectedTheme.backgroundColor);
        PrefsHelper.putString(context, "backgroundlink", selectedTheme.backgroundLink);
    }

    /**
     * Masks off the alpha byte and formats the rest as six uppercase hex digits, so transparency
     * is dropped. For example, 0xFF12AB34 gives "#12AB34" and 0x80FF0000 gives "#FF0000".
     */
    public final String toHexColor(int color) {
        return "#" + String.format("%06X", 0xFFFFFF & color);
    }

    /**
     * Rejects a click within 500 ms of the last accepted one. Rejected clicks do not move the
     * timestamp: with taps at 0, 300 and 600 ms, the tap at 300 is rejected and the tap at 600 is
     * accepted, since 600 - 0 ≥ 500.
     */
    public boolean isRapidClick() {
        long current = System.currentTimeMillis();

        if (current - lastClickTime < 500) {
            return true;
        }
        lastClickTime = current;
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        Log.d("ThemeFragment", "onAttach: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice. While stopped, the fragment receives no events, but
        // a sticky FlagHolder is delivered when onStart registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes wallpaperOff and the switch state on every resume, because the user may have
        // changed the wallpaper outside the app.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();

        if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName())) {
            wallpaperOff = false;
            // Only sent when this app's wallpaper is the current one.
            Intent broadcastIntent = AppUtils.buildIntentWithExtra("actionsetlivewallpaper", "actionStoplivewallpaper", "stop");
            context.sendBroadcast(broadcastIntent);
        } else {
            wallpaperOff = true;
        }
        boolean isServiceRunning = isServiceRunning(MyWallpaperWindowEdgeService.class);

        // The switch shows on if either the wallpaper or the overlay service is active.
        if (!wallpaperOff || isServiceRunning) {
            binding.wallpaperSwitch.setImageResource(R.drawable.switch_on);
            binding.bulbIcon.setImageResource(R.drawable.ic_bulb_on);
        } else {
            binding.wallpaperSwitch.setImageResource(R.drawable.switch_off);
            binding.bulbIcon.setImageResource(R.drawable.ic_bulb_off);
        }

        // The static flag is cleared before the reload so that the reload runs once per request.
        if (MainActivity.themeResetPending) {
            MainActivity.themeResetPending = false;
            loadThemesWithDelay();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isThemeActivity()) {
            binding.toolbarLayout.setVisibility(View.GONE);
        } else {
            binding.toolbarLayout.setVisibility(View.VISIBLE);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // screenWidth is the full display width in pixels, taken from the activity's default
        // display.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        this.themes = new ArrayList<>();
        // Database "ThemeDataBase", version 1.
        this.databaseHelper = new ThemeDatabaseHelper(context, "ThemeDataBase", null, 1);
        // ThemeLoadTask reads these columns by position, so their order is fixed: Id 0, title 1,
        // speed 2, size 3, corners 4 and 5, color1 to color6 at 6 to 11, shape 12, and so on up to
        // infilityShape at 32.
        this.databaseHelper.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS Themes(Id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, speed INTEGER, size INTEGER,cornerTop INTEGER, cornerBottom INTEGER, color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT, color5 TEXT, color6 TEXT, shape TEXT, checkBackground INTEGER, colorBg TEXT, linkBg TEXT, notchTop INTEGER, notchBottom INTEGER, notchHeight INTEGER, notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER, holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT, infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER, infilityShape TEXT)");
        // On first run, ThemeSeeder runs on an io thread and its result is handled on the main
        // thread. Once "startdatabase" is true, the load at the end of this method runs instead.
        if (!PrefsHelper.getBoolean2("startdatabase", context)) {
            Single.fromCallable(new ThemeSeeder(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExecuteTaskConsumer(this));
        }


        // Two columns, with per-item span sizes supplied by SpanSizeLookup.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this));
        this.adapter = new ThemeAdapter(themes, this.getActivity(), isThemeActivity(), new ThemeCallbackHolder(this));
        // With no item animator, a notifyDataSetChanged reload redraws without animation.
        binding.themeList.setItemAnimator(null);
        binding.themeList.setLayoutManager(layoutManager);
        binding.themeList.setItemViewCacheSize(10);
        binding.themeList.setHasFixedSize(true);
        binding.themeList.setAdapter(this.adapter);
        this.wallpaperController = new ThemeChooserDialog(context);
        binding.navIcon.setOnClickListener(new DrawerToggleListener(this));
        binding.wallpaperSwitch.setOnClickListener(new WallpaperClickListener(this));
        // Created here, before loadThemesWithDelay or onCreateOrUpdate can show it.
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(getResources().getString(R.string.Load_data));
        if (PrefsHelper.getBoolean2("startdatabase", context)) {
            loadThemesWithDelay();
        }
    }

    /**
     * Runs the same delayed reload as loadThemesWithDelay. Registration happens in onStart, which
     * follows onViewCreated, so loadingDialog already exists when this runs.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onCreateOrUpdate(FlagHolder flagHolder) {
        loadingDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new ThemeLoadTask().execute("");
            }
        }, 300);
        // The sticky event is removed so that the next onStart does not trigger another reload.
        EventBus.getDefault().removeStickyEvent(flagHolder);
    }

    /**
     * Reads every row off the main thread and builds Theme objects. On the main thread it then
     * swaps in the list, restores the selection and closes the dialog.
     */
    public class ThemeLoadTask extends AsyncTask<String, Void, List<Theme>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<Theme> doInBackground(String... strings) {
            // Load themes from the database
            SQLiteDatabase db = databaseHelper.getReadableDatabase();
            // SELECT * combined with positional getters depends on the column order in the CREATE
            // TABLE statement.
            Cursor cursor = db.rawQuery("SELECT * FROM Themes", null);
            List<Theme> themeList = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Colors are stored without '#', so it is prepended, and parseColor throws on a
                // malformed value. color1 is repeated as a seventh entry, so the gradient ends on
                // its first color; for example "FF0000" becomes "#FF0000" at both ends.
                int[] gradientColors = {
                        Color.parseColor("#" + cursor.getString(6)),
                        Color.parseColor("#" + cursor.getString(7)),
                        Color.parseColor("#" + cursor.getString(8)),
                        Color.parseColor("#" + cursor.getString(9)),
                        Color.parseColor("#" + cursor.getString(10)),
                        Color.parseColor("#" + cursor.getString(11)),
                        Color.parseColor("#" + cursor.getString(6))
                };

                // Column 21 is notchCheck, and only the value 1 counts as true.
                boolean animated = cursor.getInt(21) == 1;
                int id = cursor.getInt(0);
                Log.d("adapetr>> ==", "theme name ==" + isThemeActivity());
                // In MyThemeActivity, rows with Id 1 to 10 are left out and row 11 onward is kept.
                if (isThemeActivity() && id <= 10) {
                    continue;
                }

                // colorBg also gets a '#' prefix, while linkBg is passed through unchanged.
                Theme theme = new Theme(id, cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), gradientColors, cursor.getString(12),
                        cursor.getInt(13), "#" + cursor.getString(14), cursor.getString(15), cursor.getInt(16), cursor.getInt(17), cursor.getInt(18),
                        cursor.getInt(19), cursor.getInt(20), animated, cursor.getInt(22), cursor.getInt(23), cursor.getInt(24), cursor.getInt(25), cursor.getInt(26), cursor.getString(27),
                        cursor.getInt(28), cursor.getInt(29), cursor.getInt(30), cursor.getInt(31), cursor.getString(32));

                themeList.add(theme);
            }
            cursor.close();

            return themeList;
        }

        @Override
        protected void onPostExecute(List<Theme> result) {
            super.onPostExecute(result);
            // A new list is built on each load. It is given to the adapter at the end, so the
            // fragment and the adapter share the same object.
            themes = new ArrayList<>();
            themes.addAll(result);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            boolean isServiceRunning = isServiceRunning(MyWallpaperWindowEdgeService.class);
            // When neither this app's wallpaper nor the overlay service is active, the stored id
            // is reset to -1. Otherwise the stored id is marked again.
            if (wallpaperInfo == null || !wallpaperInfo.getPackageName().equals(context.getPackageName())) {
                if (!isServiceRunning) {
                    // Không có wallpaper, deselect theme
                    PrefsHelper.putInt("id_theme", -1, context);
                    adapter.selectTheme(-1);
                } else {
                    adapter.selectTheme(PrefsHelper.getInt2("id_theme", context));
                }
            } else {
                // Có wallpaper, chọn theme theo id
                adapter.selectTheme(PrefsHelper.getInt2("id_theme", context));
            }
            // The new list is assigned before notifyDataSetChanged so that rebinding reads it.
            adapter.themes = themes;
            adapter.notifyDataSetChanged();

            // Closes the dialog opened by loadThemesWithDelay or onCreateOrUpdate.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

}
