/*
 * Drives an editor screen for an edge-lighting border theme. onCreate reads a serialized Theme
 * from the launching intent and copies every value into public fields, into preferences and into
 * the EdgeBorderLightView preview. It then sets each control to match, and only afterwards
 * attaches the listeners that edit them. The fields, the preference keys and the preview form one
 * shared state: the static toggle helpers keep it in step, and the listener classes reach it
 * through the activity. A running MyWallpaperWindowEdgeService hears of changes through
 * actionChangeWindowManager broadcasts. finishWithSave copies the working preferences into finish_
 * keys, writes the fields to the Themes table and closes.
 */
package com.zennolin.jalnetor.activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.tracing.Trace;
import androidx.multidex.MultiDex;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.models.Theme;
import com.zennolin.jalnetor.views.EdgeBorderLightView;
import com.zennolin.jalnetor.windowmanager.MyWallpaperWindowEdgeService;

import app.background.tasks.DrawableLoadTask;
import app.database.ThemeDatabaseHelper;
import app.edge.EdgeBitmapCacheSaver;
import app.flag.FlagHolder;
import app.prefs.PrefsHelper;
import app.ui.binding.EditorPanelBinding;
import app.ui.listeners.ActivityToggleListener;
import app.ui.listeners.BackPressClickListener;
import app.ui.listeners.BackgroundCropSaveListener;
import app.ui.listeners.BottomNotchSeekListener;
import app.ui.listeners.BottomRadiusSeekListener;
import app.ui.listeners.BorderSizeSeekBarListener;
import app.ui.listeners.CircleHoleClickListener;
import app.ui.listeners.ColorPickListener;
import app.ui.listeners.DialogCancelListener;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.DismissPromptListener;
import app.ui.listeners.EdgeToggleCheckListener;
import app.ui.listeners.ExclusiveToggleListener;
import app.ui.listeners.ExitDialogListener;
import app.ui.listeners.HideViewClickListener;
import app.ui.listeners.HoleCornerSeekBarListener;
import app.ui.listeners.HoleLengthSeekListener;
import app.ui.listeners.HoleRadiusSeekListener;
import app.ui.listeners.HoleToggleListener;
import app.ui.listeners.HoleXSeekListener;
import app.ui.listeners.HoleYSeekListener;
import app.ui.listeners.InfinityBottomRadiusSeekBarListener;
import app.ui.listeners.InfinityHeightSeekBarListener;
import app.ui.listeners.InfinityTopRadiusSeekBarListener;
import app.ui.listeners.InfinityUCheckClickListener;
import app.ui.listeners.InfinityVCheckClickListener;
import app.ui.listeners.InfinityWidthSeekBarListener;
import app.ui.listeners.AnimationSpeedSeekBarListener;
import app.ui.listeners.NoOpClickListener;
import app.ui.listeners.NotchBottomRadiusSeekListener;
import app.ui.listeners.NotchHeightSeekListener;
import app.ui.listeners.NotchTopRadiusSeekListener;
import app.ui.listeners.PermissionDialogListener;
import app.ui.listeners.PreviewThemeCheckListener;
import app.ui.listeners.ProgressDialogDismissClickListener;
import app.ui.listeners.PromptCancelListener;
import app.ui.listeners.RoundHoleClickListener;
import app.ui.listeners.SettingsBackClickListener;
import app.ui.listeners.SettingsSubmitClickListener;
import app.ui.listeners.ThemeNameSaveClickListener;
import app.ui.listeners.TopNotchSeekListener;
import app.ui.listeners.TopRadiusSeekListener;
import app.ui.listeners.UpdatePromptClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.skydoves.colorpickerview.ColorPickerDialog;
import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the editor's working state in public fields and a public binding, so the separate listener
 * classes, each built with this activity, and the static helpers below can read and change it
 * directly.
 */
