/*
 * Creates toasts and shows them one at a time on the main thread. Creation validates its
 * arguments, returns null on bad input, and builds the toast through the toast factory held by
 * DeviceManager2. The show and async methods move work onto the main thread through
 * ThreadPoolUtil. displayToast keeps the single current toast in a shared field under a lock and
 * cancels the previous one when a different toast appears.
 */
package cafebabe;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

/**
 * 提示
 */
public final class ToastUtil5 {
    public static final String TAG = "uic";
    public static final Object lock = new Object();
    public static volatile Toast currentToast = null;

    @Nullable
    @UiThread
    public static Toast createToastFromResId(Context context, @StringRes int toastResId, int duration) {
        if (context != null) {
            // The string is resolved on the calling thread, then passed through the same
            // validation as direct text.
            return createToastFromText(context, context.getString(toastResId), duration);
        }
        Logger3.warn(TAG, "createToast(Context,int,int): illegal arguments");
        return null;
    }

    @Nullable
    @UiThread
    public static Toast createToastFromText(Context context, CharSequence text, int duration) {
        // Duration must be 0 or 1, the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG; any
        // other value, such as a custom millisecond count, gives null.
        if (context == null || text == null || !(duration == 0 || duration == 1)) {
            Logger3.warn(TAG, "createToast(Context,CharSequence,int): illegal arguments");
            return null;
        }
        return DeviceManager2.getInstance().getToastFactory().makeToast(context, text, duration);
    }

    public static void showText(final Context context, final CharSequence text, final int duration) {
        Toast toast = createToastFromText(context, text, duration);
        // Creation runs on the caller's thread, while showing is posted; a null from failed
        // validation is only logged by postToast.
        postToast(toast);
    }

    public static void showResource(final Context context, final int resourceId, final int duration) {
        Toast toast = createToastFromResId(context, resourceId, duration);
        postToast(toast);
    }

    public static void showToast2(Toast toast) {
        displayToast(toast);
    }

    @AnyThread
    public static void showResourceAsync(final Context context, @StringRes final int resourceId, final int duration) {
        // Both creation and display run on the main thread, so this may be called from any thread.
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                ToastUtil5.showResource(context, resourceId, duration);
            }
        };
        ThreadPoolUtil.runOnMainThread(toast);
    }

    @AnyThread
    public static void showTextAsync(final Context context, final CharSequence text, final int duration) {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ToastUtil5.showText(context, text, duration);
            }
        });
    }

    @AnyThread
    public static void postToast(final Toast toast) {
        // A null toast, for example from rejected arguments, is only logged.
        if (toast == null) {
            Logger3.warn(TAG, "showToast(Toast): illegal arguments");
        } else {
            ThreadPoolUtil.runOnMainThread(new Runnable() {
                @Override
                public final void run() {
                    ToastUtil5.showToast2(toast);
                }
            });
        }
    }

    @UiThread
    public static void displayToast(@NonNull Toast toast) {
        // The lock keeps the check, replace and show of currentToast together.
        synchronized (lock) {
            // Only a different toast is cancelled. Example: while A is showing, posting B cancels
            // A; posting A again while it is current just shows it again.
            if (currentToast != null && currentToast != toast) {
                currentToast.cancel();
            }
            currentToast = toast;
            currentToast.show();
        }
    }
}
