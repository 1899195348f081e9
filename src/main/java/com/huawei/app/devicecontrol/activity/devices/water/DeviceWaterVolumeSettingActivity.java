/*
 * Lets the user edit three volume presets, small, middle and big, received in the launching
 * intent, and returns them as the activity result. Each row opens a bottom dialog with a number
 * wheel limited to that row's range. The dialog's OK button writes the wheel value into the
 * matching field and label. The dialog, its inflated view and child views are created once and
 * reused, with button listeners rebound on every open for the row that opened it. Leaving by the
 * back arrow or the system back key sends the current three values back with RESULT_OK.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;
import cafebabe.StringUtils7;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.app.devicecontrol.view.device.NumberWheelView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 饮用水容量设置
 *
 */
public class DeviceWaterVolumeSettingActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DeviceWaterVolumeSettingActivity.class.getSimpleName();

    public TextView titleText;

    public TextView smallText;

    public TextView middleText;

    public TextView bigText;

    /**
     * Inflated on the first dialog open; the wheel, title and button fields below are found inside
     * it and reused afterwards.
     */
    public View dialogView;

    public NumberWheelView wheelView;

    public TextView cancelText;

    public TextView okText;

    public TextView dialogTitleText;

    /**
     * Created on the first open and reused; dismissed in onDestroy if it exists.
     */
    public AlertDialog dialog;

    public int smallVolume;

    public int middleVolume;

    public int bigVolume;

    /**
     * Spacing between wheel entries; it must be above zero because showVolumeDialog divides by it.
     */
    public int volumeStep;

    public String productId;

    public String deviceSn;

    /**
     * Recorded in onCreate and passed to the statistics report in onDestroy.
     */
    public long startTime;

    public String deviceModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_water_volume_setting);
        startTime = System.currentTimeMillis();
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            // Defaults of 150, 250 and 350 apply when extras are absent; each lies on its row's
            // wheel grid of 50-150, 160-250 and 260-400 with the default step 10.
            smallVolume = intent.getIntExtra("key_volume_small", 150);
            middleVolume = intent.getIntExtra("key_volume_middle", 250);
            bigVolume = intent.getIntExtra("key_volume_big", 350);
            volumeStep = intent.getIntExtra("key_volume_step", 10);
            productId = intent.getStringExtra("device_product_id");
            deviceSn = intent.getStringExtra("device_sn");
            deviceModel = intent.getStringExtra("device_model");
        }
        initView();
        updateVolumeTexts();
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.water_startup_title_action_bar));
    }

    @Override
    public void onDestroy() {
        BiBaseActivity.reportDeviceStatistic(startTime, productId, deviceSn,
            "waterDispenserSize", deviceModel);
        // Dismisses a dialog that may still be showing so its window does not outlive the
        // activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    private void initView() {
        titleText = findViewById(R.id.tv_title_name);
        smallText = findViewById(R.id.tv_waterVolSet_small);
        middleText = findViewById(R.id.tv_waterVolSet_middle);
        bigText = findViewById(R.id.tv_waterVolSet_big);
        ImageView backText = findViewById(R.id.iv_title_back);
        RelativeLayout smallLayout = findViewById(R.id.rl_waterVolSet_small);
        RelativeLayout middleLayout = findViewById(R.id.rl_waterVolSet_middle);
        RelativeLayout bigLayout = findViewById(R.id.rl_waterVolSet_big);

        backText.setOnClickListener(this);
        smallLayout.setOnClickListener(this);
        middleLayout.setOnClickListener(this);
        bigLayout.setOnClickListener(this);
    }

    private void updateVolumeTexts() {
        titleText.setText(R.string.water_bioler_title_volume_setting);
        String unit = getString(R.string.water_bioler_volume_unit);
        // Each label joins the volume with the unit string; the OK handler repeats this for a
        // single row.
        smallText.setText(StringUtils7.concat(smallVolume, unit));
        middleText.setText(StringUtils7.concat(middleVolume, unit));
        bigText.setText(StringUtils7.concat(bigVolume, unit));
    }

    /**
     * Packs the three volumes under the same keys they arrived with, sets RESULT_OK and closes the
     * screen.
     */
    public final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("key_volume_small", smallVolume);
        intent.putExtra("key_volume_middle", middleVolume);
        intent.putExtra("key_volume_big", bigVolume);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns 0 and logs when the text is not a whole number, null included, since
     * Integer.parseInt throws NumberFormatException in both cases.
     */
    public final int parseVolume(String volume) {
        int result = 0;
        try {
            result = Integer.parseInt(volume);
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "116I: ", volume, " is not a number string.");
        }
        return result;
    }

    /**
     * setOnClickListener replaces earlier listeners, so each open binds OK to the row that opened
     * the dialog; viewId picks which volume and label get written.
     */
    public final void bindDialogClicks(final int viewId) {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        okText.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // The wheel's selected text is parsed back to an int, and an unparseable item
                // gives 0.
                int value = parseVolume(wheelView.getCurrentSelectedItem());
                String unitText = getString(R.string.water_bioler_volume_unit);
                if (viewId == R.id.rl_waterVolSet_small) {
                    smallVolume = value;
                    smallText.setText(StringUtils7.concat(smallVolume, unitText));
                } else if (viewId == R.id.rl_waterVolSet_middle) {
                    middleVolume = value;
                    middleText.setText(StringUtils7.concat(middleVolume, unitText));
                } else if (viewId == R.id.rl_waterVolSet_big) {
                    bigVolume = value;
                    bigText.setText(StringUtils7.concat(bigVolume, unitText));
                }
                dialog.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Docks the dialog to the bottom edge at full width, lifted and side-padded by 16dp converted
     * to pixels; without a window it does nothing.
     */
    public final void applyDialogWindowParams() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int padding = DensityUtils2.dpToPxFor(this, 16f);
        params.y = padding;
        window.setAttributes(params);
        window.getDecorView().setPadding(padding, 0, padding, 0);
    }

    /**
     * Opens the picker for one row, offering values from min to max in steps of volumeStep with
     * the current value preselected.
     */
    public final void showVolumeDialog(View view, int min, int max, int selected) {
        if (dialogView == null) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_water_jrysb_volume_setting, null);
            dialogTitleText = dialogView.findViewById(R.id.tv_dialogWaterVolSet_title);
            wheelView = dialogView.findViewById(R.id.wv_dialogWaterVolSet_wheel);
            cancelText = dialogView.findViewById(R.id.tv_dialogWaterVolSet_cancel);
            okText = dialogView.findViewById(R.id.tv_dialogWaterVolSet_ok);
        }
        if (view.getId() == R.id.rl_waterVolSet_small) {
            dialogTitleText.setText(String.format(Locale.ENGLISH, getString(R.string.water_bioler_capacity_setting),
                getString(R.string.water_bioler_volume_small)));
        } else if (view.getId() == R.id.rl_waterVolSet_middle) {
            dialogTitleText.setText(String.format(Locale.ENGLISH, getString(R.string.water_bioler_capacity_setting),
                getString(R.string.water_bioler_volume_middle)));
        } else if (view.getId() == R.id.rl_waterVolSet_big) {
            dialogTitleText.setText(String.format(Locale.ENGLISH, getString(R.string.water_bioler_capacity_setting),
                getString(R.string.water_bioler_volume_big)));
        }

        // The capacity is the entry count: for 50 to 150 with step 10, (150-50)/10+1 = 11 entries;
        // a step of 0 throws ArithmeticException here.
        ArrayList<String> dataList = new ArrayList<>((max - min) / volumeStep + 1);
        for (int i = min; i <= max; i += volumeStep) {
            dataList.add(String.valueOf(i));
        }
        wheelView.setUnitText(getString(R.string.water_bioler_volume_unit));
        wheelView.setDataList(dataList, String.valueOf(selected));

        if (dialog == null) {
            dialog = new AlertDialog.Builder(this, R.style.Custom_Dialog_Style).create();
            dialog.setCanceledOnTouchOutside(false);
        }
        // Showing is skipped while the activity finishes so no window is added to a closing
        // screen.
        if (!isFinishing()) {
            dialog.show();
        }
        // An AlertDialog builds its own layout when first shown, so the custom view is set after
        // show to replace it, and the window params are applied after that.
        dialog.setContentView(dialogView);

        applyDialogWindowParams();

        bindDialogClicks(view.getId());
        // Runs after applyDialogWindowParams, so on tablets or spread screens its width setting is
        // the one applied last.
        if (DensityUtils2.isPadDevice() || DensityUtils2.isScreenSpreaded(this)) {
            DensityUtils2.setWindowDefaultWidth(dialog.getWindow(), this);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the result before the default back handling so the caller receives the edited
        // volumes.
        returnResult();
        super.onBackPressed();
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.iv_title_back) {
            returnResult();
        } else if (view.getId() == R.id.rl_waterVolSet_small) {
            // Each row passes its own wheel range and current value; the ranges do not overlap, so
            // values picked on the wheels keep small below middle below big.
            showVolumeDialog(view, 50, 150, smallVolume);
        } else if (view.getId() == R.id.rl_waterVolSet_middle) {
            showVolumeDialog(view, 160, 250, middleVolume);
        } else if (view.getId() == R.id.rl_waterVolSet_big) {
            showVolumeDialog(view, 260, 400, bigVolume);
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
