package cafebabe;

import android.app.ActivityThread;
import android.widget.Toast;

import com.huawei.smarthome.R;

/**
 * Short "no network connection" toast, shown on the main thread.
 */
public class NoNetworkToast {
    public static void show() {
        ToastUtil.showResourceAsync(ActivityThread.currentApplication(), R.string.feedback_no_network_connection_prompt,
            Toast.LENGTH_SHORT);
    }
}
