/*
 * Manages how activities appear as floating windows and overlays. Translucency is switched through
 * hidden Activity methods reached by reflection. Windows and dialogs are sized and positioned from
 * the display height. A colored overlay view is laid over whichever main screen is open. The
 * fields cache the root containers found by tag and the overlay views created for them, so
 * removeForegrounds can later take out what showForeground added. The applyWindowStyle methods
 * chain down to applyWindowStyleAll, each filling in one more default flag.
 */
package cafebabe;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 悬浮设置辅助类
 */
public class WindowStyleHelper {
    public static final String TAG = WindowStyleHelper.class.getSimpleName();

    /**
     * Overlay views and their containers are filled lazily on the first successful lookup and
     * reused later. removeForegrounds depends on them still being set.
     */
    public View mainForeground;

    public View thirdDeviceForeground;

    public View overseaForeground;

    public LinearLayout thirdDeviceRootView;

    public FrameLayout mainContentView;

    public RelativeLayout overseaRootView;

    /**
     * Created by showForeground if still null. Its mask is added with each showForeground and
     * removed by removeForegrounds.
     */
    public WaterMaskManager foregroundHelper;

    /**
     * convert activity from translucent
     *
     * @param activity Activity
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        // convertFromTranslucent is looked up with getDeclaredMethod and made accessible. Any
        // reflection failure is only logged, leaving the window as it was.
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException | SecurityException e) {
            Logger.errorWithFile(true, TAG, "convertActivityFromTranslucent error ");
        }
    }

    /**
     * convert activity to translucent
     *
     * @param activity Activity
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        convertActivityToTranslucentAfterL(activity);
    }

    /**
     * convert activity to translucent
     *
     * @param activity Activity
     */
    public static void convertActivityToTranslucentAfterL(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            // The listener parameter type is a nested class of Activity. It is found by scanning
            // the declared classes for a simple name containing TranslucentConversionListener, and
            // the first match is used.
            Class[] classes = Activity.class.getDeclaredClasses();
            Class slideClass = null;
            for (Class cls : classes) {
                if (cls != null && !TextUtils.isEmpty(cls.getSimpleName())) {
                    if (cls.getSimpleName().contains("TranslucentConversionListener")) {
                        slideClass = cls;
                        break;
                    }
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", slideClass, ActivityOptions.class);
            // Passes a null listener and the activity's current options, read through the
            // reflected getActivityOptions.
            convertToTranslucent.invoke(activity, null, getActivityOptions.invoke(activity));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | IllegalArgumentException | SecurityException e) {
            Logger.errorWithFile(true, TAG, "convertActivityToTranslucentAfterL error");
        }
    }

    /**
     * 按当前窗口重新布局首页主层
     *
     * @param mainLayer 首页主层
     */
    public static void updateLayout(com.huawei.smarthome.view.MainLayer mainLayer) {
        if (mainLayer == null) {
            return;
        }
        mainLayer.requestLayout();
    }

    /**
     * 移除顶层FrameLayout中不是FrameLayout的子View
     *
     * @param mainPagerContentView 顶层FrameLayout
     */
    public static void removeOtherViews(FrameLayout mainPagerContentView) {
        if (mainPagerContentView == null) {
            return;
        }
        int childrenCount = mainPagerContentView.getChildCount();
        // 倒序遍历，避免移除后下标错位
        for (int i = childrenCount - 1; i >= 0; i--) {
            View childView = mainPagerContentView.getChildAt(i);
            // Null slots and FrameLayout children are kept, and every other child is removed.
            if (childView == null || childView instanceof FrameLayout) {
                continue;
            }
            Logger.infoWithFile(true, TAG, "remove other view");
            mainPagerContentView.removeView(childView);
        }
    }

    /**
     * 显示前台界面
     *
     * @param activity activity
     */
    public void showForeground(Activity activity) {
        // The overlay is attempted before the mask, and the mask is added whether or not an
        // overlay could be placed.
        addForegroundToMainPage(activity);
        if (foregroundHelper != null) {
            foregroundHelper.addMaskView();
        } else {
            foregroundHelper = new WaterMaskManager();
            foregroundHelper.addMaskView();
        }
    }

    /**
     * 将view添加到MainActivity的顶部
     *
     * @param activity 上下文
     */
    public void addForegroundToMainPage(Context activity) {
        if (activity == null) {
            return;
        }
        // A third-device screen takes precedence: when its overlay is present or was just added,
        // the main and overseas screens are left alone.
        if (addThirdDeviceForeground()) {
            return;
        }
        // Matches the exact class name. For this screen the overseas path is skipped even when
        // isGlobalRegion is true.
        boolean isEyewear = activity.getClass().getName()
            .equals("com.huawei.perrier.ota.eyewear.activity.EyewearMainActivity");
        Logger.infoWithFile(true, TAG, "addForegroundToMainPage isEyewear = ", isEyewear);
        if (CustCommUtil.isGlobalRegion() && !isEyewear) {
            Logger.infoWithFile(true, TAG, "addForegroundToMainPage isGlobalRegion");
            addOverseaForegroundToMainPage(activity);
            return;
        }
        // The target screen is looked up by class name in ActivityStackManager, not taken from the
        // argument. The argument only supplies the color context.
        Activity mainActivity = ActivityStackManager.getInstance()
            .getActivityInstance("com.huawei.smarthome.activity.MainActivity");
        if (mainActivity == null) {
            return;
        }
        Window window = mainActivity.getWindow();
        if (window == null) {
            return;
        }
        View rootView = window.getDecorView();
        if (rootView == null) {
            return;
        }
        // The tagged container is looked up once and cached, and later calls reuse it without a
        // new lookup.
        if (mainContentView == null) {
            mainContentView = rootView.findViewWithTag("main_content_view_pad");
        }
        if (mainContentView == null) {
            return;
        }

        // A container with at most one child is taken to hold only its content, so a second child
        // counts as the overlay.
        int childCount = mainContentView.getChildCount();
        // 如果已经添加，return
        if (childCount > 1) {
            return;
        }

        // Created once, with the main activity as its context, and reused on every later call.
        if (mainForeground == null) {
            mainForeground = new View(mainActivity);
            mainForeground.setBackgroundColor(ContextCompat.getColor(activity, R.color.activity_dialog_bg));
        }
        Logger.infoWithFile(true, TAG, "add foreground");
        // addView throws IllegalStateException when the view already has a parent; that case is
        // only logged.
        try {
            mainContentView.addView(mainForeground);
        } catch (IllegalStateException e) {
            Logger.errorWithFile(true, TAG, "already added foreground");
        }
    }

    public final void addOverseaForegroundToMainPage(Context context) {
        // Follows the same steps as the main path with its own activity, tag and fields. Here the
        // overlay counts as present once the container has more than two children.
        Activity mainActivity = ActivityStackManager.getInstance()
            .getActivityInstance("com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        if (mainActivity == null) {
            Logger.warnWithFile(true, TAG, "addOverseaForegroundToMainPage mainActivity is null");
            return;
        }
        Window window = mainActivity.getWindow();
        if (window == null) {
            Logger.warnWithFile(true, TAG, "addOverseaForegroundToMainPage window is null");
            return;
        }
        View rootView = window.getDecorView();
        if (overseaRootView == null) {
            overseaRootView = rootView.findViewWithTag("oversea_main_content_view_pad");
        }
        if (overseaRootView == null) {
            Logger.warnWithFile(true, TAG, "addOverseaForegroundToMainPage mOverseaRootView is null");
            return;
        }
        int childCount = overseaRootView.getChildCount();
        // 如果已经添加，return
        if (childCount > 2) {
            return;
        }
        if (overseaForeground == null) {
            overseaForeground = new View(mainActivity);
            overseaForeground.setBackgroundColor(ContextCompat.getColor(context, R.color.activity_dialog_bg));
        }
        Logger.infoWithFile(true, TAG, "add foreground");
        try {
            overseaRootView.addView(overseaForeground);
        } catch (IllegalStateException e) {
            Logger.errorWithFile(true, TAG, "addOverseaForegroundToMainPage already added foreground");
        }
    }

    /**
     * 根据启动来源切换activity的透明状态
     *
     * @param activity activity
     */
    public void updateTranslucentState(Activity activity) {
        if (activity == null) {
            return;
        }
        Logger.infoWithFile(true, TAG, "is from systemui ", DeepLinkState.getInstance().isStartFromSystemUi(),
                "is from shortcut is ", AppGlobals.sIsStartFromShortcut);
        // && binds tighter than ||. The activity turns translucent when launched neither from
        // system UI nor from a shortcut, or whenever isMagicWindowActive is true. For example, a
        // shortcut launch with isMagicWindowActive false goes to convertActivityFromTranslucent.
        if (!DeepLinkState.getInstance().isStartFromSystemUi() && !AppGlobals.sIsStartFromShortcut
                || DensityUtils2.isMagicWindowActive()) {
            convertActivityToTranslucent(activity);
        } else {
            convertActivityFromTranslucent(activity);
        }
    }

    /**
     * Returns true when the overlay is already present (more than two children) or was just added.
     * Returns false when the activity, window, root or tagged container is missing, or when adding
     * fails. A true result makes addForegroundToMainPage stop.
     */
    public final boolean addThirdDeviceForeground() {
        Activity thirdDeviceActivity = ActivityStackManager.getInstance()
            .getActivityInstance("com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdDeviceActivity");
        if (thirdDeviceActivity == null) {
            return false;
        }
        Window window = thirdDeviceActivity.getWindow();
        if (window == null) {
            return false;
        }
        View rootView = window.getDecorView();
        if (rootView == null) {
            return false;
        }
        if (thirdDeviceRootView == null) {
            thirdDeviceRootView = rootView.findViewWithTag("third_device_root_view");
        }
        if (thirdDeviceRootView == null) {
            return false;
        }
        int childCount = thirdDeviceRootView.getChildCount();
        // 如果已经添加，return
        if (childCount > 2) {
            return true;
        }
        if (thirdDeviceForeground == null) {
            // The third-device activity is both the view's context and the color source.
            thirdDeviceForeground = new View(thirdDeviceActivity);
            thirdDeviceForeground.setBackgroundColor(ContextCompat.getColor(thirdDeviceActivity, R.color.activity_dialog_bg));
        }
        Logger.infoWithFile(true, TAG, "add foreground");
        try {
            thirdDeviceRootView.addView(thirdDeviceForeground);
            return true;
        } catch (IllegalStateException e) {
            Logger.errorWithFile(true, TAG, "already added foreground");
            return false;
        }
    }

    public final void setFloatingWindow(Activity activity, boolean isOnlyCenter) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        // true gives the full usable height with about nine sixteenths of it as the width. false
        // fills the screen.
        if (isOnlyCenter) {
            setFullHeightLayout(activity, params);
        } else {
            setFullScreenLayout(params);
        }
        // With END|TOP gravity, params.x is an offset from the end edge and params.y from the top
        // edge.
        window.setGravity(Gravity.END | Gravity.TOP);
        window.setAttributes(params);
        // Dimming is enabled but at amount 0 below, so nothing behind the window is darkened.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 设置透明度
        window.setDimAmount(0.0F);
        // Corners are rounded by 24dp only for the centered layout; the full-screen layout gets
        // radius 0.
        setRoundedOutline(window, isOnlyCenter);
    }

