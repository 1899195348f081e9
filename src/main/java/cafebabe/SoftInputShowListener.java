/*
 * When the dialog appears, opens the soft keyboard for its edit text, posts a delayed message to
 * the handler and attaches a name text watcher. The activity is held only weakly, and the keyboard
 * request uses the application context. The edit text is read from the dialog builder at show
 * time, not at construction.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.settings.InputMethodResultReceiver;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;

import java.lang.ref.WeakReference;

/**
 * 键盘弹出监听器
 *
 */
public class SoftInputShowListener implements DialogInterface.OnShowListener {
    public static final String TAG = "nu7";

    public WeakReference<DeviceSettingActivity> activityRef;
    public Handler handler;
    public Context context;
    public CustomNewDialog.Builder dialogBuilder;
    public EditText editText;

    public SoftInputShowListener(DeviceSettingActivity activity, Handler handler, CustomNewDialog.Builder dialogBuilder) {
        this.activityRef = new WeakReference<>(activity);
        this.context = AppGlobals.getAppContext();
        this.handler = handler;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Each missing dialog, edit text or context ends onShow early with a warning, before any
        // keyboard request.
        if (dialog == null) {
            Logger4.warnWithFile(true, TAG, "onShow dialog is null");
            return;
        }
        if (dialogBuilder != null) {
            editText = dialogBuilder.getEditText();
        }
        if (editText == null) {
            Logger4.warnWithFile(true, TAG, "onShow mEditText is null");
            return;
        }
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "onShow mContext is null");
            return;
        }

        DeviceSettingActivity activity = activityRef.get();
        // A collected activity is only logged. The keyboard request and the watcher still go ahead
        // with a null activity.
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "onShow activity is null");
        }

        // 显示键盘
        Object service = context.getSystemService("input_method");
        if (service instanceof InputMethodManager) {
            InputMethodManager manager = (InputMethodManager) service;
            manager.showSoftInput(editText, 0,new InputMethodResultReceiver(activity, handler));
        }

        // 延迟发送消息给handler
        if (handler != null) {
            onInputShown();
            // Message 5 is posted 200 ms after onInputShown runs. Without a handler neither
            // happens, but the text watcher is still added.
            handler.sendEmptyMessageDelayed(5, 200L);
        }
        editText.addTextChangedListener(new DeviceNameTextWatcher(activityRef.get()));
    }

    public void onInputShown() {

    }
}
