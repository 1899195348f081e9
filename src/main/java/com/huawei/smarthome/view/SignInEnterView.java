/*
 * Floating sign-in entry: a static factory inflates a layout holding one shared instance, posts
 * the addition of its root container to the window manager and keeps the instance only through a
 * weak reference. A second, fully transparent but clickable window, the hot area, is placed at the
 * title text's screen height; it is created by posting hotAreaRunnable and removed through the
 * window manager as the view's applied visibility changes. Visibility is gated twice:
 * setVisibility records the requested state, setVisibleAllowed decides whether it is applied, and
 * both keep the root container and hot area in step. Public static helpers take the instance as an
 * argument and expose private fields and methods to code outside the class.
 */
package com.huawei.smarthome.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import cafebabe.OptionalValue;
import cafebabe.TwoArgConsumer;
import cafebabe.ItemPredicate;
import cafebabe.AppContext2;
import cafebabe.LogUtil;
import cafebabe.Logger4;
import cafebabe.DisplayUtil;
import cafebabe.ViewLayoutHelper;
import cafebabe.WindowParamsFactory;
import cafebabe.AnchorViewHolder;
import cafebabe.ShowRootViewRunnable;
import cafebabe.RemoveHotAreaConsumer;
import cafebabe.RootViewAccessor;
import cafebabe.HotAreaRemover;
import cafebabe.VisibilityConsumerHolder;
import cafebabe.HotAreaAccessor;
import cafebabe.ViewRemover;
import cafebabe.HotAreaClickListener;
import cafebabe.WindowChecker;
import cafebabe.AddViewConsumer;
import cafebabe.RemoveViewConsumer;
import cafebabe.UpdateHotAreaRunnable;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.SpriteAnimationView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 签到悬浮入口
 *
 */
public class SignInEnterView extends FrameLayout
{
    public static final String TAG = SignInEnterView.class.getSimpleName();

    private TextView titleText;
    /**
     * 动画入口
     */
    public SpriteAnimationView spriteView;
    /**
     * 热区入口
     */
    private TextView hotAreaView;
    /**
     * 悬浮容器
     */
    private View mRoot;
    /**
     * 视图所在的上下文
     */
    @NonNull
    public Context mContext;
    /**
     * Last visibility passed to setVisibility, replayed by setVisibleAllowed(true); before any
     * call it is 0, which equals View.VISIBLE.
     */
    private int mVisibility;
    /**
     * Token of the anchor view's window, recorded by addRootView; hotAreaRunnable uses it as the
     * parent token of the hot-area window.
     */
    private WeakReference<IBinder> windowToken;
    /**
     * Starts false, so any setVisibility call made before setVisibleAllowed(true) leaves the frame
     * GONE.
     */
    private boolean visibleAllowed = false;
    /**
     * Shared instance; held weakly so this static field alone does not keep the view alive, and
     * cleared by removeSignInViewFromWindow.
     */
    private static WeakReference<SignInEnterView> sInstance;

    public SignInEnterView(@NonNull Context context) {
        this(context, null);
    }

