/*
 * Base activity for the app's screens, tying window setup, orientation, safe-area padding,
 * card-style enter and exit animations, region gating and launch filtering into the lifecycle.
 * onCreate runs the setup in order: theme, orientation, privacy flag, navigation bar, side display
 * mode, inset listener, region check, then the enter animation built from the launching intent.
 * Window insets flow through updateSafeInsets into safeInsetLeft and safeInsetRight, which are
 * then added to the padding of the root and app bar views stored by updateRootViewMargin and
 * updateRootAppbarMargin. finish picks between the card exit animation, a close animation or a
 * plain finish, based on cardTransition, exitWithAnimation and transitionEnabled.
 */
package com.huawei.smarthome.content.base.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AnimationFinishCallback;
import cafebabe.AbstractTask;
import cafebabe.NullCrashHelper;
import cafebabe.Logger4;
import cafebabe.CardTransition;
import cafebabe.DensityUtils2;
import cafebabe.AppGlobals;
import cafebabe.StatusBarHelper2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * activity基类
 *
 */
public abstract class BaseActivity extends FragmentActivity {
    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Non-null only when setActivityAnimationHelper saw a click launch with source bounds; finish
     * then plays its exit animation instead of finishing at once.
     */
    public CardTransition cardTransition;

    /**
     * 隐私协议是否同意
     */
    public boolean agreementChecked = false;

    /**
     * 是否平板横屏
     */
    public boolean isLandscape = false;

    /**
     * Last root view given to updateRootViewMargin, kept so updateSafeInsets can pad it again when
     * the insets change.
     */
    public View rootView;

    /**
     * Last app bar view given to updateRootAppbarMargin, padded again by updateSafeInsets for the
     * same reason.
     */
    public View appBarView;

    /**
     * Whole safe-inset rectangle from the latest successful updateSafeInsets; only its left and
     * right edges are used for padding.
     */
    public Rect safeInsets = new Rect();

    public int safeInsetLeft = 0;

    public int safeInsetRight = 0;

    /**
     * Last start and end margins passed to either update method, reused when new insets arrive.
     */
    public int marginStart = 0;

    public int marginEnd = 0;

    /**
     * When true, the next finish skips the card exit, plays the close animation and resets this
     * flag to false.
     */
    public boolean exitWithAnimation = false;

    /**
     * transitionEnabled
     */
    public boolean transitionEnabled = true;

    @Override
    public void attachBaseContext(Context newBase) {
        // applyOverrideConfiguration throws IllegalStateException if resources were already
        // created, so that failure is logged and the default configuration stays in place.
        super.attachBaseContext(newBase);
        Configuration config = AppGlobals.getConfiguration4(newBase);
        try {
            applyOverrideConfiguration(config);
        } catch (IllegalStateException exception) {
            Logger4.errorWithFile(true, TAG, "attachBaseContext: failed to apply override configuration");
        }
    }

    public final void checkIsAgreement() {
        // Once the flag is true it is never queried again, so a later withdrawal of consent is not
        // picked up by this method.
        if (!this.agreementChecked) {
            this.agreementChecked = PrivacyConfirmUtil.isAgreement();
        }
    }

    /**
     * Oversea cloud regions are always allowed; otherwise the activity closes unless the current
     * region appears in getSupportRegion. With the default "ZH", a current region "ZH" keeps it
     * open, while an empty support string or "EN" finishes it.
     */
    public final void checkRegion() {
        if (CustCommUtil.isOverseaCloudRegion()) {
            Logger4.infoWithFile(true, TAG, "support ASIA_AFRICA_LATIN_AMERICA_OVERSEA_CLOUD");
            return;
        }
        String currentRegion = CustCommUtil.getRegion();
        String region = getSupportRegion();
        // This is a substring test, so a support string such as "ZH,EN" accepts either code.
        if (TextUtils.isEmpty(region) || !region.contains(currentRegion)) {
            Logger4.infoWithFile(true, TAG, "check region, current: ", currentRegion, " support: ", region);
            finish();
        }
    }

