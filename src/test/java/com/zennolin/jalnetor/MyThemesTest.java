/*
 * Robolectric tests of the My themes screen, which lists only the user's own rows from the Themes
 * table. Setup takes the dashboard from ApplyTest with its ten samples, inserts a copy of sample
 * Id 1 titled "Mine", and opens My themes from the drawer row. Tests cover the listing, delete
 * behind a confirm dialog, and editing from the list. In the edit round trip the list screen is
 * stopped, the editor saves, and the list must show the new size after resuming. The EventBus
 * default instance is cleared before each test.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.activities.MainJalneTorActivity;
import com.zennolin.jalnetor.activities.MyThemeActivity;
import com.zennolin.jalnetor.models.Theme;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.database.ThemeDatabaseHelper;
import app.themes.ThemeFragment;

@RunWith(RobolectricTestRunner.class)
public class MyThemesTest {

    /** Screens of earlier tests stay subscribed to the process-wide EventBus; each test starts a new one. */
    @Before
    public void freshEventBus() throws Exception {
        // Setting the static `defaultInstance` to null by reflection makes the next
        // `EventBus.getDefault()` build a new bus.
        java.lang.reflect.Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static SQLiteDatabase db() {
        // Opens a new helper on the database named ThemeDataBase, version 1, on each call; the row
        // counts below show it reads the same table the screens use.
        return new ThemeDatabaseHelper(RuntimeEnvironment.getApplication(), "ThemeDataBase", null, 1).getWritableDatabase();
    }

    /** The dashboard with the ten samples and one theme of the user's, "Mine". */
    static MainActivity dashboardWithOwnTheme() throws Exception {
        return ownTheme(new ApplyTest().dashboard());
    }

    static MainActivity ownTheme(MainActivity main) {
        try (Cursor sample = db().rawQuery("SELECT * FROM Themes WHERE Id = 1", null)) {
            sample.moveToFirst();
            ContentValues own = new ContentValues();
            // The sample row is copied whole and its Id removed so the insert gets a new id,
            // giving 11 rows in all.
            DatabaseUtils.cursorRowToContentValues(sample, own);
            own.remove("Id");
            own.put("title", "Mine");
            db().insert("Themes", null, own);
        }
        return main;
    }

    static MyThemeActivity openMyThemes(MainActivity main) throws Exception {
        return openMyThemes(main, null).get();
    }

    /** Opens My themes from the drawer row; the dashboard, when given, goes to the background. */
    static ActivityController<MyThemeActivity> openMyThemes(MainActivity main, ActivityController<MainActivity> behind) throws Exception {
        main.binding.myThemeRow.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyThemeActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the dashboard gives it the lifecycle a real switch to another
        // screen would.
        if (behind != null) behind.pause().stop();
        ActivityController<MyThemeActivity> controller = Robolectric.buildActivity(MyThemeActivity.class, intent).setup();
        MyThemeActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rclTheme);
        // Waits up to 100 settles of 400 ms for the list to hold at least one item.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 1; i++) StartTest.settle(400);
        return controller;
    }

    static ThemeFragment fragment(MyThemeActivity screen) {
        return (ThemeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    static RecyclerView.ViewHolder card(MyThemeActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rclTheme);
        // `measure(0, 0)` passes unspecified specs; the fixed layout then lets the list bind the
        // holder at position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void drawerRowOpensMyThemesWithOnlyTheUsersThemes() throws Exception {
        MainActivity main = dashboardWithOwnTheme();
        MyThemeActivity screen = openMyThemes(main);
        assertEquals(1, fragment(screen).themes.size());
        assertEquals("Mine", ((Theme) fragment(screen).themes.get(0)).themeName);
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void deleteAsksAndOnlyDeleteRemovesTheTheme() throws Exception {
        MainActivity main = dashboardWithOwnTheme();
        MyThemeActivity screen = openMyThemes(main);
        card(screen).itemView.findViewById(R.id.iv_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_cancel).performClick();
        // Cancel leaves all 11 rows; delete below leaves the 10 samples and an empty list.
        assertEquals(11, DatabaseUtils.queryNumEntries(db(), "Themes"));
        assertEquals(1, fragment(screen).themes.size());

        card(screen).itemView.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertEquals(10, DatabaseUtils.queryNumEntries(db(), "Themes"));
        assertEquals(0, fragment(screen).themes.size());

        // With the pending flag cleared, a new dashboard reloads its themes behind a loading
        // dialog, and the `THEME_DELETE` flag must be stored as false.
        MainActivity.themeResetPending = false;
        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(back.themeFragment.loadingDialog.isShowing());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("EDGEPREFS", 0).getBoolean("THEME_DELETE", true));
    }

    @Test
    public void editFromHereUpdatesTheThemeAndTheListShowsIt() throws Exception {
        ActivityController<MainActivity> dashboard = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView samples = dashboard.get().findViewById(R.id.rclTheme);
        // Waits for all ten samples before adding the own theme.
        for (int i = 0; i < 100 && samples.getAdapter().getItemCount() < 10; i++) StartTest.settle(0);
        ActivityController<MyThemeActivity> myThemes = openMyThemes(ownTheme(dashboard.get()), dashboard);
        MyThemeActivity screen = myThemes.get();
        card(screen).itemView.findViewById(R.id.imgEditTheme).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals("update", edit.getStringExtra("active"));
        // My themes is stopped while the editor runs, then brought back through restart, start and
        // resume; the list is polled until its first theme reads size 9.
        myThemes.pause().stop();
        MainJalneTorActivity editor = Robolectric.buildActivity(MainJalneTorActivity.class, edit).setup().get();
        EditorTest.drag(editor.binding.sizeSeekBar, 9);
        editor.binding.txtSave.performClick();
        editor.updateThemeDialog.findViewById(R.id.txtUpdate).performClick();
        myThemes.restart().start().resume();

        for (int i = 0; i < 100 && ((Theme) fragment(screen).themes.get(0)).size != 9; i++) StartTest.settle(400);
        assertEquals(9, ((Theme) fragment(screen).themes.get(0)).size);
    }
}