    public SignInEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInEnterView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned root is this frame, so the lookups below find
        // children of this view.
        View root = inflater.inflate(R.layout.layout_sign_in_enter, this, true);
        titleText = root.findViewById(R.id.sign_in_title_text);
        spriteView = root.findViewById(R.id.sign_in_sprite_view);
        // Starts the sprite two seconds after construction with the same settings that
        // SignInEnterView$4 applies when an animation ends.
        postDelayed(() -> {
            // 动画入口显示
            if (spriteView != null) {
                SpriteAnimationView.Builder builder = new SpriteAnimationView.Builder(mContext);
                if (!TextUtils.isEmpty("sprite_my_wisdom_beans")) {
                    builder.mSpriteName = "sprite_my_wisdom_beans";
                }
                builder.mDuration = 900;
                builder.mIsSpriteRepeat = true;
                builder.applyTo(spriteView);
                spriteView.setOnAnimationListener(null);
                spriteView.start();
            }
        }, 2000);
    }

    private boolean isActivityRunning() {
        // Contexts that are not a BaseActivity are always treated as running.
        if (mContext instanceof BaseActivity) {
            BaseActivity active = (BaseActivity) mContext;
            if (active.isFinishing() || active.isDestroyed()) {
                Logger4.warn(true, TAG, "isActivityRunning is false");
                return false;
            }
        }
        return true;
    }

    /**
     * 设置悬浮是否允许显示
     *
     * @param allowed true：允许；false：不允许
     */
    public void setVisibleAllowed(boolean allowed) {
        // Repeating the current setting returns early, so mVisibility is not reapplied a second
        // time.
        if (allowed == visibleAllowed) {
            return;
        }
        // Turning permission on restores the last requested state; for example
        // setVisibility(INVISIBLE) while disallowed leaves the frame GONE, and a later
        // setVisibleAllowed(true) makes it INVISIBLE.
        int visibility = allowed ? mVisibility : View.GONE;
        super.setVisibility(visibility);
        // 悬浮窗设置显示、隐藏
        setHotAreaVisibility(visibility);
        if (mRoot != null) {
            mRoot.setVisibility(visibility);
        }
        visibleAllowed = allowed;
    }

    /**
     * 设置显示和隐藏
     */
    @Override
    public void setVisibility(int visibility) {
        // The root container gets the requested value even while the frame itself is forced to
        // GONE.
        mVisibility = visibility;
        if (!visibleAllowed) {
            super.setVisibility(View.GONE);
        } else {
            super.setVisibility(visibility);
        }
        if (mRoot != null) {
            mRoot.setVisibility(visibility);
        }
        // 悬浮窗设置显示、隐藏
        setHotAreaVisibility(visibility);
    }

    /**
     * 根据当前可见性设置悬浮窗显示、隐藏
     *
     * @param normalViewVisibility 视图的显示或隐藏状态
     */
    private void setHotAreaVisibility(int normalViewVisibility) {
        // Decides from getVisibility(), the visibility actually applied to the frame, and acts
        // only when the hot area's existence does not match it.
        if (getVisibility() == View.VISIBLE) {
            // 可见
            if (hotAreaView == null) {
                // 初始化
                createHotAreaWindow();
            }
        } else {
            // 不可见
            if (hotAreaView != null) {
                // 移除
                removeHotAreaWindow();
            }
        }
    }

    /**
     * 获取或创建SignInEnterView
     *
     * @param anchorView 锚 View
     * @return SignInEnterView
     */
    public static SignInEnterView getOrCreateInstance(View anchorView) {
        // A live instance is returned as is, whatever anchorView is passed.
        if (sInstance != null) {
            SignInEnterView signInEnterView = sInstance.get();
            if (signInEnterView != null) {
                return signInEnterView;
            }
        }
        if (anchorView == null) {
            return (SignInEnterView) OptionalValue.empty().value;
        }
        View rootView = LayoutInflater.from(anchorView.getContext()).inflate(
            R.layout.fragment_home_page_score_win, null);

        // 在 post 中将根布局添加到窗口
        SignInEnterView signInEnterView = rootView.findViewById(R.id.home_page_sign_in_enter);
        // Adding the root container is posted to the anchor's queue, so it runs after the anchor's
        // already pending work.
        anchorView.post(new ShowRootViewRunnable(signInEnterView, anchorView, rootView));
        sInstance = new WeakReference<>(signInEnterView);
        // The posted hotAreaRunnable returns early unless addRootView has already stored a live
        // window token.
        signInEnterView.createHotAreaWindow();
        Logger4.info(true, TAG, "initRootView");
        signInEnterView.mRoot = rootView;
        return signInEnterView;
    }

    /**
     * 在签到按钮右上角创建透明的热区悬浮窗
     */
    private Runnable hotAreaRunnable = new Runnable() {
        @Override
        public void run() {
            // The window token is null when addRootView has not run yet or the anchor was not
            // attached when it did.
            IBinder token = windowToken != null ? windowToken.get() : null;
            if (token == null || !token.isBinderAlive()) {
                Logger4.error(true, TAG, "token is null");
                return;
            }

            if (getVisibility() != View.VISIBLE) {
                // 不可见
                Logger4.error(true, TAG, "view is invisible");
                return;
            }

            if (!isActivityRunning()) {
                // 页面finish
                Logger4.error(true, TAG, "activity is finish");
                return;
            }

            // The hot area is a TextView with alpha 0: invisible, yet it still takes clicks and
            // carries a content description for accessibility.
            TextView hotView = new TextView(mContext);
            hotView.setContentDescription(
                mContext.getResources().getString(R.string.signed_collar_beans));
            ViewLayoutHelper tracker = ViewLayoutHelper.getInstance();
            try {
                tracker.registerLayoutListener(hotView);
            } catch (IllegalStateException e) {
                // 观察者不可用时不跟踪布局
            }
            hotView.setAlpha(0f);
            hotView.setId(R.id.sign_in_hot_area);
            // 窗口布局参数
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // FLAG_NOT_FOCUSABLE lets the hot-area window take touches without taking key focus
            // from the activity window.
            params.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                          | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.format = PixelFormat.TRANSPARENT;
            // An attached-dialog window needs the parent window's token, which is why the token
            // checked above is set here.
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            params.token = token;
            params.height = AppContext2.getDimensionPixelSize(R.dimen.cs_24_dp);
            // Width follows the title's measured width; the runnable is posted to titleText so
            // that it runs after the view has been attached.
            params.width = titleText.getMeasuredWidth();
            params.gravity = Gravity.TOP | Gravity.END;
            // Right-to-left layouts move the window from the end edge to the left edge.
            if (DisplayUtil.isRtl()) {
                params.gravity = Gravity.TOP | Gravity.LEFT;
            }
            AnchorViewHolder anchorViewHolder = new AnchorViewHolder(titleText);
            int locationY;
            if (anchorViewHolder.anchorView == null) {
                locationY = 0;
            } else {
                int[] location = new int[2];
                anchorViewHolder.anchorView.getLocationOnScreen(location);
                locationY = location[1];
            }
            // The title's screen Y is divided by the screen height in pixels, giving the fraction
            // of the screen height that verticalMargin expects.
            params.verticalMargin = locationY * 1.0f
                / mContext.getResources().getDisplayMetrics().heightPixels;
            OptionalValue windowManager = OptionalValue.of(AppContext2.getWindowManager());
            Consumer consumer = new AddViewConsumer(SignInEnterView.this, hotView, params);
            if (windowManager.value != null) {
                consumer.accept(windowManager.value);
            }
            hotView.setOnClickListener(new HotAreaClickListener(SignInEnterView.this));
            // Stored only after the add is attempted; a non-null hotAreaView makes
            // setHotAreaVisibility skip creating another window.
            hotAreaView = hotView;
            hotView.post(new UpdateHotAreaRunnable(SignInEnterView.this, params, hotView));
        }
    };

    private void createHotAreaWindow() {
        Object[] logParams = {"createHotAreaWindow"};
        LogUtil.record(TAG, LogUtil.join(logParams, "|"));
        LogUtil.debug(TAG, logParams);
        // Cancelling any pending run before posting ensures that repeated calls queue at most one
        // hot-area creation.
        titleText.removeCallbacks(hotAreaRunnable);
        titleText.post(hotAreaRunnable);
    }

    private void removeHotAreaWindow() {
        Object[] logParams = {"removeHotAreaWindow"};
        LogUtil.record(TAG, LogUtil.join(logParams, "|"));
        LogUtil.debug(TAG, logParams);
        OptionalValue windowManager = OptionalValue.of(AppContext2.getWindowManager());
        Consumer consumer = new RemoveHotAreaConsumer(this);
        if (windowManager.value != null) {
            consumer.accept(windowManager.value);
        }
    }

    /**
     * 关闭签到入口
     */
    public static void disable() {
        // Resolves the stored reference through HotAreaAccessor and, when that yields a value,
        // passes it with Boolean.FALSE to the shared visibility consumer; no call is made when the
        // lookup yields nothing.
        OptionalValue instance = OptionalValue.of(sInstance).map(HotAreaAccessor.INSTANCE);
        TwoArgConsumer visibilitySetter = VisibilityConsumerHolder.INSTANCE;
        Boolean allowed = Boolean.FALSE;
        if (instance.value != null && visibilitySetter != null) {
            visibilitySetter.accept(instance.value, allowed);
        }
    }

    /**
     * 移除签到入口
     */
    public static void removeSignInViewFromWindow() {
        Object[] logParams = {"removeSignInViewFromWindow"};
        LogUtil.record(TAG, LogUtil.join(logParams, "|"));
        LogUtil.debug(TAG, logParams);
        // The hot area is removed first, then the root container, and only when WindowChecker
        // accepts it.
        OptionalValue instance = OptionalValue.of(sInstance).map(HotAreaAccessor.INSTANCE);
        Consumer hotAreaRemover = HotAreaRemover.INSTANCE;
        if (instance.value != null && hotAreaRemover != null) {
            hotAreaRemover.accept(instance.value);
        }
        OptionalValue rootView = instance.map(RootViewAccessor.INSTANCE);
        ItemPredicate windowCheck = WindowChecker.INSTANCE;
        if (rootView.value == null || windowCheck == null || !windowCheck.test(rootView.value)) {
            rootView = OptionalValue.empty();
        }
        Consumer viewRemover = ViewRemover.INSTANCE;
        if (rootView.value != null && viewRemover != null) {
            viewRemover.accept(rootView.value);
        }
        // Clearing the reference makes the next getOrCreateInstance inflate and add a new
        // instance.
        sInstance = null;
    }

    public static TextView getTitleText(SignInEnterView view) {
        return view.titleText;
    }

    public static TextView getHotAreaView(SignInEnterView view) {
        return view.hotAreaView;
    }

    public static boolean checkActivityRunning(SignInEnterView view) {
        return view.isActivityRunning();
    }

    /**
     * 打开积分主页
     */
    public static void startScoreActivity(SignInEnterView view) {
        Intent intent = new Intent();
        // A title equal to the sign_in_collar_beans string opens the score page with enterName
        // "main"; any other title sends the home-page source extra instead.
        if (view.titleText.getText().equals(view.mContext.getResources().getString(R.string.sign_in_collar_beans))) {
            intent.putExtra("enterName", "main");
        } else {
            intent.putExtra("fromHomePageFragment", "HomePageFragment");
        }
        try {
            intent.setClassName(view.mContext.getPackageName(), "com.huawei.smarthome.score.activity.ScoreMainActivity");
            // No page is opened when the hosting BaseActivity does not currently have window
            // focus.
            if (view.mContext instanceof BaseActivity && !((BaseActivity) view.mContext).isCurrentActivityHasFocus()) {
                Logger4.info(true, TAG, "isCurrentActivityHasFocus is false");
                return;
            }
            view.mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.error(true, TAG, "Activity no found");
        }
    }

    public static void addViewToWindow(SignInEnterView view, View child, WindowManager.LayoutParams params,
                                       WindowManager manager) {
        // Skipped when no window manager exists or the hosting activity is finishing or destroyed.
        if (manager != null && view.isActivityRunning()) {
            try {
                manager.addView(child, params);
            } catch (RuntimeException e) {
                Logger4.error(true, TAG, "Failed to add view due to " + e.getClass().getSimpleName());
            }
        }
    }

    public static void removeViewFromWindow(View view) {
        OptionalValue windowManager = OptionalValue.of(AppContext2.getWindowManager());
        Consumer consumer = new RemoveViewConsumer(view);
        if (windowManager.value != null) {
            consumer.accept(windowManager.value);
        }
    }

    /**
     * 将悬浮容器添加到窗口，并记录锚点视图的窗口令牌
     */
    public static void addRootView(SignInEnterView view, View anchorView, View rootView) {
        WindowManager.LayoutParams params = WindowParamsFactory.createLayoutParams(anchorView);
        OptionalValue windowManager = OptionalValue.of(AppContext2.getWindowManager());
        Consumer consumer = new AddViewConsumer(view, rootView, params);
        if (windowManager.value != null) {
            consumer.accept(windowManager.value);
        }
        // View.getWindowToken returns null for a view that is not attached; hotAreaRunnable then
        // logs "token is null" and adds no hot area.
        view.windowToken = new WeakReference<>(anchorView.getWindowToken());
    }

    public static void removeHotAreaView(SignInEnterView view, WindowManager manager) {
        View hotAreaView = view.hotAreaView;
        // The parent check skips a hot area whose add failed; the field is nulled so
        // setHotAreaVisibility can create a new window later.
        if (hotAreaView != null && hotAreaView.getParent() != null) {
            manager.removeViewImmediate(view.hotAreaView);
            view.hotAreaView = null;
        }
    }

    public static boolean hasParent(View view) {
        return view.getParent() != null;
    }

    public static void removeImmediately(View view, WindowManager manager) {
        // removeViewImmediate detaches the view synchronously before returning.
        manager.removeViewImmediate(view);
    }

    public static void removeHotArea(SignInEnterView view) {
        view.removeHotAreaWindow();
    }
}
