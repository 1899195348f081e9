/*
 * Shows toasts with a custom layout and moves the work onto the main thread. Calls made on the
 * main thread build and show the toast directly, while other threads post a message to a
 * main-looper Handler that builds it there. The most recent toast is kept in the shared
 * currentToast field, so a new request can cancel the previous one. Messages 1 and 2 form a timer
 * pair that keeps a resource-based toast on screen for a chosen time. Codes 4080 to 4084 carry the
 * text or resource to show.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.perrier.R;

/**
 * Toast工具类
 *
 */
public class SupportToast extends Toast {
    private static final String TAG = "SupportToastUtil";
    public static final Object LOCK = new Object();
    /**
     * Volatile because it is written both by the handler's main-thread code and by the show
     * methods on any thread.
     */
    public static volatile Toast currentToast = null;
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Logger5.error(TAG, "msg == null");
                return;
            }
            int what = msg.what;
            super.handleMessage(msg);
            // Message 1 ends a timed toast: it cancels the current toast and removes any queued
            // message 2, so the repeat loop cannot show that toast again.
            if (what == 1) {
                if (SupportToast.getCurrentToast() != null) {
                    SupportToast.getCurrentToast().cancel();
                    SupportToast.setCurrentToast(null);
                }
                if (hasMessages(2)) {
                    removeMessages(2);
                }
            } else if (what != 2) {
                SupportToast.dispatchMessage(msg, what);
            } else {
                if (SupportToast.getCurrentToast() != null) {
                    SupportToast.getCurrentToast().show();
                }
                if (hasMessages(1)) {
                    sendEmptyMessageDelayed(2, 3000);
                }
            }
        }
    };

    protected SupportToast() {
        super(null);
    }

    public static void dispatchMessage(Message msg, int what) {
        handleToastMessage(msg, what);
    }

    public static void handleToastMessage(Message msg, int what) {
        if (msg == null) {
            Logger5.error(TAG, "msg == null");
            return;
        }

        // 4080 gives a long toast and 4081, 4082 and 4084 a short one, with 4084 also centred; the
        // payload must be a CharSequence in msg.obj, otherwise nothing is shown.
        switch (what) {
            case 4080:
            case 4081:
            case 4082:
            case 4084:
                Object content = msg.obj;
                if (!(content instanceof CharSequence)) {
                    return;
                }
                CharSequence charSequence = castOrNull(content, CharSequence.class);
                if (charSequence == null) {
                    return;
                }
                int duration = Toast.LENGTH_LONG;
                if (what == 4080) {
                    duration = Toast.LENGTH_LONG;
                } else {
                    duration = Toast.LENGTH_SHORT;
                }
                currentToast = makeToast(AppContextProvider.getAppContext(), charSequence, duration);
                if (currentToast == null) {
                    return;
                }
                if (what == 4084) {
                    currentToast.setGravity(Gravity.CENTER, 0, 0);
                }
                currentToast.show();
                return;
            default:
                Logger5.info(TAG, "handleMessage other");
                return;
            // 4083 takes a string resource id in msg.obj and shows it through the message 1 and 2
            // pair, so it stays up for arg1 milliseconds instead of a fixed toast duration.
            case 4083:
                Object resId = msg.obj;
                if (!(resId instanceof Integer)) {
                    return;
                }
                Integer num = castOrNull(resId, Integer.class);
                if (num == null) {
                    return;
                }
                if (AppContextProvider.getAppContext() == null) {
                    return;
                }
                currentToast = Toast.makeText(AppContextProvider.getAppContext(), num.intValue(), Toast.LENGTH_LONG);
                handler.sendEmptyMessage(2);
                handler.sendEmptyMessageDelayed(1, (long) msg.arg1);
                return;
        }
    }

    /**
     * Returns null for a null class, and for any object that is not an instance of that class,
     * including a null object.
     */
    public static <T> T castOrNull(Object obj, Class<T> cls) {
        if (cls == null) {
            return null;
        }
        if (!cls.isInstance(obj)) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException unused) {
            Logger5.error(TAG, "ClassCastException convert excep");
            return null;
        }
    }

    /**
     * Only an Activity can count as gone; any other context, such as an application context, is
     * treated as usable.
     */
    public static boolean isActivityGone(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Cancels and forgets the current toast and drops any queued message 1.
     */
    public static void cancelPendingToast() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    /**
     * Returns null for a null context. If no LayoutInflater is available, or the layout lacks a
     * TextView with id message, the plain Toast is returned without the custom view and duration.
     */
    public static Toast makeToast(@NonNull Context context, CharSequence charSequence, int duration) {
        Object inflater;
        if (context == null) {
            return null;
        }
        Toast toast = new Toast(context);
        Object systemService = context.getSystemService("layout_inflater");
        if (systemService instanceof LayoutInflater) {
            inflater = systemService;
        } else {
            inflater = null;
        }
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        if (layoutInflater == null) {
            return toast;
        }
        View inflate = layoutInflater.inflate(R.layout.perrier_toast_hub, null);
        if (inflate.findViewById(R.id.message) instanceof TextView) {
            ((TextView) inflate.findViewById(R.id.message)).setText(charSequence);
            toast.setView(inflate);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void storeCurrentToast(Toast toast) {
        currentToast = toast;
    }

    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return toast;
    }

    public static boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    public static void showLongToast(Context context, CharSequence charSequence) {
        if (context == null || isActivityGone(context)) {
            return;
        }
        // Any earlier toast is cancelled first, so a new toast replaces it rather than queuing
        // behind it.
        cancelPendingToast();
        if (isOnMainThread()) {
            Toast makeToast = makeToast(context, charSequence, Toast.LENGTH_LONG);
            storeCurrentToast(makeToast);
            if (makeToast == null) {
                return;
            }
            makeToast.show();
            return;
        }
        // Off the main thread, the text is posted as message 4080, and handleToastMessage builds
        // the toast, stores it and shows it.
        Message obtainMessage = handler.obtainMessage(4080);
        obtainMessage.obj = charSequence;
        obtainMessage.sendToTarget();
    }

    public static void showShortToast(Context context, CharSequence charSequence) {
        if (context == null || isActivityGone(context)) {
            return;
        }
        cancelPendingToast();
        if (isOnMainThread()) {
            Toast makeToast = makeToast(context, charSequence, Toast.LENGTH_SHORT);
            storeCurrentToast(makeToast);
            if (makeToast == null) {
                return;
            }
            makeToast.show();
            return;
        }
        // Same path as showLongToast, but with message 4081, which the handler shows as a short
        // toast.
        Message obtainMessage = handler.obtainMessage(4081);
        obtainMessage.obj = charSequence;
        obtainMessage.sendToTarget();
    }
}
