/*
 * Binds a click listener that shows a short offline toast and passes the click to the analytics
 * click instrumentation.
 */
package cafebabe;

import android.view.View;
import android.widget.Toast;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;

public class DeviceOfflineClickBinder {
    /**
     * Uses the app context, so it can be called without an activity.
     */
    public static void showOfflineToast() {
        ToastUtil.showResourceAsync(ResourceStrings.getAppContext(), R.string.the_device_is_offline, Toast.LENGTH_SHORT);
    }

    /**
     * A null view is ignored. Each call replaces any click listener the view already has, and the
     * toast is queued before the click is reported.
     */
    public static void setOfflineClickListener(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    DeviceOfflineClickBinder.showOfflineToast();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }
}
