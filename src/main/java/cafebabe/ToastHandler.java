/*
 * Handles toast requests on its looper and replaces the shared ToastHelper2.currentToast. Text
 * messages build a toast through ToastHelper2.makeToast and show it: 4080 makes a long toast, 4081
 * a short one, and any other code with text a short one. Code 4083 builds a long toast from an
 * Integer resource id and then drives a loop in which 2 shows the toast and 1 cancels it.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.huawei.smarthome.jalnero.JalneRoSdk;

public final class ToastHandler extends Handler {
    public ToastHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }

        switch (message.what) {
            case 4080:
                // A payload that is not text is dropped without touching the current toast. Text
                // goes on to the shared show after the switch.
                if (!(message.obj instanceof CharSequence)) {
                    return;
                }
                ToastHelper2.currentToast = ToastHelper2.makeToast(JalneRoSdk.getInstance().mAppContext,
                        (CharSequence) message.obj, Toast.LENGTH_LONG);
                break;
            case 4081:
                if (!(message.obj instanceof CharSequence)) {
                    return;
                }
                ToastHelper2.currentToast = ToastHelper2.makeToast(JalneRoSdk.getInstance().mAppContext,
                        (CharSequence) message.obj, Toast.LENGTH_SHORT);
                break;
            case 4083:
                if ((message.obj instanceof Integer)) {
                    ToastHelper2.currentToast = Toast.makeText(JalneRoSdk.getInstance().mAppContext,
                            ((Integer) message.obj).intValue(), Toast.LENGTH_LONG);
                }
                // Shows the toast now through code 2 and cancels it after arg1 ms through code 1.
                // Without an Integer payload, both act on whatever currentToast already holds.
                ToastHelper2.toastHandler.sendEmptyMessage(2);
                ToastHelper2.toastHandler.sendEmptyMessageDelayed(1, message.arg1);
                return;
            case 1:
                if (ToastHelper2.currentToast != null) {
                    ToastHelper2.currentToast.cancel();
                    ToastHelper2.currentToast = null;
                }
                if (ToastHelper2.toastHandler.hasMessages(2)) {
                    ToastHelper2.toastHandler.removeMessages(2);
                }
                return;
            case 2:
                if (ToastHelper2.currentToast != null) {
                    ToastHelper2.currentToast.show();
                }
                // The toast is shown again every 3000 ms while a cancel is pending. With arg1 =
                // 7000 it shows at 0, 3000 and 6000 ms, and the cancel at 7000 ms removes the
                // re-show queued for 9000 ms.
                if (hasMessages(1)) {
                    sendEmptyMessageDelayed(2, 3000);
                    return;
                }
                return;
            default:
                if (message.obj instanceof CharSequence) {
                    ToastHelper2.currentToast = ToastHelper2.makeToast(JalneRoSdk.getInstance().mAppContext,
                            (CharSequence) message.obj, Toast.LENGTH_SHORT);
                    if (ToastHelper2.currentToast != null) {
                        // Gravity.START, so the toast is placed at the start edge with
                        // no offset.
                        ToastHelper2.currentToast.setGravity(Gravity.START, 0, 0);
                        ToastHelper2.currentToast.show();
                        return;
                    }
                    return;
                }
                return;
        }
        // Shared tail for 4080 and 4081. A null from makeToast, for example when the SDK's app
        // context is null, means nothing is shown.
        if (ToastHelper2.currentToast != null) {
            ToastHelper2.currentToast.show();
        }
    }
}
