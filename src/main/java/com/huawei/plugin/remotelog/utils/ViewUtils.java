/*
 * Static helpers for activity screens: they compute pixel heights of the status bar and action
 * bar, place a tip container vertically on screen, colour the system bars for day or night mode,
 * fix hint text size under large font scales, pad views by the display's safe insets, and choose
 * the allowed orientation. Height lookups prefer values read from the live window or framework
 * resources and fall back to dp defaults, or to fixed pixel values assuming density 3 when no
 * context is given. Methods that use the vendor display extensions return early when
 * BuildEx.VERSION.EMUI_SDK_INT is below 21. The only shared state is the status-to-string table,
 * filled once in the static block.
 */
package com.huawei.plugin.remotelog.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import cafebabe.PreciseMath;

import com.huawei.android.os.BuildEx;
import com.huawei.android.view.ExtDisplaySizeUtilEx;
import com.huawei.android.view.WindowManagerEx;
import com.huawei.diagnosis.commonutil.PlatformUtils;
import com.huawei.hwdiagnosis.remotelogaar.R;

/**
 * view util
 *
 */
public class ViewUtils {
    private static final String TAG = "ViewUtils";
    private static final String STATUS_BAR_HEIGHT_NAME = "status_bar_height";
    private static final String ACTION_BAR_CONTAINER = "action_bar_container";
    private static final String DEFAULT_PACKAGE_VALUE = "android";
    /**
     * Fallback action bar height in dp; with a null activity it is multiplied by DENSITY_DEFAULT
     * instead, giving 144 px.
     */
    private static final int ACTIONBAR_HEIGHT = 48;
    /**
     * Fallback status bar height in dp, or 72 px when multiplied by DENSITY_DEFAULT for a null
     * context.
     */
    private static final int STATUS_BAR_HEIGHT = 24;
    private static final int COLOR_INVALID = -1;
    private static final String DEFAULT_TYPE_DIMEN = "dimen";
    private static final String DEFAULT_TYPE_ID = "id";
    private static final String FONT_SCALE = "font_scale";
    private static final int DENSITY_DEFAULT = 3;
    private static final int SCALE_DEFAULT_FONT_SIZE = 16;
    private static final int DEFAULT_SIZE = 4;

    /**
     * Font scale at or above which isScaled reports enlarged text, so 1.75 or 2.0 count but 1.45
     * does not.
     */
    private static final float SCALE_SIZE = 1.75f;
    private static final float DEFAULT_MAX_SCALE_SIZE = 1.45f;
    /**
     * Fraction of the usable screen height at which setTipImagePosition centres its container; the
     * landscape value applies only to tablets in landscape.
     */
    private static final float PROGRESS_BAR_POSITION_PROPORTION = 0.4f;
    private static final float PROGRESS_BAR_POSITION_PROPORTION_LANDSCAPE = 0.5f;
    private static final float VALUE_HALF = 0.5f;
    /**
     * Added before the int cast in setTipImagePosition so positive margins round to the nearest
     * pixel instead of truncating.
     */
    private static final float CAST_PRECISION_VALUE = 0.5f;
    /**
     * Maps feedback status codes to string resources; codes 2 and 3 share the same text, and codes
     * with no entry fall back to the success text.
     */
    private static SparseIntArray sDescriptionArray = new SparseIntArray(DEFAULT_SIZE);

    static {
        // Keys are appended in ascending order, which SparseIntArray.append handles by plain
        // appending rather than a sorted insert.
        sDescriptionArray.append(1, R.string.rl_feedback_pending);
        sDescriptionArray.append(2, R.string.rl_feedbacking);
        sDescriptionArray.append(3, R.string.rl_feedbacking);
        sDescriptionArray.append(4, R.string.rl_feedback_failed);
        sDescriptionArray.append(5, R.string.rl_feedback_successed);
    }

    private ViewUtils() {
    }

