/*
 * Adapts activity windows for large screens. It puts a blurred-wallpaper layer or a tinted
 * background view into the current activity's container tagged "main_content_view_pad", sets
 * themes and decor backgrounds, and in pad landscape sizes and places windows as side panels or
 * centered popups with clipped, rounded outlines. The containers and layers it adds are cached in
 * fields so that removeForeground detaches the same instances. The geometry helpers only change a
 * LayoutParams, which the caller then applies with setAttributes. setWindowDelayed runs
 * setDialogWindow one second later on the main thread.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.ui.utils.BitmapUtil;
import com.huawei.iotplatform.appcommon.ui.utils.BlurUtil;
import com.huawei.iotplatform.appcommon.ui.utils.WallPaperUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.RoomBlurLayout;

/**
 * 毛玻璃层级
 *
 */
public class WindowBlurHelper {

    /**
     * The single log tag for every message from this class.
     */
    public static final String TAG = "f85";

    /**
     * Found by tag on the first addForeground call and reused after that without another lookup.
     */
    public FrameLayout foregroundRoot;

    /**
     * Created once by addForeground and added again on later calls; removeForeground detaches it
     * but keeps the reference.
     */
    public RoomBlurLayout blurLayout;

    /**
     * Cached like foregroundRoot, but by addIndexForeground.
     */
    public FrameLayout indexRootView;

    public View indexForeground;

