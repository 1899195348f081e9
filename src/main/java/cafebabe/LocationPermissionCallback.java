/*
 * Handles denial of the location permission on the city list screen. It runs the denial hook,
 * shows a long toast with the ungranted-permission tip, and switches the screen from its loading
 * view to its retry view. The toast goes through ToastUtil's shared state. The current toast is
 * cancelled and pending handler messages with what 1 are removed before a new toast is shown
 * directly on the main thread, or posted to the main handler from any other thread.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.activity.CityListActivity;

public final class LocationPermissionCallback implements jalnero.dialog.PermissionChecker.PermissionCallback2 {
    public final CityListActivity activity;

    public LocationPermissionCallback(CityListActivity cityListActivity) {
        this.activity = cityListActivity;
    }

    @Override
    public final boolean onPermissionDenied() {
        CityListActivity cityListActivity = this.activity;
        PermissionDeniedHook.onDenied();
        CharSequence text = cityListActivity.getResources().getText(R.string.jalnero_house_location_permission_ungrant_tip);
        if (text != null) {
            // The SDK's application context is preferred, and the activity's application context
            // is the fallback. Without either, no toast is shown, but the views still switch.
            Context context = JalneRoSdk.getInstance().appContext;
            if (context == null) {
                context = cityListActivity.getApplicationContext();
            }
            if (context != null) {
                Toast currentToast = ToastUtil.currentToast;
                if (currentToast != null) {
                    currentToast.cancel();
                    ToastUtil.currentToast = null;
                }
                Handler handler = ToastUtil.mainHandler;
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Toast toast = ToastUtil.makeToast(context, text, Toast.LENGTH_LONG);
                    ToastUtil.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    // Off the main thread the handler shows the toast
                    Message message = handler.obtainMessage(4080);
                    message.obj = text;
                    message.sendToTarget();
                }
            }
        }
        cityListActivity.locationLoadingView.setVisibility(View.GONE);
        cityListActivity.locationRetryView.setVisibility(View.VISIBLE);
        return true;
    }
}
