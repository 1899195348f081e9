/*
 * Starts device pages and H5 pages from home-screen cards, and picks their open and close
 * transitions. When AppGlobals reports a system card transition, it starts the page and applies
 * the system-transition branch of enterToDeviceAnimation. When canUseCardAnimation passes, it puts
 * the card's on-screen bounds into the intent and mutes the main activity's own transition.
 * Otherwise it clears the saved card and does a plain start, followed by enterToDeviceAnimation.
 * All state is static and shared: the saved card views, the room-details flag, the cached
 * reflective method, a main-looper handler and a scratch activity list. cardEnterToDevice and
 * enterOtherAnimation read the view stored by setView, so it must be saved before those launches.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.homecommon.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 卡片动画控制器
 *
 */
public class CardAnimationController
{
    public static final String TAG = "ll6";
    /**
     * The card saved by setView and read by cardEnterToDevice and enterOtherAnimation. Every
     * fallback launch resets it to null, so a later launch cannot animate from a stale card.
     */
    public static View cardView;

    public static View image;

    /**
     * Holds the card for about one second: each non-null set schedules clearRouterCardTask, which
     * nulls it again.
     */
    public static View routerMbbDeviceCardView;

    /**
     * When true, canUseCardAnimation refuses the card path. Enter and exit then use the open-enter
     * and close-exit animations.
     */
    public static boolean fromRoomDetailsPage = false;

    /**
     * Resolved lazily by applyOsCardAnimation and reused after that. If the lookup throws, it
     * stays null and the next call tries again.
     */
    public static Method overrideMethod;

    /**
     * A main-looper handler, created on the first non-null setRouterMbbDeviceCardView call.
     */
    public static Handler handler;

    /**
     * Scratch list rebuilt by refreshActivities. After a rebuild it holds exactly three entries,
     * and any of them may be null.
     */
    public static ArrayList<Activity> activities = new ArrayList<>(10);

    public static String getTag() {
        return TAG;
    }

    /**
     * 清空路由器卡片View
     */
    public static Runnable clearRouterCardTask = new Runnable() {
        @Override
        public void run() {
            setRouterMbbDeviceCardView(null);
        }
    };

    /**
     * 启动设备页面，满足条件时使用卡片动画
     *
     * @param context 传入的context
     * @param fromView 卡片动画载体
     * @param intent 跳转需要的intent
     */
    public static void enterCardToDevice(Context context, View fromView, Intent intent) {
        // Runs on the caller's thread. Callers that may be off the main thread go through
        // enterCardToDeviceOnMain.
        enterCardToDeviceNow(context, fromView, intent);
    }

    /**
     * 使用当前保存的卡片View启动设备页面
     *
     * @param context 传入的context
     * @param intent 跳转需要的intent
     */
    public static void cardEnterToDevice(Context context, Intent intent) {
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, TAG, "input para is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "cardEnterToDeviceAnimation in");
        // Takes the card from the static cardView, not from a parameter. A null card simply leads
        // to the plain launch.
        enterCardToDeviceOnMain(context, cardView, intent);
    }

