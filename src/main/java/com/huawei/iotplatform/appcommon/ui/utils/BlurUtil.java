/*
 * Offers static helpers for blur effects: a device check, clipping a view to a rounded rectangle,
 * painting the part of a downscaled blurred wallpaper that lies behind a view, and blurring a
 * bitmap through RenderScriptBlur. Only setRoundRect consults the device check; the other helpers
 * run on any device.
 */
package com.huawei.iotplatform.appcommon.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 模糊效果工具：是否支持、圆角裁剪、按视图位置绘制模糊壁纸、模糊指定图片
 */
public class BlurUtil {
    /**
     * The blur radius passed to RenderScriptBlur on every call of getBlurBitmap.
     */
    private static final int BLUR_RADIUS = 25;
    private static final int WALLPAPER_SCALE = 20;
    private static final float ROUND_RADIUS_DP = 16.0f;

    private BlurUtil() {
    }

    /**
     * Blur is offered on the maker's own devices from Android 10 on, as the app's BlurUtils does.
     */
    public static boolean isSupportBlur() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void setRoundRect(View view) {
        // On unsupported devices the view keeps its current outline and clipping unchanged.
        if (view == null || !isSupportBlur()) {
            return;
        }
        // Converts 16 dp to pixels using the screen density; for example, a density of 3.0 gives a
        // 48 px corner radius.
        final float radius = ROUND_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                outline.setRoundRect(target.getPaddingLeft(), target.getPaddingTop(),
                    target.getWidth() - target.getPaddingRight(), target.getHeight() - target.getPaddingBottom(), radius);
            }
        });
        // Clipping to the outline keeps drawing inside the rounded rectangle inset by the padding;
        // without it the outline would only shape the shadow.
        view.setClipToOutline(true);
    }

    /**
     * Draws the part of the blurred wallpaper (kept downscaled by 20) that lies under the view.
     */
    public static void drawBitmap(View view, Canvas canvas) {
        Bitmap wallpaper = WallPaperUtil.getBlurWallPaper();
        // Drawing a recycled bitmap throws, so a recycled wallpaper leaves the canvas untouched.
        if (view == null || canvas == null || wallpaper == null || wallpaper.isRecycled()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Window coordinates are divided by 20 to index the small wallpaper. For example, a
        // 200x100 view at (400, 1000) reads the source rectangle (20, 50)-(30, 55) and stretches
        // it back to 200x100. Integer division truncates, so the edges can shift by up to one
        // wallpaper pixel.
        Rect src = new Rect(location[0] / WALLPAPER_SCALE, location[1] / WALLPAPER_SCALE,
            (location[0] + view.getWidth()) / WALLPAPER_SCALE, (location[1] + view.getHeight()) / WALLPAPER_SCALE);
        canvas.drawBitmap(wallpaper, src, new Rect(0, 0, view.getWidth(), view.getHeight()), new Paint());
    }

    public static Bitmap getBlurBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null || context == null) {
            // With no bitmap or no context, the input is returned unblurred, null included.
            return bitmap;
        }
        return RenderScriptBlur.getInstance(context).blur(bitmap, BLUR_RADIUS);
    }
}
