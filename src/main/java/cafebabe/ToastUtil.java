package cafebabe;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Toasts shown on the main thread, one at a time: a new one cancels the one still showing. Message
 * 1 on mainHandler shows obj with arg1 as duration; 4080 shows obj long.
 */
public final class ToastUtil {
    public static Toast currentToast;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if ((msg.what == 1 || msg.what == 4080) && msg.obj instanceof CharSequence) {
                show(ActivityThread.currentApplication(), (CharSequence) msg.obj,
                        msg.what == 1 ? msg.arg1 : Toast.LENGTH_LONG);
            }
        }
    };

    private ToastUtil() {
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        if (context == null || text == null) {
            return null;
        }
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    private static void show(Context context, CharSequence text, int duration) {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
        Toast toast = makeToast(context, text, duration);
        currentToast = toast;
        if (toast != null) {
            toast.show();
        }
    }

    /** Shows the text from any thread; a toast still waiting to be shown is replaced. */
    public static void showTextAsync(Context context, String text, int duration) {
        if (context == null || text == null) {
            return;
        }
        mainHandler.removeMessages(1);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(context, text, duration);
        } else {
            mainHandler.obtainMessage(1, duration, 0, text).sendToTarget();
        }
    }

    public static void showResourceAsync(Context context, int resId, int duration) {
        if (context != null) {
            showTextAsync(context, context.getString(resId), duration);
        }
    }

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text, int duration) {
        showTextAsync(ActivityThread.currentApplication(), text, duration);
    }
}