    @Override
    public void finish() {
        if (!transitionEnabled) {
            super.finish();
            return;
        }
        // The card exit animation's finish callback calls the framework finish directly, so this
        // override is not entered a second time.
        if (cardTransition != null && !exitWithAnimation) {
            cardTransition.startExitAnimation();
        } else {
            super.finish();
            if (exitWithAnimation) {
                overridePendingTransition(0, R.anim.animation_close_exit);
            }
            exitWithAnimation = false;
        }
    }

    /**
     * 子类需要区分region进行继续执行时，设置需要执行的region
     *
     * @return 当前支持的Region
     */
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * 获取安全区
     */
    public final void initSafeInsets() {
        // Window and decor may be absent, in which case no listener is set and the safe insets
        // stay at zero.
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                if (view == null) {
                    return windowInsets;
                }
                // Insets are recorded before the view's default handling so the padding update
                // uses the same insets the decor receives.
                updateSafeInsets(windowInsets);
                return view.onApplyWindowInsets(windowInsets);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the same rule as setMyRequestedOrientation: a pad with the magic window inactive
        // counts as landscape, and onShowModeChanged runs only when that result flips.
        boolean newIsPadLandscape = !DensityUtils2.isMagicWindowActive() && DensityUtils2.isPadDevice();
        if (this.isLandscape != newIsPadLandscape) {
            this.isLandscape = newIsPadLandscape;
            onShowModeChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling and orientation are set before anything else so the first frame is drawn
        // with them.
        setTranslucentWindows();
        setMyRequestedOrientation();
        Logger4.infoWithFile(true, TAG, getComponentName().getClassName(), " onCreate");
        checkIsAgreement();
        if (AppGlobals.isHuawei() || AppGlobals.isSamsung()) {
            setNavigationBarColor(Color.TRANSPARENT);
        }

        DensityUtils2.setDisplaySideMode(this);
        initSafeInsets();
        // May call finish; the remaining step still runs, so the enter animation can be set up on
        // an activity that is already finishing.
        checkRegion();
        setActivityAnimationHelper(getIntent());
    }

    @Override
    public void onDestroy() {
        Logger4.infoWithFile(true, TAG, getComponentName().getClassName(), " onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger4.infoWithFile(true, TAG, "onPause(),activtity name = ", getClass().getSimpleName());
        // Pause is reported on the main thread, unlike resume, which is reported from the thread
        // pool.
        BiReportEventUtil.reportActivityPause(this, DataBaseApi.getInternalStorage("last_id"));
        // On foldable devices the orientation is locked to NOSENSOR while paused and restored by
        // onResume through setMyRequestedOrientation.
        if (DensityUtils2.isFoldScreenFeature()) {
            Logger4.infoWithFile(true, TAG, getClass().getSimpleName(), "onPause NOSENSOR");
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle skips the framework restore altogether; otherwise the class loader is set
        // so parcelables from this app's classes can be unmarshalled.
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(BaseActivity.class.getClassLoader());
            super.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger4.infoWithFile(true, TAG, "onResume(),activtity name = ", getClass().getSimpleName());
        final Activity activity = this;
        // The storage read and report run off the main thread; the activity reference is captured
        // and used even if the screen is gone by the time the task runs.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                String userName = DataBaseApi.getInternalStorage("last_id");
                BiReportEventUtil.reportActivityResume(activity, userName);
            }
        });
        if (DensityUtils2.isFoldScreenFeature()) {
            Logger4.infoWithFile(true, TAG, "onResume setMyRequestedOrientation");
            setMyRequestedOrientation();
        }
    }

