/*
 * Shows app toasts with a custom text layout and keeps at most one toast in the static sToast, so
 * each show call first cancels the one before it. On the main thread the public show methods build
 * and show the toast at once. From any other thread they post a message to sHandler, which
 * rebuilds the toast on the main looper with the application context. showToast places the toast
 * near the bottom when BrandSingleton's version or brand check is true, and otherwise shows it as
 * it is. Fixed-duration toasts run on two handler messages: a show that re-posts itself every
 * three seconds, and one delayed cancel that ends the loop.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.hilink.R;

public class ToastUtil {
    /**
     * Divisor for the bottom offset when the version or brand check is true: a display 2340 px
     * tall gives 2340 / 5 = 468 px above the bottom edge.
     */
    private static final int OFFSET_ONE_FIVE = 5;

    /**
     * 表示 toast 在底部的偏移量
     */
    private static final int OFFSET_ORIGIN = 0;

    /**
     * 消息通知
     */
    private static final int MSG_FIXED_DURATION_TOAST_CANCEL = 1;
    private static final int MSG_FIXED_DURATION_TOAST_SHOW = 2;
    /**
     * showLongToast and showShortToast post these codes from background threads; any what value
     * the switch does not match falls to the default branch, which shows CharSequence text
     * centered.
     */
    private static final int MSG_SHOW_LONG_TOAST = 4080;
    private static final int MSG_SHOW_SHORT_TOAST = 4081;
    /**
     * A message with this code carries a string resource id in obj and the total display time in
     * milliseconds in arg1.
     */
    private static final int MSG_SHOW_FIXED_DURATION_TOAST = 4083;

    /**
     * 定长时 toast 的显示周期
     */
    private static final int MSG_TOAST_SHOW_PERIOD = 3000;
    private static final int DELAY_TIME = 3000;

    private ToastUtil() {
    }

    /**
     * Bound to the main looper, so every toast built from a posted message is created and shown on
     * the UI thread, using the application context rather than the poster's context.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_SHORT_TOAST:
                    if (msg.obj instanceof CharSequence) {
                        sToast = makeDisplayText(App.getAppContext(), (CharSequence) msg.obj, Toast.LENGTH_SHORT);
                        showToast(App.getAppContext(), sToast);
                    }
                    break;
                case MSG_SHOW_FIXED_DURATION_TOAST:
                    if (msg.obj instanceof Integer) {
                        // If obj is not an Integer, sToast keeps its current value, and the show
                        // loop displays that toast.
                        sToast = Toast.makeText(App.getAppContext(), (Integer) msg.obj, Toast.LENGTH_LONG);
                    }
                    sHandler.sendEmptyMessage(MSG_FIXED_DURATION_TOAST_SHOW);
                    // 定长时间后移除toast
                    sHandler.sendEmptyMessageDelayed(MSG_FIXED_DURATION_TOAST_CANCEL, msg.arg1);
                    break;
                case MSG_SHOW_LONG_TOAST:
                    if (msg.obj instanceof CharSequence) {
                        sToast = makeDisplayText(App.getAppContext(), (CharSequence) msg.obj, Toast.LENGTH_LONG);
                        showToast(App.getAppContext(),sToast);
                    }
                    break;
                case MSG_FIXED_DURATION_TOAST_CANCEL:
                    handleFixedDurationToastCancel();
                    break;
                case MSG_FIXED_DURATION_TOAST_SHOW:
                    showToast(App.getAppContext(), sToast);
                    // 定长时toast，持续显示，可通过 MSG_FIXED_DURATION_TOAST_CANCEL 取消
                    if (hasMessages(MSG_FIXED_DURATION_TOAST_CANCEL)) {
                        // Re-showing every 3000 ms keeps the toast on screen past its own long
                        // duration; e.g. with arg1 = 7000 it is shown at 0, 3000 and 6000 ms, and
                        // the cancel at 7000 ms removes the show queued for 9000 ms.
                        sendEmptyMessageDelayed(MSG_FIXED_DURATION_TOAST_SHOW, MSG_TOAST_SHOW_PERIOD);
                    }
                    break;
                default:
                    if (msg.obj instanceof CharSequence) {
                        sToast = makeDisplayText(App.getAppContext(), (CharSequence) msg.obj, Toast.LENGTH_SHORT);
                        if (sToast != null) {
                            sToast.setGravity(Gravity.CENTER, 0, 0);
                            showToast(App.getAppContext(), sToast);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * The single toast currently held; both the direct main-thread path and the handler write it,
     * and either cancel method sets it back to null.
     */
    private static Toast sToast;

    /**
     * 取消当前持有的toast，防止Toast过多显示
     */
    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        // 移除定长Toast的取消消息
        if (sHandler.hasMessages(MSG_FIXED_DURATION_TOAST_CANCEL)) {
            // Removing the queued cancel also ends a running fixed-duration loop, because the next
            // show message finds no cancel pending and does not re-post itself.
            sHandler.removeMessages(MSG_FIXED_DURATION_TOAST_CANCEL);
        }
    }

    /**
     * 检验是否在主线程显示的方法
     *
     * @return 是否在主线程中显示
     */
    private static boolean checkMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 获取sToast对象的方法
     *
     * @return Toast对象
     */
    public static Toast getToast() {
        return sToast;
    }

    /**
     * 定长时 toast需要取消的方法
     */
    private static void handleFixedDurationToastCancel() {
        // Runs on the main looper as the delayed cancel of a fixed-duration toast; once sToast is
        // null, a late show message reaches showToast with null and does nothing.
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        // 取消定长时toast时，移除显示toast的消息，防止toast出现异常
        if (sHandler.hasMessages(MSG_FIXED_DURATION_TOAST_SHOW)) {
            sHandler.removeMessages(MSG_FIXED_DURATION_TOAST_SHOW);
        }
    }

    /**
     * Only an Activity can count as finished; any other Context, such as the application context,
     * gives false.
     */
    private static boolean isActivityFinish(Context mContext) {
        return mContext instanceof Activity && (((Activity) mContext).isFinishing()
            || ((Activity) mContext).isDestroyed());
    }

    /**
     * 展示用户信息的Toast
     *
     * @param context  上下文
     * @param text     展示信息
     * @param duration 消息过期时长
     * @return Toast Toast 浮窗
     */
    public static Toast makeDisplayText(Context context, CharSequence text, int duration) {
        // Returns null for a null context or for a finishing or destroyed activity; callers pass
        // the result straight to showToast, which ignores null.
        if (context == null || isActivityFinish(context)) {
            return null;
        }

        Toast result = new Toast(context);
        Object mLayoutInflaterSystem = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater mInflaterSystem = mLayoutInflaterSystem instanceof LayoutInflater
            ? (LayoutInflater) mLayoutInflaterSystem : null;
        // Without an inflater the toast is returned with no custom view and no duration set.
        if (mInflaterSystem == null) {
            return result;
        }
        // Inflated with no parent; the layout must contain a TextView with id message, which
        // receives the text.
        View View = mInflaterSystem.inflate(R.layout.router_toast_layout, null);
        TextView tv = View.findViewById(R.id.message);
        tv.setText(text);
        result.setView(View);
        result.setDuration(duration);
        return result;
    }

    /**
     * toast 显示时长
     *
     * @param activity activity
     * @param text     text
     */
    public static void showLongToast(Context activity, CharSequence text) {
        // Both arguments must be non-null, or nothing is shown and the current toast is kept.
        if (activity == null || text == null) {
            return;
        }
        // 取消已有的Toast
        cancelToast();
        // On the main thread the caller's context builds the toast; from any other thread only the
        // text is posted, and the handler builds the toast with the application context.
        if (checkMainThread()) {
            sToast = makeDisplayText(activity, text, Toast.LENGTH_LONG);
            showToast(activity, sToast);
        } else {
            Message msg = sHandler.obtainMessage(MSG_SHOW_LONG_TOAST);

            msg.obj = text;
            msg.sendToTarget();
        }
    }

    /**
     * toast 显示时长
     *
     * @param activity activity
     * @param text     text
     */
    public static void showShortToast(Context activity, CharSequence text) {
        if (activity == null || text == null) {
            return;
        }
        // 取消已有的Toast
        cancelToast();
        if (checkMainThread()) {
            sToast = makeDisplayText(activity, text, Toast.LENGTH_SHORT);
            showToast(activity, sToast);
        } else {
            Message msg = sHandler.obtainMessage(MSG_SHOW_SHORT_TOAST);
            msg.obj = text;
            msg.sendToTarget();
        }
    }

    private static void showToast(final Context context, final Toast toast) {
        if (toast == null) {
            return;
        }

        // 如果不是鸿蒙或者荣耀品牌，直接显示
        boolean isHarmonyEmuiOs = BrandSingleton.getInstance().isVersionHarmony();
        boolean isSpecialBrand = BrandSingleton.getInstance().isHonorBrand();
        // When neither check is true, the toast shows with whatever gravity it already has, e.g.
        // the center set by the handler's default branch.
        if (!isHarmonyEmuiOs && !isSpecialBrand) {
            toast.show();
            return;
        }

        // 底部对齐，x坐标偏移量为0
        toast.setGravity(Gravity.BOTTOM, OFFSET_ORIGIN,
            DensityUtils.getDimensionPixelSize(R.dimen.dimen_64));
        Object mWindowManager = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager manager = (mWindowManager instanceof WindowManager) ? (WindowManager) mWindowManager : null;
        Point point = new Point();
        if (manager != null && manager.getDefaultDisplay() != null) {
            manager.getDefaultDisplay().getSize(point);
            // 距离底部为屏幕总高度的1/5
            toast.setGravity(Gravity.BOTTOM,
                OFFSET_ORIGIN, point.y / OFFSET_ONE_FIVE);
        }
        toast.show();

    }

    /**
     * 显示长toast的方法
     *
     * @param activity       活动
     * @param stringResource 资源Id
     */
    public static void showLongToast(Context activity, int stringResource) {
        if (activity == null) {
            return;
        }

        // Resolves the resource through the given context, then hands off to the text overload; an
        // unknown id makes getText throw Resources.NotFoundException.
        CharSequence text = activity.getResources().getText(stringResource);
        showLongToast(activity, text);
    }

    /**
     * 显示短toast的方法
     *
     * @param activity       活动
     * @param stringResource 资源Id
     */
    public static void showShortToast(Context activity, int stringResource) {
        if (activity == null) {
            return;
        }
        CharSequence text = activity.getResources().getText(stringResource);

        showShortToast(activity, text);
    }
}
