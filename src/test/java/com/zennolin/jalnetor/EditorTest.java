/*
 * Robolectric tests of the theme editor MainJalneTorActivity, opened through the same intent the
 * dashboard's Create button starts. They check the opened theme's slider values and the plain
 * preference keys it seeds. They also check that controls write their PrefsHelper key, update the
 * preview renderer and broadcast to the overlay. Further tests cover the preview slide, cropping a
 * photo into the background, saving a named theme into the Themes table, and the exit prompt.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.activities.MainJalneTorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.skydoves.colorpickerview.ColorEnvelope;

import app.ui.listeners.ColorPickListener;

import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class EditorTest {

    final Application app = RuntimeEnvironment.getApplication();

    /** The editor as the dashboard's Create button opens it. */
    static MainJalneTorActivity openCreate() throws Exception {
        // The editor receives the exact intent the Create button started, with its extras, rather
        // than one built by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnCreateTheme).performClick();
        return Robolectric.buildActivity(MainJalneTorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A drag of a slider to a value, released. */
    static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    static Cursor row(MainJalneTorActivity editor, String where) {
        // The `where` text is pasted into the SQL as given; the caller must close the cursor,
        // which is returned moved to its first row, or with a count of 0 when nothing matches.
        Cursor cursor = editor.themeDatabase.getReadableDatabase().rawQuery("SELECT * FROM Themes WHERE " + where, null);
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void opensOnTheGivenThemeAndSeedsThePlainKeys() throws Exception {
        MainJalneTorActivity editor = openCreate();
        assertEquals(20, editor.binding.sizeSeekBar.getProgress());
        assertEquals(10, editor.binding.speedSeekBar.getProgress());
        assertEquals(340, editor.binding.notchTopSeekBar.getProgress());
        // The bottom-radius slider sits 50 below the notch-top value: 340 − 50 = 290.
        assertEquals(340 - 50, editor.binding.notchBottomRadiusSeekBar.getProgress());
        assertEquals(20, PrefsHelper.getInt2("size", app));
        assertEquals("line", PrefsHelper.getString2("shape", app));
        assertEquals(app.getColor(R.color.color_EB1111), editor.colors[0]);
        assertEquals(View.VISIBLE, editor.binding.effectIcon29.getVisibility());
        assertEquals(app.getString(R.string.text_create), editor.binding.txtSave.getText().toString());
    }

    @Test
    public void controlsWriteTheirKeyThePreviewAndTellTheOverlay() throws Exception {
        MainJalneTorActivity editor = openCreate();
        // With this flag set, control changes are broadcast, so the last broadcast sent is the one
        // the size drag caused.
        PrefsHelper.putBoolean("ChangeWindowManager", true, app);
        drag(editor.binding.sizeSeekBar, 25);
        assertEquals(25, PrefsHelper.getInt2("size", app));
        assertEquals(25f, editor.binding.edgeBorderLightView.renderer.paint.getStrokeWidth(), 0f);
        Intent told = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("actionChangeWindowManager", told.getAction());
        assertEquals("Border", told.getStringExtra("ControlWindow"));

        editor.binding.edgeThumbnail4.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The picker listener is called directly; thumbnail 4 writes key `color5` as an
        // `#AARRGGBB` string and sets renderer colour slot 3.
        new ColorPickListener(editor).onColorSelected(new ColorEnvelope(0xFF112233), true);
        assertEquals("#FF112233", PrefsHelper.getString2("color5", app));
        assertEquals(0xFF112233, editor.binding.edgeBorderLightView.renderer.colors[3]);

        editor.binding.effectIcon2.performClick();
        assertEquals("heart", PrefsHelper.getString2("shape", app));
        assertNotNull(editor.binding.effectIcon2.getDrawable());

        // The hole box is checked first so the shape choices act on the panels: round shows the
        // length panel and corner slider, circle hides both.
        editor.binding.holeCheck.setChecked(true);
        editor.binding.roundHoleCheck.performClick();
        assertEquals("round", PrefsHelper.getString2("holesharp", app));
        assertEquals(View.VISIBLE, editor.binding.holeLengthPanel.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.holeCornerSeekBar.getVisibility());
        editor.binding.circleHoleCheck.performClick();
        assertEquals("circle", PrefsHelper.getString2("holesharp", app));
        assertEquals(View.GONE, editor.binding.holeLengthPanel.getVisibility());
        assertEquals(View.GONE, editor.binding.holeCornerSeekBar.getVisibility());
    }

    @Test
    public void aThemeWithNoModeOpensToCreate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnCreateTheme).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Without the `active` extra the editor still opens in create mode.
        open.removeExtra("active");
        MainJalneTorActivity editor = Robolectric.buildActivity(MainJalneTorActivity.class, open).setup().get();
        assertEquals(app.getString(R.string.text_create), editor.updateText.getText().toString());
    }

    @Test
    public void previewTurnsBackFromWhereItWent() throws Exception {
        MainJalneTorActivity editor = openCreate();
        View root = editor.binding.getRoot();
        // Exact 1080x1920 px measure and layout give the views real heights, so the preview's
        // offset of minus half the phone layout's height can be checked after 600 ms of animation.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        editor.binding.checkPreview.setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        float shown = editor.binding.columnLayout.getTranslationY();
        assertEquals(-editor.binding.phoneLayout.getHeight() / 2f, shown, 0f);
        Thread.sleep(600);
        editor.binding.checkPreview.setChecked(false);
        // Right after unchecking, the column still sits at the shown offset, because the return
        // starts from where the preview went.
        assertEquals(shown, editor.binding.columnLayout.getTranslationY(), 0f);
    }

    @Test
    public void aCroppedPhotoBecomesTheBackground() throws Exception {
        MainJalneTorActivity editor = openCreate();
        editor.binding.cropPanel.setVisibility(View.VISIBLE);
        // A 600x900 bitmap stands in the visible crop panel; saving it sets background type 2,
        // stores a file path that must exist, and hides the panel.
        editor.binding.cropImageView.setImageBitmap(android.graphics.Bitmap.createBitmap(600, 900, android.graphics.Bitmap.Config.ARGB_8888));
        View root = editor.binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        editor.binding.cropSaveLabel.performClick();
        assertEquals(2, PrefsHelper.getInt2("background", app));
        assertTrue(new java.io.File(PrefsHelper.getString2("backgroundlink", app)).exists());
        assertEquals(View.GONE, editor.binding.cropPanel.getVisibility());
    }

    @Test
    public void saveNewThemeNeedsANameThenInsertsTheRow() throws Exception {
        MainJalneTorActivity editor = openCreate();
        drag(editor.binding.sizeSeekBar, 31);
        editor.binding.txtSave.performClick();
        // Choosing update on a new theme leads on to the name dialog, where an empty name only
        // raises a toast and keeps the editor open.
        editor.updateThemeDialog.findViewById(R.id.txtUpdate).performClick();
        assertTrue(editor.newThemeDialog.isShowing());

        editor.newThemeDialog.findViewById(R.id.txtYes).performClick();
        assertEquals(app.getString(R.string.Enter_theme_name), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        ((EditText) editor.newThemeDialog.findViewById(R.id.edtFeedback)).setText("Mine");
        editor.newThemeDialog.findViewById(R.id.txtYes).performClick();
        try (Cursor saved = row(editor, "title = 'Mine'")) {
            assertEquals(1, saved.getCount());
            // Column index 3 of the row holds the size set by the drag.
            assertEquals(31, saved.getInt(3));
        }
        assertEquals(31, PrefsHelper.getInt2("finish_size", app));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backAsksFirstThenLeaves() throws Exception {
        MainJalneTorActivity editor = openCreate();
        editor.binding.backButton.performClick();
        // Back only shows the prompt; its positive button posts the finish, which runs when the
        // looper idles.
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(editor.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }
}
