/*
 * Base activity for the app's screens that prepares the window, the configuration and the
 * navigation rules before a subclass builds its content. onCreate registers a per-activity message
 * handler with AppGlobals, sets orientation and bar colours, installs a one-shot listener for
 * side-region insets and checks the region. It then may start a card enter animation taken from
 * the launching intent. attachBaseContext and getResources pick the locale and font scale on the
 * same useOverrideConfiguration switch. The margin and padding helpers turn dp values into
 * per-layout maps, or add the captured side-region widths to the root view's padding.
 * startActivity refuses background launches apart from listed exceptions, and finish chooses
 * between the card exit, a close transition or a plain finish.
 */
package com.huawei.smarthome.homecommon.ui.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cafebabe.AbstractTask;
import cafebabe.AnimationFinishCallback;
import cafebabe.AppGlobals;
import cafebabe.CardTransition;
import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.DeviceUtil3;
import cafebabe.EventBus3;
import cafebabe.EventBus4;
import cafebabe.NavigationBarHelper;
import cafebabe.NullCrashHelper;
import cafebabe.PreferenceUtils;
import cafebabe.StatusBarHelper2;
import cafebabe.StringUtil3;
import cafebabe.TaskExecutor2;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WindowStyleHelper;
import cafebabe.ActivityStackManager;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 所有布局界面的基类
 *
 */
public abstract class BaseActivity extends CommonFragmentActivity {
    /**
     * Names looked up by reflection in updateSafeInsets. If the class or method is absent, the
     * exception is caught there and the side-region widths stay 0.
     */
    private static final String DISPLAY_SIDE_REGION_EXTENDED = "com.huawei.android.view.DisplaySideRegionEx";
    private static final String GET_DISPLAY_SIDE_REGION_METHOD = "getDisplaySideRegion";
    /**
     * Image sizes in dp, converted to px and passed to updateNoWifiView as defaultSize: 160 for
     * large pad screens and 120 for all other screens.
     */
    private static final int NO_WIFI_IMAGE_SMALL = 120;
    private static final int NO_WIFI_IMAGE_LARGE = 160;
    /**
     * Fractions of the usable screen height where the centre of the no-wifi image is placed: 0.5
     * for pad landscape, 0.4 for pad portrait and for phones.
     */
    private static final float IMAGE_SHORT_PART = 0.4f;
    private static final float IMAGE_MIDDLE_PART = 0.5f;
    private static final String GET_SAFE_INSETS_METHOD = "getSafeInsets";
    private static final String LAYOUT_PARAMS_EX_NAME = "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";
    /**
     * Default horizontal pad margins in dp, used by updateViewMargin(View) and
     * updateViewHorizontalMargins.
     */
    private static final int PAD_DEFAULT_MARGIN_LEFT = 32;
    private static final int PAD_DEFAULT_MARGIN_RIGHT = 32;
    private static final int BUTTON_COLUNMS_COUNT = 4;
    /**
     * Passed through dpToPx as the button width on screens narrower than NORMAL_PAD_SIDE, where
     * updateButtonWidth also sets a LinearLayout weight of 1.
     */
    private static final int PHONE_BUTTON_WIDTH = 0;
    private static final int BUTTON_WEIGHT_DEFAULT_VALUE = 0;
    private static final int BUTTON_WEIGHT_NORMAL_VALUE = 1;
    /**
     * App bar height in dp, subtracted when updateNoWifiView computes the image's top margin.
     */
    private static final int BAR_HEIGHT = 56;
    /**
     * Screen-width breakpoint in dp between phone and pad layouts, shared by updateButtonWidth,
     * updateRootViewPadding and updateView.
     */
    private static final int NORMAL_PAD_SIDE = 600;

    private static final int DEFAULT_HALF = 2;

    /**
     * Zero, used both as a margin value and as the marker for "no side region" in mLeftWidth and
     * mRightWidth.
     */
    protected static final int DEFAULT_VALUE = 0;
    /**
     * Message what-codes dispatched by ActivityHandler.handleMessage.
     */
    public static final int UI_MSG_WEBSOCKRT_CONNECT = 1000001;   // websocket
    public static final int RESET_IS_FAST_COME = 1000003;

    /**
     * 日志标签
     */
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every BaseActivity. When it equals "agreement", the next
     * startActivity from any instance skips the background check and resets it.
     */
    private static String sEntraceByAgreement = "";

    private static FileDismissListener sFileDismissCallback;

    /**
     * 增加BroadcastReceiver是否已注册的标记
     */
    private boolean mIsRegister = false;

    // isAgreeUserProtocol为true表示以及确认过隐私协议，只有不为true的情况再去判断一次
    protected boolean mIsAgreeUserProtocol = false;

    /**
     * BaseActivity基础handler，用于处理websocket相关信息
     */
    protected ActivityHandler mBaseHandler = new ActivityHandler(this);

    /**
     * 点击状态栏滚动到顶部事件接收的BroadcastReceiver
     */
    protected BroadcastReceiver mScrollToTopReceiver;

    /**
     * 当前是否是pad横屏模式
     */
    protected boolean mIsPadMode = false;

    /**
     * isCurrentActivityHasFocus 当前activity是否获取了焦点
     */
    private boolean mIsCurrentActivityHasFocus = false;

    /**
     * 是否重连的标志位
     */
    private static boolean sIsReconnecting;

    /**
     * Resources cached by getResources for the path where neither override configuration nor a
     * stored language index applies. onConfigurationChanged rebuilds it from the new
     * configuration.
     */
    private Resources mResources;

    /**
     * 安全区域
     */
    private Rect mSafeInsets = new Rect();

    /**
     * rootView左侧区域的宽度
     */
    private int mLeftWidth = 0;

    /**
     * rootView右侧区域的宽度
     */
    private int mRightWidth = 0;

    /**
     * rootView左侧固定padding(不包含旋转区域宽度)
     */
    private int mFixPaddingLeft = 0;

    /**
     * rootView右侧固定padding(不包含旋转区域宽度)
     */
    private int mFixPaddingRight = 0;

    /**
     * 调用base后会调用到，使用base后的根布局
     */
    private View mRootView;

    /**
     * 调用baseappbar后会调用到，使用baseappbar后的根布局的appbar
     */
    private View mRootAppBar;

    /**
     * activity动画工具类
     */
    protected CardTransition mAnimationHelper;

    /**
     * 是否需要跳起动画
     */
    private boolean mIsNeedAnimatorExit = false;

    /**
     * 是否需要退出时动画
     */
    private boolean mIsRequiredAnimationExit = true;

    /**
     * 是否重置导航栏的颜色
     *
     * @return 是否重置导航栏的颜色
     */
    public boolean isResetNavigationBarColor() {
        return false;
    }

    /**
     * True between onResume and onPause. startActivity reads it, so a resumed activity is never
     * blocked by the background check.
     */
    private boolean mIsResume = false;

    /**
     * 窗口显示模式工具类
     */
    protected WindowStyleHelper mScreenUtils;

    /**
     * Dismissed in onDestroy if still showing, and resized by updateDialog on every configuration
     * change.
     */
    private Dialog mSecurityShareDialog;

    /**
     * Observer of mRootView. The listener fetches it again before removing itself, because an
     * observer obtained earlier may no longer be alive.
     */
    private ViewTreeObserver mViewTreeObserver;

    /**
     * 处理websocket消息
     *
     * @param va 获取参数
     */
    public void handleWebsocketInfo(Object va) {}

    /**
     * 网络断开
     */
    public void handleWifiDisConnected() {}