    /**
     * 移除覆在MainPagerActivity顶部的view
     */
    public void removeForegrounds() {
        // Each overlay is removed only when both it and its cached parent are set. The fields stay
        // set, so a later showForeground reuses the same views.
        if (mainForeground != null && mainContentView != null) {
            Logger.infoWithFile(true, TAG, "remove foreground");
            mainContentView.removeView(mainForeground);
        }
        if (thirdDeviceForeground != null && thirdDeviceRootView != null) {
            thirdDeviceRootView.removeView(thirdDeviceForeground);
        }
        if (overseaForeground != null && overseaRootView != null) {
            overseaRootView.removeView(overseaForeground);
        }
        if (foregroundHelper != null) {
            foregroundHelper.removeMaskView();
        }
    }

    /**
     * 设置window的theme和状态栏
     *
     * @param activity activity
     */
    public void setWindowInfo(Activity activity) {
        // Restores the application theme. When isPadLandscape is true, it also applies the
        // top-aligned floating layout that finishes on a touch outside.
        applyWindowStyle(activity, true);
    }

    /**
     * set the window transparent
     *
     * @param activity Activity
     */
    public void setWindowTransparent(Activity activity) {
        // Applies the transparent theme and decor color, plus the same floating layout as
        // setWindowInfo when isPadLandscape is true.
        applyWindowStyleWithTheme(activity, true, true);
    }