    /**
     * Runs at once when already on the main looper. Otherwise it posts to main, where
     * enterCardToDevice forwards to enterCardToDeviceNow.
     */
    public static void enterCardToDeviceOnMain(final Context context, final View view,
                                                final Intent intent) {
        // 切换到主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            enterCardToDeviceNow(context, view, intent);
        } else {
            ThreadPoolUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    enterCardToDevice(context, view, intent);
                }
            });
        }
    }

    public static void enterCardToDeviceNow(Context context, View fromView, Intent intent) {
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, TAG, "input para is null");
            return;
        }
        // With a system card transition, no bounds are attached. setFlags replaces every existing
        // flag with NEW_TASK alone.
        if (AppGlobals.getInstance().isHasAnimationFromOs()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
            enterToDeviceAnimation();
            return;
        }
        // Prefers the main activity and falls back to the oversea one. The card path overrides
        // this activity's pending transition.
        Activity mainActivity;
        if (AppGlobals.getMainActivity() != null) {
            mainActivity = AppGlobals.getMainActivity();
        } else {
            mainActivity = AppGlobals.getOverseaMainActivity();
        }
        boolean isCardEnter = fromView != null && mainActivity != null;
        // isCardEnter already needs a non-null fromView, and canUseCardAnimation returns false
        // when isCardEnter is false. So fromView is non-null inside this branch.
        if (canUseCardAnimation(isCardEnter, context)) {
            Rect rect = new Rect();
            fromView.getGlobalVisibleRect(rect);
            LogUtil4.infoWithFile(true, TAG, "cardEnterToDeviceAnimation:",
                    rect.toString());
            // The card's visible rectangle in screen coordinates, for example (40,600,680,900),
            // travels as the intent's source bounds. The no_anim pair then stops the main
            // activity's default transition.
            intent.setSourceBounds(rect);
            intent.putExtra("isClick", true);
            startActivitySafely(context, intent);
            mainActivity.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
        } else {
            LogUtil4.infoWithFile(true, TAG, "normol start");
            // Clears the saved card so that a later cardEnterToDevice does not start from an old
            // view.
            setView(null);
            // isClick is set only for non-pad-landscape layouts; pad landscape launches go without
            // it.
            if (!isStandardDevice(context)) {
                intent.putExtra("isClick", true);
            }
            startActivitySafely(context, intent);
            enterToDeviceAnimation();
        }
    }

    public static View getRouterMbbDeviceCardView() {
        return routerMbbDeviceCardView;
    }

    public static View getView() {
        return cardView;
    }

    /**
     * H5页面打开
     *
     * @param context 传入的context
     * @param intent 跳转需要的intent
     * @param isWithAnimation 是否动画跳转界面
     * @return boolean值
     */
    public static boolean cardEnterToH5(Context context, Intent intent, boolean isWithAnimation) {
        // Returns false on null input or ActivityNotFoundException, and true otherwise. It calls
        // startActivity directly, so an AndroidRuntimeException is not caught here.
        LogUtil4.infoWithFile(true, TAG, "cardEnterToH5Animation");
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, TAG, "input para is null");
            return false;
        }

        try {
            if (!isWithAnimation) {
                LogUtil4.infoWithFile(true, TAG, "startActivity is not WithAnimation");
                context.startActivity(intent);
                return true;
            }
            if (AppGlobals.getInstance().isHasAnimationFromOs()) {
                LogUtil4.infoWithFile(true, TAG, "startActivity isHasAnimationFromOs");
                // Sets the intent's own flags back, which leaves them unchanged. Unlike
                // enterCardToDeviceNow, this path adds no NEW_TASK.
                intent.setFlags(intent.getFlags());
                context.startActivity(intent);
                enterToDeviceAnimation();
            } else {
                LogUtil4.infoWithFile(true, TAG, "startActivity enterOtherAnimation");
                enterOtherAnimation(context, intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "cardEnterToH5Animation ActivityNotFoundException");
            return false;
        }
    }

    public static void enterOtherAnimation(Context context, Intent intent) {
        // Checks only the main activity, not the oversea fallback that enterCardToDeviceNow uses.
        // When it is null, the plain path runs.
        boolean canCardAnimation = cardView != null && (AppGlobals.getMainActivity() != null);
        if (canUseCardAnimation(canCardAnimation, context)) {
            Rect rect = new Rect();
            cardView.getGlobalVisibleRect(rect);
            LogUtil4.infoWithFile(true, TAG, "cardEnterToH5Animation:",
                    rect.toString());
            intent.putExtra("isClick", true);
            intent.setSourceBounds(rect);
            context.startActivity(intent);
            Activity mainActivity = AppGlobals.getMainActivity();
            mainActivity.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
        } else {
            //无法使用卡片动画，重置卡片控件，使卡片动画不上次生效
            LogUtil4.infoWithFile(true, TAG, "enterOtherAnimation is not card enter");
            setView(null);
            if (!isStandardDevice(context)) {
                intent.putExtra("isClick", true);
            }
            context.startActivity(intent);
            enterToDeviceAnimation();
        }
    }

    /**
     * 进入设备页动画处理
     */
    public static void enterToDeviceAnimation() {
        // Room-details or lite-control cases apply open-enter right away and skip finishing the
        // shortcut activity. Every other path first checks that the top activity is the main,
        // oversea main or shortcut activity, then finishes the shortcut activity.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (fromRoomDetailsPage || isLiteControlActivity()) {
            // 从房间详情返回或者是轻量化控制时
            LogUtil4.warnWithFile(true, TAG, "fromRoomDetailsPage or liteCommonActivity.");
            if (activity != null) {
                activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
            }
            return;
        }

        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "enterToDeviceAnimation currentActivity is null");
            finishShortCutActivity();
            return;
        } else {
            // Rebuilt on each call, so membership reflects the AppGlobals activities as they are
            // now.
            refreshActivities();
            if (!hasActivity()) {
                LogUtil4.warnWithFile(true, TAG, "enterToDeviceAnimation activity is null");
                finishShortCutActivity();
                return;
            }
            if (!isInActivities(activity)) {
                LogUtil4.warnWithFile(true, TAG, "enterToDeviceAnimation isInActivities is false");
                finishShortCutActivity();
                return;
            }
        }
        if (AppGlobals.getInstance().isHasAnimationFromOs()) {
            LogUtil4.warnWithFile(true, TAG, "has animation from os.");
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } else if (LayoutSizeUtil.isPadLandscape(activity)
            || !BlurUtils.isBlurSupported()) {
            // Pad landscape or missing blur support gets open-enter. Otherwise no_animation is
            // used on both sides, leaving the entry to the card transition.
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } else {
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
        }
        // Reached only after a transition was applied to a known activity. It closes the
        // shortcut-exec activity if there is one.
        finishShortCutActivity();
    }

    public static void finishShortCutActivity() {
        Activity shortCutExecActivity = AppGlobals.getShortCutExecActivity();
        if (shortCutExecActivity != null) {
            shortCutExecActivity.finish();
        }
    }

    public static boolean hasActivity() {
        if (activities.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "hasActivity sActivities is empty");
            return false;
        }

        // 理论上activity不会为null，这里做容错处理
        for (Activity activity : activities) {
            if (activity != null) {
                return true;
            }
        }
        return false;
    }

    public static void refreshActivities() {
        activities.clear();
        activities.add(AppGlobals.getMainActivity());
        activities.add(AppGlobals.getOverseaMainActivity());
        // Fixed order: main, oversea main, shortcut-exec.
        activities.add(AppGlobals.getShortCutExecActivity());
    }

    /**
     * 是否可以使用卡片动画
     *
     * @param isCardEnter 是否从首页卡片进入界面
     * @param context 传入的context
     * @return boolean值
     */
    public static boolean canUseCardAnimation(boolean isCardEnter, Context context) {
        // Any single failed check returns false. All six conditions must pass for the card path.
        if (!isCardEnter) {
            return false;
        }
        // 仅对标准手机生效
        if (!isStandardDevice(context)) {
            return false;
        }
        // 深链进入不执行卡片动画
        if (DeepLinkState.getInstance().isStartFromAnySource()) {
            return false;
        }

        // 不支持高斯模糊不执行卡片动画
        if (!BlurUtils.isBlurSupported()) {
            return false;
        }

        // 从房间详情返回不执行卡片动画
        if (fromRoomDetailsPage) {
            return false;
        }
        if (isLiteControlActivity()) {
            return false;
        }
        return true;
    }

    public static boolean isFromRoomDetailsPage() {
        return fromRoomDetailsPage;
    }

    public static boolean isInActivities(Activity activity) {
        if (!hasActivity()) {
            LogUtil4.warnWithFile(true, TAG, "isInActivities hasActivity is false");
            return false;
        }

        // Activity does not override equals, so contains compares by identity against the three
        // entries.
        return activities.contains(activity);
    }

    public static boolean isLiteControlActivity() {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return false;
        }
        // Compares only the simple class name, so a class with that name in any package matches.
        Class activityClass = activity.getClass();
        String className = activityClass.getSimpleName();
        if (TextUtils.equals(className, "LiteControlCommonActivity")) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a null context, and true only when neither pad-landscape check matches.
     */
    public static boolean isStandardDevice(Context context) {
        boolean isPadLandscape = false;
        if (context == null) {
            return isPadLandscape;
        }
        isPadLandscape = LayoutSizeUtil.isPadLandscape(context)
            || LayoutSizeUtil.isPadLandscapeMagic(context);
        return !isPadLandscape;
    }

    /**
     * 保存界面截屏图片
     *
     * @param view 所保存的界面控件
     */
    public static void saveCardImage(View view) {
        // Returns at once; the bitmap is written on a pool thread by writeCardImageFile.
        writeCardImageFile(view);
    }

    public static void setImage(View view) {
        image = view;
    }

    /**
     * 设置是否从房间详情页返回
     *
     * @param isFromRoomDetailsPage boolean变量，是否从房间详情页返回
     */
    public static void setIsFromRoomDetailsPage(boolean isFromRoomDetailsPage) {
        fromRoomDetailsPage = isFromRoomDetailsPage;
    }

    /**
     * 保存卡片View，一秒后清空
     *
     * @param view 入参卡片View
     */
    public static void setRouterMbbDeviceCardView(View view) {
        // The view is stored even when it is null. A non-null view cancels any pending clear and
        // schedules a new one, so the latest card always gets the full 1000 ms.
        routerMbbDeviceCardView = view;
        if (view != null && clearRouterCardTask != null) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.removeCallbacks(clearRouterCardTask);
            handler.postDelayed(clearRouterCardTask, 1000);
        }
    }

    /**
     * 设置卡片View
     *
     * @param view 入参卡片View
     */
    public static void setView(View view) {
        cardView = view;
    }

    /**
     * 设置系统卡片动画
     *
     * @param cardRect 卡片在窗口中的区域
     * @param posterScreenRect 卡片在屏幕上的区域
     * @param isEnter 是否进入
     * @param targetView 卡片View
     */
    public static void applyOsCardAnimation(final Rect cardRect, final Rect posterScreenRect,
                                             boolean isEnter, View targetView) {
        // Looks up a static method of a system window-manager extension by reflection. It packs
        // both rectangles, corner radius 50, and the card and deep-link activity names into a
        // Bundle, and passes a snapshot bitmap of targetView. Reflection failures are only logged.
        try {
            if (overrideMethod == null) {
                Class<?> windowManagerExClazz = Class
                        .forName("com.huawei.android.app.WindowManagerEx");
                overrideMethod = windowManagerExClazz.getMethod("overridePendingCardToAppTransition",
                        boolean.class, Bundle.class, Handler.class, Runnable.class, Bitmap.class);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("CARD_RECT_IN_WINDOW", cardRect);
            bundle.putParcelable("CARD_RECT_ON_SCREEN", posterScreenRect);
            bundle.putFloat("CARD_CORNER_RADIUS", 50.0F);
            bundle.putString("CARD_ACTIVITY_NAME", "com.huawei.smarthome.activity.MainActivity");
            bundle.putString("DEEP_LINK_ACTIVITY_NAME",
                    "com.huawei.smarthome.activity.DeepLinkActivity");

            Bitmap cardImage = new ViewSnapshotDrawable(targetView).getBitmap();
            // Static call, so the receiver is null. The Handler and Runnable arguments are passed
            // as null.
            overrideMethod.invoke(null, isEnter, bundle, null, null, cardImage);
            LogUtil4.infoWithFile(true, TAG, " setAnimationFromOs set end");
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "setAnimationFromOs error");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalAccessException error");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "InvocationTargetException error");
        }
    }

    /**
     * 退出页面动画处理
     *
     * @param activity 入参页面
     */
    public static void outToDeviceAnimation(Activity activity) {
        if (null == activity) {
            LogUtil4.warnWithFile(true, TAG, "outToDeviceAnimation activity is null");
            return;
        }
        // Close-exit plays when the OS handles card transitions, on pad landscape, after a
        // shortcut start, without blur, when coming from room details, or for the lite-control
        // page. Only the remaining case uses no_animation on both sides.
        if (AppGlobals.getInstance().isHasAnimationFromOs()) {
            activity.overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
        } else if (LayoutSizeUtil.isPadLandscape(activity)
                || AppGlobals.isStartFromShortcutStatic()
                || !BlurUtils.isBlurSupported()
                || fromRoomDetailsPage) {
            activity.overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
        } else if (isLiteControlActivity()) {
            activity.overridePendingTransition(R.anim.no_animation,
                    R.anim.animation_close_exit);
        } else {
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
        }
    }

    public static void writeCardImageFile(final View view) {
        // The drawable is created on the calling thread, while getBitmap and the file write run on
        // a pool thread. The file is cardImage under the app's external files path, in a cardView
        // directory.
        final ViewSnapshotDrawable drawable = new ViewSnapshotDrawable(view);
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                LogUtil4.infoWithFile(true, getTag(), " saveCardImageToFile start ");
                String appExternalFilePath = StringUtils3.getAppExternalFilePath();
                boolean isSaveBitmapSuccess = FileUtil2.saveBitmap(appExternalFilePath
                                + File.separator + "cardView", "cardImage",
                        drawable.getBitmap());
                LogUtil4.infoWithFile(true, getTag(), " saveCardImageToFile end " +
                        "isSaveBitmapSuccess = ", isSaveBitmapSuccess);
            }

        });
    }

    public static void saveCardImageToFile(final View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "saveCardImageToFile cardView is null");
            return;
        }
        // Hops to the main thread first, so the snapshot drawable is created there.
        ThreadPoolUtils2.runOnMainThread(() -> saveCardImage(view));
    }

    /**
     * 设置系统卡片动画
     *
     * @param from 来源
     * @param recyclerView 卡片所在列表
     * @param cardView 卡片View
     * @param isEnter 是否进入
     */
    public static void setAnimationFromOs(final int from, RecyclerView recyclerView,
                                          final View cardView, final boolean isEnter) {
        // Returns unless both views are non-null and from is 0.
        LogUtil4.infoWithFile(true, TAG,
                " setAnimationFromOs start recyclerView =", recyclerView,
                " cardView=", cardView,
                " isEnter =", isEnter,
                " from = ",from);
        if (recyclerView == null || cardView == null) {
            return;
        }
        if (from != 0) {
            return;
        }
        // 获取卡片位置、大小
        final int[] cardLocInVisibleWindow = new int[2];
        cardView.getLocationInWindow(cardLocInVisibleWindow);
        int[] cardVisibleLocOnScreen = new int[2];
        cardView.getLocationOnScreen(cardVisibleLocOnScreen);
        final Rect snapCardRect = new Rect();
        // For example, a 656x240 card at window location (32,400) gives (32,400,688,640). The
        // screen rectangle uses the same size at the on-screen location.
        snapCardRect.set(cardLocInVisibleWindow[0], cardLocInVisibleWindow[1],
                cardLocInVisibleWindow[0] + cardView.getWidth(),
                cardLocInVisibleWindow[1] + cardView.getHeight());
        final Rect cardScreenRect = new Rect();
        cardScreenRect.set(cardVisibleLocOnScreen[0], cardVisibleLocOnScreen[1],
                cardVisibleLocOnScreen[0] + cardView.getWidth(),
                cardVisibleLocOnScreen[1] + cardView.getHeight());

        // Both rectangles are measured now, and the reflective call and the snapshot run on the
        // main thread.
        ThreadPoolUtils2.runOnMainThread(() -> applyOsCardAnimation(
                snapCardRect, cardScreenRect, isEnter, cardView));
    }

    public static void startActivitySafely(Context context, Intent intent) {
        // Catches AndroidRuntimeException, which covers starting an activity from a non-activity
        // context without NEW_TASK, and ActivityNotFoundException. Both are only logged.
        try {
            context.startActivity(intent);
        } catch (AndroidRuntimeException e) {
            LogUtil4.errorWithFile(true, TAG, "launch fail");
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "cardEnterToDeviceAnimation Activity not found");
        }
    }
}
