/*
 * Shows one firmware version row that switches state by changing the visibility of a version
 * label, an upgrade button, a progress block and a done block. The states are the current version
 * alone, a current-to-new offer with an enabled button, a disabled upgrading button, a progress
 * bar, and a success or failure result. Callers choose the state through the show methods, each of
 * which sets the visibility of the blocks it touches, and setProgress updates the bar and its
 * percent text. initViews looks up the views once, during construction.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.LogUtil;

import com.huawei.smarthome.devicecontrol.R;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 版本信息条目View
 */
public class PhoenixSolidVersionItemView extends RelativeLayout {
    public static final String TAG = PhoenixSolidVersionItemView.class.getSimpleName();

    public Context context;
    public TextView versionText;

    public TextView upgradeButton;

    public View progressLayout;
    public ProgressBar progressBar;
    public TextView progressText;

    public View doneLayout;
    public TextView doneText;

    public PhoenixSolidVersionItemView(Context context) {
        this(context, null);
    }

    public PhoenixSolidVersionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initViews runs once per instance and the view
     * fields are set before any show method runs.
     */
    public PhoenixSolidVersionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * 处理百分比格式
     *
     * @param rate 百分比数值
     * @return 百分比带百分号格式字符串
     */
    public final String formatPercent(double rate) {
        // Fallback text, kept if formatting throws ArithmeticException; for 42 it reads 42.0%.
        String result = rate + "%";
        try {
            NumberFormat percentInstance = NumberFormat.getPercentInstance();
            percentInstance.setMaximumFractionDigits(0);
            percentInstance.setMinimumFractionDigits(0);
            // rate is a percent value, so it is divided by 100 first. The locale's percent format
            // with no fraction digits then turns 42 into 42% in an English locale and rounds 42.6
            // to a whole percent.
            result = percentInstance.format(rate / 100);
        } catch (ArithmeticException exception) {
            LogUtil.error(TAG, "format percent Error.");
        }
        return result;
    }

    public final void initViews(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this view as parent attaches the layout to it, so the lookups below
        // search its new children.
        View root = layoutInflater.inflate(R.layout.layout_phoenix_solid_version_item, this);

        versionText = root.findViewById(R.id.phoenix_solid_version_item_version);
        upgradeButton = root.findViewById(R.id.phoenix_solid_version_item_upgrade_btn);

        progressLayout = root.findViewById(R.id.phoenix_update_progress_ll);
        progressBar = root.findViewById(R.id.phoenix_update_progress_bar);
        progressText = root.findViewById(R.id.phoenix_update_tv_progress);

        doneLayout = root.findViewById(R.id.phoenix_update_done_ll);
        doneText = root.findViewById(R.id.phoenix_update_tv_done_text);
    }

    /**
     * 设置新版本提示
     *
     * @param currentVersion 当前版本
     * @param newVersion 新版本
     */
    public void showNewVersionTip(String currentVersion, String newVersion) {
        // Without a new version, the row falls back to showing the current version alone.
        if (TextUtils.isEmpty(newVersion)) {
            LogUtil.warn(true, TAG, "onNewVersionTextUi, newVersion is Empty.");
            showCurrentVersionOnly(currentVersion);
            return;
        }

        setNewVersion(currentVersion, newVersion);

        upgradeButton.setVisibility(VISIBLE);
        progressLayout.setVisibility(GONE);
        doneLayout.setVisibility(GONE);
        upgradeButton.setEnabled(true);
        // The label is upper-cased with English rules, so the device locale's casing rules do not
        // change it.
        upgradeButton.setText(getResources().getString(R.string.update).toUpperCase(Locale.ENGLISH));
    }

    /**
     * 升级结果
     *
     * @param status 升级状态true成功，false失败
     * @param currentVersion 当前版本
     */
    public void showUpgradeResult(boolean status, String currentVersion) {
        // Success and failure use the same layout and version text; only the done message and its
        // color differ.
        progressLayout.setVisibility(GONE);
        upgradeButton.setVisibility(GONE);
        doneLayout.setVisibility(VISIBLE);
        versionText.setVisibility(VISIBLE);
        if (status) {
            doneText.setText(getResources().getString(R.string.IDS_plugin_examine_inspection_fireware_isnew));
            doneText.setTextColor(ContextCompat.getColor(context, R.color.emui_edittext_empty));
            versionText.setText(getResources().getString(R.string.update_current_version_message, currentVersion));
        } else {
            doneText.setText(getResources().getString(R.string.speaker_upgrade_failure));
            doneText.setTextColor(ContextCompat.getColor(context, R.color.upgrade_fail_text));
            versionText.setText(getResources().getString(R.string.update_current_version_message, currentVersion));
        }
    }

    /**
     * 开始升级
     */
    public void showUpgrading() {
        // The button stays visible but disabled, showing the upgrading text, so it cannot be
        // tapped again; showProgressView swaps it for the bar.
        progressLayout.setVisibility(GONE);
        upgradeButton.setVisibility(VISIBLE);
        doneLayout.setVisibility(GONE);
        upgradeButton.setText(getResources().getString(R.string.update_device_upgrading));
        upgradeButton.setEnabled(false);
    }

    /**
     * 展示升级进度
     */
    public void showProgressView() {
        upgradeButton.setVisibility(GONE);
        doneLayout.setVisibility(GONE);
        progressLayout.setVisibility(VISIBLE);
    }

    /**
     * 仅显示当前系统版本
     *
     * @param currentVersion 当前版本
     */
    public void showCurrentVersionOnly(String currentVersion) {
        // An empty or null current version hides the label instead of showing a formatted message
        // with nothing in it.
        if (!TextUtils.isEmpty(currentVersion)) {
            versionText.setText(getResources().getString(R.string.update_current_version_message, currentVersion));
            versionText.setVisibility(VISIBLE);
        } else {
            versionText.setVisibility(GONE);
        }
        upgradeButton.setVisibility(GONE);
        progressLayout.setVisibility(GONE);
        doneLayout.setVisibility(GONE);
    }

    /**
     * 设置新版本信息
     *
     * @param currentVersion 当前版本
     * @param newVersion 新版本
     */
    public void setNewVersion(String currentVersion, String newVersion) {
        // Repeats the empty check for direct callers; showNewVersionTip has already returned on an
        // empty newVersion before it calls this.
        if (TextUtils.isEmpty(newVersion)) {
            LogUtil.warn(true, TAG, "setNewVersion, newVersion is Empty.");
            showCurrentVersionOnly(currentVersion);
            return;
        }
        versionText.setVisibility(VISIBLE);
        versionText.setText(getResources().getString(R.string.update_current_to_new_version_message, currentVersion,
            newVersion));
    }

    /**
     * 设置进度条
     *
     * @param progress 进度条数值；用百分数表示
     */
    public void setProgress(int progress) {
        // The value is clamped to 0–100 before use: 130 shows 100% and a full bar, and -5 shows
        // 0%.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }

        progressText.setText(formatPercent(progress));
        progressBar.setProgress(progress);
    }

    /**
     * 升级点击监听器
     *
     * @param listener View.OnClickListener
     */
    public void setUpgradeClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so any listener already set stays in place.
        if (listener != null) {
            upgradeButton.setOnClickListener(listener);
        }
    }
}
