// Test support only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (SDK 36)
// class in its method signatures, and android-all for SDK 35 lacks it, so WallpaperManager can't be
// initialised under Robolectric without a class of this name on the test classpath.
package android.app.wallpaper;

/**
 * Needs no members; only the class name has to resolve.
 */
public final class WallpaperDescription {
}
