/*
 * Shows a module's name, version and an expandable change description, plus either an upgrade
 * status text or a download progress button. Tapping the arrow toggles the detail container.
 * setDownloadProgressBar and setUpgradeStatus each show one of the two status widgets and hide the
 * other.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class VersionDetailView extends RelativeLayout {

    // 模块名称
    public HwTextView deviceNameView;

    // 模块版本
    public HwTextView deviceVersionView;

    // 版本升级变更的详情
    public HwTextView detailView;

    // 升级状态展示
    public HwTextView upgradeStatusView;

    // 升级升展示的进度条
    public HwProgressButton progressButton;

    /**
     * Starts collapsed; toggleDetail flips this flag and keeps the arrow icon and the container's
     * visibility in step with it.
     */
    public boolean expanded = false;

    // 是否展开的标识符对应的箭头
    public ImageView arrowView;

    // 变更详情的容器
    public LinearLayout detailContainer;

    public VersionDetailView(Context context) {
        this(context, null);
    }

    public VersionDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VersionDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        View view = inflate(context, R.layout.layout_version_detail, this);
        deviceNameView = view.findViewById(R.id.tv_device_name);
        deviceVersionView = view.findViewById(R.id.tv_device_version);
        upgradeStatusView = view.findViewById(R.id.upgrade_status);
        progressButton = view.findViewById(R.id.download_progress);
        detailContainer = view.findViewById(R.id.ll_version_detail);
        detailView = view.findViewById(R.id.tv_version_detail);

        arrowView = view.findViewById(R.id.unfold_version_arrow);
        arrowView.setOnClickListener(v -> toggleDetail());
    }

    public final void toggleDetail() {
        expanded = !expanded;
        if (expanded) {
            arrowView.setImageResource(R.drawable.icon_arrow_scene_up);
            detailContainer.setVisibility(VISIBLE);
        } else {
            arrowView.setImageResource(R.drawable.icon_arrow_down);
            detailContainer.setVisibility(GONE);
        }
    }

    public void setDetailTv(String detail) {
        // Null and empty text both clear the view; the name and version setters follow the same
        // rule.
        detailView.setText(TextUtils.isEmpty(detail) ? "" : detail);
    }

    public void setDeviceName(String name) {
        deviceNameView.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    public void setDeviceVersion(String version) {
        deviceVersionView.setText(TextUtils.isEmpty(version) ? "" : version);
    }

    public void setDownloadProgressBar(int process) {
        boolean isReDownloading = false;
        // A value lower than the current progress is passed as the re-download flag. Going from 80
        // to 10 sets it true; going from 10 to 80 does not.
        if (progressButton.getProgress() > process) {
            isReDownloading = true;
        }
        progressButton.setProgress(process, isReDownloading);
        progressButton.setVisibility(VISIBLE);

        // Hides the status text, so only one of the two widgets is visible.
        upgradeStatusView.setVisibility(GONE);
    }

    public void setNameAndVersion(String name, String version) {
        setDeviceName(name);
        setDeviceVersion(version);
    }

    public void setUpgradeStatus(String status) {
        upgradeStatusView.setText(TextUtils.isEmpty(status) ? "" : status);
        upgradeStatusView.setVisibility(VISIBLE);

        // Resetting the progress to 0 means the next download update starts at or above the stored
        // value and is not flagged.
        progressButton.setProgress(0);
        progressButton.setVisibility(GONE);
    }
}