    /**
     * 点击statusBar
     */
    public void handleScrollToTop() {}

    /**
     * Finishes the activity unless the cloud is the one named in the log or the current region
     * occurs in getSupportRegion(). The test is a substring match: a support string "ZH,EN" lets
     * region "EN" pass, while "FR" finishes the activity.
     */
    private void checkRegion() {
        if (CustCommUtil.isAsiaAfricaLatinAmericaCloud()) {
            Logger4.infoWithFile(true, TAG, "support ASIA_AFRICA_LATIN_AMERICA_OVERSEA_CLOUD");
            return;
        }
        String currentRegion = CustCommUtil.getRegion();
        String supportRegion = getSupportRegion();
        if (TextUtils.isEmpty(supportRegion) || !supportRegion.contains(currentRegion)) {
            Logger4.infoWithFile(true, TAG, "check region, current: ", currentRegion, " support: ", supportRegion);
            finish();
        }
    }

    /**
     * Order matters: the handler is registered before anything can post to it, and window flags
     * are set before content is shown. checkRegion can call finish(), yet the animation set-up
     * after it still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removed again in finish and onDestroy. The handler only holds a weak reference, so a
        // pending message cannot keep this activity alive.
        AppGlobals.getInstance().addHandler(mBaseHandler);
        // Launcher and main-activity components are skipped here because onResume reapplies their
        // orientation each time they come to the front.
        if (!ActivityStackManager.getInstance().isLauncherComponent(getComponentName())
            && !ActivityStackManager.getInstance().isMainActivityComponent(getComponentName())) {
            Logger4.infoWithFile(true, TAG, "onCreate set setMyRequestedOrientation ");
            setMyRequestedOrientation();
        }
        setTranslucentWindows();
        Logger4.infoWithFile(true, TAG, this.getComponentName().getClassName(), " onCreate");
        checkIsAgreement();
        // When AppGlobals reports either of these device makers the navigation bar is transparent.
        // Otherwise it takes the app background colour after NavigationBarHelper adjusts it.
        if (AppGlobals.isHuawei() || AppGlobals.isSamsung()) {
            setNavigationBarColor(Color.TRANSPARENT);
        } else {
            int color = ContextCompat.getColor(this, R.color.common_emui_background_color);
            setNavigationBarColor(NavigationBarHelper.adjustNavigationBarColor(color));
        }
        DensityUtils2.setDisplaySideMode(this);
        // Only installs the listener. The side-region widths arrive later, when the decor view
        // first receives window insets.
        initSafeInsets();
        checkRegion();
        // Uses the launching intent's source bounds and "isClick" extra to decide whether the card
        // enter animation runs.
        setActivityAnimationHelper(getIntent());
    }

    /**
     * Three paths. The vmall process keeps the context unchanged. The main process applies an
     * override configuration. Other processes wrap the context in the stored or system language.
     */
    @Override
    public void attachBaseContext(Context context) {
        if (StringUtil3.equalsNullSafe(AppGlobals.getProcessName(), "com.huawei.smarthome:vmall")) {
            super.attachBaseContext(context);
        } else if (useOverrideConfiguration()) {
            super.attachBaseContext(context);
            // The callback edits the configuration built by AppGlobals, forcing font scale to 1.0
            // only when the subclass returns true from isDefaultFontSize.
            Configuration config = AppGlobals.getConfiguration3(context, (configuration, target) -> {
                if (isDefaultFontSize()) {
                    configuration.fontScale = 1.0f;
                }
            });
            try {
                applyOverrideConfiguration(config);
            } catch (IllegalStateException exception) {
                Logger4.errorWithFile(true, TAG, "attachBaseContext: failed to apply override configuration");
            }
        } else {
            // With a stored language index, the stored language name is used, falling back to the
            // system language when that name is empty.
            if (LanguageUtil.isLanguageIndexSet()) {
                String language = LanguageUtil.getLanguageName();
                Context languageContext = LanguageUtil
                        .getContextForLanguage(context,
                                TextUtils.isEmpty(language) ? LanguageUtil.getSystemLanguage() : language);
                super.attachBaseContext(languageContext);
            } else {
                super.attachBaseContext(LanguageUtil.createSystemLocaleContext(context));
            }
        }
    }

    /**
     * 在 Activity.onCreate 或 Activity.onResume 中调用才有效
     *
     * @param color 状态栏色值
     */
    public void changeAbStatusBar(int color) {
        Window window = getWindow();
        if (window == null) {
            Logger4.warnWithFile(true, TAG, "getWindow is null.");
            return;
        }
        // The platform only draws a custom status bar colour while this flag is set, so it is
        // added before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 关闭自定义对话框
     *
     * @param customDialog Dialog对话框
     */
    public void dismissCustomDialog(CustomDialog customDialog) {
        // Dismisses only a showing dialog, so null and repeated calls do nothing.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    /**
     * 文件操作统一关闭listener
     *
     * @return FileDismissListener file操作所需监听对象
     */
    public static FileDismissListener getFileDismissCallback() {
        return null;
    }

    /**
     * 设置文件操作关闭listener
     *
     * @param listener 监听对象
     */
    public static void setOnFileDismissListener(FileDismissListener listener) {}

    /**
     * 关闭Dialog对话框
     *
     * @param dialog Dialog对话框
     */
    public void dismissDialog(final Dialog dialog) {
        // Posted to the main thread so worker threads can call it. The showing check runs when the
        // runnable executes, not when it is posted.
        ThreadPoolUtils2.runOnMainThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 关闭对话框
     *
     * @param dialogInterface 对话框
     */
    public static void dismissDialog(DialogInterface dialogInterface) {
        // dismiss can throw these when the dialog's window is no longer attached to its window
        // manager. Both are logged instead of propagated.
        if (dialogInterface != null) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger4.errorWithFile(true, TAG, "Illegal Argument error");
            } catch (WindowManager.BadTokenException exception) {
                Logger4.errorWithFile(true, TAG, "Bad Token error");
            }
        }
    }

    /**
     * 设置是否需要自定义动画
     *
     * @param isRequired 是否需要
     */
    public void isRequiredAnimation(boolean isRequired) {
        // When false, finish skips both the card exit animation and the close transition and
        // finishes directly.
        mIsRequiredAnimationExit = isRequired;
    }

    /**
     * 设置是否需要跳起动画
     *
     * @param isNeedAnimator 是否需要
     */
    public void isNeedAnimator(boolean isNeedAnimator) {
        // When true, the next finish uses the close exit transition instead of the card animation.
        // finish resets it to false afterwards.
        mIsNeedAnimatorExit = isNeedAnimator;
    }

    /**
     * 当前app属于支持的区域
     *
     * @return 支持的区域 ，默认只支持中国
     */
    public String getSupportRegion() {
        // checkRegion tests the current region as a substring of this value, so an override can
        // list several regions.
        return "ZH";
    }

    /**
     * initScrollToTopReceiver时调用注册
     */
    private void registerStatusBarClickReceiver() {
        // The permission argument makes the receiver accept only broadcasts from senders holding
        // that permission. mIsRegister prevents registering twice. ReceiverCallNotAllowedException
        // is thrown when the context belongs to a BroadcastReceiver.
        if (!mIsRegister && getBaseContext() != null) {
            IntentFilter intentFilter = new IntentFilter("com.huawei.intent.action.CLICK_STATUSBAR");
            try {
                getBaseContext()
                        .registerReceiver(mScrollToTopReceiver, intentFilter,
                                "huawei.permission.CLICK_STATUSBAR_BROADCAST",
                                null);
                mIsRegister = true;
            } catch (ReceiverCallNotAllowedException exception) {
                Logger4.errorWithFile(true, TAG, "BroadcastReceiver components are not allowed to register");
                mIsRegister = false;
            }
        }
    }

    /**
     * 点击status bar广播注册
     */
    public void initScrollToTopReceiver() {
        // Does nothing unless AppGlobals.isHuaweiDevice() is true;
        // unregisterStatusBarClickReceiver applies the same check.
        if (!AppGlobals.isHuaweiDevice()) {
            return;
        }
        mScrollToTopReceiver = new BroadcastReceiver() {
            @Override
            @HAInstrumented
            public void onReceive(Context context, Intent intent) {
                // Analytics instrumentation sees every delivery before the null and action checks.
                NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
                if (intent == null) {
                    Logger4.errorWithFile(true, TAG, "intent is null");
                    return;
                }
                // handleScrollToTop is an empty hook; subclasses override it to react to a
                // status-bar tap.
                if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", intent.getAction())) {
                    handleScrollToTop();
                }
            }
        };
        registerStatusBarClickReceiver();
    }