    /**
     * 当平板UI显示模式变化时的回调方法。
     */
    public void onShowModeChanged() {
        setMyRequestedOrientation();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger4.infoWithFile(true, TAG, getComponentName().getClassName(), " onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger4.infoWithFile(true, TAG, getComponentName().getClassName(), " onStop");
    }

    /**
     * A click launch with source bounds hides the content view and hands it to a CardTransition
     * that animates it in from those bounds; any other launch shows the content and clears
     * cardTransition.
     */
    public void setActivityAnimationHelper(Intent intent) {
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        Rect sourceBounds = safeIntent.getSourceBounds();
        boolean isFromClick = safeIntent.getBooleanExtra("isClick", false);
        ViewGroup view = findViewById(android.R.id.content);
        if (view == null) {
            cardTransition = null;
            Logger4.warnWithFile(true, TAG, "view is null");
            return;
        }

        if (isFromClick && sourceBounds != null) {
            // Content stays invisible until the transition reveals it, so it does not flash at
            // full size first.
            view.setVisibility(View.INVISIBLE);
            cardTransition = new CardTransition(sourceBounds, view);
            cardTransition.setCallback(new AnimationFinishCallback() {
                @Override
                public void execute() {
                    // Bypasses this class's finish to avoid restarting the exit animation, and
                    // removes the window close animation since the card animation already played.
                    BaseActivity.super.finish();
                    overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
                }
            });
            cardTransition.setCallback(new NullCrashHelper() {
                @Override
                public void onEvent() {
                    // Sets an opaque decor background for the transition; the other callback below
                    // sets it back to transparent.
                    if (getWindow() != null && getWindow().getDecorView() != null) {
                        getWindow().getDecorView().setBackgroundColor(ContextCompat
                            .getColor(BaseActivity.this, R.color.common_emui_background_color));
                    }
                }
            });
            cardTransition.setCallback(new AbstractTask() {
                @Override
                public void execute() {
                    if (getWindow() != null && getWindow().getDecorView() != null) {
                        getWindow().getDecorView().setBackgroundColor(ContextCompat
                            .getColor(BaseActivity.this, R.color.transparent));
                    }
                }
            });
            cardTransition.startEnterAnimation();
        } else {
            view.setVisibility(View.VISIBLE);
            cardTransition = null;
            Logger4.warnWithFile(true, TAG, "not from click");
        }
    }

    /**
     * Pads with the magic window inactive are locked to sensor landscape and every other device to
     * portrait, and isLandscape is kept in step with that choice.
     */
    public void setMyRequestedOrientation() {
        boolean isMagicWindowEnable = DensityUtils2.isMagicWindowActive();
        Logger4.infoWithFile(true, TAG, "setMyRequestedOrientation isMagicWindowEnable: ", isMagicWindowEnable);
        try {
            // 根据MagicWindow开关设置Activity模式
            boolean isEnable = DensityUtils2.isPadDevice() && !isMagicWindowEnable;
            if (isEnable) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                isLandscape = true;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isLandscape = false;
            }
        } catch (IllegalStateException exception) {
            Logger4.errorWithFile(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    /**
     * setNavigationBarColor
     *
     * @param colorValue color value
     */
    public void setNavigationBarColor(int colorValue) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(0x80000000);
            window.setNavigationBarColor(colorValue);
        }
    }

    /**
     * 白底为深色模式，黑底为浅色模式，因此initWindowTheme在其取反
     */
    public void setTranslucentWindows() {
        // StatusBarHelper2 takes the inverse of dark mode, as the comment above explains.
        StatusBarHelper2.getInstance().setStatusBarDark(this, !DarkModeUtil.isDarkMode());
    }

    /**
     * setWindowStatusBarColor
     *
     * @param colorValue color value
     */
    public void setWindowStatusBarColor(int colorValue) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(0x80000000);
            window.setStatusBarColor(colorValue);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        Logger4.infoWithFile(true, TAG, "startActivity isAppstateOnBackground ",
            AppGlobals.getInstance().isAppStateOnBackground());
        // Intents flagged flag_is_from_react are always started, even in the background; other
        // intents are started only while the app is in the foreground and otherwise dropped with a
        // log entry.
        if (intent != null) {
            // 清除selector，防止Intent Scheme URL攻击
            intent.setSelector(null);
        }
        if (intent != null && new SafeIntent(intent).getBooleanExtra("flag_is_from_react", false)) {
            try {
                super.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger4.errorWithFile(true, TAG, "FROM_REACT startActivity error");
            }
            return;
        }
        // ActivityNotFoundException is caught on both paths, so a missing target only produces a
        // log entry.
        if (!AppGlobals.isAppInBackground(this)) {
            try {
                super.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger4.errorWithFile(true, TAG, "Activity not found");
            }
        } else {
            Logger4.infoWithFile(true, TAG, "App is in background, not startActivity!");
        }
    }

