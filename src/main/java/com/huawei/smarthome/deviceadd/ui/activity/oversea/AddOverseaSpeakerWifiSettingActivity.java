/*
 * Handles the wifi-password step for an overseas speaker, reusing AddDeviceWifiSettingActivity and
 * sending the next step to AddOverseaSpeakerVerifyActivity. Both back paths call
 * stopRegister(false) on SpeakerRegisterManager before the parent handles back. A saved password
 * is read from internal storage under "wifi-" plus the network name. Outside the global and
 * foreign-cloud regions it is decrypted with aesDecrypt only. In those regions
 * decryptAndCacheWifiPassword tries the Sn form first and moves older stored values to it.
 */
package com.huawei.smarthome.deviceadd.ui.activity.oversea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import cafebabe.DeviceImageHelper;
import cafebabe.ImageLoader2;
import cafebabe.SpeakerRegisterManager;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceWifiSettingActivity;

/**
 * 海外语音音箱配网wifi密码界面
 *
 */
public class AddOverseaSpeakerWifiSettingActivity extends AddDeviceWifiSettingActivity {
    @Override
    public void proceedToNext(String wifiName, String wifiPassword) {
        // The inherited builder supplies the extras; only the target class is changed here.
        Intent nextIntent = buildNextIntent(wifiName, wifiPassword);
        nextIntent.setClassName(getPackageName(), AddOverseaSpeakerVerifyActivity.class.getName());
        startActivitySafe(nextIntent);
    }

    @Override
    public void onBackClick() {
        SpeakerRegisterManager.getInstance().stopRegister(false);
        super.onBackClick();
    }

    @Override
    public void loadPasswordFromDatabase(String wifiName) {
        String wifiResource = "wifi-" + wifiName;
        String encryptedPwd = DataBaseApi.getInternalStorage(wifiResource);
        // An empty stored value leaves the password field as it is.
        if (!TextUtils.isEmpty(encryptedPwd)) {
            String decryptPwd = getWifiPassword(encryptedPwd, wifiName);
            fillPassword(decryptPwd);
        }
    }

    public final String getWifiPassword(String encryptedPwd, String targetWifiName) {
        String decryptPwd;
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isForeignCloud()) {
            decryptPwd = decryptAndCacheWifiPassword(encryptedPwd, targetWifiName);
        } else {
            decryptPwd = AesCryptUtils.aesDecrypt(encryptedPwd);
        }
        return decryptPwd;
    }

    /**
     * Suppose the stored value can only be read by aesDecrypt. The Sn attempt returns empty, the
     * fallback returns the password, and that password is saved again in Sn form, so the next load
     * succeeds on the first try. If both attempts return empty, the empty result is returned and
     * nothing is stored.
     */
    public final String decryptAndCacheWifiPassword(String encryptedPwd, String targetWifiName) {
        String decryptedPwd = AesCryptUtils.aesDecryptForSn(encryptedPwd);
        if (TextUtils.isEmpty(decryptedPwd)) {
            decryptedPwd = AesCryptUtils.aesDecrypt(encryptedPwd);
            if (!TextUtils.isEmpty(decryptedPwd)) {
                String encodePwd = AesCryptUtils.aesEncryptForSn(decryptedPwd);
                DataBaseApi.setInternalStorage(
                        "wifi-" + targetWifiName, encodePwd);
            }
        }

        return decryptedPwd;
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the parent's onResume.
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        SpeakerRegisterManager.getInstance().stopRegister(false);
        super.onBackPressed();
    }

    /**
     * onCreate
     *
     * @param savedInstanceState 生命周期使用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView deviceImageView = findViewById(R.id.device_info_img);
        // Shows the device icon for this product ID, with a router drawable as the fallback image.
        DeviceImageHelper.setImageWithDefault(deviceImageView, ImageLoader2.getDeviceIconUrlB(getProductId()), R.drawable.ic_router_equi);
    }

    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }
}
