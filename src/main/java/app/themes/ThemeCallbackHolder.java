/*
 * Exposes the theme fragment as a SettingsSource by keeping a reference to it.
 */
package app.themes;

import app.jalnetor.wallpaper.SettingsSource;

public class ThemeCallbackHolder implements SettingsSource {
    public final ThemeFragment fragment;

    public ThemeCallbackHolder(ThemeFragment owner) {
        this.fragment = owner;
    }
}
