/*
 * Scanner screen limited to QR codes that reads another user's personal code and returns it to the
 * calling activity. processScanWithHandler parses the raw scan value. On success the handler runs
 * onQrcodeInfoResolved, which puts the AES-encrypted JSON of the info into a RESULT_OK intent and
 * finishes. Any other result code is rejected with a message chosen by that code. Overseas cloud
 * accounts see a different scan tip.
 */
package com.huawei.smarthome.family.activity;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.annotation.NonNull;

import cafebabe.UserQrcodeUtil;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;

public class UserQrcodeScanActivity extends BarcodeScanActivity {
    @Override
    public int getScanFormat() {
        return HmsScanBase.QRCODE_SCAN_TYPE;
    }

    @Override
    public int getScanTipResId() {
        if (CustCommUtil.isOverseaCloud()) {
            return R.string.smarthome_family_qr_description_oversea;
        }
        return R.string.smarthome_family_qr_description;
    }

    @Override
    public int getTitleResId() {
        return R.string.IDS_plugin_setting_qrcode_title_new;
    }

    @Override
    public int getVersionTipResId() {
        return R.string.house_support_version;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void processScanWithHandler(@NonNull HmsScan hmsScan, @NonNull ScanResultHandler handler) {
        UserQrcodeUtil.QrcodeResult result = UserQrcodeUtil.parseQrcodeResult(hmsScan.getOriginalValue());
        // Code 0 alone is not enough; a null info also falls through to the switch, where 0
        // reaches the default "not supported" message.
        if (result.getCode() == 0 && result.getUserQrcodeInfo() != null) {
            handler.accept(() -> onQrcodeInfoResolved(result));
            return;
        }
        // Only -4, -2 and -3 have their own messages; every other code shares the default.
        switch (result.getCode()) {
            case -4:
                handler.rejectWithResource(R.string.group_old_version_qr_code);
                break;
            case -2:
                handler.rejectWithResource(R.string.smarthome_family_showqr_tips_faile);
                break;
            case -3:
                handler.rejectWithResource(R.string.update_network_error);
                break;
            default:
                handler.rejectWithResource(R.string.homegroup_not_support);
                break;
        }
    }

    public final void onQrcodeInfoResolved(UserQrcodeUtil.QrcodeResult result) {
        returnQrcodeResult(result.getUserQrcodeInfo());
    }

    public final void returnQrcodeResult(@NonNull UserQrcodeUtil.UserQrcodeInfo info) {
        Intent intent = new Intent();
        // The "user_qrcode_info" extra holds ciphertext from AesCryptUtils, not plain JSON, so the
        // receiver must decrypt it before parsing.
        intent.putExtra(
            "user_qrcode_info", AesCryptUtils.aesEncrypt(
                UserQrcodeUtil.toJsonString(info)));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