@SuppressLint({"WrongConstant", "ResourceType"})
public class MainJalneTorActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    // Comes from the intent's "active" extra and may be null. Only the exact text update selects
    // update mode in onCreate and finishWithSave; every other value, null included, creates a new
    // theme.
    public String activeMode = "";
    // themeId is the row Id matched by updateTheme and is set from the theme only when the intent
    // carries a bundle. backgroundType becomes 1 after the wallpaper button and 2 after the photo
    // button; other values can arrive with the theme.
    public int themeId, backgroundType;
    // Geometry values, mirrored into preferences in onCreate under their own keys, for example
    // holeRadiusX under holeradius and holeRadiusY under holeradiusy. speed is kept as is, while
    // its seek bar shows twice this value.
    public int size, speed, holeX, holeY, holeRadiusX, holeRadiusY, holeCorner;
    // cornerTop and cornerBottom go to the renderer as its gap and are stored under the plain keys
    // top and bottom.
    public int cornerTop, infilityHeight, cornerBottom, notchTop, notchBottom, notchHeight;
    // infilityRadiusTop is stored under infilityradius and infilityRadiusBottom under
    // infilityradiusb; the bottom radius only has a visible control for the infilityV shape.
    public int notchRadiusTop, notchRadiusBottom, infilityWidth, infilityRadiusTop, infilityRadiusBottom;

    // Written into the title column on save. It is copied from the theme only in update mode, so a
    // new theme starts with an empty title here.
    public String themeTitle = "";
    // As the code below sets them, holeShape takes No, circle or round, and infilityShape takes
    // No, infilityU or infilityV. backgroundColor is a #RRGGBB text whose first character the save
    // methods drop.
    public String shape, backgroundLink, backgroundColor, holeShape, infilityShape;
    // Names the slot the colour picker was opened for: color1 to color6 from the border
    // thumbnails, or colorBG from the background colour button.
    public String colorTarget = "";
    // Border colours as ARGB ints. The code reads indexes 0 to 5, so the array needs at least six
    // entries, and index i belongs to edgeThumbnail(i+1).
    public int[] colors;

    // wallpaperPicking is true after the wallpaper button and false after the photo button. While
    // it is true, the permission path and every onResume apply the background directly instead of
    // opening the picker. sendStopBroadcast gates the broadcast sent from onStop.
    public boolean wallpaperPicking = false, notchChecked = false, pendingFlag = false, sendStopBroadcast = true;

    public ThemeDatabaseHelper themeDatabase;
    // Time in milliseconds of the last click that isDoubleClick let through; zero until the first
    // one.
    public long lastClickTime = 0L;
    // Both dialogs are built once in onCreate and reused, with their buttons' listeners wired
    // there as well.
    public Dialog updateThemeDialog, newThemeDialog;
    public TextView yesTextView, noTextView, titleUpdateText, subTitleUpdateText, dismissUpdateText;
    public TextView previewUpdateText, updateText;
    public ImageView updateCrossIcon, createCrossIcon;
    public EditText themeNameEdit;
    // Built once; each onBackPressed with confirmExit set shows a new dialog from it.
    public AlertDialog.Builder exitDialogBuilder;
    // Back asks through the exit dialog while confirmExit is set; its Yes clears it and leaves.
    public boolean confirmExit = true;
    public static int requestCode;

    // Set first thing in onCreate. Every access to the main screen's views goes through it, so
    // nothing touching binding may run before inflation.
    public EditorPanelBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, so multidex setup is in place before any further code of
        // this activity runs.
        MultiDex.install(this);
        super.onCreate(savedInstanceState);

        // The layout is inflated through the binding and set as content before any binding field
        // is touched; all view access below relies on this order.
        binding = EditorPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Get intent bundle
        Theme theme = null;
        Intent intent = this.getIntent();
        // The Theme travels as a Serializable named theme inside a nested Bundle extra named
        // bundle. The mode travels as a separate string extra on the intent itself.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            theme = (Theme) bundle.getSerializable("theme");
            activeMode = intent.getStringExtra("active");
            // In update mode the save button reads update and the existing title is kept for the
            // UPDATE statement; otherwise the button reads create.
            if (activeMode != null && activeMode.equals("update")) {
                binding.txtSave.setText(getResources().getString(R.string.text_update));
                themeTitle = theme.themeName;
            } else {
                binding.txtSave.setText(getResources().getString(R.string.text_create));
            }
            themeId = theme.themeId;
        }
        // From here on theme is dereferenced without a check, so the launching intent has to carry
        // the bundle with a theme in it.
        notchChecked = theme.notchChecked;
        notchTop = theme.notchTop;
        notchBottom = theme.notchBottom;
        notchRadiusTop = theme.notchRadiusTop;
        notchRadiusBottom = theme.notchRadiusBottom;
        notchHeight = theme.notchHeight;

        holeShape = theme.holeShape;
        holeX = theme.holeX;
        holeY = theme.holeY;
        holeRadiusX = theme.holeRadiusX;
        holeRadiusY = theme.holeRadiusY;
        holeCorner = theme.holeCorner;

        infilityShape = theme.infilityShape;
        infilityWidth = theme.infilityWidth;
        infilityHeight = theme.infilityHeight;
        infilityRadiusTop = theme.infilityRadiusTop;
        infilityRadiusBottom = theme.infilityRadiusBottom;

        // Get theme values from bundle
        size = theme.size;
        speed = theme.speed;
        cornerTop = theme.cornerTop;
        cornerBottom = theme.cornerBottom;
        colors = theme.colors;
        shape = theme.shape;
        backgroundType = theme.backgroundType;
        backgroundColor = theme.backgroundColor;
        backgroundLink = theme.backgroundLink;

        // Update prefs
        PrefsHelper.putInt("size", size, this);
        // Corner gaps go under the short keys top and bottom. finishWithSave reads back all of
        // these keys by the same names, so renaming one here needs the same change there.
        PrefsHelper.putInt("top", cornerTop, this);
        PrefsHelper.putInt("bottom", cornerBottom, this);
        PrefsHelper.putInt("notchtop", notchTop, this);
        PrefsHelper.putInt("notchradiustop", notchRadiusTop, this);
        PrefsHelper.putInt("notchradiusbottom", notchRadiusBottom, this);
        PrefsHelper.putInt("notchbottom", notchBottom, this);
        PrefsHelper.putInt("notchheight", notchHeight, this);
        PrefsHelper.putInt("holex", holeX, this);
        PrefsHelper.putInt("holey", holeY, this);
        PrefsHelper.putInt("holeradius", holeRadiusX, this);
        PrefsHelper.putInt("holeradiusy", holeRadiusY, this);
        PrefsHelper.putInt("holecorner", holeCorner, this);
        PrefsHelper.putInt("infilitywidth", infilityWidth, this);
        PrefsHelper.putInt("infilityheight", infilityHeight, this);
        PrefsHelper.putInt("infilityradius", infilityRadiusTop, this);
        PrefsHelper.putInt("infilityradiusb", infilityRadiusBottom, this);
        // The two shape strings go under holesharp and infilitysharp, the spellings that the
        // toggle helpers and finishWithSave also use.
        PrefsHelper.putString(this, "holesharp", holeShape);
        PrefsHelper.putString(this, "infilitysharp", infilityShape);
        PrefsHelper.putInt("speed", speed, this);
        PrefsHelper.putBoolean("checknotch", notchChecked, this);
        PrefsHelper.putString(this, "shape", shape);
        PrefsHelper.putInt("background", backgroundType, this);
        PrefsHelper.putString(this, "backgroundcolor", backgroundColor);
        PrefsHelper.putString(this, "backgroundlink", backgroundLink);
        // When the edge service is already running, it gets an actionChangeWindowManager broadcast
        // with ControlWindow set to All for the loaded values. The later toggles instead send
        // Notch or Border, and they check the ChangeWindowManager preference rather than the
        // service.
        if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
            Intent intentBc = new Intent("actionChangeWindowManager");
            intentBc.putExtra("ControlWindow", "All");
            this.sendBroadcast(intentBc);
        }

        // Thumbnails are painted from toHexColor, which drops alpha, so they show an opaque
        // colour: an int of 0x8011D6EB paints as #11D6EB.
        binding.edgeThumbnail1.setBackgroundColor(Color.parseColor(toHexColor(colors[0])));
        binding.edgeThumbnail2.setBackgroundColor(Color.parseColor(toHexColor(colors[1])));
        binding.edgeThumbnail3.setBackgroundColor(Color.parseColor(toHexColor(colors[2])));
        binding.edgeThumbnail4.setBackgroundColor(Color.parseColor(toHexColor(colors[3])));
        binding.edgeThumbnail5.setBackgroundColor(Color.parseColor(toHexColor(colors[4])));
        binding.edgeThumbnail6.setBackgroundColor(Color.parseColor(toHexColor(colors[5])));

        // Slot keys are not in index order: colors[3] goes under color5, colors[4] under color6
        // and colors[5] under color4. finishWithSave copies each key to its finish_ twin by name,
        // so this mapping carries through to the saved copy.
        PrefsHelper.putString(this, "color1", toHexColor(colors[0]));
        PrefsHelper.putString(this, "color2", toHexColor(colors[1]));
        PrefsHelper.putString(this, "color3", toHexColor(colors[2]));
        PrefsHelper.putString(this, "color5", toHexColor(colors[3]));
        PrefsHelper.putString(this, "color6", toHexColor(colors[4]));
        PrefsHelper.putString(this, "color4", toHexColor(colors[5]));

        // The renderer receives the ints themselves, alpha included, unlike the thumbnails and the
        // preference strings.
        binding.edgeBorderLightView.renderer.setColors(colors);

        // Passing false skips the Trace.S call. It still highlights the saved shape's icon, starts
        // loading that shape into the preview, rewrites the shape preference and may send a Border
        // broadcast.
        updateBorderIcon(false);

        binding.notchCheck.setChecked(notchChecked);

        binding.notchPanel.setVisibility(View.VISIBLE);

        DisplayMetrics displayMetric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetric);
        // Crop limit for the notch top and bottom: half the screen width less 200 pixels, so a
        // 1080 pixel wide screen gives 540 - 200 = 340.
        int maxHeightCrop = (displayMetric.widthPixels / 2) - 200;

        // Init notch settings
        binding.notchTopSeekBar.setMax(maxHeightCrop);
        binding.notchBottomSeekBar.setMax(maxHeightCrop);
        binding.notchHeightSeekBar.setMax(150);
        // Each setMax comes before its setProgress because a SeekBar clamps progress to its
        // current max. A stored notchTop of 300 set against a default max of 100 would show as
        // 100.
        binding.notchTopSeekBar.setProgress(notchTop);
        binding.notchBottomSeekBar.setProgress(notchBottom);
        // The two notch radius bars get no setMax here and keep the maximum from the layout.
        binding.notchTopRadiusSeekBar.setProgress(notchRadiusTop);
        // The bottom radius bar shows notchBottom minus notchRadiusBottom, not the radius itself:
        // notchBottom 120 and notchRadiusBottom 20 put the thumb at 100.
        binding.notchBottomRadiusSeekBar.setProgress(notchBottom - notchRadiusBottom);
        binding.notchHeightSeekBar.setProgress(notchHeight);

        // This decides the notch panel's final visibility and overrides the VISIBLE set just
        // above.
        if (!notchChecked) {
            binding.notchPanel.setVisibility(View.GONE);
        } else {
            binding.notchPanel.setVisibility(View.VISIBLE);
        }

        // The preview receives the flag and all five notch sizes in one call; the static toggle
        // helpers repeat this same call with the fields when the flag changes.
        binding.edgeBorderLightView.setNotch(notchChecked, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);


        // There are four cases. null becomes No without touching the checkboxes, which keep their
        // layout state. No unchecks the hole, hides its panels and preselects circle. circle or
        // round check the hole and show its panel with matching controls. Any other text checks
        // the hole and shows its panel but picks neither sub-choice.
        if (holeShape == null) {
            holeShape = "No";
        } else if (holeShape.equals("No")) {
            binding.holeCheck.setChecked(false);
            binding.holePanel.setVisibility(View.GONE);
            if (binding.roundHoleCheck.isChecked())
                binding.roundHoleCheck.setChecked(false);
            binding.holeLengthPanel.setVisibility(View.GONE);
            binding.circleHoleCheck.setChecked(true);

        } else {
            binding.holeCheck.setChecked(true);
            binding.holePanel.setVisibility(View.VISIBLE);

            // Circle uses one size: the radius bar is labelled as a radius, and the length bar and
            // corner controls are hidden.
            if (holeShape.equals("circle")) {
                binding.holeRadiusLabel.setText(getResources().getString(R.string.Hole_radius));
                binding.circleHoleCheck.setChecked(true);
                binding.roundHoleCheck.setChecked(false);
                binding.holeLengthPanel.setVisibility(View.GONE);

                binding.holeCornerLabel.setVisibility(View.GONE);
                binding.holeCornerSeekBar.setVisibility(View.GONE);
            } else if (holeShape.equals("round")) {
                // Round uses the radius bar as its width, plus the length bar for holeRadiusY and
                // the corner bar for holeCorner.
                binding.holeRadiusLabel.setText(getResources().getString(R.string.Hole_width));
                binding.holeLengthPanel.setVisibility(View.VISIBLE);

                binding.holeCornerLabel.setVisibility(View.VISIBLE);
                binding.holeCornerSeekBar.setVisibility(View.VISIBLE);
                binding.circleHoleCheck.setChecked(false);
                binding.roundHoleCheck.setChecked(true);
            }
        }

        // Hole position is in screen pixels: X runs up to the display width and Y up to the
        // display height. On a 1080 by 2340 screen, holeX can range from 0 to 1080 and holeY from
        // 0 to 2340.
        int maxWidthCrop = displayMetric.widthPixels;
        int maxHeight = displayMetric.heightPixels;

        // Init hole settings
        binding.holeXSeekBar.setMax(maxWidthCrop);
        binding.holeXSeekBar.setProgress(holeX);
        binding.holeYSeekBar.setMax(maxHeight);
        binding.holeYSeekBar.setProgress(holeY);
        // Radius and length share a 0 to 200 range and the corner a 0 to 70 range. Each max is set
        // before its progress so the stored value is not clamped.
        binding.holeRadiusSeekBar.setMax(200);
        binding.holeLengthSeekBar.setMax(200);
        binding.holeLengthSeekBar.setProgress(holeRadiusY);
        binding.holeRadiusSeekBar.setProgress(holeRadiusX);
        binding.holeCornerSeekBar.setMax(70);
        binding.holeCornerSeekBar.setProgress(holeCorner);
        // The preview receives the normalised shape, so a null stored shape reaches it as No.
        binding.edgeBorderLightView.setHole(holeShape, holeX, holeY, holeRadiusX, holeRadiusY, holeCorner);

        // Same pattern as the hole. null becomes No without touching the controls; No unchecks
        // infinity and preselects U; U or V check it and show the panel.
        if (infilityShape == null) {
            infilityShape = "No";
        } else if (infilityShape.equals("No")) {
            binding.infinityCheck.setChecked(false);
            binding.infinityPanel.setVisibility(View.GONE);
            if (binding.checkInfilityV.isChecked())
                binding.checkInfilityV.setChecked(false);
            binding.checkInfilityU.setChecked(true);
        } else {
            binding.infinityCheck.setChecked(true);
            binding.infinityPanel.setVisibility(View.VISIBLE);
            // U has a single radius, so the bottom radius label and bar are hidden; V shows them.
            if (infilityShape.equals("infilityU")) {
                binding.infinityBottomRadiusLabel.setVisibility(View.GONE);
                binding.infinityBottomRadiusSeekBar.setVisibility(View.GONE);
                binding.checkInfilityU.setChecked(true);
                binding.checkInfilityV.setChecked(false);
            } else if (infilityShape.equals("infilityV")) {
                binding.checkInfilityU.setChecked(false);
                binding.checkInfilityV.setChecked(true);
                binding.infinityBottomRadiusLabel.setVisibility(View.VISIBLE);
                binding.infinityBottomRadiusSeekBar.setVisibility(View.VISIBLE);
            }
        }
        // Ranges are width 0 to 150, and height and both radii 0 to 100. They are set before the
        // progress values so the stored numbers are not clamped to the default max.
        binding.infinityWidthSeekBar.setMax(150);
        binding.infinityHeightSeekBar.setMax(100);
        binding.infinityTopRadiusSeekBar.setMax(100);
        binding.infinityBottomRadiusSeekBar.setMax(100);
        binding.infinityWidthSeekBar.setProgress(infilityWidth);
        binding.infinityHeightSeekBar.setProgress(infilityHeight);
        binding.infinityTopRadiusSeekBar.setProgress(infilityRadiusTop);
        binding.infinityBottomRadiusSeekBar.setProgress(infilityRadiusBottom);
        binding.edgeBorderLightView.setInfinity(infilityShape, infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom);

        // noneCheck starts checked only when notch, hole and infinity are all off.
        binding.noneCheck.setChecked(!binding.notchCheck.isChecked() && !binding.holeCheck.isChecked() && !binding.infinityCheck.isChecked());

        // Setup view values
        binding.sizeSeekBar.setProgress(size);
        // The speed bar shows twice the stored speed, so a speed of 5 puts the thumb at 10; the
        // renderer below gets the undoubled value.
        binding.speedSeekBar.setProgress(speed * 2);
        binding.cornerTopSeekBar.setProgress(cornerTop);
        binding.cornerBottomSeekBar.setProgress(cornerBottom);

        // Set values to layer
        binding.edgeBorderLightView.renderer.setStrokeWidth(size);
        binding.edgeBorderLightView.renderer.setSpeed(speed);
        binding.edgeBorderLightView.renderer.setGap(cornerTop, cornerBottom);

        // init theme database
        themeDatabase = new ThemeDatabaseHelper(this, "ThemeDataBase", null, 1);

        // A launch counter kept in time_counter_rate: each onCreate writes back one more than it
        // read, so a stored 2 becomes 3.
        int timesUsed = PrefsHelper.getInt2("time_counter_rate", MainJalneTorActivity.this);

        PrefsHelper.putInt("time_counter_rate", timesUsed + 1, this);

        // The exit prompt sends its positive button to ExitDialogListener and its negative button
        // to DismissDialogListener; onBackPressed shows it while confirmExit is set.
        exitDialogBuilder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        exitDialogBuilder.setTitle(R.string.text_exit_confirm);
        exitDialogBuilder.setPositiveButton(R.string.text_yes, new ExitDialogListener(this));
        exitDialogBuilder.setNegativeButton(R.string.text_no, new DismissDialogListener(this));


        // Confirmation dialog for saving; touches outside it do not close it.
        updateThemeDialog = new Dialog(this);
        updateThemeDialog.setContentView(R.layout.dialog_update_theme_edge);
        updateThemeDialog.setCanceledOnTouchOutside(false);


        DisplayMetrics displayMetric2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetric2);

        // The window is 90 percent of the display width with wrapped height, so 972 pixels on a
        // 1080 pixel screen. Its transparent background lets only the layout's own drawing show.
        updateThemeDialog.getWindow().setLayout((int) (displayMetric2.widthPixels * .9), ViewGroup.LayoutParams.WRAP_CONTENT);
        updateThemeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleUpdateText = updateThemeDialog.findViewById(R.id.txtTitleUpdate);
        subTitleUpdateText = updateThemeDialog.findViewById(R.id.txtSubTitleUpdate);

        dismissUpdateText = updateThemeDialog.findViewById(R.id.txtDismissUpdate);
        previewUpdateText = updateThemeDialog.findViewById(R.id.txtPreviewUpdate);
        updateText = updateThemeDialog.findViewById(R.id.txtUpdate);

        updateCrossIcon = updateThemeDialog.findViewById(R.id.iv_cross);


        // A null activeMode (no "active" extra) creates a new theme, as in onCreate.
        if ("update".equals(activeMode)) {
            // Wording follows the mode: update mode asks to save changes with a Yes button, while
            // create mode offers to add the theme with a Create button.
            titleUpdateText.setText(R.string.save_changes);
            subTitleUpdateText.setText(R.string.text_update_theme);
            updateText.setText(R.string.text_yes);
        } else {
            titleUpdateText.setText(R.string.add_theme);
            subTitleUpdateText.setText(R.string.text_add_theme);
            updateText.setText(R.string.text_create);
        }

        /*
         * Onclick of dialog views*/
        dismissUpdateText.setOnClickListener(new PromptCancelListener(this));


        updateCrossIcon.setOnClickListener(new DismissPromptListener(this));


        previewUpdateText.setOnClickListener(new NoOpClickListener(this));


        // The confirming button uses UpdatePromptClickListener in both modes; the mode only
        // changes the wording above.
        updateText.setOnClickListener(new UpdatePromptClickListener(this));

        // Second dialog, for naming a new theme: FullHeightDialog style, not closed by outside
        // touches, 90 percent of the display width.
        newThemeDialog = new Dialog(this, R.style.FullHeightDialog);
        newThemeDialog.setContentView(R.layout.dialog_new_theme_edge);
        newThemeDialog.setCanceledOnTouchOutside(false);


        DisplayMetrics displayMetric3 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetric3);

        newThemeDialog.getWindow().setLayout((int) (displayMetric3.widthPixels * .9), ViewGroup.LayoutParams.WRAP_CONTENT);
        newThemeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        themeNameEdit = newThemeDialog.findViewById(R.id.edtFeedback);
        noTextView = newThemeDialog.findViewById(R.id.txtNO);
        yesTextView = newThemeDialog.findViewById(R.id.txtYes);
        createCrossIcon = newThemeDialog.findViewById(R.id.iv_cross_create);

        noTextView.setOnClickListener(new DialogDismissClickListener(this));

        createCrossIcon.setOnClickListener(new ProgressDialogDismissClickListener(this));

        yesTextView.setOnClickListener(new ThemeNameSaveClickListener(this));


        // All listeners below are attached after every setProgress and setChecked call above, so
        // building the screen runs none of them. Moving a listener above those calls could make it
        // fire with the loaded values.
        binding.checkPreview.setOnCheckedChangeListener(new PreviewThemeCheckListener(this));

        binding.backButton.setOnClickListener(new BackPressClickListener(this));

        binding.backLabel.setOnClickListener(new SettingsBackClickListener(this));


        binding.cropCancelLabel.setOnClickListener(new HideViewClickListener(this));

        binding.cropSaveLabel.setOnClickListener(new BackgroundCropSaveListener(this));

        binding.txtSave.setOnClickListener(new SettingsSubmitClickListener(this));


        // The notch, hole, infinity and none boxes use change listeners, so a setChecked call on
        // them from the static helpers also runs these listeners. The circle, round, U and V
        // choices use click listeners instead.
        binding.notchCheck.setOnCheckedChangeListener(new ActivityToggleListener(this));
        binding.notchTopSeekBar.setOnSeekBarChangeListener(new TopNotchSeekListener(this));

        binding.notchBottomSeekBar.setOnSeekBarChangeListener(new BottomNotchSeekListener(this));

        binding.notchHeightSeekBar.setOnSeekBarChangeListener(new NotchHeightSeekListener(this));

        binding.notchTopRadiusSeekBar.setOnSeekBarChangeListener(new NotchTopRadiusSeekListener(this));

        binding.notchBottomRadiusSeekBar.setOnSeekBarChangeListener(new NotchBottomRadiusSeekListener(this));

        binding.holeCheck.setOnCheckedChangeListener(new HoleToggleListener(this));


        binding.circleHoleCheck.setOnClickListener(new CircleHoleClickListener(this));


        binding.roundHoleCheck.setOnClickListener(new RoundHoleClickListener(this));

        binding.holeXSeekBar.setOnSeekBarChangeListener(new HoleXSeekListener(this));

        binding.holeYSeekBar.setOnSeekBarChangeListener(new HoleYSeekListener(this));

        binding.holeRadiusSeekBar.setOnSeekBarChangeListener(new HoleRadiusSeekListener(this));

        binding.holeLengthSeekBar.setOnSeekBarChangeListener(new HoleLengthSeekListener(this));

        binding.holeCornerSeekBar.setOnSeekBarChangeListener(new HoleCornerSeekBarListener(this));

        binding.infinityCheck.setOnCheckedChangeListener(new EdgeToggleCheckListener(this));

        binding.checkInfilityU.setOnClickListener(new InfinityUCheckClickListener(this));

        binding.checkInfilityV.setOnClickListener(new InfinityVCheckClickListener(this));

        binding.infinityWidthSeekBar.setOnSeekBarChangeListener(new InfinityWidthSeekBarListener(this));

        binding.infinityHeightSeekBar.setOnSeekBarChangeListener(new InfinityHeightSeekBarListener(this));

        binding.infinityTopRadiusSeekBar.setOnSeekBarChangeListener(new InfinityTopRadiusSeekBarListener(this));

        binding.infinityBottomRadiusSeekBar.setOnSeekBarChangeListener(new InfinityBottomRadiusSeekBarListener(this));

        binding.noneCheck.setOnCheckedChangeListener(new ExclusiveToggleListener(this));

        binding.speedSeekBar.setOnSeekBarChangeListener(new AnimationSpeedSeekBarListener(this));

        binding.sizeSeekBar.setOnSeekBarChangeListener(new BorderSizeSeekBarListener(this));

        binding.cornerTopSeekBar.setOnSeekBarChangeListener(new TopRadiusSeekListener(this));

        binding.cornerBottomSeekBar.setOnSeekBarChangeListener(new BottomRadiusSeekListener(this));

        // The colour thumbnails, shape icons and background buttons are wired by the three helpers
        // below.
        setupColorClicks();

        setupBorderIconClicks();

        setupBackgroundClicks();

        // The banner container receives the view returned by getAdView as the last step of setup.
        binding.adsBanner.addView(getAdView());
    }

    // Hole, notch and infinity are mutually exclusive, and noneCheck means "none of them".
    // Turning the hole on switches the other two off, writing both their preferences and their
    // fields so that preview, prefs and fields stay in step.
    public static void onHoleChecked(MainJalneTorActivity activity, boolean checked) {
        // Turning on clears the none box first, then any notch or infinity. It then shows the hole
        // panel and resets the sub-choice to circle. Turning off hides the panel and stores No,
        // leaving the geometry values untouched.
        if (checked) {
            if (activity.binding.noneCheck.isChecked()) {
                activity.binding.noneCheck.setChecked(false);
            }
            // Unchecking notchCheck here runs its change listener before the rest of this block,
            // which then sets the preference, field and preview to off itself.
            if (activity.binding.notchCheck.isChecked()) {
                activity.binding.notchPanel.setVisibility(View.GONE);
                activity.binding.notchCheck.setChecked(false);
                PrefsHelper.putBoolean("checknotch", false, activity);
                activity.notchChecked = false;
                activity.binding.edgeBorderLightView.setNotch(false, activity.notchTop, activity.notchBottom, activity.notchHeight, activity.notchRadiusTop, activity.notchRadiusBottom);
            }
            if (activity.binding.infinityCheck.isChecked()) {
                activity.binding.infinityCheck.setChecked(false);
                activity.binding.infinityPanel.setVisibility(View.GONE);
                PrefsHelper.putString(activity, "infilitysharp", "No");
                activity.infilityShape = "No";
                activity.binding.edgeBorderLightView.setInfinity("No", activity.infilityWidth, activity.infilityHeight, activity.infilityRadiusTop, activity.infilityRadiusBottom);
            }
            activity.binding.holePanel.setVisibility(View.VISIBLE);
            // circleHoleCheck and roundHoleCheck use click listeners, so setChecked here does not run
            // them. A newly enabled hole always starts as "circle".
            if (activity.binding.roundHoleCheck.isChecked()) {
                activity.binding.roundHoleCheck.setChecked(false);
            }
            activity.binding.holeLengthPanel.setVisibility(View.GONE);
            activity.binding.holeRadiusLabel.setText(activity.getResources().getString(R.string.Hole_radius));
            activity.binding.circleHoleCheck.setChecked(true);
            PrefsHelper.putString(activity, "holesharp", "circle");
            activity.holeShape = "circle";
        } else {
            activity.binding.holePanel.setVisibility(View.GONE);
            PrefsHelper.putString(activity, "holesharp", "No");
            activity.holeShape = "No";
        }
        // The preview is updated after either branch with the fields as they stand, so turning off
        // passes No with the last position and sizes.
        activity.binding.edgeBorderLightView.setHole(activity.holeShape, activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
        // Window updates go out only when the ChangeWindowManager flag in EDGEPREFS is set; all
        // three toggles send ControlWindow Notch.
        if (activity.getSharedPreferences("EDGEPREFS", MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }

    // Infinity counterpart of onHoleChecked. Turning on clears the none box, the notch and the
    // hole, shows the infinity panel and restarts the shape as infilityU, whatever it was before.
    // Turning off hides the panel and stores No.
    public static void onInfilityChecked(MainJalneTorActivity activity, boolean checked) {
        if (checked) {
            if (activity.binding.noneCheck.isChecked()) {
                activity.binding.noneCheck.setChecked(false);
            }
            if (activity.binding.notchCheck.isChecked()) {
                activity.binding.notchPanel.setVisibility(View.GONE);
                activity.binding.notchCheck.setChecked(false);
                PrefsHelper.putBoolean("checknotch", false, activity);
                activity.notchChecked = false;
                activity.binding.edgeBorderLightView.setNotch(false, activity.notchTop, activity.notchBottom, activity.notchHeight, activity.notchRadiusTop, activity.notchRadiusBottom);
            }
            if (activity.binding.holeCheck.isChecked()) {
                // Unchecking holeCheck runs its change listener in the middle of this block; the
                // panel is still hidden, No stored and the preview cleared here.
                activity.binding.holeCheck.setChecked(false);
                activity.binding.holePanel.setVisibility(View.GONE);
                PrefsHelper.putString(activity, "holesharp", "No");
                activity.binding.holePanel.setVisibility(View.GONE);
                activity.holeShape = "No";
                activity.binding.edgeBorderLightView.setHole("No", activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
            }
            activity.binding.infinityPanel.setVisibility(View.VISIBLE);
            // A newly enabled infinity is set to U in the preference, in both choice boxes and in
            // the field, so all three agree before the preview call below.
            PrefsHelper.putString(activity, "infilitysharp", "infilityU");
            activity.binding.checkInfilityU.setChecked(true);
            activity.binding.checkInfilityV.setChecked(false);
            activity.infilityShape = "infilityU";
        } else {
            activity.binding.infinityPanel.setVisibility(View.GONE);
            PrefsHelper.putString(activity, "infilitysharp", "No");
            activity.infilityShape = "No";
        }
        activity.binding.edgeBorderLightView.setInfinity(activity.infilityShape, activity.infilityWidth, activity.infilityHeight, activity.infilityRadiusTop, activity.infilityRadiusBottom);
        if (activity.getSharedPreferences("EDGEPREFS", MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }

    // Notch counterpart of the other two: turning on clears the none box, the hole and the
    // infinity before showing the notch panel. Unlike them, it writes the checknotch preference,
    // the field and the preview once after the branch for both states, passing checked straight
    // through.
    public static void onNotchChecked(MainJalneTorActivity activity, boolean checked) {
        if (checked) {
            if (activity.binding.noneCheck.isChecked()) {
                activity.binding.noneCheck.setChecked(false);
            }
            if (activity.binding.holeCheck.isChecked()) {
                // Clearing the hole writes No to holesharp and to the field and draws the preview
                // without a hole, so a later insertTheme or updateTheme stores No as the hole
                // shape.
                activity.binding.holeCheck.setChecked(false);
                activity.binding.holePanel.setVisibility(View.GONE);
                PrefsHelper.putString(activity, "holesharp", "No");
                activity.holeShape = "No";
                activity.binding.edgeBorderLightView.setHole("No", activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
            }
            if (activity.binding.infinityCheck.isChecked()) {
                activity.binding.infinityPanel.setVisibility(View.GONE);
                activity.binding.infinityCheck.setChecked(false);
                PrefsHelper.putString(activity, "infilitysharp", "No");
                activity.infilityShape = "No";
                activity.binding.edgeBorderLightView.setInfinity("No", activity.infilityWidth, activity.infilityHeight, activity.infilityRadiusTop, activity.infilityRadiusBottom);
            }
            activity.binding.notchPanel.setVisibility(View.VISIBLE);
        } else {
            activity.binding.notchPanel.setVisibility(View.GONE);
        }
        PrefsHelper.putBoolean("checknotch", checked, activity);
        activity.notchChecked = checked;
        activity.binding.edgeBorderLightView.setNotch(checked, activity.notchTop, activity.notchBottom, activity.notchHeight, activity.notchRadiusTop, activity.notchRadiusBottom);
        if (activity.getSharedPreferences("EDGEPREFS", MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }

    // Wires the six border thumbnails. The handlers differ only in the slot name they store in
    // colorTarget before opening the shared picker, and unlike the background buttons they are not
    // guarded by isDoubleClick.
    public final void setupColorClicks() {
        binding.edgeThumbnail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackBorderColorClick(MainJalneTorActivity.this);
                // colorTarget has to be set before showColorPicker, because the picker's listener
                // is given only the activity and the slot is left in this field.
                colorTarget = "color1";
                showColorPicker(MainJalneTorActivity.this);
            }
        });

        binding.edgeThumbnail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackBorderColorClick(MainJalneTorActivity.this);
                colorTarget = "color2";
                showColorPicker(MainJalneTorActivity.this);
            }
        });

        binding.edgeThumbnail3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackBorderColorClick(MainJalneTorActivity.this);
                colorTarget = "color3";
                showColorPicker(MainJalneTorActivity.this);
            }
        });

        binding.edgeThumbnail4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackBorderColorClick(MainJalneTorActivity.this);
                colorTarget = "color4";
                showColorPicker(MainJalneTorActivity.this);
            }
        });

        binding.edgeThumbnail5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackBorderColorClick(MainJalneTorActivity.this);
                colorTarget = "color5";
                showColorPicker(MainJalneTorActivity.this);
            }
        });

        binding.edgeThumbnail6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackBorderColorClick(MainJalneTorActivity.this);
                colorTarget = "color6";
                showColorPicker(MainJalneTorActivity.this);
            }
        });
    }

    // Passes the fixed event name BORDER_COLOR_CLICK and the activity to Trace.S; all six
    // thumbnails share it.
    public static void trackBorderColorClick(MainJalneTorActivity activity) {
        Trace.S(activity, "BORDER_COLOR_CLICK");
    }

    // Builds and shows a colour picker on the device default dark theme. It is static and takes
    // the activity so the button listeners can be given it. Choose goes to ColorPickListener and
    // Dismiss to DialogDismissListener, and the alpha and brightness sliders are attached before
    // show.
    public static void showColorPicker(MainJalneTorActivity activity) {
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle("Choose color");
        // The preference name is set only when the builder exposes a picker view, and the same
        // name is used for every slot and for the background.
        if (builder.getColorPickerView() != null) {
            builder.getColorPickerView().setPreferenceName("MyColorPickerDialog");
        }
        builder.setPositiveButton(activity.getResources().getString(R.string.Choose), new ColorPickListener(activity));
        builder.setNegativeButton(activity.getResources().getString(R.string.Dismiss), new DialogDismissListener(activity));
        builder.attachAlphaSlideBar(true);
        builder.attachBrightnessSlideBar(true);
        builder.show();
    }

    // Wires all 29 shape icons; each handler stores its shape name in shape and calls
    // updateBorderIcon(true). A name added here also needs a branch in updateBorderIcon's chain,
    // or its icon stays white when chosen.
    public final void setupBorderIconClicks() {
        binding.effectIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "line";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "flowerart";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "flowerart1";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "flowerart2";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "bird";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "dolphin";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "tree";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "emoji";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "clouds";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "moon1";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "chrismistree";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "skull";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "butterfly";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "dragon";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "hand";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "foot";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "spaceship";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "star";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "blade";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "art1";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "art2";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "art3";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "art4";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "skull2";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "heart";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "dot";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "sun";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "moon";
                updateBorderIcon(true);
            }
        });
        binding.effectIcon5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shape = "snow";
                updateBorderIcon(true);
            }
        });
    }

    // Highlights the icon for the current shape, starts loading that shape into the preview and
    // stores it under shape. When ChangeWindowManager is set, it also sends a Border broadcast.
    // fromUserClick only decides whether BORDER_ICON_CLICK goes to Trace.S, so onCreate can reuse
    // this method without that call.
    public final void updateBorderIcon(boolean fromUserClick) {
        if (fromUserClick) {
            Trace.S(MainJalneTorActivity.this, "BORDER_ICON_CLICK");
        }

        // shape must be non-null here, since equals is called on it in the chain below.
        String shapeKey = shape;

        // reset all border icons
        binding.effectIcon3.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon1.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon2.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon6.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon4.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon5.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon19.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon11.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon24.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon20.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon21.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon16.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon29.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon18.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon15.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon14.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon25.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon13.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon17.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon23.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon22.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon27.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon28.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon12.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon7.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon8.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon9.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon10.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));
        binding.effectIcon26.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.white));


        //set specific border icon selected
        if (shapeKey.equals("line")) {
            binding.effectIcon3.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("heart")) {
            binding.effectIcon2.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("dot")) {
            binding.effectIcon1.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("sun")) {
            binding.effectIcon6.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("moon")) {
            binding.effectIcon4.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("snow")) {
            binding.effectIcon5.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("flowerart")) {
            binding.effectIcon19.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("bird")) {
            binding.effectIcon11.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("moon1")) {
            binding.effectIcon24.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("flowerart1")) {
            binding.effectIcon20.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("flowerart2")) {
            binding.effectIcon21.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("dolphin")) {
            binding.effectIcon16.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("tree")) {
            binding.effectIcon29.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("emoji")) {
            binding.effectIcon18.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("clouds")) {
            binding.effectIcon15.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("chrismistree")) {
            binding.effectIcon14.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("skull")) {
            binding.effectIcon25.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("butterfly")) {
            binding.effectIcon13.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("dragon")) {
            binding.effectIcon17.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("hand")) {
            binding.effectIcon23.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("foot")) {
            binding.effectIcon22.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("spaceship")) {
            binding.effectIcon27.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("star")) {
            binding.effectIcon28.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("blade")) {
            binding.effectIcon12.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("art1")) {
            binding.effectIcon7.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("art2")) {
            binding.effectIcon8.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("art3")) {
            binding.effectIcon9.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("art4")) {
            binding.effectIcon10.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        } else if (shapeKey.equals("skull2")) {
            binding.effectIcon26.setColorFilter(ContextCompat.getColor(MainJalneTorActivity.this, R.color.teal_200));
        }

        // load the selected shape into the preview border
        EdgeBorderLightView edgeView = binding.edgeBorderLightView;
        // DrawableLoadTask gets the preview's context, the shape name and an EdgeBitmapCacheSaver
        // bound to the preview view and that name, and is started with execute.
        new DrawableLoadTask(edgeView.getContext(), shape, new EdgeBitmapCacheSaver(edgeView, shape)).execute();

        // save border shape
        PrefsHelper.putString(MainJalneTorActivity.this, "shape", shape);

        // send broadcast to apply border shape
        if (getSharedPreferences("EDGEPREFS", MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "Border");
            sendBroadcast(intent);
        }
    }

    // Wires the three background buttons. Each passes its event name to Trace.S on every tap,
    // before the isDoubleClick check, and only a tap that passes the check acts.
    public final void setupBackgroundClicks() {
        binding.imgColorBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Trace.S(MainJalneTorActivity.this, "BACKGROUND_COLOR_CLICK");
                if (!isDoubleClick()) {
                    // The background colour reuses the border picker and is told apart by the
                    // colorBG slot name.
                    colorTarget = "colorBG";
                    showColorPicker(MainJalneTorActivity.this);
                }
            }
        });
        binding.imgWallpaperBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Trace.S(MainJalneTorActivity.this, "BACKGROUND_WALLPAPER_CLICK");
                if (!isDoubleClick()) {
                    // Wallpaper mode is stored as type 1 in both the field and the background
                    // preference before any permission is asked, so a refused permission still
                    // leaves the type changed.
                    backgroundType = 1;
                    PrefsHelper.putInt("background", 1, MainJalneTorActivity.this);
                    wallpaperPicking = true;
                    requestImagePermission();
                }
            }
        });
        binding.imgPhotoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Trace.S(MainJalneTorActivity.this, "BACKGROUND_PHOTO_CLICK");
                if (!isDoubleClick()) {
                    // Photo mode is type 2. Clearing wallpaperPicking sends the permission path to
                    // the image picker and stops onResume from reapplying the background.
                    backgroundType = 2;
                    PrefsHelper.putInt("background", 2, MainJalneTorActivity.this);
                    wallpaperPicking = false;
                    requestImagePermission();
                }
            }
        });
    }


    // Formats the low 24 bits as six upper-case hex digits behind a hash. 0xFF11D6EB, which is
    // -15608085 as an int, gives #11D6EB, and 0x0000FF00 gives #00FF00; the zero padding keeps six
    // digits.
    public final String toHexColor(int color) {
        int rgbValue = color & 0xffffff;  // skip alpha portion.
        return "#" + String.format("%06X", rgbValue);
    }


    // Continues the background choice once storage reading is allowed: wallpaper mode applies the
    // background directly and photo mode opens the picker. From Android 6 on, a missing read
    // permission triggers a request for read and write with code 56789, and the flow resumes in
    // onRequestPermissionsResult; below Android 6 it goes straight on.
    public void requestImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 56789);
            } else {
                if (wallpaperPicking) {
                    binding.imgBackground.applyBackground(backgroundType, backgroundColor, backgroundLink);
                } else {
                    openImagePicker();
                }
            }
        } else {
            if (wallpaperPicking) {
                binding.imgBackground.applyBackground(backgroundType, backgroundColor, backgroundLink);
            } else {
                openImagePicker();
            }
        }
    }

    // Handles every permission result, whatever its code, and looks only at the first grant
    // result, which for the request above is the read permission. A granted read resumes the same
    // branch as requestImagePermission.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (wallpaperPicking) {
                binding.imgBackground.applyBackground(backgroundType, backgroundColor, backgroundLink);
            } else {
                openImagePicker();
            }
        } else {
            // On refusal, or on an empty result array, a dialog is built whose text depends on
            // hasPermissions for the requested names.
            String dialogMessage = "";
            boolean isFirstTimeRequestingPermission = !hasPermissions(permissions);
            if (isFirstTimeRequestingPermission) {
                dialogMessage = MainJalneTorActivity.this.getResources().getString(R.string.dont_ask_permission_header);
            } else {
                dialogMessage = MainJalneTorActivity.this.getResources().getString(R.string.permission_header);
            }

            AlertDialog.Builder bac = new AlertDialog.Builder(MainJalneTorActivity.this);
            bac.setIcon(android.R.drawable.ic_dialog_alert);
            bac.setMessage("" + dialogMessage);
            bac.setCancelable(true);
            // Yes hands the same permission names and code 56789 to PermissionDialogListener; No
            // goes to DialogCancelListener.
            bac.setPositiveButton("Yes", new PermissionDialogListener(this, permissions, 56789));
            bac.setNegativeButton("No", new DialogCancelListener(this));
            Dialog alterdialog = bac.create();
            // The dialog is shown only while the activity is not finishing, and any exception from
            // showing it is printed rather than thrown.
            try {
                alterdialog.setCanceledOnTouchOutside(false);
                if (!isFinishing())
                    alterdialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Asks for any image through an ACTION_PICK chooser; onActivityResult matches on request code
    // 1234.
    public final void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, MainJalneTorActivity.this.getResources().getString(R.string.Select_Picture)), 1234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for code 1234 is handled; cancelled picks and other codes fall
        // through with nothing done.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            String imageUri = data.getData().toString();

            binding.cropPanel.setVisibility(View.VISIBLE);
            binding.cropImageView.setShowCropOverlay(true);
            // The crop frame takes its aspect ratio from the width and height preferences.
            binding.cropImageView.setAspectRatio(PrefsHelper.getInt2("width", MainJalneTorActivity.this), PrefsHelper.getInt2("height", MainJalneTorActivity.this));

            RequestBuilder<Bitmap> requestBuilder = Glide.with(MainJalneTorActivity.this)
                    .asBitmap()
                    .load(imageUri);

            requestBuilder.into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The crop view gets a half-size copy, each side cut to its integer part, so a
                    // 4000 by 3001 photo becomes 2000 by 1500.
                    binding.cropImageView.setImageBitmap(Bitmap.createScaledBitmap(resource, (int) (resource.getWidth() * .5), (int) (resource.getHeight() * .5), true));

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (confirmExit) {
            exitDialogBuilder.show();
            return;
        }
        super.onBackPressed(); // Back action
    }

    // Saves the theme and closes. It snapshots the working preferences into finish_ keys, then
    // writes the fields to the Themes table as an update in update mode or an insert otherwise.
    // Last, it posts a sticky FlagHolder(true) and finishes. The finish_ copy is read from
    // preferences, while the database row is built from the fields.
    public void finishWithSave() {
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(MainJalneTorActivity.this);
        WallpaperInfo info = mWallpaperManager.getWallpaperInfo();

        // canStopService is true when the edge service is not running.
        boolean canStopService = !isServiceRunning(MyWallpaperWindowEdgeService.class);

        // These locals shadow the fields of the same names and hold the preference values;
        // insertTheme and updateTheme still read the fields.
        int backgroundType = PrefsHelper.getInt2("background", MainJalneTorActivity.this);
        String backgroundColor = PrefsHelper.getString2("backgroundcolor", MainJalneTorActivity.this);
        String backgroundLink = PrefsHelper.getString2("backgroundlink", MainJalneTorActivity.this);

        // finish_shape copies the shape preference, not the shape field.
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_shape", PrefsHelper.getString2("shape", MainJalneTorActivity.this));
        PrefsHelper.putInt("finish_background", backgroundType, MainJalneTorActivity.this);
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_backgroundcolor", backgroundColor);
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_backgroundlink", backgroundLink);

        String color1 = PrefsHelper.getString2("color1", MainJalneTorActivity.this);
        String color2 = PrefsHelper.getString2("color2", MainJalneTorActivity.this);
        String color3 = PrefsHelper.getString2("color3", MainJalneTorActivity.this);
        String color5 = PrefsHelper.getString2("color5", MainJalneTorActivity.this);
        String color6 = PrefsHelper.getString2("color6", MainJalneTorActivity.this);
        String color4 = PrefsHelper.getString2("color4", MainJalneTorActivity.this);
        // Colour slots missing from preferences fall back to fixed defaults, so no finish_ colour
        // is written as null.
        color1 = (color1 == null) ? "#EB1111" : color1;
        color2 = (color2 == null) ? "#1A11EB" : color2;
        color3 = (color3 == null) ? "#EB11DA" : color3;
        color5 = (color5 == null) ? "#11D6EB" : color5;
        color6 = (color6 == null) ? "#EBDA11" : color6;
        color4 = (color4 == null) ? "#11EB37" : color4;

        int speed = PrefsHelper.getInt2("speed", MainJalneTorActivity.this);

        int size = PrefsHelper.getInt2("size", MainJalneTorActivity.this);
        int top = PrefsHelper.getInt2("top", MainJalneTorActivity.this);
        int bottom = PrefsHelper.getInt2("bottom", MainJalneTorActivity.this);

        // Check notch
        boolean checkNotch = getSharedPreferences("EDGEPREFS", MODE_PRIVATE).getBoolean("checknotch", false);
        int notchTop = PrefsHelper.getInt2("notchtop", MainJalneTorActivity.this);
        int notchRadiusTop = PrefsHelper.getInt2("notchradiustop", MainJalneTorActivity.this);
        int notchRadiusBottom = PrefsHelper.getInt2("notchradiusbottom", MainJalneTorActivity.this);
        int notchBottom = PrefsHelper.getInt2("notchbottom", MainJalneTorActivity.this);
        int notchHeight = PrefsHelper.getInt2("notchheight", MainJalneTorActivity.this);

        // Check hole
        String holeShape = PrefsHelper.getString2("holesharp", MainJalneTorActivity.this);
        // A missing hole shape becomes No; the infinity shape below gets no such default and is
        // copied as read.
        if (holeShape == null) {
            holeShape = "No";
        }
        int holeX = PrefsHelper.getInt2("holex", MainJalneTorActivity.this);
        int holeY = PrefsHelper.getInt2("holey", MainJalneTorActivity.this);
        int holeRadiusX = PrefsHelper.getInt2("holeradius", MainJalneTorActivity.this);
        int holeRadiusY = PrefsHelper.getInt2("holeradiusy", MainJalneTorActivity.this);
        int holeCorner = PrefsHelper.getInt2("holecorner", MainJalneTorActivity.this);

        // Check infinity
        String infilityShape = PrefsHelper.getString2("infilitysharp", MainJalneTorActivity.this);
        int infilityWidth = PrefsHelper.getInt2("infilitywidth", MainJalneTorActivity.this);
        int infilityHeight = PrefsHelper.getInt2("infilityheight", MainJalneTorActivity.this);
        int infilityRadiusTop = PrefsHelper.getInt2("infilityradius", MainJalneTorActivity.this);
        int infilityRadiusBottom = PrefsHelper.getInt2("infilityradiusb", MainJalneTorActivity.this);

        // Save theme data
        PrefsHelper.putInt("finish_size", size, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_top", top, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_bottom", bottom, MainJalneTorActivity.this);

        // Save notch theme
        PrefsHelper.putInt("finish_notchtop", notchTop, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_notchradiustop", notchRadiusTop, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_notchradiusbottom", notchRadiusBottom, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_notchbottom", notchBottom, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_notchheight", notchHeight, MainJalneTorActivity.this);

        // Save hole theme
        PrefsHelper.putInt("finish_holex", holeX, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_holey", holeY, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_holeradius", holeRadiusX, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_holeradiusy", holeRadiusY, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_holecorner", holeCorner, MainJalneTorActivity.this);

        // Save infinity theme
        PrefsHelper.putInt("finish_infilitywidth", infilityWidth, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_infilityheight", infilityHeight, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_infilityradius", infilityRadiusTop, MainJalneTorActivity.this);
        PrefsHelper.putInt("finish_infilityradiusb", infilityRadiusBottom, MainJalneTorActivity.this);

        PrefsHelper.putString(MainJalneTorActivity.this, "finish_color1", color1);
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_color2", color2);
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_color3", color3);
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_color5", color5);
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_color6", color6);
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_color4", color4);

        PrefsHelper.putString(MainJalneTorActivity.this, "finish_holesharp", holeShape);
        PrefsHelper.putString(MainJalneTorActivity.this, "finish_infilitysharp", infilityShape);
        PrefsHelper.putInt("finish_speed", speed, MainJalneTorActivity.this);
        PrefsHelper.putBoolean("finish_checknotch", checkNotch, MainJalneTorActivity.this);

        // By Java precedence this is (a live wallpaper from this package) or (the edge service
        // running). It only decides whether a toast follows, since both branches write the
        // database the same way.
        if (info != null && info.getPackageName().equals(getPackageName()) || !canStopService) {
            if ("update".equals(activeMode)) {
                updateTheme();
                Toast.makeText(MainJalneTorActivity.this, getResources().getString(R.string.Update_finish), Toast.LENGTH_SHORT).show();
            } else {
                insertTheme();
                Toast.makeText(MainJalneTorActivity.this, getResources().getString(R.string.Create_finish), Toast.LENGTH_SHORT).show();
            }
        } else {
            if ("update".equals(activeMode)) {
                updateTheme();
            } else {
                insertTheme();
            }

        }

        // Posted sticky, so a subscriber that registers after this post still receives the latest
        // FlagHolder.
        EventBus.getDefault().postSticky(new FlagHolder(true));

        finish();
    }

    // Doubles single quotes so the value can sit inside an SQL string literal
    private static String escapeSql(String value) {
        // For example, it's becomes it''s. A null stays null, and the callers' string
        // concatenation then writes the four letters null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    // Writes the fields as a new Themes row. Values are matched by position, so their order has to
    // follow the table's column order: the first value is null, numbers are quoted as text and
    // colours lose their hash. notchRadiusBottom comes before notchRadiusTop in this order.
    public final void insertTheme() {
        // Get current theme values
        int checkNotch = 0;
        // notchChecked is stored as 1 or 0.
        if (notchChecked) {
            checkNotch = 1;
        }
        // Colours are stored as six hex digits without the hash, alpha already dropped by
        // toHexColor: 0xFF1A11EB becomes 1A11EB.
        String color1 = toHexColor(colors[0]).substring(1);
        String color2 = toHexColor(colors[1]).substring(1);
        String color3 = toHexColor(colors[2]).substring(1);
        String color4 = toHexColor(colors[3]).substring(1);
        String color5 = toHexColor(colors[4]).substring(1);
        String color6 = toHexColor(colors[5]).substring(1);
        // The first character of backgroundColor is cut, so #11EB37 is stored as 11EB37.
        String colorBg = backgroundColor.substring(1);
        // Insert database
        themeDatabase.execSql(
                new StringBuilder("INSERT INTO Themes VALUES(" +
                        "null" + "," +
                        "'" + escapeSql(themeTitle) + "'" + "," +
                        "'" + speed + "'" + "," +
                        "'" + size + "'" + "," +
                        "'" + cornerTop + "'" + "," +
                        "'" + cornerBottom + "'" + "," +
                        "'" + color1 + "'" + "," +
                        "'" + color2 + "'" + "," +
                        "'" + color3 + "'" + "," +
                        "'" + color4 + "'" + "," +
                        "'" + color5 + "'" + "," +
                        "'" + color6 + "'" + "," +
                        "'" + escapeSql(shape) + "'" + "," +
                        "'" + backgroundType + "'" + "," +
                        "'" + escapeSql(colorBg) + "'" + "," +
                        "'" + escapeSql(backgroundLink) + "'" + "," +
                        "'" + notchTop + "'" + "," +
                        "'" + notchBottom + "'" + "," +
                        "'" + notchHeight + "'" + "," +
                        "'" + notchRadiusBottom + "'" + "," +
                        "'" + notchRadiusTop + "'" + "," +
                        "'" + checkNotch + "'" + "," +
                        "'" + holeX + "'" + "," +
                        "'" + holeY + "'" + "," +
                        "'" + holeRadiusX + "'" + "," +
                        "'" + holeRadiusY + "'" + "," +
                        "'" + holeCorner + "'" + "," +
                        "'" + escapeSql(holeShape) + "'" + "," +
                        "'" + infilityWidth + "'" + "," +
                        "'" + infilityHeight + "'" + "," +
                        "'" + infilityRadiusTop + "'" + "," +
                        "'" + infilityRadiusBottom + "'" + "," +
                        "'" + escapeSql(infilityShape) + "'" + ")"
                ).toString()
        );
    }

    // Writes the fields over the row whose Id matches themeId, column by name, with the same
    // conversions as insertTheme. If no row has that Id, the statement changes nothing.
    public final void updateTheme() {
        // Get current theme values
        int checkNotch = 0;
        if (notchChecked) {
            checkNotch = 1;
        }
        String color1 = toHexColor(colors[0]).substring(1);
        String color2 = toHexColor(colors[1]).substring(1);
        String color3 = toHexColor(colors[2]).substring(1);
        String color4 = toHexColor(colors[3]).substring(1);
        String color5 = toHexColor(colors[4]).substring(1);
        String color6 = toHexColor(colors[5]).substring(1);
        String colorBg = backgroundColor.substring(1);

        // Update database
        themeDatabase.execSql(
                new StringBuilder("UPDATE Themes SET " +
                        "title ='" + escapeSql(themeTitle) + "'," +
                        "speed ='" + speed + "'," +
                        "size ='" + size + "'," +
                        "cornerTop ='" + cornerTop + "'," +
                        "cornerBottom ='" + cornerBottom + "'," +
                        "color1 ='" + color1 + "'," +
                        "color2 ='" + color2 + "'," +
                        "color3 ='" + color3 + "'," +
                        "color4 ='" + color4 + "'," +
                        "color5 ='" + color5 + "'," +
                        "color6 ='" + color6 + "'," +
                        "shape ='" + escapeSql(shape) + "'," +
                        "checkBackground ='" + backgroundType + "'," +
                        "colorBg ='" + escapeSql(colorBg) + "'," +
                        "linkBg ='" + escapeSql(backgroundLink) + "'," +
                        "notchTop ='" + notchTop + "'," +
                        "notchBottom ='" + notchBottom + "'," +
                        "notchHeight ='" + notchHeight + "'," +
                        "notchRadiusBottom ='" + notchRadiusBottom + "'," +
                        "notchRadiusTop ='" + notchRadiusTop + "'," +
                        "notchCheck ='" + checkNotch + "'," +
                        "holeX ='" + holeX + "'," +
                        "holeY ='" + holeY + "'," +
                        "holeRadiusX ='" + holeRadiusX + "'," +
                        "holeRadiusY ='" + holeRadiusY + "'," +
                        "holeCorner ='" + holeCorner + "'," +
                        "holeShape ='" + escapeSql(holeShape) + "'," +
                        "infilityWidth ='" + infilityWidth + "'," +
                        "infilityHeight ='" + infilityHeight + "'," +
                        "infilityRadiusTop ='" + infilityRadiusTop + "'," +
                        "infilityRadiusBottom ='" + infilityRadiusBottom + "'," +
                        "infilityShape ='" + escapeSql(infilityShape) + "' " +
                        "WHERE Id ='" + themeId + "'"
                ).toString()
        );
    }

    // Scans the running services and compares each one's class name with the full name of the
    // given class. Newer Android versions report only the caller's own services through this call,
    // and that still includes this app's service classes.
    public final boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // Animates the layout's translationY from from to to over duration milliseconds, once. For
    // example, 0 to 300 over 250 moves it 300 pixels down from its laid-out position.
    public void animateTranslationY(final LinearLayout view, float from, float to, int duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        view.setTranslationY((Float) animation.getAnimatedValue());
                    }
                });
        valueAnimator.setRepeatCount(0);
        valueAnimator.start();
    }

    // Rejects a click that arrives less than 500 ms after the last accepted one. Rejected clicks
    // do not move lastClickTime, so clicks at 1000, 1300 and 1600 ms are accepted, rejected and
    // accepted, since 1600 - 1000 = 600.
    public boolean isDoubleClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the edge service is running, it is sent an app_running intent with
        // value_app_running true; onStop sends the same intent with false.
        if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
            Intent startIntent = new Intent(MainJalneTorActivity.this, MyWallpaperWindowEdgeService.class);
            startIntent.setAction("app_running");
            startIntent.putExtra("value_app_running", true);
            startService(startIntent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unless sendStopBroadcast has been cleared, every stop broadcasts actionsetlivewallpaper
        // with actionStoplivewallpaper set to run.
        if (sendStopBroadcast) {
            Intent intent = new Intent("actionsetlivewallpaper");
            intent.putExtra("actionStoplivewallpaper", "run");
            this.sendBroadcast(intent);
        }
        if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
            Intent startIntent = new Intent(MainJalneTorActivity.this, MyWallpaperWindowEdgeService.class);
            startIntent.setAction("app_running");
            startIntent.putExtra("value_app_running", false);
            startService(startIntent);
        }
    }

    @Override
    public void onResume() {
        // After the wallpaper button, wallpaperPicking stays true, so each return to the screen
        // reapplies the background from the fields; this runs before super.onResume.
        if (wallpaperPicking) {
            binding.imgBackground.applyBackground(backgroundType, backgroundColor, backgroundLink);
        }
        super.onResume();
    }
}
