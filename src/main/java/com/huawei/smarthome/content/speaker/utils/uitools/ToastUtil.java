/*
 * Shows toasts from any thread. On the main thread a toast is built and shown at once; from other
 * threads the request is posted as a message to a handler on the main looper, which rebuilds the
 * toast with the application context. Every toast goes through makeText, which themes it with a
 * style looked up by name and places it centered or at a bottom offset in dp. Overloads without a
 * context take the current matched activity, and resource-id overloads turn the id into text
 * before joining the same path.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 吐司工具类
 */
public class ToastUtil {
    private static final String TAG = ToastUtil.class.getSimpleName();

    /**
     * Resolved by name in makeText; getIdentifier returns 0 when no such style exists.
     */
    private static final String TOAST_THEME = "androidhwext:style/Theme.Emui.Toast";

    /**
     * Message codes shared only between the show methods and ToastHandler, one per toast kind.
     */
    private static final int MSG_SHOW_LONG_TOAST = 4080;
    private static final int MSG_SHOW_SHORT_TOAST = 4081;
    private static final int MSG_SHOW_SHORT_CUSTOM_TOAST = 4082;
    private static final int MSG_SHOW_CENTER_TOAST = 4084;

    /**
     * Bundle keys used only by the custom-margin message, which must carry both text and margin.
     */
    private static final String TOAST_MESSAGE = "toastMessage";
    private static final String TOAST_MARGIN_OFFSET = "toastMarginOffset";
    /**
     * Default bottom offset in dp, converted to pixels in makeText.
     */
    private static final int BOTTOM_MARGIN = 60;

