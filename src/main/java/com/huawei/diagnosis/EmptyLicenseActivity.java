/*
 * An activity with no content of its own; its one override passes each new intent to the analytics
 * notification hook after normal handling.
 */
package com.huawei.diagnosis;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

public class EmptyLicenseActivity extends Activity {
    @HAInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationInstrumentation.onNewIntentByNotification(this, intent);
    }
}
