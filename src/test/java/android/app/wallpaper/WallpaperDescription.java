// Stands in for the SDK 36 class that Robolectric's ShadowWallpaperManager names and android-all 15 lacks.
package android.app.wallpaper;

/**
 * Needs no members; only the class name must resolve.
 */
public final class WallpaperDescription {
}
