/*
 * Applies a color chosen in the picker to whichever slot colorTarget names: the matching thumbnail
 * is tinted, the hex code is stored with a leading # and the int goes into the activity's colors
 * array, or for colorBG the background becomes a solid color. Afterwards the renderer receives the
 * whole colors array and, when the ChangeWindowManager preference reads true, a Color window
 * update is broadcast.
 */
package app.ui.listeners;

import android.content.Intent;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class ColorPickListener implements ColorEnvelopeListener {
    public final MainJalneTorActivity activity;
    public ColorPickListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
        // The slot that changes depends on colorTarget. An unmatched value changes nothing, but
        // the renderer update and broadcast below still run.
        if (activity.colorTarget.equals("color1")) {
            activity.binding.edgeThumbnail1.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(activity, "color1", "#" + colorEnvelope.getHexCode());
            activity.colors[0] = colorEnvelope.getColor();
            // Index 6 is written with the same color as index 0, so after a color1 pick the
            // array's first and last entries match.
            activity.colors[6] = colorEnvelope.getColor();
        } else if (activity.colorTarget.equals("color2")) {
            activity.binding.edgeThumbnail2.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(activity, "color2", "#" + colorEnvelope.getHexCode());
            activity.colors[1] = colorEnvelope.getColor();
        } else if (activity.colorTarget.equals("color3")) {
            activity.binding.edgeThumbnail3.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(activity, "color3", "#" + colorEnvelope.getHexCode());
            activity.colors[2] = colorEnvelope.getColor();
        } else if (activity.colorTarget.equals("color4")) {
            activity.binding.edgeThumbnail4.setBackgroundColor(colorEnvelope.getColor());
            // Slot color4 stores its hex under key color5, color5 under color6 and color6 under
            // color4, while the array indices follow the slot numbers as 3, 4 and 5.
            PrefsHelper.putString(activity, "color5", "#" + colorEnvelope.getHexCode());
            activity.colors[3] = colorEnvelope.getColor();
        } else if (activity.colorTarget.equals("color5")) {
            activity.binding.edgeThumbnail5.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(activity, "color6", "#" + colorEnvelope.getHexCode());
            activity.colors[4] = colorEnvelope.getColor();
        } else if (activity.colorTarget.equals("color6")) {
            activity.binding.edgeThumbnail6.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(activity, "color4", "#" + colorEnvelope.getHexCode());
            activity.colors[5] = colorEnvelope.getColor();
        } else if (activity.colorTarget.equals("colorBG")) {
            PrefsHelper.putString(activity, "backgroundcolor", "#" + colorEnvelope.getHexCode());
            // Type 0 selects the solid color; the stored backgroundLink is passed along unchanged.
            PrefsHelper.putInt("background", 0, activity);
            activity.backgroundType = 0;
            activity.backgroundColor = "#" + colorEnvelope.getHexCode();
            activity.binding.imgBackground.applyBackground(activity.backgroundType, activity.backgroundColor, activity.backgroundLink);
        }
        // Runs for every target, including colorBG, which leaves the array as it was.
        activity.binding.edgeBorderLightView.renderer.setColors(activity.colors);
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Color");
            activity.sendBroadcast(intent);
        }
    }
}
