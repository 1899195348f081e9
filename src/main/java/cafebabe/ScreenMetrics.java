/*
 * Stores the screen density and portrait-normalised pixel dimensions in static fields that init
 * fills from a Context. It also holds a design reference width that defaults to 750 and that
 * callers may change.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * 屏幕宽高工具
 *
 */
public final class ScreenMetrics {
    /**
     * Stays -1 until init runs, so a negative value means the metrics are not initialised.
     */
    private static float density = -1;
    private static int screenWidth;
    private static int screenHeight;
    private static int uedScreenWidth = 750;

    private ScreenMetrics() {
    }

    /**
     * Init screen metrics.
     *
     * @param context the context
     */
    public static void init(@NonNull Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        density = displayMetrics.density;
        int orientation = resources.getConfiguration().orientation;
        // In landscape the width and height are swapped, so a 2400 x 1080 landscape display stores
        // screenWidth 1080 and screenHeight 2400.
        screenWidth = orientation == Configuration.ORIENTATION_PORTRAIT ? displayMetrics.widthPixels : displayMetrics.heightPixels;
        screenHeight = orientation == Configuration.ORIENTATION_PORTRAIT ? displayMetrics.heightPixels : displayMetrics.widthPixels;
    }

    /**
     * Get density
     *
     * @return density
     */
    public static float getDensity() {
        return density;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getUedScreenWidth() {
        return uedScreenWidth;
    }

    public static void setUedScreenWidth(int width) {
        uedScreenWidth = width;
    }
}