    /**
     * 获取当前页面需要扣除的高度（状态栏+ActionBar）
     *
     * @param context 上下文
     * @return 高度
     */
    public static int getActionBarAndStatusBarHeight(Context context) {
        // A null context gives 0 rather than the density-based fallbacks that the private helpers
        // return.
        if (context == null) {
            return 0;
        }
        int actionBarHeight;
        int statusBarHeight;
        // Activities measure the real window and framework dimension; other contexts only have
        // this module's own dimension resources.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            actionBarHeight = getActionBarHeight(activity);
            statusBarHeight = getStatusBarHeight(activity);
        } else {
            actionBarHeight = context.getResources().getDimensionPixelSize(R.dimen.action_bar_height);
            statusBarHeight = context.getResources().getDimensionPixelSize(R.dimen.status_bar_height);
        }
        return actionBarHeight + statusBarHeight;
    }

    /**
     * 获取ActionBar高度
     *
     * @param activity 父界面
     * @return ActionBar高度
     */
    private static int getActionBarHeight(Activity activity) {
        if (activity == null) {
            // No display metrics are reachable here, so 48 dp is converted assuming density 3,
            // giving 144 px.
            return ACTIONBAR_HEIGHT * DENSITY_DEFAULT;
        }
        int height = Utils.dip2px(activity, ACTIONBAR_HEIGHT);
        Window window = activity.getWindow();
        if (window == null) {
            return height;
        }
        // Once the content view is laid out its top offset replaces the dp default; a 0 offset, as
        // before layout, keeps the default.
        View view = window.findViewById(android.R.id.content);
        if (view != null) {
            int offsetTop = window.findViewById(android.R.id.content).getTop();
            if (offsetTop != 0) {
                height = offsetTop;
            }
        }
        return height;
    }

    /**
     * 获取ActionBar中的Contrainer View
     *
     * @param activity 父界面
     * @return ActionBar中的Contrainer View
     */
    private static View getActionBarView(Activity activity) {
        // Needs a non-null activity with a window; the container id is resolved by name from the
        // framework package at runtime.
        View decorView = activity.getWindow().getDecorView();
        return decorView.findViewById(
            activity.getResources().getIdentifier(ACTION_BAR_CONTAINER, DEFAULT_TYPE_ID, DEFAULT_PACKAGE_VALUE));
    }

    /**
     * get color by attribute resource id
     *
     * @param context context
     * @param attrResId attribute resource id
     * @return int color
     */
    public static int getColorByAttrId(Context context, int attrResId) {
        if (context == null) {
            return COLOR_INVALID;
        }
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // resolveRefs is true so a chain of references is followed to its final resource id, which
        // is then read as a color.
        theme.resolveAttribute(attrResId, typedValue, true);
        int colorId = typedValue.resourceId;
        return context.getResources().getColor(colorId);
    }

    /**
     * 获取不同反馈状态的描述的资源id
     *
     * @param status 反馈状态
     * @return 反馈状态描述
     */
    public static int getDescriptionResource(int status) {
        // Example: status 3 gives rl_feedbacking, while status 0 or 6, having no entry, gives
        // rl_feedback_successed.
        return sDescriptionArray.get(status, R.string.rl_feedback_successed);
    }

    /**
     * 根据Context，获取DisplayMetrics对象
     *
     * @param context 上下文
     * @return DisplayMetrics对象
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // On a null context or a service that is not a WindowManager, the caller gets this
        // unfilled instance rather than null.
        DisplayMetrics out = new DisplayMetrics();
        if (context == null) {
            return out;
        }
        Object object = context.getSystemService(Context.WINDOW_SERVICE);
        if (!(object instanceof WindowManager)) {
            return out;
        }
        WindowManager wm = (WindowManager) object;
        wm.getDefaultDisplay().getMetrics(out);
        return out;
    }

    private static float getScaleSize(Context context) {
        // Stays 0 when the setting has never been written, so isScaled then reports false.
        float fontScale = 0;
        try {
            fontScale = Settings.System.getFloat(context.getContentResolver(), FONT_SCALE);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "get size error");
        }
        return fontScale;
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        if (context == null) {
            // 72 px fallback, 24 dp at an assumed density of 3, when no context is available.
            return STATUS_BAR_HEIGHT * DENSITY_DEFAULT;
        }
        int height = Utils.dip2px(context, STATUS_BAR_HEIGHT);
        Resources resources = context.getResources();
        if (resources == null) {
            return height;
        }
        // Framework status_bar_height dimension; a non-positive id or a zero value keeps the dp
        // default.
        int resourceId =
            resources.getIdentifier(STATUS_BAR_HEIGHT_NAME, DEFAULT_TYPE_DIMEN, DEFAULT_PACKAGE_VALUE);
        if (resourceId <= 0) {
            return height;
        }
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        if (statusBarHeight != 0) {
            height = statusBarHeight;
        }
        return height;
    }

    /**
     * 初始化ActionBar
     *
     * @param actionBar ActionBar
     * @param title 界面标题
     */
    public static void initActionBar(ActionBar actionBar, CharSequence title) {
        // Both arguments must be non-null; otherwise the bar is left untouched.
        if (actionBar == null || title == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);
    }

    /**
     * 初始化StatusBar
     *
     * @param activity 父界面
     */
    @RequiresApi(api = 29)
    public static void initStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        int statusBarColor = activity.getResources().getColor(com.huawei.hwdiagnosis.remotelogaar.R.color.
            emui_color_spinner_icon_translucent);
        int statusBarColorDark = activity.getResources().getColor(com.huawei.hwdiagnosis.remotelogaar.R.color.
            emui_color_subbg_dark);
        // Any mode other than night-yes, including undefined, counts as light and gets dark status
        // bar icons.
        boolean isBlackFont = (activity.getResources().getConfiguration().uiMode &
            Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
        window.setStatusBarColor(isBlackFont ? statusBarColor : statusBarColorDark);
        window.setNavigationBarColor(isBlackFont ? statusBarColor : statusBarColorDark);
        // Passing 0 in night mode replaces all system UI flags on the decor view, not just the
        // light status bar flag.
        window.getDecorView().setSystemUiVisibility(isBlackFont ? View
            .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    /**
     * Determine whether the current font size is zoomed.
     *
     * @param context context
     * @return boolean
     */
    public static boolean isScaled(Context context) {
        float scaleSize = getScaleSize(context);
        return scaleSize >= SCALE_SIZE;
    }

    /**
     * 判断设备是否支持横屏
     *
     * @return true：支持横屏 false：不支持横屏
     */
    public static boolean isSupportLandscape() {
        // Third-party devices always get false; otherwise landscape is allowed when
        // FoldScreenUtils accepts the device or PlatformUtils reports a tablet.
        if (OsUtils.isThirdPartyDevice()) {
            Log.i(TAG, "current system is third part device");
            return false;
        }
        Log.i(TAG, "current system is HarmonyOS");
        return FoldScreenUtils.isSupportLandscape() || PlatformUtils.isTablet();
    }

    /**
     * 为界面ActionBar设置padding
     *
     * @param activity 父界面
     */
    public static void setActionBarPadding(Activity activity) {
        if (activity == null) {
            Log.w(TAG, "setActionBarPadding: activity is null");
            return;
        }
        // setViewPadding repeats this SDK check, so this early return only saves the view lookup.
        if (21 > BuildEx.VERSION.EMUI_SDK_INT) {
            Log.i(TAG, "setActionBarPadding: not setRingArea when EMUI is lower than 10.0");
            return;
        }
        setViewPadding(getActionBarView(activity));
    }

    /**
     * set display side mode
     *
     * @param window Window
     */
    public static void setDisplaySideMode(Window window) {
        if (window == null) {
            return;
        }
        // Windows on vendor SDK levels below 21 are left unchanged.
        if (21 > BuildEx.VERSION.EMUI_SDK_INT) {
            Log.i(TAG, "setRingArea: not setRingArea when EMUI is lower than 10.0 .");
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManagerEx.LayoutParamsEx layoutParamsEx = new WindowManagerEx.LayoutParamsEx(layoutParams);
        layoutParamsEx.setDisplaySideMode(1);
    }

    /**
     * Replaces the hint with a copy sized in dp, so under a font scale of 1.75 or more the hint
     * keeps a fixed size instead of following the system scale; a missing or empty hint is left
     * alone.
     */
    public static void setEditTextHintSize(Context context, EditText editText) {
        if (!isScaled(context) || editText == null) {
            return;
        }
        CharSequence hint = editText.getHint();
        String strHint = hint == null ? "" : hint.toString();
        if (TextUtils.isEmpty(strHint)) {
            return;
        }
        float value = DEFAULT_MAX_SCALE_SIZE;
        // 默认字号16dp，按最大倍数1.45放大
        final int textSize = (int) PreciseMath.multiply2(value, SCALE_DEFAULT_FONT_SIZE);
        SpannableString ss = new SpannableString(strHint);
        // The span covers the whole hint, and the true flag makes the size scale with density but
        // not with the font scale.
        ss.setSpan(new AbsoluteSizeSpan(textSize, true), 0, ss.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * 设置当前界面横竖屏显示
     *
     * @param activity 父界面
     */
    public static void setOrientation(Activity activity) {
        // Unspecified lets the system choose the orientation; otherwise the activity is locked to
        // portrait. The activity must be non-null.
        if (isSupportLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 设置提示图片在父容器中的位置
     *
     * @param context 上下文
     * @param container 父容器
     * @param startTop 容器top
     * @param buffTopOffset 容器偏移量
     */
    public static void setTipImagePosition(Context context, View container, int startTop, int buffTopOffset) {
        if (context == null || container == null) {
            return;
        }
        // A zero startTop means no height was given, so the container is measured with unspecified
        // specs (0, 0) and its measured height is used instead.
        if (startTop == 0) {
            container.measure(0, 0);
            startTop = container.getMeasuredHeight();
        }
        final int actualScreenHeight = Utils.getScreenHeight(context) - getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The margin puts the container's centre at the chosen fraction of the screen height below
        // the status bar, then subtracts buffTopOffset: with 2000 px usable height, ratio 0.4,
        // startTop 200 and offset 50 it is 800 − 100 + 0.5 − 50 = 650.5, cast to 650.
        int topMargin = (int) (actualScreenHeight * ((DeviceUtils.isTablet() &&
            context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ?
            PROGRESS_BAR_POSITION_PROPORTION_LANDSCAPE : PROGRESS_BAR_POSITION_PROPORTION)
            - startTop * VALUE_HALF + CAST_PRECISION_VALUE - buffTopOffset);
        // Only LinearLayout and RelativeLayout params take the new margin; any other layout params
        // leave the container unchanged.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.topMargin = topMargin;
            container.setLayoutParams(params);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.topMargin = topMargin;
            container.setLayoutParams(params);
        }
    }

    /**
     * 在已有padding值的情况下，进行额外添加并设置padding, 适用于RingArea
     *
     * @param view 当前使用的view
     */
    public static void setViewPadding(View view) {
        if (view == null) {
            Log.w(TAG, "setViewPadding: view is null");
            return;
        }
        if (21 > BuildEx.VERSION.EMUI_SDK_INT) {
            Log.i(TAG, "setViewPadding: not setRingArea when EMUI is lower than 10.0");
            return;
        }
        int padLeft = 0;
        int padRight = 0;
        // Without safe insets both additions are 0, and the check below returns at once for any
        // non-negative padding.
        Rect safeInsets = ExtDisplaySizeUtilEx.getDisplaySafeInsets();
        if (safeInsets != null) {
            padLeft = safeInsets.left;
            padRight = safeInsets.right;
        }
        // Keeps the inset from being added twice: after a left padding of 0 grows to an 80 px
        // inset, a second call sees 80 ≥ 80 and returns.
        if (view.getPaddingLeft() >= padLeft) {
            return;
        }
        // Insets are added to the existing left and right padding; top and bottom padding are kept
        // as they are.
        view.setPadding(view.getPaddingLeft() + padLeft, view.getPaddingTop(), view.getPaddingRight() + padRight,
            view.getPaddingBottom());
    }
}
