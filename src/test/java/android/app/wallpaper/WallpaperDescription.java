/*
 * Test host only: Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the
 * sdk 35 runtime lacks; without it WallpaperManager cannot load under Robolectric.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
