package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows toasts on the main thread, from text or a string resource.
 */
public class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    /** Lets a caller set how a custom toast's message text is aligned. */
    public interface TextGravitySetter {
        void setTextGravity(TextView textView);
    }

    protected ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    private static void post(Context context, CharSequence text, int duration) {
        if (context == null || text == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(context.getApplicationContext(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void showToast(Context context, String text, int duration) {
        post(context, text, duration);
    }

    public static void show(Context context, String text, int duration) {
        post(context, text, duration);
    }

    /** A toast of the string resource for the given duration. */
    public static void showToast(Context context, int resId, int duration) {
        if (context != null) {
            post(context, context.getString(resId), duration);
        }
    }

    /** A short toast of the string resource. */
    public void showToast(Context context, int resId) {
        if (context != null) {
            post(context, context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public void showToastContext(Context context, int resId) {
        showToast(context, resId);
    }
}
