/*
 * Lets the user choose between two Wi-Fi power modes and returns the choice through setResult. The
 * incoming WiFiPowerMode extra (default 2) is the current mode. updateModeSelection marks the
 * matching row and enables the title menu button only when the marked mode differs from the
 * current one. The first row selects mode 2 at once, while the second row selects mode 1 only
 * after the user confirms a dialog.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;

/**
 * Wi-Fi模式 列表选择
 */
public class MbbGuideWifiPowerModeListActivity extends HiLinkBaseActivity
        implements View.OnClickListener {
    public static final String TAG = MbbGuideWifiPowerModeListActivity.class.getSimpleName();

    public CustomTitle customTitle;

    public View wifiMode1Layout;
    public View wifiMode2Layout;
    public ImageView wifiMode1Image;
    public ImageView wifiMode2Image;
    public TextView standardModeText;
    public TextView extraStrengthModeText;

    /**
     * Power mode in the form updateModeSelection uses: 2 marks the first row and 1 the second.
     */
    public int currentPowerMode;

    // 用户选择模式的标识（0为标准模式，1为强劲模式）
    public int selectedMode = -1;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_wifi_mode_setting);
        customTitle = findViewById(R.id.custom_title_wifi_mode);

        wifiMode1Layout = findViewById(R.id.wifi_mode_1_layout);
        wifiMode2Layout = findViewById(R.id.wifi_mode_2_layout);

        wifiMode1Image = findViewById(R.id.wifi_mode_1);
        wifiMode2Image = findViewById(R.id.wifi_mode_2);

        standardModeText = findViewById(R.id.standard_mode);
        extraStrengthModeText = findViewById(R.id.extra_strength_mode);

        // Outside the local version, both row labels are replaced with other label strings.
        if (!CommonLibUtils.isLocalVerSion()) {
            standardModeText.setText(getString(R.string.IDS_plugin_wifimode_middle_mode));
            extraStrengthModeText.setText(getString(R.string.IDS_plugin_wifimode_max_mode));
        }

        TextView normalModeDescribeTextView = findViewById(R.id.normal_mode_describe);
        String showText = CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_wifimode_normal_subtitle));
        normalModeDescribeTextView.setText(showText);
    }

    @Override
    public void initComplete() {
        if (getIntent() != null) {
            // 获取当前的选中模式
            currentPowerMode = new SafeIntent(getIntent())
                    .getIntExtra("WiFiPowerMode", 2);
        }

        if (customTitle.getTitleLabel() != null) {
            customTitle.getTitleLabel().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }
        customTitle.setTitleSize(18.0f);

        // With the images not clickable, taps on them reach the row layouts that hold the
        // listeners.
        wifiMode1Image.setClickable(false);
        wifiMode2Image.setClickable(false);

        wifiMode1Layout.setOnClickListener(this);
        wifiMode2Layout.setOnClickListener(this);

        // 绑定选中模式并显示选择模式
        updateModeSelection(currentPowerMode);
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.wifi_mode_1_layout) {
            // Row one marks power mode 2 immediately and records selectedMode 0.
            updateModeSelection(2);
            selectedMode = 0;
        } else if (viewId == R.id.wifi_mode_2_layout) {
            // Row two changes neither the marked row nor selectedMode until the dialog is
            // confirmed.
            showPasswallDialog();
        } else {
            LogUtil.e(TAG, "viewId has other condition");
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    public void onSaveClick(View view) {
        // For example, confirming row two sets selectedMode to 1, so result code 1 is returned.
        // With selectedMode still -1, only a log is written before finishing.
        if (selectedMode == 0) {
            setResult(2);
        } else if (selectedMode == 1) {
            setResult(1);
        } else {
            LogUtil.e(TAG, "mModeState has other condition");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK (-1), a value distinct from the codes 1 and 2 that onSaveClick
        // sets.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    public final void showPasswallDialog() {
        createOnlyContentDialog(getString(R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1),
                confirmListener, cancelListener);
        showConfirmDialogBase();
    }

    public DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // 显示指定 列表模式
            updateModeSelection(1);
            selectedMode = 1;
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    public DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        // Cancel only closes the dialog, leaving the marked row and selectedMode unchanged.
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    public final void updateModeSelection(int modelState) {
        // For example, with a current mode of 2, choosing row one gives 2 == 2 and keeps the menu
        // button disabled, while confirming row two enables it.
        if (currentPowerMode == modelState) {
            customTitle.setMenuBtnEnabled(false);
        } else {
            customTitle.setMenuBtnEnabled(true);
        }

        // 显示模式选中的效果
        if (modelState == 1) {
            wifiMode1Image.setSelected(false);
            wifiMode2Image.setSelected(true);
        } else if (modelState == 2) {
            wifiMode1Image.setSelected(true);
            wifiMode2Image.setSelected(false);
        }
    }
}