    /**
     * 恢复状态前设置类加载器
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The class loader lets Parcelable values from this module be unmarshalled. With a null
        // bundle, super.onRestoreInstanceState is not called at all.
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(BaseActivity.class.getClassLoader());
            super.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger4.infoWithFile(true, TAG, this.getComponentName().getClassName(), " onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger4.infoWithFile(true, TAG, this.getComponentName().getClassName(), " onStop");
    }

    /**
     * 是否需要圆角，默认false
     */
    private boolean mIsNeedRoundRect = false;

    /**
     * 设置边框
     */
    private void setActivityRoundRect() {
        // Called from onAttachedToWindow. Corners are rounded only on pad landscape, and only if
        // setIsNeedRoundRect(true) was called before the window attached. The flag is cleared
        // afterwards, so one request applies once.
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            Logger4.warnWithFile(true, TAG, "onAttachedToWindow appContext is null");
            return;
        }
        // 仅pad横屏时设置圆角
        if (!DensityUtils2.isPadLandscape(appContext)) {
            Logger4.warnWithFile(true, TAG, "onAttachedToWindow pad not is landscape");
            return;
        }
        if (!mIsNeedRoundRect) {
            Logger4.warnWithFile(true, TAG, "onAttachedToWindow SharedPreferences value is false");
            return;
        }
        Window window = getWindow();
        if (window == null) {
            Logger4.warnWithFile(true, TAG, "onAttachedToWindow window is null");
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            Logger4.warnWithFile(true, TAG, "onAttachedToWindow decorView is null");
            return;
        }
        decorView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View activityView, Outline outline) {
                if (activityView == null || outline == null) {
                    return;
                }
                // The outline excludes the decor's padding. A 1000 × 800 px decor with 10 px
                // padding on each side gives the rectangle (10,10)-(990,790) with 24 dp corners.
                outline.setRoundRect(activityView.getPaddingLeft(), activityView.getPaddingTop(),
                        activityView.getWidth() - activityView.getPaddingRight(),
                        activityView.getHeight() - activityView.getPaddingBottom(), DensityUtils2.dpToPx(24.0f));
            }
        });
        // Without clipping, the outline would only shape shadows and the content would keep square
        // corners.
        decorView.setClipToOutline(true);
        setIsNeedRoundRect(false);
    }

    /**
     * 通过intent的屏幕大小获取执行类型
     *
     * @param intent intent
     */
    public void setActivityAnimationHelper(Intent intent) {
        // When the OS supplies its own transition, no card animation is set up and
        // mAnimationHelper keeps its current value.
        if (AppGlobals.getInstance().isHasAnimationFromOs()) {
            return;
        }
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The source bounds are the on-screen rectangle the launch started from. Both they and the
        // "isClick" extra are needed to pick the card transition.
        Rect tempRect = safeIntent.getSourceBounds();
        boolean isClick = safeIntent.getBooleanExtra("isClick", false);
        ViewGroup rootView = findViewById(android.R.id.content);
        if (rootView == null) {
            mAnimationHelper = null;
            Logger4.warnWithFile(true, TAG, "view is null");
            return;
        }
        if (isClick && tempRect != null) {
            // The content starts invisible so it does not flash before CardTransition.startEnter
            // runs from the source rectangle.
            rootView.setVisibility(View.INVISIBLE);
            mAnimationHelper = new CardTransition(tempRect, rootView);
            setAnimationHelperCallback(mAnimationHelper);
            mAnimationHelper.startEnter();
        } else {
            // Without a click source, the content is shown at once and mAnimationHelper stays
            // null, so finish will not try a card exit.
            rootView.setVisibility(View.VISIBLE);
            mAnimationHelper = null;
            Logger4.warnWithFile(true, TAG, "not from click");
        }
    }

    /**
     * 设置activity动画回调
     *
     * @param animationHelper CardTransition
     */
    private void setAnimationHelperCallback(CardTransition animationHelper) {
        // Three callbacks of different types are attached. The first ends the activity once the
        // exit animation finishes. The second paints the decor in the app background colour. The
        // third makes the decor transparent on the UI thread.
        animationHelper.setCallback(new AnimationFinishCallback() {
            @Override
            public void execute() {
                // Must call BaseActivity.super.finish. Calling this class's finish would start the
                // exit animation again instead of finishing.
                BaseActivity.super.finish();
                // Suppresses the system transition so the card animation is the only visible one.
                overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            }
        });

        animationHelper.setCallback(new NullCrashHelper() {
            @Override
            public void throwNullPointer() {
                if (getWindow() != null) {
                    if (getWindow().getDecorView() != null) {
                        getWindow().getDecorView()
                                .setBackgroundColor(ContextCompat.getColor(BaseActivity.this,
                                        R.color.common_emui_background_color));
                    }
                }

            }
        });

        animationHelper.setCallback(new AbstractTask() {

            private void setTransparentBackground() {
                getWindow().getDecorView()
                        .setBackgroundColor(ContextCompat.getColor(BaseActivity.this, R.color.transparent));
            }

            @Override
            public void execute() {
                // The helper below dereferences the window and decor without checks, so the check
                // runs first. runOnUiThread puts the view change on the main thread.
                if (getWindow() == null || getWindow().getDecorView() == null) {
                    return;
                }
                runOnUiThread(this::setTransparentBackground);
            }
        });
    }

    /**
     * 设置是否需要自定义圆角
     *
     * @param isNeedRoundRect 是否需要
     */
    public void setIsNeedRoundRect(boolean isNeedRoundRect) {
        // Read by setActivityRoundRect during onAttachedToWindow, so it must be set before the
        // window attaches, for example in onCreate.
        mIsNeedRoundRect = isNeedRoundRect;
    }

    /**
     * status bar set transparent and content to full screen
     */
    public void setTranslucentWindows() {
        /* 设置电量栏背景 */
        StatusBarHelper2.getInstance().setStatusBarDark(this, !DarkModeUtil2.isDarkMode());
    }

    /**
     * 检查用户是否确认了隐私协议
     */
    private void checkIsAgreement() {
        // Once true the flag stays true; only a false value triggers another lookup through
        // PrivacyConfirmUtil.
        if (mIsAgreeUserProtocol) {
            return;
        }
        mIsAgreeUserProtocol = PrivacyConfirmUtil.isAgreement();
    }

    /**
     * onPause and onResume form a pair. When DensityUtils2 says the orientation needs resetting,
     * pausing locks it to NOSENSOR, and onResume reapplies setMyRequestedOrientation.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger4.infoWithFile(true, TAG, "onPause(),activtity name = ", this.getClass().getSimpleName());
        // This report runs on the calling thread, while the matching resume report is handed to
        // TaskExecutor2.
        BiReportEventUtil.reportActivityPause(this, DataBaseApi.getInternalStorage("last_id"));
        mIsResume = false;
        if (DensityUtils2.isNeedResetOrientation()) {
            Logger4.infoWithFile(true, TAG, "onPause NOSENSOR");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger4.infoWithFile(true, TAG, "onResume(),activtity name = ", this.getClass().getSimpleName());
        // The storage read and the resume report run through TaskExecutor2 rather than inline in
        // onResume.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                String biId = DataBaseApi.getInternalStorage("last_id");
                BiReportEventUtil.reportActivityResume(BaseActivity.this, biId);
            }
        });
        // Covers launcher and main components, skipped in onCreate, and any activity whose
        // orientation onPause locked to NOSENSOR.
        if (ActivityStackManager.getInstance().isLauncherComponent(getComponentName())
            || ActivityStackManager.getInstance().isMainActivityComponent(getComponentName())
            || DensityUtils2.isNeedResetOrientation()) {
            Logger4.infoWithFile(true, TAG, "onResume set setMyRequestedOrientation ");
            setMyRequestedOrientation();
        }
        // Set last, after super.onResume and the orientation update, so startActivity sees the
        // resumed state only once these steps are done.
        mIsResume = true;
    }

    /**
     * 获取resume状态
     *
     * @return true resume状态
     */
    public boolean isResume() {
        return mIsResume;
    }

    /**
     * 设置安全区域
     */
    private void initSafeInsets() {
        // Installs a one-shot insets listener. The first dispatch reads the side-region widths,
        // removes the listener and hands the insets to the view's default handling.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
            if (view == null) {
                return windowInsets;
            }
            updateSafeInsets(windowInsets);
            // Because the listener is removed after the first call, later inset changes such as
            // rotation do not recompute the widths.
            decorView.setOnApplyWindowInsetsListener(null);
            // Returning the view's own onApplyWindowInsets result keeps normal inset handling.
            // Returning the raw insets would skip it.
            return view.onApplyWindowInsets(windowInsets);
        });
    }

    /**
     * 反射获取安全区域宽度
     *
     * @param windowInsets windowInsets
     */
    private void updateSafeInsets(WindowInsets windowInsets) {
        // Reflection chain: LayoutParamsEx is built from the window attributes,
        // getDisplaySideRegion(insets) is called on it, then getSafeInsets() on the result. A Rect
        // result fills mLeftWidth and mRightWidth, which are pushed to AppGlobals and
        // DensityUtils, and the stored root view and app bar paddings are reapplied. Any
        // reflective failure is logged and the widths stay 0.
        try {
            Window window = getWindow();
            if (window == null) {
                Logger4.warnWithFile(true, TAG, "window is null.");
                return;
            }
            // 通过反射获取显示侧边区域的安全区域
            Object[] layoutParams = new Object[] {window.getAttributes()};
            Class<?> layoutParamsClass = Class.forName(LAYOUT_PARAMS_EX_NAME);
            Object object = layoutParamsClass
                    .getConstructor(new Class[] {WindowManager.LayoutParams.class})
                    .newInstance(layoutParams);

            Method getDisplaySideRegionMethod = layoutParamsClass.getMethod(GET_DISPLAY_SIDE_REGION_METHOD,
                    WindowInsets.class);

            Object displaySideRegion = getDisplaySideRegionMethod.invoke(object, windowInsets);
            // A null region means the display reports no side region; widths and paddings stay
            // unchanged.
            if (displaySideRegion == null) {
                return;
            }
            Class<?> clazz = Class.forName(DISPLAY_SIDE_REGION_EXTENDED);

            Method getSafeInsetsMethod = clazz.getMethod(GET_SAFE_INSETS_METHOD);
            Object safeInsets = getSafeInsetsMethod.invoke(displaySideRegion);
            if (safeInsets instanceof Rect) {
                mSafeInsets = (Rect) safeInsets;
                mLeftWidth = mSafeInsets.left;
                mRightWidth = mSafeInsets.right;
                AppGlobals.getInstance().setScreenSize(mLeftWidth, mRightWidth);
                DensityUtils.setEdgeWidth(mLeftWidth, mRightWidth);
                // Reapplies with the fixed paddings last stored by either update method. Each call
                // returns at once if no view was registered there.
                updateRootViewMargin(mRootView, mFixPaddingLeft, mFixPaddingRight);
                updateRootAppbarMargin(mRootAppBar, mFixPaddingLeft, mFixPaddingRight);
            }
        } catch (ClassNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets invalide class");
        } catch (NoSuchMethodException exception) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets invalide method");
        } catch (SecurityException exception) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets Security error");
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets invalide argument");
        } catch (InstantiationException exception) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets InstantiationException");
        } catch (IllegalAccessException exception) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets Illegal Access");
        } catch (InvocationTargetException exception) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets InvocationTargetException");
        }
    }

    /**
     * 如果view为非pad端的preference，需要调用本接口更新边距
     *
     * @param view view为要更新的view,非空，否则无法更新
     */
    public void updateViewMargin(View view) {
        // The 32 dp defaults end up in the pad slots of the five-argument overload, so phones get
        // 0 dp and pads 32 dp.
        updateViewMargin(view, PAD_DEFAULT_MARGIN_LEFT, PAD_DEFAULT_MARGIN_RIGHT);
    }

    /**
     * 如果view为非pad端的preference，需要调用本接口更新边距
     *
     * @param view 要更新的view
     * @param phoneMarginLeft 手机端左边距dp值
     * @param phoneMarginRight 手机端右边距dp值
     */
    public void updateViewMargin(View view, int phoneMarginLeft, int phoneMarginRight) {
        // The two ints are passed as the pad margins, while the phone margins are fixed at 0. For
        // example, (view, 24, 24) gives normal 0/0, pad_land 24/24, pad_port 8/8 and pad_small
        // -8/-8 dp.
        updateViewMargin(view, 0, 0, phoneMarginLeft, phoneMarginRight);
    }

    /**
     * 如果view为非pad端的preference，需要调用本接口更新边距
     *
     * @param view 要更新的view
     * @param phoneMarginLeft 手机端左边距
     * @param phoneMarginRight 手机端右边距
     * @param padMarginLeft pad端左边距
     * @param padMarginRight pad端右边距
     */
    public void updateViewMargin(View view, int phoneMarginLeft, int phoneMarginRight, int padMarginLeft,
            int padMarginRight) {
        // Arrays are packed as left, top, right, bottom; the private overload reads indexes 0 and
        // 2 as horizontal and 1 and 3 as vertical. Vertical values are 0 here.
        int[] margins = DensityUtils2.packMargins(phoneMarginLeft, 0, phoneMarginRight, 0);
        int[] padMargins = DensityUtils2.packMargins(padMarginLeft, 0, padMarginRight, 0);
        updateViewMargin(view, margins, padMargins);
    }

    /**
     * 如果view为非pad端的preference，需要调用本接口更新边距
     * 横向使用默认的边距，纵向使用view原生边距
     *
     * @param view 要更新的view
     */
    public void updateViewHorizontalMargins(View view) {
        if (view == null) {
            return;
        }
        // The vertical entries are replaced by the view's current top and bottom margins, so only
        // horizontal margins change. The left and right values from getOriginalMargin are always
        // 0.
        int[] defaultMargins = DensityUtils2.packMargins(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
        int[] padMargins = DensityUtils2
                .packMargins(PAD_DEFAULT_MARGIN_LEFT, DEFAULT_VALUE, PAD_DEFAULT_MARGIN_RIGHT, DEFAULT_VALUE);
        int[] originalMargins = getOriginalMargin(view);
        defaultMargins[1] = originalMargins[1];
        defaultMargins[3] = originalMargins[3];
        updateViewMargin(view, defaultMargins, padMargins);
    }

    /**
     * 获取 view 的原始边距
     *
     * @param view 需要获取边距的view
     * @return 左间隔，上间隔，右间隔，下间隔
     */
    private int[] getOriginalMargin(View view) {
        // Keeps only the vertical margins, already in px. Left and right are returned as 0, so
        // callers replace them with their own horizontal values.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams == null) {
            Logger4.errorWithFile(true, TAG, "layoutParams is null");
            // When the view has no margin params, all margins are reported as 0.
            return DensityUtils2.packMargins(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
        }
        int leftMargin = DEFAULT_VALUE;
        int topMargin = marginLayoutParams.topMargin;
        int rightMargin = DEFAULT_VALUE;
        int bottomMargin = marginLayoutParams.bottomMargin;
        return DensityUtils2.packMargins(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    /**
     * Builds four layout variants keyed by the names setMarginsFromMap chooses from. Horizontal
     * values are in dp and converted to px; vertical values pass through as px. pad_port subtracts
     * 16 dp and pad_small 32 dp, so a 32 dp pad margin gives 32, 16 and 0 dp.
     */
    private void updateViewMargin(View view, int[] defaultMargins, int[] padMargins) {
        if (view == null) {
            return;
        }
        int topMargin = defaultMargins[1];
        int bottomMargin = defaultMargins[3];
        // Capacity 4 matches the four keys put below.
        HashMap<String, int[]> dpMarginsMap = new HashMap<>(4);
        int normalMarginLeft = defaultMargins[0];
        int normalMarginRight = defaultMargins[2];
        dpMarginsMap.put("normal", DensityUtils2.packMargins(DensityUtils2.dpToPxFor(this, normalMarginLeft), topMargin,
                DensityUtils2.dpToPxFor(this, normalMarginRight), bottomMargin));

        int padMarginLeft = padMargins[0];
        int padMarginRight = padMargins[2];
        dpMarginsMap.put("pad_land", DensityUtils2.packMargins(DensityUtils2.dpToPxFor(this, padMarginLeft), topMargin,
                DensityUtils2.dpToPxFor(this, padMarginRight), bottomMargin));
        dpMarginsMap.put("pad_port",
                DensityUtils2.packMargins(DensityUtils2.dpToPxFor(this, padMarginLeft - 16), topMargin,
                        DensityUtils2.dpToPxFor(this, padMarginRight - 16), bottomMargin));
        dpMarginsMap.put("pad_small",
                DensityUtils2.packMargins(DensityUtils2.dpToPxFor(this, padMarginLeft - 32), topMargin,
                        DensityUtils2.dpToPxFor(this, padMarginRight - 32), bottomMargin));
        DensityUtils2.setMarginsFromMap(view, this, dpMarginsMap);
    }

    /**
     * 调用本接口更新边距
     *
     * @param viewId viewId为要更新的View的id
     */
    public void updateViewMargin(int viewId) {
        // Missing ids are ignored. A found view gets the defaults of updateViewMargin(View): 0 dp
        // on phones, 32 dp on pads.
        View view = findViewById(viewId);
        if (view != null) {
            updateViewMargin(view);
        }
    }

    /**
     * 调用本接口更新页面左右断点边距
     *
     * @param rootView rootView为要更新的最外层view
     */
    public void updateRootViewMarginDefault(View rootView) {
        // With zero fixed padding, the root view's horizontal padding equals the side-region
        // widths alone.
        updateRootViewMargin(rootView, DEFAULT_VALUE, DEFAULT_VALUE);
    }

    /**
     * 调用本接口更新页面左右断点边距
     * fixLeftPadding为要更新的最外层view左边距,fixRightPadding为要更新的最外层view右边距
     *
     * @param rootView rootView为要更新的最外层view
     * @param fixLeftPadding fixLeftPadding为要更新的最外层view左边距
     * @param fixRightPadding fixRightPadding为要更新的最外层view右边距
     */
    public void updateRootViewMargin(View rootView, int fixLeftPadding, int fixRightPadding) {
        // The view and fixed paddings are stored before the zero-width check, so a later
        // updateSafeInsets can reapply them once the widths are known.
        if (rootView == null) {
            return;
        }
        mRootView = rootView;
        mFixPaddingLeft = fixLeftPadding;
        mFixPaddingRight = fixRightPadding;
        if (mLeftWidth == DEFAULT_VALUE && mRightWidth == DEFAULT_VALUE) {
            return;
        }
        // The padding is set on the next global layout. With a fixed padding of 16 px and a left
        // side width of 80 px, the left padding becomes 96 px; top and bottom are kept.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.setPadding(fixLeftPadding + mLeftWidth, mRootView.getPaddingTop(),
                        fixRightPadding + mRightWidth, mRootView.getPaddingBottom());
                // The listener removes itself, so the padding is set once per call rather than on
                // every layout pass.
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 调用本接口更新页面左右断点边距
     *
     * @param rootView rootView为要更新的最外层view
     */
    public void updateRootViewPaddingInPadLand(View rootView) {
        // Also replaces mRootView, which updateSafeInsets uses later. The actual padding is chosen
        // on the next layout by updateRootViewPadding.
        if (rootView == null) {
            return;
        }
        mRootView = rootView;
        mViewTreeObserver = mRootView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mRootView == null) {
                    return;
                }
                updateRootViewPadding();
                mViewTreeObserver = mRootView.getViewTreeObserver();
                if (mViewTreeObserver == null) {
                    return;
                }
                mViewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * 更新页面左右断点边距
     */
    private void updateRootViewPadding() {
        // Breakpoints by screen width: 840 dp or more gives 32 dp on each side, 600 to 839 dp
        // gives 16 dp, anything narrower gives the fixed paddings plus side-region widths. A 700
        // dp screen gets 16 dp.
        int screenWidthDp = DensityUtils2.getScreenWidthDp(AppGlobals.getAppContext());
        if (screenWidthDp >= 840) {
            mRootView.setPadding(DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 32), mRootView.getPaddingTop(),
                    DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 32), mRootView.getPaddingBottom());
        } else if (screenWidthDp >= NORMAL_PAD_SIDE) {
            mRootView.setPadding(DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 16), mRootView.getPaddingTop(),
                    DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 16), mRootView.getPaddingBottom());
        } else {
            mRootView.setPadding(mFixPaddingLeft + mLeftWidth, mRootView.getPaddingTop(),
                    mFixPaddingRight + mRightWidth, mRootView.getPaddingBottom());
        }
    }

    /**
     * 调用本接口更新页面左右断点边距
     * fixLeftPadding为要更新的最外层baseappbar view左边距,fixRightPadding为要更新的最外层baseappbar view右边距
     *
     * @param baseAppBar rootView为要更新的最外层baseappbar view
     * @param fixLeftPadding fixLeftPadding为要更新的最外层baseappbar view左边距
     * @param fixRightPadding fixRightPadding为要更新的最外层baseappbar view右边距
     */
    public void updateRootAppbarMargin(View baseAppBar, int fixLeftPadding, int fixRightPadding) {
        // Writes the same mFixPaddingLeft/Right fields as updateRootViewMargin. Whichever was
        // called last supplies the values updateSafeInsets reapplies to both views.
        if (baseAppBar == null) {
            return;
        }
        mRootAppBar = baseAppBar;
        mFixPaddingLeft = fixLeftPadding;
        mFixPaddingRight = fixRightPadding;
        if (mLeftWidth == DEFAULT_VALUE && mRightWidth == DEFAULT_VALUE) {
            return;
        }
        baseAppBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootAppBar.setPadding(fixLeftPadding + mLeftWidth, mRootAppBar.getPaddingTop(),
                        fixRightPadding + mRightWidth, mRootAppBar.getPaddingBottom());
                mRootAppBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 正在显示的对话框更新窗口宽度
     */
    public void updateDialog(Dialog dialog) {
        // Only a showing dialog is resized, by DensityUtils2.setWindowDefaultWidth for the current
        // screen. onConfigurationChanged calls this for the security share dialog.
        if (dialog != null && dialog.isShowing()) {
            Window dialogWindow = dialog.getWindow();
            DensityUtils2.setWindowDefaultWidth(dialogWindow, this);
        }
    }

    /**
     * 调用本接口更新按键宽度
     *
     * @param viewId 按键所在的布局id
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public void updateButtonWidth(int viewId) {
        View parentView = findViewById(viewId);
        if (parentView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int screenWidthDp = DensityUtils2.getScreenWidthDp(this);
        // 权重只对linearlayout导致的误差有效，relativelayout乘以权重后默认会对子节点居中， 显示在右侧的控件无法正确展示
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            if (screenWidthDp >= NORMAL_PAD_SIDE) {
                ((LinearLayout.LayoutParams) layoutParams).weight = BUTTON_WEIGHT_DEFAULT_VALUE;
            } else {
                ((LinearLayout.LayoutParams) layoutParams).weight = BUTTON_WEIGHT_NORMAL_VALUE;
            }
        }
        // Width by breakpoint: 840 dp or more uses getAvailableWidth(this, 4, 1), 600 to 839 dp
        // uses getAvailableWidth(this, 3, 1), each converted with dpToPx. Narrower screens get
        // dpToPx(PHONE_BUTTON_WIDTH) and rely on the weight set above.
        int width;
        if (screenWidthDp >= 840) {
            width = DensityUtils2.dpToPx(DensityUtils2.getAvailableWidth(this, 4, 1));
        } else if (screenWidthDp >= 600) {
            width = DensityUtils2.dpToPx(DensityUtils2.getAvailableWidth(this, 3, 1));
        } else {
            width = DensityUtils2.dpToPx(PHONE_BUTTON_WIDTH);
        }
        layoutParams.width = width;
        // Setting the params back makes the view request a new layout; changing the object alone
        // would not.
        parentView.setLayoutParams(layoutParams);
    }

    /**
     * 更新View的布局及边距
     * pad 左右边距为 左右2/9 屏宽
     * pad 竖屏 左右边距为 左右 1/6 屏宽
     *
     * @param view        有布局的View
     * @param marginInDp  默认左右边距，单位为 dp
     */
    public void updateContentLayoutMargin(View view, int marginInDp) {
        // 横屏
        float[] columns = DensityUtils2.computeColumnPositions(this, 2, 9, DEFAULT_VALUE);
        // Each of the two column positions has marginInDp subtracted before conversion to px;
        // index 0 gives the left margin and index 1 the right.
        int[] padLandMargins = DensityUtils2.packMargins(
            DensityUtils2.dpToPx(columns[0] - marginInDp),
            DEFAULT_VALUE,
            DensityUtils2.dpToPx(columns[1] - marginInDp),
            DEFAULT_VALUE);

        // pad 竖屏
        columns = DensityUtils2.computeColumnPositions(this, 1, 6, DEFAULT_VALUE);
        // Same computation with the 1-of-6 column split used for pad portrait.
        int[] padPortMargins = DensityUtils2.packMargins(
            DensityUtils2.dpToPx(columns[0] - marginInDp),
            DEFAULT_VALUE,
            DensityUtils2.dpToPx(columns[1] - marginInDp),
            DEFAULT_VALUE);

        // 手机 竖屏
        int[] normalMargins = DensityUtils2.packMargins(
            DensityUtils2.dpToPx(12 - marginInDp),
            DEFAULT_VALUE,
            DensityUtils2.dpToPx(12 - marginInDp),
            DEFAULT_VALUE);

        // Only three keys are added here; unlike the private updateViewMargin there is no
        // "pad_small" entry.
        HashMap<String, int[]> dpMarginsMap = new HashMap<>(4);
        // pad横屏
        dpMarginsMap.put("pad_land", padLandMargins);
        // pad竖屏
        dpMarginsMap.put("pad_port", padPortMargins);
        // 手机竖屏
        dpMarginsMap.put("normal", normalMargins);

        // 设置边距
        DensityUtils2.setMarginsFromMap(view, this, dpMarginsMap);
    }

    /**
     * 该接口用于更新View布局
     * pad 左右边距为 左右2/9 屏宽
     * pad 竖屏 左右边距为 左右 1/6 屏宽
     *
     * @param view 有布局的View
     */
    public void updateContentLayoutMargin(View view) {
        // With the default of 12 dp, the phone margins become 12 - 12 = 0 dp.
        updateContentLayoutMargin(view, 12);
    }

    /**
     * 设置空壳视图 高度
     *
     * @param imageView 空壳视图imageview
     * @param ratio 比例
     * @param defaultSize 默认宽度
     */
    private void updateNoWifiView(ImageView imageView, float ratio, int defaultSize) {
        // The top margin is usable height × ratio, minus half the image size, minus the 56 dp bar.
        // With a 2400 px screen, 100 px status bar, ratio 0.4, a 360 px image and a 168 px bar:
        // 920 - 180 - 168 = 572 px.
        ViewGroup.LayoutParams viewParams = imageView.getLayoutParams();
        if (viewParams == null) {
            return;
        }
        // Returns before the subtraction when the status bar is taller than the screen, so the
        // usable height is never negative.
        if (ScreenUtils.getScreenHeight() < ScreenUtils.getStatusBarHeight()) {
            return;
        }
        int realHeight = ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = viewParams;
        if (!(viewParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = new ViewGroup.MarginLayoutParams(viewParams);
        }
        ViewGroup.MarginLayoutParams tempMarginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        tempMarginLayoutParams.topMargin = (int) (realHeight * ratio - defaultSize / 2F
                - DensityUtils2.dpToPx(BAR_HEIGHT));
    }

    /**
     * 单wifi适配空壳页
     *
     * @param imageview 空壳页imageview
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public void updateView(ImageView imageview) {
        // A pad device qualifies when either screen dimension reaches 600 dp. It gets the large
        // image, centred at 0.5 in landscape and 0.4 in portrait; every other device uses the
        // small size at 0.4.
        if (DensityUtils2.isPadDevice()
            && (ScreenUtils.getScreenWidth() >= DensityUtils2.dpToPx(NORMAL_PAD_SIDE)
                || ScreenUtils.getScreenHeight() >= DensityUtils2.dpToPx(NORMAL_PAD_SIDE))) {
            imageview.setImageResource(R.drawable.ic_wlan160);
            if (DensityUtils2.isPadLandscape(getApplicationContext())) {
                updateNoWifiView(imageview, IMAGE_MIDDLE_PART, DensityUtils2.dpToPx(NO_WIFI_IMAGE_LARGE));
            } else {
                updateNoWifiView(imageview, IMAGE_SHORT_PART, DensityUtils2.dpToPx(NO_WIFI_IMAGE_LARGE));
            }
        } else {
            updateNoWifiView(imageview, IMAGE_SHORT_PART, DensityUtils2.dpToPx(NO_WIFI_IMAGE_SMALL));
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 需要设置的颜色值
     */
    public void initStatusBar(int color) {
        // Here color is a resource id resolved through ContextCompat. setSystemUiVisibility
        // replaces all flags. When getDarkModeStatus() returns 2 the light-status-bar flag is left
        // off; otherwise dark status icons are requested.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (DarkModeUtil2.getDarkModeStatus() == 2) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setStatusBarColor(ContextCompat.getColor(this, color));
    }

    /**
     * 设置导航栏颜色
     *
     * @param color 需要设置的颜色值
     */
    public void setNavigationBarColor(int color) {
        // Takes a colour value, not a resource id. onCreate passes either transparent or the
        // adjusted background colour.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
        }
    }

    /**
     * 设置状态栏颜色，  用于状态栏是透明的界面
     *
     * @param color 需要设置的颜色值
     */
    public void setWindowStatusBarColor(int color) {
        // Also takes a colour value. The draws-system-bar-backgrounds flag is required for the
        // colour to be drawn.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * 快捷反注册广播
     */
    public void unregisterStatusBarClickReceiver() {
        // If the receiver was not registered with this context, IllegalArgumentException is logged
        // and mIsRegister keeps its value.
        if (!AppGlobals.isHuaweiDevice()) {
            return;
        }
        if (mIsRegister && getBaseContext() != null) {
            try {
                getBaseContext().unregisterReceiver(mScrollToTopReceiver);
                mIsRegister = false;
            } catch (IllegalArgumentException exception) {
                Logger4.errorWithFile(true, TAG, "UnregisterStatusBarClickReceiver fail");
            }
        }
    }

    /**
     * 根据消息判断重连状态
     *
     * @param reconnectingChange boolean
     */
    public static void setReconnectingChange(boolean reconnectingChange) {
        // Static flag shared by all activities; any instance or caller can set or read it.
        BaseActivity.sIsReconnecting = reconnectingChange;
    }

    /**
     * 根据消息判断重连状态
     *
     * @return boolean
     */
    public static boolean isReconnectingBase() {
        return BaseActivity.sIsReconnecting;
    }

    /**
     * 沉浸式状态栏（状态栏变量需设置透明，非必须可根据页面调整字体与背景颜色）
     */
    public void setWindowTranslate() {
        // Lays content out behind both the status and navigation bars and makes both transparent.
        // LAYOUT_STABLE keeps the reported insets constant as bars show or hide.
        if (getWindow() != null) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 检查事件是否合法
     *
     * @param event 跳转事件
     * @return boolean
     */
    public boolean isLegalForEvent(EventBus4.Event2 event) {
        // Returns true only when the event, its action and its intent are all present.
        if (event == null) {
            Logger4.warnWithFile(true, TAG, "event is null");
            return false;
        }
        if (TextUtils.isEmpty(event.getAction())) {
            Logger4.warnWithFile(true, TAG, "action is empty");
            return false;
        }
        if (event.getIntent() == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return false;
        }
        return true;
    }

    /**
     * Each activity owns one instance, created during field initialisation and registered with
     * AppGlobals in onCreate. The weak reference lets the activity be collected while messages are
     * still queued.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<BaseActivity> activityRef;

        public ActivityHandler(BaseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity baseActivity = activityRef.get();
            // Drops the message once the activity has been collected or is finishing, so hooks
            // never run on a dying screen.
            if (baseActivity == null || msg == null) {
                Logger4.error(TAG, "message is null");
                return;
            }
            if (baseActivity.isFinishing()) {
                Logger4.error(TAG, "activity is finishing");
                return;
            }
            switch (msg.what) {
                // websocket消息
                case UI_MSG_WEBSOCKRT_CONNECT:
                    baseActivity.handleWebsocketInfo(msg.obj);
                    break;
                // 网络断开
                case 100002:
                    baseActivity.handleWifiDisConnected();
                    break;
                // Resets the "is_fast_app_come" preference in application-wide storage, whichever
                // activity's handler receives the message.
                case RESET_IS_FAST_COME:
                    PreferenceUtils
                            .putBoolean(AppGlobals.getAppContext(), "is_fast_app_come", false);
                    break;
                default:
                    Logger4.info(TAG, "go to default, msg.what is :", msg.what);
            }
        }
    }

    /**
     * showMessageDialog
     *
     * @param dialog Dialog对话框
     * @param isShow 是否展示
     */
    public static void showOrHideLoadingDialog(final Dialog dialog, boolean isShow) {
        // Shows only a hidden dialog and dismisses only a showing one. Errors from a detached
        // window are logged.
        if (dialog == null) {
            return;
        }
        try {
            if (isShow && !dialog.isShowing()) {
                dialog.show();
            } else if (!isShow && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger4.errorWithFile(true, TAG, "dialog error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger4.errorWithFile(true, TAG, "dialog error badTokenException");
        }
    }

    /**
     * Four-way choice. The main process returns super's resources, already configured in
     * attachBaseContext. A stored language index defers to LanguageUtil. Otherwise the cached
     * value is returned, or built once with font scale 1 or min(2, limited scale) and the system
     * locale or English. A limited scale of 2.5 becomes 2.
     */
    @Override
    public Resources getResources() {
        if (useOverrideConfiguration()) {
            return super.getResources();
        } else if (LanguageUtil.isLanguageIndexSet()) {
            return LanguageUtil.getAppLanguageResources(super.getResources(), isDefaultFontSize());
        } else if (mResources != null) {
            return mResources;
        } else {
            Configuration configuration = new Configuration(super.getResources().getConfiguration());
            if (isDefaultFontSize()) {
                configuration.fontScale = 1;
            } else {
                configuration.fontScale = Math.min(2, LanguageUtil.getLimitedFontScale());
            }
            configuration.setLocale(LanguageUtil.getLocaleOrEnglish(LanguageUtil.getSystemLocale()));
            // The configuration context comes from the application context, and its resources are
            // cached until onConfigurationChanged replaces them.
            Context context = AppGlobals.getAppContext().createConfigurationContext(configuration);
            mResources = context.getResources();
        }
        return mResources;
    }

    /**
     * Hook; returning true pins the font scale to 1 in attachBaseContext and getResources, and is
     * passed to LanguageUtil on the language path.
     */
    public boolean isDefaultFontSize() {
        return false;
    }

    /**
     * Full screen hides the status bar over the page; leaving it shows the status bar again.
     *
     * @param isFullScreen whether the page is shown full screen
     */
    public void setFullScreen(boolean isFullScreen) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (isFullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Both attachBaseContext and getResources branch on this, so overriding it switches both to
     * the same configuration path.
     */
    public boolean useOverrideConfiguration() {
        return AppGlobals.getInstance().isMainProcess();
    }

    /**
     * isCurrentActivityHasFocus
     *
     * @return isCurrentActivityHasFocus
     */
    public boolean isCurrentActivityHasFocus() {
        return mIsCurrentActivityHasFocus;
    }

    /**
     * 监听activity是否获取了焦点
     *
     * @param hasFocus 是否获取了焦点
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Stored for isCurrentActivityHasFocus; it follows every focus change, including when
        // dialogs take focus.
        super.onWindowFocusChanged(hasFocus);
        mIsCurrentActivityHasFocus = hasFocus;
    }

    /**
     * Rounded corners are decided here, so setIsNeedRoundRect(true) must come before the window
     * attaches.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger4.infoWithFile(true, TAG, "base onAttachedToWindow");
        // 在横屏时设置圆角
        setActivityRoundRect();
    }

    /**
     * The handler is removed here as well as in finish, so activities destroyed without finish()
     * also stop receiving messages. An IllegalArgumentException from super.onDestroy is logged
     * instead of thrown.
     */
    @Override
    public void onDestroy() {
        Logger4.infoWithFile(true, TAG, this.getComponentName().getClassName(), " onDestroy");
        AppGlobals.getInstance().removeHandler(mBaseHandler);
        if (mSecurityShareDialog != null && mSecurityShareDialog.isShowing()) {
            mSecurityShareDialog.dismiss();
        }
        try {
            super.onDestroy();
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger4.errorWithFile(true, TAG, "BaseActivity onDestroy IllegalArgumentException");
        }
    }

    /**
     * Pad devices without magic window get sensor landscape and pad mode; all others are locked to
     * portrait. If the platform throws IllegalStateException, it is logged and mIsPadMode keeps
     * its previous value.
     */
    public void setMyRequestedOrientation() {
        boolean isMagicWindowEnable = DensityUtils2.isMagicWindowEnable();
        Logger4.infoWithFile(true, TAG, "setMyRequestedOrientation isMagicWindowEnable: ", isMagicWindowEnable);
        try {
            if (DensityUtils2.isPadDevice() && !isMagicWindowEnable) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                mIsPadMode = true;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mIsPadMode = false;
            }
        } catch (IllegalStateException exception) {
            Logger4.errorWithFile(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pad mode is recomputed on each change because magic window can switch at runtime. Only
        // an actual change calls onShowModeChanged.
        boolean isPadMode = !DensityUtils2.isMagicWindowEnable() && DensityUtils2.isPadDevice();
        if (mIsPadMode != isPadMode) {
            mIsPadMode = isPadMode;
            onShowModeChanged();
        }
        // Refreshes the resources cache; getResources returns it only when neither the override
        // path nor a stored language index applies.
        Context context = AppGlobals.getAppContext().createConfigurationContext(newConfig);
        mResources = context.getResources();
        updateDialog(mSecurityShareDialog);
    }

    /**
     * 显示模式切换
     */
    public void onShowModeChanged() {
        // The default reapplies orientation; an override that skips super leaves the orientation
        // unchanged.
        setMyRequestedOrientation();
    }

    /**
     * Checked in order: HandDeviceAddActivity or guide launch actions start directly. The
     * agreement entrance or information activities start and clear the entrance flag. Push-origin
     * intents start directly. Anything else is blocked only when both background checks say
     * background and this activity is not resumed.
     */
    @Override
    public void startActivity(Intent intent) {
        Logger4.infoWithFile(true, TAG, "startActivity isAppstateOnBackground:",
                AppGlobals.getInstance().isAppStateOnBackground());
        Logger4.infoWithFile(true, TAG, "startActivity isResumed:", mIsResume);
        if (intent != null) {
            // Clears the selector on the caller's own intent object, so the launch resolves by the
            // intent's own component or action.
            intent.setSelector(null);
        }
        if ("HandDeviceAddActivity".equals(getClass().getSimpleName()) || isGotoGuideActivity(intent)) {
            try {
                super.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Logger4.errorWithFile(true, TAG, "startActivity error");
            }
        } else if (TextUtils.equals(sEntraceByAgreement, "agreement")
                || "InformationActivity".equals(getClass().getSimpleName())
                || "InformationActivitySingleProcess".equals(getClass().getSimpleName())) {
            try {
                // Cleared before launching, so the bypass covers one launch even if it then fails.
                sEntraceByAgreement = "";
                super.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Logger4.errorWithFile(true, TAG, "is not background startActivity error");
            }
        } else if (intent != null && new SafeIntent(intent).getBooleanExtra("isFromPush", false)) {
            try {
                super.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Logger4.errorWithFile(true, TAG, "LAUNCHER_IS_FROM_PUSH startActivity error");
            }
        } else {
            // All three conditions must hold to block a launch; a resumed activity can always
            // launch.
            if (AppGlobals.isAppInBackground(this) && AppGlobals.getInstance().isAppStateOnBackground()
                    && !this.mIsResume) {
                Logger4.infoWithFile(true, TAG, "App is in background, not startActivity!");
            } else {
                try {
                    super.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Logger4.errorWithFile(true, TAG, "is not background startActivity error");
                }
            }
        }
    }

    /**
     * True only for launch_action "plugin_transiting" or "router_guide"; a null intent gives
     * false.
     */
    private boolean isGotoGuideActivity(Intent intent) {
        if (intent != null) {
            final String action = new SafeIntent(intent).getStringExtra("launch_action");
            if (TextUtils.equals(action, "plugin_transiting") || TextUtils.equals(action, "router_guide")) {
                return true;
            }
        }
        return false;
    }

    public interface FileDismissListener {
    }

    /**
     * 设置入参
     *
     * @param entraceByAgreement 入口
     */
    public static void setEntraceByAgreement(String entraceByAgreement) {
        // Consumed and reset by the next startActivity that takes the agreement path.
        BaseActivity.sEntraceByAgreement = entraceByAgreement;
    }

    /**
     * Three outcomes. With animation disabled it finishes at once. A null card helper or a pending
     * close animation finishes now, the latter with the close transition. Otherwise the card exit
     * starts and its callback calls super.finish. The handler is removed on every path.
     */
    @Override
    public void finish() {
        if (!mIsRequiredAnimationExit) {
            super.finish();
            AppGlobals.getInstance().removeHandler(mBaseHandler);
            return;
        }
        // A requested close animation overrides the card exit even when a CardTransition exists.
        if (mAnimationHelper == null || mIsNeedAnimatorExit) {
            super.finish();
            if (mIsNeedAnimatorExit) {
                // Enter animation 0 means the screen underneath appears without animation; only
                // this activity plays the close exit.
                overridePendingTransition(0, R.anim.animation_close_exit);
            }
            mIsNeedAnimatorExit = false;
        } else {
            mAnimationHelper.startExit();
        }
        AppGlobals.getInstance().removeHandler(mBaseHandler);
    }

    /**
     * 直接调用父类的退出操作
     */
    public void finishForSingleInstance() {
        // Bypasses the exit animations and the handler removal in finish; onDestroy still removes
        // the handler.
        super.finish();
    }

    /**
     * Held until onDestroy dismisses it, and resized by updateDialog on configuration changes.
     */
    public void setSecurityShareDialog(Dialog securityShareDialog) {
        mSecurityShareDialog = securityShareDialog;
    }

    /**
     * 设置窗口显示模式
     */
    public void setWindowMode() {
        // The helper is created lazily once. The delayed floating-window set-up runs only when
        // DeviceUtil3 reports support, with the current pad mode.
        if (mScreenUtils == null) {
            mScreenUtils = new WindowStyleHelper();
        }
        if (DeviceUtil3.isSupportFloatingWindow()) {
            mScreenUtils.setFloatingWindowDelayed(this, mIsPadMode);
        }
    }
}
