/*
 * Declares an empty interface with no methods for this package.
 */
package app.jalnetor.wallpaper;

public interface SettingsSource {
}