    /**
     * activity theme color set to tranparent
     *
     * @param activity activity
     * @param isTranparent isTranparent
     */
    public final void setActivityTheme(Activity activity, boolean isTranparent) {
        if (activity == null) {
            return;
        }
        // The transparent choice uses R.style.Main_Theme_copy. Otherwise the theme declared in the
        // application info is restored.
        if (isTranparent) {
            activity.setTheme(R.style.Main_Theme_copy);
        } else {
            activity.setTheme(activity.getApplicationInfo().theme);
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View contentView = window.getDecorView();
        if (contentView == null) {
            return;
        }
        if (isTranparent) {
            contentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        } else {
            contentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_emui_background_color));
        }
    }

    /**
     * 延迟设置悬浮窗
     *
     * @param activity Activity
     * @param isOnlyCenter true-居中长方形布局,false-全屏布局
     */
    public void setFloatingWindowDelayed(final Activity activity, final boolean isOnlyCenter) {
        int delayedTime = 1000;
        // Runs setFloatingWindow on the main thread after 1000 ms with the captured activity and
        // flag. Every call posts another task.
        TaskExecutor2.postToMainDelayed(() -> setFloatingWindow(activity, isOnlyCenter), delayedTime);
    }

    /**
     * 设置弹窗位置
     *
     * @param context 上下文
     * @param dialog 弹窗
     */
    public void setDialogPosition(Context context, Dialog dialog) {
        if (context == null || dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // With bottom gravity, params.y is measured from the bottom edge. Passing true keeps the
        // dialog's own height and lifts it by the 24dp margin.
        window.setGravity(Gravity.END | Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        setDialogLayoutParams(context, params, true);
        window.setAttributes(params);
    }

    /**
     * 设置弹窗布局大小
     *
     * @param context context
     * @param params window参数
     * @param isOnlyCenter boolean
     */
    public final void setDialogLayoutParams(Context context, WindowManager.LayoutParams params, boolean isOnlyCenter) {
        DisplayMetrics dm = DensityUtils2.getDisplayMetrics2(context);
        int screenHeight = dm.heightPixels;
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int heightWidthRatio = 9;
        int flipAngle = 16;
        int differenceDp = 24;
        int differencePx = DensityUtils2.dpToPx(differenceDp);
        int differenceHeight = screenHeight - statusBarHeight - differencePx;
        // Integer division: a 2560 px tall screen with a 72 px status bar and 24dp equal to 72 px
        // gives differenceHeight 2416, so the width is 2416 * 9 / 16 + 1 = 1360.
        int defaultHeight = (differenceHeight * heightWidthRatio) / flipAngle;
        params.width = defaultHeight + 1;
        // The 24dp margin from the end edge when the gravity includes END.
        params.x = DensityUtils2.dpToPx(differenceDp);
        // 弹窗位置居顶部
        if (!isOnlyCenter) {
            // Only the false case sets a height: the full usable height, placed under the status
            // bar. The true case keeps the window's height and uses the 24dp margin as y.
            params.height = differenceHeight;
            params.y = statusBarHeight;
        } else {
            params.y = differencePx;
        }
    }

    /**
     * 设置dialog的圆角矩形背景
     *
     * @param window window
     * @param isOnlyCenter is only center
     */
    public final void setRoundedOutline(final Window window, final boolean isOnlyCenter) {
        // The outline is the view's bounds inset by its padding. Clipping to it at the end makes
        // the rounded corners cut the content.
        View decorView = window.getDecorView();
        if (decorView == null) {
            Logger.warnWithFile(true, TAG, "onAttachedToWindow decorView is null");
            return;
        }
        final int radius = isOnlyCenter ? DensityUtils2.dpToPx(24) : 0;
        decorView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view != null && outline != null) {
                    outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(),
                            view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom(), radius);
                }
            }
        });
        decorView.setClipToOutline(true);
    }

    /**
     * 设置页面为居中长方形布局
     *
     * @param context context
     * @param params 布局参数
     */
    public final void setFullHeightLayout(Context context, WindowManager.LayoutParams params) {
        // Gives the same width, x, height and y as setDialogLayoutParams with isOnlyCenter false.
        DisplayMetrics dm = DensityUtils2.getDisplayMetrics2(context);
        int screenHeight = dm.heightPixels;
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int differenceDp = 24;
        int differenceHeight = screenHeight - statusBarHeight - DensityUtils2.dpToPx(differenceDp);
        int heightWidthRatio = 9;
        int flipAngle = 16;
        int defaultHeight = (differenceHeight * heightWidthRatio) / flipAngle;
        params.width = defaultHeight + 1;
        params.x = DensityUtils2.dpToPx(differenceDp);

        params.height = differenceHeight;
        params.y = statusBarHeight;
    }

    public final void setFullScreenLayout(WindowManager.LayoutParams params) {
        // MATCH_PARENT in both directions with zero offsets makes the window fill the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.x = 0;

        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.y = 0;
    }

    /**
     * applyWindowStyle
     *
     * @param activity activity
     * @param isSetTheme 是否设置主题
     */

    public void applyWindowStyle(Activity activity, boolean isSetTheme) {
        if (activity == null) {
            return;
        }
        // Passes isSetTheme on as isPortrait, with translucency off.
        applyWindowStyleWithTheme(activity, isSetTheme, false);
    }

    /**
     * applyWindowStyleWithTheme
     *
     * @param activity activity
     * @param isPortrait isPortrait
     * @param isTranslucent isTranslucent
     */
    public void applyWindowStyleWithTheme(Activity activity, boolean isPortrait, boolean isTranslucent) {
        // Defaults to top alignment.
        applyWindowStyleFull(activity, isPortrait, isTranslucent, false);
    }

    /**
     * applyWindowStyleFull
     *
     * @param activity activity
     * @param isPortrait isPortrait
     * @param isTranslucent isTranslucent
     * @param isAlignBottomCenter isAlignBottomCenter
     */
    public void applyWindowStyleFull(Activity activity, boolean isPortrait,
                                        boolean isTranslucent, boolean isAlignBottomCenter) {
        // Defaults to finishing the activity on a touch outside the window.
        applyWindowStyleAll(activity, isPortrait, isTranslucent, isAlignBottomCenter, true);
    }

    /**
     * applyWindowStyleAll
     *
     * @param activity activity
     * @param isPortrait isPortrait
     * @param isTranslucent isTranslucent
     * @param isAlignBottomCenter isAlignBottomCenter
     * @param isNeedCanceledOnTouchOutside isNeedCanceledOnTouchOutside
     */
    public void applyWindowStyleAll(Activity activity, boolean isPortrait,
                                        boolean isTranslucent, boolean isAlignBottomCenter, boolean isNeedCanceledOnTouchOutside) {
        if (activity == null) {
            return;
        }
        // The theme is applied on every device when isPortrait is true. The floating layout below
        // runs only when isPadLandscape is true; otherwise the method ends after the theme.
        if (isPortrait) {
            setActivityTheme(activity, isTranslucent);
        }
        if (!DensityUtils2.isPadLandscape(activity)) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // isAlignBottomCenter is also the flag for setDialogLayoutParams. Bottom alignment keeps
        // the height with a 24dp bottom margin, while top alignment gets the full usable height
        // under the status bar.
        int alginPosition = isAlignBottomCenter ? Gravity.BOTTOM : Gravity.TOP;
        window.setGravity(alginPosition | Gravity.END);
        View contentView = window.getDecorView();
        if (contentView == null) {
            return;
        }
        if (isPortrait) {
            contentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_emui_background_color));
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        setDialogLayoutParams(activity, params, isAlignBottomCenter);
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 设置透明度
        window.setDimAmount(0.0F);
        // Only BaseActivity subclasses are told to draw rounded corners.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.setIsNeedRoundRect(true);
        }
        // Reached only on the isPadLandscape path, after the window has been sized.
        activity.setFinishOnTouchOutside(isNeedCanceledOnTouchOutside);
    }

    /**
     * In window mode the activity is laid out as a floating window.
     */
    public void applyWindowMode(Activity activity) {
        // Outside window mode nothing changes. In window mode, setFloatingWindow with false makes
        // the activity fill the screen with square corners.
        if (LayoutSizeUtil.isWindowMode(activity)) {
            setFloatingWindow(activity, false);
        }
    }
}
