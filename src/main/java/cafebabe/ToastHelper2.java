/*
 * Builds and shows toasts from any thread and tracks the latest one in currentToast, which
 * ToastHandler also reads and replaces. showToast cancels the previous toast and any pending code
 * 1. It then either builds the toast directly on the main thread or posts the text as code 4081 to
 * toastHandler. makeToast styles the toast and returns null for a null context or for an activity
 * that is finishing or destroyed.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.smarthome.jalnero.JalneRoSdk;

public final class ToastHelper2 {
    public static final ToastHandler toastHandler;

    static {
        // Bound to the main looper, so posted messages run on the UI thread whichever thread
        // loaded the class.
        toastHandler = new ToastHandler(Looper.getMainLooper());
    }

    public static Toast makeToast(Context context, CharSequence charSequence, int duration) {
        boolean z = false;
        if (context != null && !isActivityGone(context)) {
            z = true;
        }
        if (!z) {
            return null;
        }
        // Looks up the toast theme and the framework's message TextView id by name. 8388611 is the
        // value of Gravity.START, so the text is start-aligned.
        int theme = context.getResources().getIdentifier("androidhwext:style/Theme.Emui.Toast", null, null);
        int toastId = Resources.getSystem().getIdentifier("message", "id", "android");
        Toast toast = Toast.makeText(new ContextThemeWrapper(context, theme), charSequence, duration);
        // getView can return null, for example for text toasts on newer Android versions; the
        // alignment step is then skipped.
        if (toast.getView() != null) {
            TextView textView = (TextView) toast.getView().findViewById(toastId);
            if (textView != null) {
                textView.setGravity(8388611);
            }
        }
        return toast;
    }

    public static void showToastResId(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getResources().getText(resId));
        }
    }

    public static Toast currentToast = null;
    public static void showToast(Context context, CharSequence charSequence) {
        if (charSequence == null) {
            return;
        } else {
            JalneRoSdk sdkInstance
                    = JalneRoSdk.getInstance();
            Context appContext = sdkInstance.mAppContext;
            // Prefers the SDK's app context and falls back to the caller's application context
            // only when the SDK's context is null.
            Context applicationContext = (( appContext == null  && context != null )) ?
                    context.getApplicationContext() : appContext;
            if (currentToast != null) {
                currentToast.cancel();
                currentToast = null;
            }
            // Removing a pending code 1 keeps a timed cancel left over from a 4083 request from
            // cancelling the new toast.
            if (toastHandler.hasMessages(1)) {
                toastHandler.removeMessages(1);
            }
            // Off the main thread only the text is posted, and the handler builds the toast with
            // the SDK context, not the fallback chosen above.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                currentToast = makeToast(applicationContext, charSequence, Toast.LENGTH_SHORT);
                if (currentToast != null) {
                    currentToast.show();
                }
            } else {
                Message message = toastHandler.obtainMessage(4081);
                message.obj = charSequence;
                message.sendToTarget();
            }
        }
    }

    public static boolean isActivityGone(Context context) {
        // Only an Activity that is finishing or destroyed counts as gone; any other context
        // returns false.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }
}
