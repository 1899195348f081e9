/*
 * Applies blur effects on Huawei devices in three ways: it draws slices of pre-blurred wallpaper
 * or pop-window bitmaps behind a view, turns on window-level blur through the platform extensions,
 * and clips views to rounded outlines. isBlurSupported caches its answer in initialized and
 * blurEnabled until resetBlurState clears them. isBlurEnabled re-queries the OS versions and the
 * window manager's blur feature on every call. When window blur is off, views fall back to a plain
 * background resource.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.android.os.BuildEx;
import com.huawei.android.view.ViewEx;
import com.huawei.android.view.WindowManagerEx;

public class BlurUtils {
    public static final String TAG = "sp0";
    /**
     * Set once isBlurSupported has computed blurEnabled; resetBlurState clears it to force a
     * recheck.
     */
    public static boolean initialized;
    public static boolean blurEnabled;
    /**
     * Zero means not yet computed; getRoundRadius fills it lazily with 16 dp converted to pixels.
     */
    public static int roundRadius;

    public static void drawWallpaperBlur(View view, Canvas canvas) {
        if (view != null && canvas != null && isBlurSupported()) {
            drawBlurBitmap(view, canvas, BitmapUtils2.getBlurWallPaper());
        }
    }

    public static void drawPopWindowBlur(View view, Canvas canvas) {
        if (view != null && canvas != null) {
            if (!isBlurSupported()) {
                drawBlurBitmap(view, canvas, BitmapUtils2.getBlurPopWindow());
                return;
            }
            drawBlurBitmap(view, canvas, BitmapUtils2.getBlurPopWindow());
        }
    }

    /**
     * The blur bitmap is sampled at one twentieth of window coordinates. The view's rect in the
     * window is divided by 20 to pick the source area, which is stretched onto the canvas from its
     * origin at full view size. An invalid bitmap draws nothing.
     */
    public static void drawBlurBitmap(View view, Canvas canvas, Bitmap blurBitmap) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        rect.offset(iArr[0], iArr[1]);
        if (BitmapUtils2.isBitmapValid(blurBitmap)) {
            Rect rect2 = new Rect(0, 0, rect.width(), rect.height());
            int srcTop = rect.top / 20;
            int srcBottom = rect.bottom / 20;
            // A view partly above the window top gives a negative source top, so the slice is
            // shifted down while keeping its height. Example: top -40 and bottom 160 give source
            // -2..8, which moves to 0..10.
            if (srcTop < 0) {
                srcBottom -= srcTop;
                srcTop = 0;
            }
            canvas.drawBitmap(blurBitmap, new Rect(rect.left / 20, srcTop, rect.right / 20, srcBottom), rect2, new Paint());
        }
    }

    public static void setBlurBackground(Window window, View mainView, int bgResId) {
        if (window != null && mainView != null) {
            if (isBlurEnabled()) {
                // Radius and alpha 24 and style 102 are fixed here; applyBlurBackground passes the
                // same values.
                enableWindowBlur(window, mainView, 24, 24, 102);
            } else {
                mainView.setBackgroundResource(bgResId);
            }
        }
    }

    public static void applyBlurBackground(Window window, View contentView, int backgroundRes) {
        if (window != null && contentView != null) {
            if (isBlurEnabled()) {
                enableWindowBlur(window, contentView, 24, 24, 102);
            } else {
                contentView.setBackgroundResource(backgroundRes);
            }
        }
    }

    public static int getRoundRadius() {
        if (roundRadius == 0) {
            roundRadius = DensityUtils2.dpToPx(16.0f);
        }
        return roundRadius;
    }

    public static boolean isBlurEnabled() {
        if (!AppGlobals.isHuaweiDevice()) {
            return false;
        }
        // Outside HarmonyOS, the API level must be at least 29 and the EMUI SDK level at least 25.
        // HarmonyOS skips both floors but still needs the blur feature flag.
        int systemAxSdkVersion = Build.VERSION.SDK_INT;
        if (!HuaweiSystemUtils.isHarmonyOs() && systemAxSdkVersion < 29) {
            LogUtil4.infoWithFile(true, TAG, "not Harmony and AxSdkVersion is too early");
            return false;
        }
        try {
            int buildVersion = BuildEx.VERSION.EMUI_SDK_INT;
            if (!HuaweiSystemUtils.isHarmonyOs() && buildVersion < 25) {
                LogUtil4.infoWithFile(true, TAG, "not Harmony and buildVersion is too early");
                return false;
            }
        } catch (NoClassDefFoundError unused) {
            LogUtil4.errorWithFile(true, TAG, "isBlurBackgroundEnable NoClassDefFoundError");
        }
        try {
            return WindowManagerEx.getBlurFeatureEnabled();
        } catch (NoSuchMethodError | NoClassDefFoundError unused2) {
            LogUtil4.errorWithFile(true, TAG, "isBlurBackgroundEnable exception");
            return false;
        }
    }

    public static boolean isBlurSupported() {
        if (initialized) {
            return blurEnabled;
        }
        int systemAxSdkVersion = Build.VERSION.SDK_INT;
        // Requires a Huawei device, API 29 or later, and the EMUI lite build property unset; that
        // property is read with a default of false.
        blurEnabled = AppGlobals.isHuaweiDevice() && systemAxSdkVersion >= 29 && !HuaweiSystemUtils.getBooleanProperty("ro.build.hw_emui_lite.enable", false);
        initialized = true;
        return blurEnabled;
    }

    public static void resetBlurState() {
        initialized = false;
        blurEnabled = false;
    }

    public static void enableWindowBlur(Window window, View mainView, int blurRadius, int blurAlpha, int blurStyle) {
        if (window != null && mainView != null) {
            // The flag and style are added through a LayoutParamsEx built on the window's
            // attributes. setAttributes hands those attributes back so the window applies them,
            // and the view then gets blur and its corner radius.
            WindowManager.LayoutParams lp = window.getAttributes();
            WindowManagerEx.LayoutParamsEx codorLp = new WindowManagerEx.LayoutParamsEx(lp);
            codorLp.addHwFlags(33554432);
            codorLp.setBlurStyle(blurStyle);
            window.setAttributes(lp);
            ViewEx.setBlurEnabled(mainView, true);
            ViewEx.setBlurCornerRadius(mainView, blurRadius, blurAlpha);
        }
    }

    public static void setRoundRectOutline(View view, final int radius) {
        if (view == null) {
            return;
        }
        // Without blur support, the view keeps its default outline and is not clipped.
        if (isBlurSupported()) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (!(view == null || outline == null)) {
                        // The rounded rect sits inside the padding, so padded edges fall outside
                        // the clip.
                        outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom(), radius);
                    }
                }
            });
            view.setClipToOutline(true);
        }
    }

    public static void setRoundRect(View view) {
        if (view == null) {
            return;
        }
        if (isBlurSupported()) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (!(view == null || outline == null)) {
                        // Uses the shared, lazily computed 16 dp radius instead of a caller value.
                        outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom(), BlurUtils.getRoundRadius());
                    }
                }
            });
            view.setClipToOutline(true);
        }
    }
}
