package cafebabe;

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

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;

/**
 * Toast统一管理类
 *
 */
public final class ToastUtil4 {
    public static final String TAG = ToastUtil4.class.getSimpleName();

    private static final int TOAST_DEFAULT_MARGIN = 60;

    private static final int MSG_TOAST_LONG_SHOW = 4080;

    private static final int MSG_TOAST_SHOW = 4081;

    private static final int MSG_TOAST_LOCATION_SHOW = 4082;

    private static final int MSG_TOAST_SHOW_IN_CENTER = 4084;

    /**
     * Bound to the main looper so toasts asked for off the main thread are shown there.
     */
    public static final Handler handler = new ToastHandler(Looper.getMainLooper());

    /**
     * Holds the last toast shown so a new one cancels it; it is read and written under the
     * class lock, since callers on any thread may cancel it.
     */
    public static Toast currentToast = null;

    /**
     * 长显示toast
     *
     * @param context 上下文
     * @param resId   提示信息内容
     */
    public static void showLongToastById(Context context, @StringRes int resId) {
        showLongToast(context, context.getResources().getText(resId));
    }

    /**
     * 长显示toast
     *
     * @param context 上下文
     * @param msg     提示信息内容
     */
    public static void showLongToast(Context context, CharSequence msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Cancelling runs on the caller's thread, before any handoff to the main looper.
        cancelCurrentToast();
        if (isMainThread()) {
            makeAndShowToast(context, msg, Toast.LENGTH_LONG, false, TOAST_DEFAULT_MARGIN);
        } else {
            // Only the text crosses threads; the handler shows it with the context from
            // LogUploadHelper, not the caller's.
            Message toastMsg = handler.obtainMessage(MSG_TOAST_LONG_SHOW);
            toastMsg.obj = msg;
            toastMsg.sendToTarget();
        }
    }

    /**
     * 短显示toast
     *
     * @param context 上下文
     * @param resId   提示信息内容
     */
    public static void showShortToastById(Context context, @StringRes int resId) {
        if (context == null || context.getResources() == null) {
            return;
        }
        showShortToast(context, context.getResources().getString(resId));
    }

    /**
     * 短显示toast
     *
     * @param context 上下文
     * @param msg     提示信息内容
     */
    public static void showShortToast(Context context, CharSequence msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        cancelCurrentToast();
        if (isMainThread()) {
            makeAndShowToast(context, msg, Toast.LENGTH_SHORT, false, TOAST_DEFAULT_MARGIN);
        } else {
            Message toastMsg = handler.obtainMessage(MSG_TOAST_SHOW);
            toastMsg.obj = msg;
            toastMsg.sendToTarget();
        }
    }

    /**
     * Show toast msg
     *
     * @param context      String
     * @param msg          String
     * @param duration     int, Toast.LENGTH_SHORT or  Toast.LENGTH_LONG
     * @param margin       int, this parameter represents dp unit
     * @param isShowCenter boolean
     */
    public static void showToastWithOptions(Context context, CharSequence msg, int duration,
                                            boolean isShowCenter, int margin) {
        makeAndShowToast(context, msg, duration, isShowCenter, margin);
    }

    /**
     * Make and show toast
     *
     * @param context      Context
     * @param msg          String
     * @param duration     int  ,Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     * @param isShowCenter boolean
     * @param margin       int  this parameter represents dp unit
     */
    public static void makeAndShowToast(Context context, CharSequence msg, int duration,
                                         boolean isShowCenter, int margin) {
        // A negative margin is rejected too, though the log only mentions the context.
        if (context == null || margin < 0) {
            IotUploadLog.warn(TAG, "makeText context is null");
            return;
        }
        // Looks up the platform toast theme by name; if it is absent the id is 0 and the wrapper
        // keeps the base theme.
        int resId = context.getResources().getIdentifier("androidhwext:style/Theme.Emui.Toast", null, null);
        final Context wrapContext = new ContextThemeWrapper(context, resId);
        Toast toast = Toast.makeText(wrapContext, msg, duration);
        setCurrentToast(toast);
        if (isShowCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // Margin is in dp and converted to pixels from the bottom edge; the default 60 dp
            // applies unless the caller sets one.
            toast.setGravity(Gravity.BOTTOM, 0, DensityUtilsBase.dipToPx(context, margin));
            toast.show();
        }
    }

    /**
     * Cancel the current toast
     */
    public static synchronized void cancelCurrentToast() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    /**
     * Set current toast
     *
     * @param toast Toast
     */
    public static synchronized void setCurrentToast(Toast toast) {
        currentToast = toast;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Shows toasts posted from other threads on the main looper
     */
    public static class ToastHandler extends Handler {
        public ToastHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            Context context = LogUploadHelper.getContext();
            // Non-text payloads fall back to an empty string, which still produces an empty toast.
            CharSequence textToast = "";
            if (msg.obj instanceof CharSequence) {
                textToast = (CharSequence) msg.obj;
            }
            if (what == MSG_TOAST_LONG_SHOW) {
                showToastWithOptions(context, textToast, Toast.LENGTH_LONG, false, TOAST_DEFAULT_MARGIN);
                return;
            }
            if (what == MSG_TOAST_SHOW) {
                showToastWithOptions(context, textToast, Toast.LENGTH_SHORT, false, TOAST_DEFAULT_MARGIN);
                return;
            }
            if (what == MSG_TOAST_SHOW_IN_CENTER) {
                showToastWithOptions(context, textToast, Toast.LENGTH_SHORT, true, TOAST_DEFAULT_MARGIN);
                return;
            }
            if (what == MSG_TOAST_LOCATION_SHOW) {
                // The location message carries a Bundle with the text and a dp offset, defaulting
                // to 60 when the key is missing.
                if (msg.obj instanceof Bundle) {
                    SafeBundle data = new SafeBundle((Bundle) msg.obj);
                    String toastMsg = data.getString("toastMessage");
                    int margin = data.getInt("toastMarginOffset", TOAST_DEFAULT_MARGIN);
                    showToastWithOptions(context, toastMsg, Toast.LENGTH_SHORT, false, margin);
                }
                return;
            }
            IotUploadLog.debug("ToastUtil", "no match msg", what);
        }
    }
}
