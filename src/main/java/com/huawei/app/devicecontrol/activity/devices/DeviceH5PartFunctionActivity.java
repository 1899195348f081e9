/*
 * Opens the H5 page of a single product function instead of the product's default page. init reads
 * the optional "function_directory" extra before calling super.init, so getH5Path can see it;
 * without the extra, the base path is used. The window is made transparent before creation, and
 * matching enter and exit animations run on open and finish.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.BundleReader;
import cafebabe.Logger4;
import cafebabe.WindowStyleHelper;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.devicecontrolh5.R;

public class DeviceH5PartFunctionActivity extends DeviceH5CommonActivity {
    public static final String TAG = DeviceH5PartFunctionActivity.class.getSimpleName();
    public String functionDirectory;

    public WindowStyleHelper screenUtils;

    /**
     * Leaves functionDirectory null when the intent or its extras are missing, which sends
     * getH5Path to the base path.
     */
    private void readIntentData() {
        Logger4.infoWithFile(true, TAG, "getIntentData");
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.infoWithFile(true, TAG, "intent is empty!");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle bundle = safeIntent.getExtras();
        if (bundle == null) {
            Logger4.infoWithFile(true, TAG, "bundle is empty!");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        this.functionDirectory = bundleReader.getString("function_directory");
    }

    @Override
    public String getH5Path() {
        if (TextUtils.isEmpty(functionDirectory)) {
            return super.getH5Path();
        }
        // Example: productId "abc" with directory "timer" gives "abc/timer/index.html".
        StringBuilder sb = new StringBuilder(productId);
        sb.append("/");
        sb.append(functionDirectory);
        sb.append("/index.html");
        return sb.toString();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.animation_close_exit);
    }

    @Override
    public void init() {
        readIntentData();
        super.init();
    }

    @Override
    public void onCreate(Bundle bundle) {
        screenUtils = new WindowStyleHelper();
        screenUtils.setWindowTransparent(this);
        super.onCreate(bundle);
        overridePendingTransition(R.anim.animation_open_enter, 0);
    }
}