    /**
     * Bound to the main looper so requests from background threads are shown on the main thread.
     */
    private static final Handler TOAST_HANDLER = new ToastHandler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /**
     * A thread without a looper gets null from myLooper, so this returns false for it.
     */
    private static boolean checkMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private static void makeText(Context context, CharSequence text, int duration, boolean isCenter, int bottomMargin) {
        // A negative margin is rejected together with a null context, and nothing is shown.
        if (context == null || bottomMargin < 0) {
            Log.warn(TAG, "makeText context is null");
            return;
        }
        int mstyle0Int = context.getResources().getIdentifier(TOAST_THEME, null, null);
        Context isthemd = new ContextThemeWrapper(context, mstyle0Int);
        Toast toast = Toast.makeText(isthemd, text, duration);
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // Bottom placement uses the margin as a y offset after conversion from dp to pixels.
            toast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dipToPx(context, bottomMargin));
        }
        toast.show();
    }

    /**
     * 显示居中Toast
     *
     * @param text 弹出消息文本
     */
    public static void showCenterToast(String text) {
        // Empty text returns before an activity is looked up.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context activity = CommonLibUtil.getMatchedActivity();
        showCenterToast(activity, text);
    }

    /**
     * 弹出长时间Toast
     *
     * @param context 上下文
     * @param text 显示字符串
     */
    public static void showLongToast(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (checkMainThread()) {
            makeText(context, text, Toast.LENGTH_LONG, false, BOTTOM_MARGIN);
            return;
        }
        // Off the main thread only the text travels in the message; the handler shows it with the
        // application context, not the caller's context.
        Message msg = TOAST_HANDLER.obtainMessage(MSG_SHOW_LONG_TOAST);
        msg.obj = text;
        msg.sendToTarget();
    }

    private static void showShortCustomToast(Context context, CharSequence text, int bottomMargin) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (checkMainThread()) {
            makeText(context, text, Toast.LENGTH_SHORT, false, bottomMargin);
            return;
        }
        Message message = TOAST_HANDLER.obtainMessage(MSG_SHOW_SHORT_CUSTOM_TOAST);
        Bundle bundle = new Bundle();
        // String.valueOf flattens the text, so any styling spans are lost for the custom-margin
        // toast.
        bundle.putString(TOAST_MESSAGE, String.valueOf(text));
        bundle.putInt(TOAST_MARGIN_OFFSET, bottomMargin);
        message.obj = bundle;
        message.sendToTarget();
    }

    /**
     * 弹出短时间Toast
     *
     * @param context 上下文
     * @param text 显示字符串
     */
    public static void showShortToast(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (checkMainThread()) {
            makeText(context, text, Toast.LENGTH_SHORT, false, BOTTOM_MARGIN);
            return;
        }
        Message msg = TOAST_HANDLER.obtainMessage(MSG_SHOW_SHORT_TOAST);
        msg.obj = text;
        msg.sendToTarget();
    }

    /**
     * 弹出Toast
     *
     * @param text 弹出消息文本
     */
    public static void showToast(String text) {
        // A null activity is handled by the null check in showShortToast.
        Context activity = CommonLibUtil.getMatchedActivity();
        showShortToast(activity, text);
    }

    /**
     * 弹出可设置bottom的Toast
     *
     * @param text 弹出消息文本
     * @param bottomMargin bottomMargin
     */
    public static void showToast(String text, int bottomMargin) {
        Context activity = CommonLibUtil.getMatchedActivity();
        showShortCustomToast(activity, text, bottomMargin);
    }

    /**
     * 显示居中Toast
     *
     * @param context 上下文
     * @param text 弹出消息文本
     */
    public static void showCenterToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (checkMainThread()) {
            makeText(context, text, Toast.LENGTH_SHORT, true, BOTTOM_MARGIN);
            return;
        }
        Message msg = TOAST_HANDLER.obtainMessage(MSG_SHOW_CENTER_TOAST);
        msg.obj = text;
        msg.sendToTarget();
    }

    /**
     * 弹出Toast
     *
     * @param stringResId 字符串id
     */
    public static void showToast(@StringRes int stringResId) {
        Context activity = CommonLibUtil.getMatchedActivity();
        // This check is needed because getString is called on the activity directly.
        if (activity == null) {
            return;
        }
        String text = activity.getString(stringResId);
        showToast(text);
    }

    /**
     * 弹出长时间Toast
     *
     * @param context 上下文
     * @param resId 显示字符串的资源id
     */
    public static void showLongToast(Context context, @StringRes int resId) {
        if (context == null || context.getResources() == null) {
            return;
        }
        // getText keeps styled text, while the short-toast overload below uses getString and gets
        // plain text.
        showLongToast(context, context.getResources().getText(resId));
    }

    /**
     * 弹出短时间Toast
     *
     * @param context 上下文
     * @param resId 显示字符串的资源id
     */
    public static void showShortToast(Context context, @StringRes int resId) {
        if (context == null || context.getResources() == null) {
            return;
        }
        showShortToast(context, context.getResources().getString(resId));
    }

    /**
     * Turns queued requests back into toasts on the looper it was built with.
     */
    public static class ToastHandler extends Handler {
        public ToastHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // The application context is used because the caller's context is not carried in the
            // message.
            Context context = HiContent.INSTANCE.getApplicationContext();
            Object msgObj = msg.obj;
            // Text stays empty when obj is not a CharSequence, as for the Bundle of the
            // custom-margin message.
            CharSequence text = "";
            if (msgObj instanceof CharSequence) {
                text = (CharSequence) msgObj;
            }

            if (what == MSG_SHOW_LONG_TOAST) {
                makeText(context, text, Toast.LENGTH_LONG, false, BOTTOM_MARGIN);
            } else if (what == MSG_SHOW_SHORT_TOAST) {
                makeText(context, text, Toast.LENGTH_SHORT, false, BOTTOM_MARGIN);
            } else if (what == MSG_SHOW_CENTER_TOAST) {
                makeText(context, text, Toast.LENGTH_SHORT, true, BOTTOM_MARGIN);
            } else if (what == MSG_SHOW_SHORT_CUSTOM_TOAST) {
                // Without a Bundle nothing is shown; a missing margin key falls back to
                // BOTTOM_MARGIN.
                if (msgObj instanceof Bundle) {
                    Bundle bundle = (Bundle) msgObj;
                    makeText(context, bundle.getString(TOAST_MESSAGE), Toast.LENGTH_SHORT, false,
                            bundle.getInt(TOAST_MARGIN_OFFSET, BOTTOM_MARGIN));
                }
            } else {
                Log.debug("ToastUtil", "no match msg", what);
            }
        }
    }
}
