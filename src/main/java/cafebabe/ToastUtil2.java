/*
 * Static helpers that show short or long toasts from a string resource or from text. The show
 * methods run on the calling thread, while the post methods queue the same work on the main looper
 * through mainHandler. Every path ends in showText, where duration 1 means long and any other
 * value means short.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StringRes;

public class ToastUtil2 {
    /**
     * Bound to the main looper when the class loads, so posted toasts always run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set through setDebugEnabled.
     */
    public static boolean debugEnabled = false;

    /**
     * Does nothing when no application context is available. Otherwise the resource text is
     * resolved and shown with the given duration.
     */
    public static void showResToast(@StringRes int resId, int duration) {
        if (AppContextProvider.getAppContext() != null) {
            showText(AppContextProvider.getAppContext().getResources().getText(resId).toString(), duration);
        }
    }

    public static void showToast(@StringRes int resId) {
        showResToast(resId, 0);
    }

    public static void showLongToast(CharSequence text) {
        showText(text, 1);
    }

    public static void showShortToast(CharSequence text) {
        showText(text, 0);
    }

    /**
     * Safe to call from a worker thread, because the toast is shown later on the main thread with
     * duration 1 (long).
     */
    public static void postLongToast(CharSequence text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showToastText(text, 1);
            }
        });
    }

    public static void postShortToast(CharSequence text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showToastText(text, 0);
            }
        });
    }

    public static void postToast(@StringRes int resId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showToastWithDuration(resId, 0);
            }
        });
    }

    public static void showToastWithDuration(int resId, int duration) {
        showResToast(resId, duration);
    }

    public static void showToastText(CharSequence text, int duration) {
        showText(text, duration);
    }

    /**
     * Only duration 1 selects a long toast, so 0, 2 or any other value produces a short toast.
     */
    public static void showText(CharSequence text, int duration) {
        if (1 == duration) {
            SupportToast.showLongToast(AppContextProvider.getAppContext(), text.toString());
        } else {
            SupportToast.showShortToast(AppContextProvider.getAppContext(), text.toString());
        }
    }

    public static void setDebugEnabled(boolean isEnable) {
        debugEnabled = isEnable;
    }
}