    /**
     * Gives a 24 dp rounded rectangle inset by the view's padding. For example, a 400 × 300 view
     * with 10 px padding on every side gets the rectangle (10, 10, 390, 290).
     */
    public ViewOutlineProvider roundOutlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            if (view == null || outline == null) {
                return;
            }
            int left = view.getPaddingLeft();
            int top = view.getPaddingTop();
            int right = view.getWidth() - view.getPaddingRight();
            int bottom = view.getHeight() - view.getPaddingBottom();
            outline.setRoundRect(left, top, right, bottom, DensityUtilsBase.dipToPx(24.0F));
        }
    };

    /**
     * 添加首页上层
     *
     * @param context 应用上下文
     */
    public void addForeground(Context context) {
        if (context == null) {
            return;
        }
        // The layer goes into the activity reported by DeviceManager2, not into context; context
        // is only used for resources.
        Activity callingActivity = DeviceManager2.getInstance().getCurrentActivity();

        if (callingActivity == null) {
            return;
        }

        Window window = callingActivity.getWindow();
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }

        if (foregroundRoot == null) {
            foregroundRoot = decorView.findViewWithTag("main_content_view_pad");
        }

        ViewGroup rootView = foregroundRoot;
        if (rootView == null) {
            return;
        }

        final int childCount = rootView.getChildCount();
        // Continues only when the container holds zero or one child, so nothing is stacked onto a
        // container that already holds two views.
        if (childCount > 1) {
            return;
        }

        // The blurred wallpaper is read only when the layout is first created. If it is null, the
        // layout has no blur drawable, and later calls reuse that same instance.
        if (blurLayout == null) {
            blurLayout = new RoomBlurLayout(callingActivity);
            Bitmap blurWallPaper = WallPaperUtil.getBlurWallPaper();
            if (blurWallPaper != null) {
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), blurWallPaper);
                blurLayout.setBlurDrawable(drawable);
            }
        }

        Logger3.info(true, TAG, "add foreground");

        // addView throws IllegalStateException when the view already has a parent, for example
        // after a second call without removeForeground. That case is logged instead of crashing.
        try {
            rootView.addView(blurLayout);
        } catch (IllegalStateException e) {
            Logger3.error(true, TAG, "already added foreground");
        }
    }

    /**
     * 设置窗口圆角
     *
     * @param activity 当前上下文
     */
    public void setRoundRect(Activity activity) {
        if (activity == null) {
            Logger3.warn(true, TAG, "setRoundRect activity is null");
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            Logger3.warn(true, TAG, "setRoundRect window is null");
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            Logger3.warn(true, TAG, "setRoundRect decorView is null");
            return;
        }
        // Clipping to the shared 24 dp outline rounds the corners of the whole activity window
        // content.
        decorView.setClipToOutline(true);

        decorView.setOutlineProvider(roundOutlineProvider);
    }

    /**
     * 移除上次添加的毛玻璃背景
     */
    public void removeForeground() {
        // Both cached layers are detached but not cleared, so a later add call reuses the same
        // views.
        if (blurLayout != null && foregroundRoot != null) {
            Logger3.info(true, TAG, "remove foreground");
            foregroundRoot.removeView(blurLayout);
        }
        if (indexForeground != null && indexRootView != null) {
            indexRootView.removeView(indexForeground);
        }

    }

    /**
     * 设置首页窗口的位置、大小以及背景等信息
     *
     * @param activity 活动上下文
     */
    public void setWindowsInfo(Activity activity) {
        if (activity == null) {
            return;
        }

        // The main theme with a transparent decor is applied on every device, before the
        // pad-landscape check that can return early.
        setMainTheme(activity, true);

        if (!DensityUtilsBase.isPadLandscape(activity)) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // The home window is anchored to the top-end corner as a side panel.
        int gravity = Gravity.END | Gravity.TOP;
        window.setGravity(gravity);
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_emui_background_color));
        WindowManager.LayoutParams attr = window.getAttributes();
        if (attr == null) {
            return;
        }

        // Passing false sets a fixed height of screen height minus status bar minus 24 dp, and
        // places the window just below the status bar.
        setPadLandscapeParams(activity, attr, false);
        window.setAttributes(attr);
        // The dim-behind flag is added with a dim amount of zero, so the content behind is not
        // darkened.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.0F);
        // A touch outside the shrunken window finishes the activity.
        activity.setFinishOnTouchOutside(true);
    }

    /**
     * 设置弹出框的位置、大小以及背景等信息
     *
     * @param activity AlertActivity
     */
    public void setWindowInfo(Activity activity) {
        // Applies the dialog theme with an opaque background and top alignment.
        applyWindowInfo(activity, true);
    }

    /**
     * 设置弹出框的位置、大小以及背景等信息，背景透明
     *
     * @param activity AlertActivity
     */
    public void setWindowTransparent(Activity activity) {
        // Applies the dialog theme and Custom_Dialog_Style with a transparent decor, aligned to
        // the top.
        applyWindowInfoWithStyle(activity, true, true);
    }

    /**
     * 首页指定背景
     *
     * @param context 当前上下文
     */
    public void addIndexForeground(Context context) {
        if (context == null) {
            Logger3.warn(true, TAG, "addIndexForeground param error");
            return;
        }
        Activity callingActivity = DeviceManager2.getInstance().getCurrentActivity();

        if (callingActivity == null) {
            Logger3.warn(true, TAG, "addIndexForeground callingActivity null");
            return;
        }

        Window window = callingActivity.getWindow();
        if (window == null) {
            Logger3.warn(true, TAG, "addIndexForeground callingActivity window null");
            return;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            Logger3.warn(true, TAG, "addIndexForeground callingActivity window decorView null");
            return;
        }

        if (indexRootView == null) {
            indexRootView = decorView.findViewWithTag("main_content_view_pad");
        }

        ViewGroup rootView = indexRootView;
        if (rootView == null) {
            Logger3.warn(true, TAG, "addIndexForeground mIndexRootView null");
            return;
        }

        final int childCount = rootView.getChildCount();
        // The same child-count rule as addForeground: proceeds only with zero or one child.
        if (childCount > 1) {
            Logger3.warn(true, TAG, "addIndexForeground mIndexRootView error child count ： ", childCount);
            return;
        }

        // The tinted bitmap is built on every call, even though only the first View created below
        // uses it. 1280 × 800 is the decode size and the fallback blank size.
        BitmapDrawable bd = getBitmapDrawable(context, R.color.index_pad_weekly_activity_bg,
            R.drawable.index_main_ranking_pad_portal_mate_xs_bg,
            1280, 800);

        // The first background is kept for the life of this helper, because the view is created
        // only once.
        if (indexForeground == null) {
            indexForeground = new View(callingActivity);
            indexForeground.setBackground(bd);
        }

        Logger3.info(true, TAG, "addIndexForeground add foreground");

        try {
            rootView.addView(indexForeground);
        } catch (IllegalStateException e) {
            Logger3.error(true, TAG, "addIndexForeground already added foreground");
        }
    }

    /**
     * Width follows the activity width. For example, heightPixels 1600, a 50 px status bar and a
     * 48 px margin (24 dp at density 2) give windowHeight 1502. When not vertical, height is 1502
     * and y is 50. When vertical, y is 48 and height is left unchanged.
     */
    public final void setPadPortraitParams(Context context, WindowManager.LayoutParams params, boolean isVertical) {
        DisplayMetrics displayMetrics = DensityUtilsBase.getDisplayMetrics(context);
        int sh = displayMetrics.heightPixels;
        int sysUiVisibilityTop = LayoutSizeUtil.getStatusBarHeight(context);
        int margin = DensityUtilsBase.dipToPx(24.0F);
        int windowHeight = sh - sysUiVisibilityTop - margin;
        params.width = DensityUtils.getActivityWidth(context);
        if (!isVertical) {
            params.height = windowHeight;
            params.y = sysUiVisibilityTop;
        } else {
            params.y = margin;
        }
    }

    /**
     * The panel has a 9:16 width-to-height ratio, offset 24 dp from the gravity edge. With
     * windowHeight 1502, the width is 1502 × 9 / 16 = 844 (integer division) + 1 = 845 px. The
     * height and y rules match setPadPortraitParams.
     */
    public final void setPadLandscapeParams(Context context, WindowManager.LayoutParams params, boolean isVertical) {
        DisplayMetrics displayMetrics = DensityUtilsBase.getDisplayMetrics(context);
        int sh = displayMetrics.heightPixels;
        int sysUiVisibilityTop = LayoutSizeUtil.getStatusBarHeight(context);
        int margin = DensityUtilsBase.dipToPx(24.0F);
        int windowHeight = sh - sysUiVisibilityTop - margin;
        params.width = windowHeight * 9 / 16 + 1;
        params.x = DensityUtilsBase.dipToPx(24.0F);
        if (!isVertical) {
            params.height = windowHeight;
            params.y = sysUiVisibilityTop;
        } else {
            params.y = margin;
        }
    }

    /**
     * @param context      上下文
     * @param colorId      颜色
     * @param drawId       义同resid
     * @param defaultWidth 默认宽度值
     * @param defaultHight 默认高度值
     * @return 位图
     */
    public final BitmapDrawable getBitmapDrawable(Context context, int colorId, int drawId, int defaultWidth,
        int defaultHight) {

        if (context == null) {
            Logger3.warn(true, TAG, "getBitmapDrawable param null");
            return null;
        }

        // If decoding fails, a blank ARGB_8888 bitmap of the default size is used instead, so a
        // drawable is still produced.
        Bitmap videoBitmap = BitmapUtil.decodeResource(context.getResources(), drawId, defaultWidth, defaultHight, true);

        if (videoBitmap == null) {
            Logger3.info(true, TAG, "getBitmapDrawable use default bitmap");
            videoBitmap = Bitmap.createBitmap(defaultWidth, defaultHight, Bitmap.Config.ARGB_8888);
        }

        // 检查设备是否支持毛玻璃效果
        boolean isSupportBlur = BlurUtil.isSupportBlur();

        Logger3.info(true, TAG, "getBitmapDrawable isSupportBlur : ", isSupportBlur);

        // Without blur support the bitmap is copied as mutable, because a Canvas can only draw
        // into a mutable bitmap.
        Bitmap bmp = isSupportBlur ? BlurUtil.getBlurBitmap(videoBitmap, context)
            : videoBitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bmp);
        // drawColor paints the color over the whole bitmap. A translucent color tints the image,
        // and an opaque color hides it completely.
        canvas.drawColor(ContextCompat.getColor(context, colorId));
        return new BitmapDrawable(context.getResources(), bmp);

    }

    /**
     * 设置弹出框的位置、大小以及背景等信息
     *
     * @param activity AlertActivity
     * @param isSetTheme isSetTheme
     */
    public void applyWindowInfo(Activity activity, boolean isSetTheme) {
        if (activity == null) {
            Logger3.warn(true, TAG, "activity is null");
            return;
        }
        applyWindowInfoWithStyle(activity, isSetTheme, false);
    }

    /**
     * 设置弹出框的位置、大小以及背景等信息
     *
     * @param activity AlertActivity
     * @param isSetTheme isSetTheme
     * @param isTransParent isTransParent
     */
    public void applyWindowInfoWithStyle(Activity activity, boolean isSetTheme, boolean isTransParent) {
        applyWindowInfoFull(activity, isSetTheme, isTransParent, false);
    }

    /**
     * 设置弹出框的位置、大小以及背景等信息
     *
     * @param activity AlertActivity
     * @param isSetTheme isSetTheme
     * @param isTransParent isTransParent
     * @param bottom alignBottom
     */
    public void applyWindowInfoFull(Activity activity, boolean isSetTheme, boolean isTransParent, boolean bottom) {
        if (activity == null) {
            Logger3.warn(true, TAG, "setWindowInfo activity is null");
            return;
        }

        // The theme is set before the pad-landscape check, so phones and portrait screens still
        // get it even though the geometry below is skipped.
        if (isSetTheme) {
            setDialogTheme(activity, isTransParent);
        }

        if (!DensityUtilsBase.isPadLandscape(activity)) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            Logger3.warn(true, TAG, "setWindowInfo window is null");
            return;
        }

        // bottom selects BOTTOM or TOP alignment, always centered horizontally. It is also passed
        // as isVertical, so true keeps the window's own height and places it 24 dp from the
        // bottom.
        int align = bottom ? Gravity.BOTTOM : Gravity.TOP;
        int gravity = Gravity.CENTER | align;
        window.setGravity(gravity);
        View decorView = window.getDecorView();
        if (decorView == null) {
            Logger3.warn(true, TAG, "setWindowInfo decorView is null");
            return;
        }

        // This runs after setDialogTheme. In pad landscape it replaces even the transparent
        // background with the opaque background color.
        if (isSetTheme) {
            decorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_emui_background_color));
        }

        WindowManager.LayoutParams attr = window.getAttributes();
        if (attr == null) {
            return;
        }

        // The popup uses the activity width, not the 9:16 panel width used by the home window.
        setPadPortraitParams(activity, attr, bottom);

        window.setAttributes(attr);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.0F);

        applyRoundOutline(decorView);
        activity.setFinishOnTouchOutside(true);
    }

    public final void applyRoundOutline(View view) {
        view.setOutlineProvider(roundOutlineProvider);
        view.setClipToOutline(true);
    }

    /**
     * 给Activity设置专属主题
     *
     * @param activity 当前上下文
     * @param isLandScape 是否使用弹窗主题并透明背景
     */
    public final void setDialogTheme(Activity activity, boolean isLandScape) {
        if (activity == null) {
            return;
        }

        // The flag picks the style, not the orientation. True gives Custom_Dialog_Style with a
        // transparent decor; false gives the application's default theme with the opaque
        // background color.
        if (isLandScape) {
            activity.setTheme(R.style.Custom_Dialog_Style);
        } else {
            activity.setTheme(activity.getApplicationInfo().theme);
        }

        Window window = activity.getWindow();

        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }

        if (isLandScape) {
            decorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        } else {
            decorView.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.common_emui_background_color));
        }
    }

    /**
     * 给Activity设置专属主题
     *
     * @param activity 当前上下文
     * @param isLandScape 是否使用首页主题并透明背景
     */
    public final void setMainTheme(Activity activity, boolean isLandScape) {
        if (activity == null) {
            return;
        }

        // The same pattern as setDialogTheme, but true selects Main_Theme_copy.
        if (isLandScape) {
            activity.setTheme(R.style.Main_Theme_copy);
        } else {
            activity.setTheme(activity.getApplicationInfo().theme);
        }

        Window window = activity.getWindow();

        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }

        if (isLandScape) {
            decorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        } else {
            decorView.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.common_emui_background_color));
        }
    }

    /**
     * 适配屏幕旋转
     *
     * @param activity 当前上下文
     * @param isPort 当前方向
     */
    public final void setDialogWindow(Activity activity, boolean isPort) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attr = window.getAttributes();
        if (attr == null) {
            return;
        }

        // Portrait gets a 9:16 side panel, and any other orientation fills the screen. Both are
        // anchored top-end.
        if (isPort) {
            setPortraitParams(activity, attr);
        } else {
            setFullScreenParams(attr);
        }
        window.setGravity(Gravity.END | Gravity.TOP);
        window.setAttributes(attr);
        // The same zero-amount dim as setWindowsInfo, so the content behind is not darkened.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0);
        // Corner radius is 24 dp in portrait and 0 otherwise; clipping stays enabled in both
        // cases.
        setRoundOutline(window, isPort);
    }

    /**
     * 延时执行适配屏幕旋转
     *
     * @param activity 当前上下文
     * @param isPort 当前方向
     */
    public void setWindowDelayed(Activity activity, boolean isPort) {

        // The activity is held until the one-second delay ends. setDialogWindow then checks only
        // for a null activity, window or attributes.
        ThreadPoolUtils2.postToMainDelayed(() -> {
            setDialogWindow(activity, isPort);
        }, 1000L);
    }

    /**
     * Each call installs a new provider that captures the radius chosen here, replacing the shared
     * roundOutlineProvider.
     */
    public final void setRoundOutline(Window window, boolean isPort) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            Logger3.warn(true, TAG, "onAttachedToWindow decorView is null");
            return;
        }
        int radius = 0;
        if (isPort) {
            radius = DensityUtilsBase.dipToPx(24.0F);
        }
        final int finalRadius = radius;
        decorView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null || outline == null) {
                    return;
                }
                int left = view.getPaddingLeft();
                int top = view.getPaddingTop();
                int right = view.getWidth() - view.getPaddingRight();
                int bottom = view.getHeight() - view.getPaddingBottom();
                outline.setRoundRect(left, top, right, bottom, finalRadius);
            }
        });
        decorView.setClipToOutline(true);

    }

    /**
     * This matches setPadLandscapeParams with isVertical false: a 9:16 width plus 1, x of 24 dp,
     * full windowHeight and y at the status bar height.
     */
    public final void setPortraitParams(Context context, WindowManager.LayoutParams params) {
        DisplayMetrics displayMetrics = DensityUtilsBase.getDisplayMetrics(context);
        int sh = displayMetrics.heightPixels;
        int sysUiVisibilityTop = LayoutSizeUtil.getStatusBarHeight(context);
        int windowHeight = sh - sysUiVisibilityTop - DensityUtilsBase.dipToPx(24.0F);
        params.width = windowHeight * 9 / 16 + 1;
        params.x = DensityUtilsBase.dipToPx(24.0F);
        params.height = windowHeight;
        params.y = sysUiVisibilityTop;
    }

    /**
     * Resets the offsets too, so values left from portrait mode do not shift the full-screen
     * window.
     */
    public final void setFullScreenParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.x = 0;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.y = 0;
    }
}
