/*
 * Lets the user send an account QR code to HMS for authorization, then shows whether it is in
 * progress, succeeded or failed. onCreate reads the product id and QR code from the launch intent
 * and caches the page roots and button rows. startSync sends an implicit QRCODE intent, restricted
 * to the HMS Core package, and starts it for result. onActivityResult then picks the success page
 * for RESULT_OK and the failure page otherwise. Every page change goes through showPage, so
 * onCreate must have run before any of the other methods.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.LogUtil;
import cafebabe.StringUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 华为帐号同步页：把扫到的帐号授权二维码交给 HMS 完成授权，并显示授权中、成功或失败。
 * 打开方传入产品id（prodid）与二维码（qrcode）；没有二维码时无法授权，直接显示失败。
 */
public class AddDeviceHmsSyncActivity extends BaseActivity {
    private static final String TAG = "AddDeviceHmsSyncActivity";

    /**
     * Marks the HMS request so that onActivityResult ignores results from any other request.
     */
    private static final int REQUEST_HMS_QR_CODE = 1;

    public String mProductId;

    /**
     * A null or empty value sends startSync straight to the failure page, and a retry fails the
     * same way because nothing here changes this value.
     */
    public String mQrCode;

    /**
     * Root layouts of the description, doing, success and fail pages; showPage keeps at most one
     * of them visible.
     */
    public View mDescRoot;

    public View mDoingRoot;

    public View mSuccessRoot;

    public View mFailRoot;

    /**
     * Button rows of the description, success and fail pages; the doing page has no row of its
     * own.
     */
    public View mDescButtons;

    public View mSuccessButtons;

    public View mFailButtons;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_hms_sync_layout);
        SafeIntent intent = new SafeIntent(getIntent());
        mProductId = intent.getStringExtra("prodid");
        mQrCode = intent.getStringExtra("qrcode");
        LogUtil.i(true, TAG, "onCreate productId: ", mProductId);
        HwAppBar appBar = findViewById(R.id.appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                AddDeviceHmsSyncActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.hms_sync_title)).setText(R.string.hms_account_sync);
        ((TextView) findViewById(R.id.hms_sync_desc1)).setText(R.string.hms_account_sync_desc_ex);
        ((TextView) findViewById(R.id.hms_sync_doing_desc)).setText(R.string.hms_account_authing_desc);
        ((TextView) findViewById(R.id.hms_sync_success_desc)).setText(R.string.hms_account_auth_success_desc);
        ((TextView) findViewById(R.id.hms_sync_fail_desc1)).setText(R.string.hms_account_auth_fail_desc);
        // Cached once here, because showPage compares against these exact references.
        mDescRoot = findViewById(R.id.hms_sync_desc_root_layout);
        mDoingRoot = findViewById(R.id.hms_sync_doing_root_layout);
        mSuccessRoot = findViewById(R.id.hms_sync_success_root_layout);
        mFailRoot = findViewById(R.id.hms_sync_fail_root_layout);
        mDescButtons = findViewById(R.id.hms_sync_desc_button_layout);
        mSuccessButtons = findViewById(R.id.hms_sync_success_button_layout);
        mFailButtons = findViewById(R.id.hms_sync_fail_button_layout);
        Button syncButton = findViewById(R.id.hand_sync);
        syncButton.setText(R.string.hms_account_auth);
        syncButton.setOnClickListener(view -> startSync());
        Button retryButton = findViewById(R.id.hms_sync_fail_btn_retry);
        retryButton.setText(R.string.hms_account_auth);
        // Retry runs the same path as the first sync, including the empty-code check.
        retryButton.setOnClickListener(view -> startSync());
        Button cancelButton = findViewById(R.id.hms_sync_fail_btn_cancel);
        cancelButton.setText(R.string.IDS_common_cancel);
        cancelButton.setOnClickListener(view -> finish());
        Button finishButton = findViewById(R.id.hms_sync_success_hand_finish);
        finishButton.setText(R.string.homecommon_sdk_add_device_check_guide_complete);
        finishButton.setOnClickListener(view -> finish());
    }

    /**
     * Hands the QR code to HMS, which asks the user to authorize it; HMS's result decides the
     * page shown.
     */
    public final void startSync() {
        if (TextUtils.isEmpty(mQrCode)) {
            LogUtil.w(true, TAG, "startSync qrcode is empty");
            // Shows retry and cancel buttons without ever contacting HMS.
            showPage(mFailRoot, mFailButtons);
            return;
        }
        Intent intentQr = new Intent();
        intentQr.setAction("com.huawei.intent.action.QRCODE");
        // Limits the implicit action to the HMS Core package, so no other app can receive the QR
        // code.
        intentQr.setPackage(StringUtils.getHmsCorePackageName());
        intentQr.putExtra("qrcode_intent_key", mQrCode);
        try {
            ActivityInstrumentation.instrumentStartActivity(intentQr);
            startActivityForResult(intentQr, REQUEST_HMS_QR_CODE);
            // Reached only if the launch did not throw. Passing null hides all button rows while
            // the request is pending, so no second request can be started from this page.
            showPage(mDoingRoot, null);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(true, TAG, "startSync hms qr code activity not found");
            showPage(mFailRoot, mFailButtons);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_HMS_QR_CODE) {
            return;
        }
        LogUtil.i(true, TAG, "hms qr code result: ", resultCode);
        // Any other code, including RESULT_CANCELED when the user backs out of HMS, counts as a
        // failure.
        if (resultCode == Activity.RESULT_OK) {
            showPage(mSuccessRoot, mSuccessButtons);
        } else {
            showPage(mFailRoot, mFailButtons);
        }
    }

    /**
     * Shows the given page and row and hides all the others. Views are matched by identity, so
     * null or a view outside the cached fields hides the whole group. For example,
     * showPage(mDoingRoot, null) shows only the doing page and no buttons.
     */
    private void showPage(View page, View buttons) {
        View[] pages = {mDescRoot, mDoingRoot, mSuccessRoot, mFailRoot};
        for (View each : pages) {
            each.setVisibility(each == page ? View.VISIBLE : View.GONE);
        }
        View[] buttonLayouts = {mDescButtons, mSuccessButtons, mFailButtons};
        for (View each : buttonLayouts) {
            each.setVisibility(each == buttons ? View.VISIBLE : View.GONE);
        }
    }
}