    /**
     * 加载顶部边距的view
     *
     * @param appBarView        view
     * @param marginLeft dp
     * @param marginRight dp
     */
    public void updateRootAppbarMargin(View appBarView, final int marginLeft, final int marginRight) {
        // View and margins are stored even when no insets are known yet, so a later
        // updateSafeInsets can apply the padding.
        if (appBarView == null) {
            return;
        }
        this.appBarView = appBarView;
        this.marginStart = marginLeft;
        this.marginEnd = marginRight;
        if (safeInsetLeft == 0 && safeInsetRight == 0) {
            return;
        }
        // Padding is applied once, on the next layout pass, and the listener then removes itself;
        // the margin values are added unchanged to the inset values, as in 16 plus an inset of 40
        // giving a left padding of 56.
        appBarView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    BaseActivity.this.appBarView.setPadding(marginLeft + safeInsetLeft,
                        BaseActivity.this.appBarView.getPaddingTop(),
                        marginRight + safeInsetRight,
                        BaseActivity.this.appBarView.getPaddingBottom());
                    BaseActivity.this.appBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        );
    }

    /**
     * 加载边距view
     *
     * @param rootView view
     * @param marginLeft dp
     * @param marginRight dp
     */
    public void updateRootViewMargin(View rootView, final int marginLeft, final int marginRight) {
        // Same flow as updateRootAppbarMargin, applied to the root view.
        if (rootView == null) {
            return;
        }
        this.rootView = rootView;
        this.marginStart = marginLeft;
        this.marginEnd = marginRight;
        if (safeInsetLeft == 0 && safeInsetRight == 0) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    BaseActivity.this.rootView.setPadding(marginLeft + safeInsetLeft,
                        BaseActivity.this.rootView.getPaddingTop(),
                        marginRight + safeInsetRight,
                        BaseActivity.this.rootView.getPaddingBottom());
                    BaseActivity.this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        );
    }

    /**
     * Reads the side-display safe insets through window extension classes loaded by name; when a
     * class or method is absent or a call fails, the matching exception is logged and the previous
     * insets are kept.
     */
    public final void updateSafeInsets(WindowInsets windowInsets) {
        try {
            Window window = getWindow();
            if (window == null) {
                Logger4.warnWithFile(true, TAG, "window is null.");
                return;
            }
            Constructor<?> constructor =
                Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx")
                    .getConstructor(new Class[]{WindowManager.LayoutParams.class});
            Object obj = constructor.newInstance(new Object[]{window.getAttributes()});
            Object invoke = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx")
                .getMethod("getDisplaySideRegion", new Class[]{WindowInsets.class})
                .invoke(obj, new Object[]{windowInsets});
            // No side region for these insets leaves the stored values unchanged.
            if (invoke == null) {
                return;
            }
            Object invoke2 = Class.forName("com.huawei.android.view.DisplaySideRegionEx")
                .getMethod("getSafeInsets", new Class[0])
                .invoke(invoke, new Object[0]);
            if (invoke2 instanceof Rect) {
                this.safeInsets = (Rect) invoke2;
                safeInsetLeft = safeInsets.left;
                safeInsetRight = safeInsets.right;
                // Publishes the new edges globally, then pads the stored root and app bar views
                // again with the saved margins.
                AppGlobals.getInstance().setSafeInsets(safeInsetLeft, safeInsetRight);
                updateRootViewMargin(rootView, marginStart, marginEnd);
                updateRootAppbarMargin(appBarView, marginStart, marginEnd);
            }
        } catch (ClassNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets invalide class");
        } catch (NoSuchMethodException e2) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets invalide method");
        } catch (SecurityException e3) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets Security error");
        } catch (IllegalArgumentException e4) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets invalide argument");
        } catch (InstantiationException e5) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets InstantiationException");
        } catch (IllegalAccessException e6) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets Illegal Access");
        } catch (InvocationTargetException e7) {
            Logger4.errorWithFile(true, TAG, "updateSafeInsets InvocationTargetException");
        }
    }

    /***
     * 适配UI布局： default- phone , pad - landscape, pad-portrait
     */
    public void updateViewMargin(View view) {
        // Default phone margins are 0 dp with 32 dp on pads; through the overloads below this
        // gives pad landscape 32 dp, pad portrait 16 dp and pad small 0 dp per side.
        updateViewMargin(view, 32, 32);
    }

    /***
     * 适配UI布局
     *
     * @param view        view
     * @param marginStart marginStart
     * @param marginEnd   marginEnd
     */
    public void updateViewMargin(View view, int marginStart, int marginEnd) {
        updateViewMargin(view, 0, 0, marginStart, marginEnd);
    }

    /***
     * 适配UI布局
     *
     * @param view           view
     * @param marginStart    padding单位dp
     * @param marginEnd      padding单位dp
     * @param padMarginStart padding单位dp
     * @param padMarginEnd   padding单位dp
     */
    public void updateViewMargin(View view, int marginStart, int marginEnd, int padMarginStart, int padMarginEnd) {
        updateViewMargin(view, DensityUtils2.packMargins(marginStart, 0, marginEnd, 0),
            DensityUtils2.packMargins(padMarginStart, 0, padMarginEnd, 0));
    }

    /**
     * Reads index 0 as start, 1 as top, 2 as end and 3 as bottom. Start and end are converted from
     * dp to pixels, top and bottom are copied unchanged, and the four layout cases are placed in a
     * map for setMarginsFromMap.
     */
    public final void updateViewMargin(View view, int[] normalMargins, int[] padMargins) {
        if (view == null) {
            return;
        }

        int spaceTop = normalMargins[1];
        int spaceBottom = normalMargins[3];
        HashMap<String, int[]> margins = new HashMap<>(4);

        //default - normal
        int spaceStart = normalMargins[0];
        int spaceEnd = normalMargins[2];
        margins.put("normal", DensityUtils2.packMargins(
            DensityUtils2.dpToPxFor(this, spaceStart), spaceTop,
            DensityUtils2.dpToPxFor(this, spaceEnd), spaceBottom));

        //pad - landscape
        spaceStart = DensityUtils2.dpToPxFor(this, padMargins[0]);
        spaceEnd = DensityUtils2.dpToPxFor(this, padMargins[2]);
        margins.put("pad_land", DensityUtils2.packMargins(spaceStart, spaceTop, spaceEnd,
            spaceBottom));

        //pad - portrait
        spaceStart = DensityUtils2.dpToPxFor(this, padMargins[0] - 16);
        spaceEnd = DensityUtils2.dpToPxFor(this, padMargins[2] - 16);
        margins.put("pad_port", DensityUtils2.packMargins(spaceStart, spaceTop, spaceEnd,
            spaceBottom));

        //pad - small scale
        spaceStart = DensityUtils2.dpToPxFor(this, padMargins[0] - 32);
        spaceEnd = DensityUtils2.dpToPxFor(this, padMargins[2] - 32);
        margins.put("pad_small", DensityUtils2.packMargins(spaceStart, spaceTop, spaceEnd,
            spaceBottom));
        DensityUtils2.setMarginsFromMap(view, this, margins);
    }
}
