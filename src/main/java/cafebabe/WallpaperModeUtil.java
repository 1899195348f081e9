package cafebabe;

import android.text.TextUtils;

/**
 * Tells whether the home screen shows a user-chosen wallpaper rather than the default one.
 */
public class WallpaperModeUtil {
    private static final String DEFAULT_WALLPAPER_ID = "preset0016";

    private WallpaperModeUtil() {
    }

    public static boolean isWallpaperMode() {
        String wallpaperId = WallpaperManager.getInstance().getCurrentWallpaperId();
        return !TextUtils.isEmpty(wallpaperId) && !TextUtils.equals(wallpaperId, DEFAULT_WALLPAPER_ID);
    }
}
