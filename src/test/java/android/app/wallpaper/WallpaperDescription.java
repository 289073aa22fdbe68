package android.app.wallpaper;

/**
 * An empty stand-in for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in
 * its method signatures; the SDK 35 jar lacks it, and without it WallpaperManager can't load.
 */
public final class WallpaperDescription {
}
