/*
 * Reads a scanned 5G CPE QR code from the "qrCodeResult" extra, copies its fields into an intent
 * for MbbGuideOutdoorCpeSimCardCheckActivity and closes itself. initView sets a transit layout and
 * calls initData, which wraps the intent in SafeIntent and passes it to handle5gCpeQrCode. A
 * missing intent or an extra that is not a HashMap only finishes the screen.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.MixGuideManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.HashMap;

/**
 * 5G CPE快速启动二维码跳转Activity
 */
public class Plugin5gCpeQrCodeActivity extends HiLinkBaseActivity {
    public static final String TAG = Plugin5gCpeQrCodeActivity.class.getSimpleName();

    @Override
    public void initComplete() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_plugin_transiting);
        initData();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result returned to this screen closes it.
        super.onActivityResultSafe(requestCode, resultCode, data);
        finish();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // 提取 qrCodeResult
        SafeIntent safeIntent = new SafeIntent(intent);
        handle5gCpeQrCode(safeIntent);
    }

    public final void handle5gCpeQrCode(SafeIntent intent) {
        LogUtil.i(TAG, "handle5gCpeQrCode enter");
        // Anything other than a HashMap, including an absent extra, ends the screen without
        // starting the CPE flow.
        Object object = intent.getSerializableExtra("qrCodeResult");
        if (!(object instanceof HashMap)) {
            finish();
            return;
        }
        // The mix guide state is reset before a new CPE flow starts.
        MixGuideManager.getInstance().reset();
        HashMap<String, String> resultMap = (HashMap<String, String>) object;
        // The CBC key is initialised before the values below are encrypted with encryptCbcMode.
        AesCbcKeyManager.initCbcKey();
        Intent cpeIntent = new Intent(this, MbbGuideOutdoorCpeSimCardCheckActivity.class);
        // SSID, Wi-Fi password, user name and user cipher are encrypted before they go into the
        // intent, while the auth mode and product ID go as plain text; empty or absent entries add
        // no extra at all.
        String wifiSsid = resultMap.get("s");
        if (!TextUtils.isEmpty(wifiSsid)) {
            cpeIntent.putExtra("wifi_ssid", CommonLibUtils.encryptCbcMode(wifiSsid));
        }
        String wifiPwd = resultMap.get("a");
        if (!TextUtils.isEmpty(wifiPwd)) {
            cpeIntent.putExtra("wifi_pwd", CommonLibUtils.encryptCbcMode(wifiPwd));
        }
        String wifiAuth = resultMap.get("t");
        if (!TextUtils.isEmpty(wifiAuth)) {
            cpeIntent.putExtra("wifi_mode", wifiAuth);
        }
        String userName = resultMap.get("b");
        if (!TextUtils.isEmpty(userName)) {
            cpeIntent.putExtra("user_name", CommonLibUtils.encryptCbcMode(userName));
        }
        String userCipher = resultMap.get("c");
        if (!TextUtils.isEmpty(userCipher)) {
            cpeIntent.putExtra("user_cipher", CommonLibUtils.encryptCbcMode(userCipher));
        }
        String productId = resultMap.get("p");
        if (!TextUtils.isEmpty(productId)) {
            cpeIntent.putExtra("custom_domain_wifi_product_id", productId);
        }
        ActivityInstrumentation.instrumentStartActivity(cpeIntent);
        startActivity(cpeIntent);
        finish();
    }
}
