/*
 * Shows a bridge device's home mode as two buttons, back home and out home, over a background
 * image. A click sends a mode command through the host detail activity, 0 for back and 1 for out.
 * Device reports arriving through onDeviceStatusChanged swap the background to match the reported
 * mode. The title and status bar always take the fixed online title colour rather than anything
 * derived from device state.
 */
package com.huawei.app.devicecontrol.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.Logger4;

import com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.ModeEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceBridgeModeFragment extends BaseBridgeFragment implements View.OnClickListener {
    public static final String TAG = "DeviceBridgeModeFragment";
    public ImageView backgroundView;
    public DeviceBridgeDetailActivity detailActivity;
    public DeviceControlButton modeBackButton;
    public DeviceControlButton modeOutButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity activity = getActivity();
        // On failure it logs and returns null, and detailActivity and both buttons stay null.
        if (layoutInflater == null || !(activity instanceof DeviceBridgeDetailActivity)) {
            Logger4.errorWithFile(true, TAG, "inflater is null or not from DeviceBridgeDetailActivity");
            return null;
        }
        this.detailActivity = (DeviceBridgeDetailActivity) activity;
        View inflate = layoutInflater.inflate(R.layout.fragment_device_bridge_mode, viewGroup, false);
        this.backgroundView = (ImageView) inflate.findViewById(R.id.hw_otherdevice_window_bg);
        CustomViewPager customViewPager = (CustomViewPager) inflate.findViewById(R.id.hw_device_bridge_control_container);
        // Two views per page puts both buttons on a single page.
        customViewPager.setViewCountOnEachPage(2);
        this.modeBackButton = new DeviceControlButton(activity);
        this.modeBackButton.setType(DeviceControlButton.Type.NORMAL);
        this.modeBackButton.setIcon(R.drawable.icon_back_home);
        this.modeBackButton.setTitle(getResources().getString(R.string.bridge_device_back_home));
        this.modeBackButton.setOnClickListener(this);
        // The list order sets the pager order, with back home first and out home second.
        List arrayList = new ArrayList(2);
        arrayList.add(this.modeBackButton);
        this.modeOutButton = new DeviceControlButton(activity);
        this.modeOutButton.setType(DeviceControlButton.Type.NORMAL);
        this.modeOutButton.setIcon(R.drawable.icon_out_home);
        this.modeOutButton.setTitle(getResources().getString(R.string.bridge_device_out_home));
        this.modeOutButton.setOnClickListener(this);
        arrayList.add(this.modeOutButton);
        customViewPager.addViews(arrayList);
        customViewPager.notifyPagerDataChanged();
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void handleModeEntity(BaseServiceTypeEntity baseServiceTypeEntity) {
        // Entities of other types are ignored.
        if (baseServiceTypeEntity instanceof ModeEntity) {
            updateBackground(((ModeEntity) baseServiceTypeEntity).getMode());
        }
    }

    public void onDeviceStatusChanged(String str, BaseServiceTypeEntity baseServiceTypeEntity) {
        // Only the mode service is handled. Null entities, empty ids and other ids are dropped.
        if (baseServiceTypeEntity != null && !TextUtils.isEmpty(str) && "mode".equals(str)) {
            handleModeEntity(baseServiceTypeEntity);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        Map hashMap = new HashMap(1);
        // Views are compared by identity, and any other clicked view sends no command.
        if (view == this.modeBackButton) {
            hashMap.put("mode", Integer.valueOf(0));
            this.detailActivity.reportCommand("mode", hashMap);
        } else if (view == this.modeOutButton) {
            hashMap.put("mode", Integer.valueOf(1));
            this.detailActivity.reportCommand("mode", hashMap);
        }
        // The click is reported to analytics for every view, whether or not a command was sent.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible fragment recolours the shared title and status bar on resume.
        if (this.isCurrentFragment) {
            this.detailActivity.setTitleAndStatusBarColor(ContextCompat.getColor(this.detailActivity, R.color.title_bg_color_online));
        }
    }

    @Override
    public void applyStatusBarColor() {
        // Guards against calls made before onCreateView has set detailActivity.
        if (this.detailActivity != null) {
            this.detailActivity.setTitleAndStatusBarColor(ContextCompat.getColor(this.detailActivity, R.color.title_bg_color_online));
        }
    }

    private void updateBackground(int i) {
        // Does nothing before the view is inflated.
        if (this.backgroundView != null) {
            // Modes 0 and 1 match the values that onClick sends. Any other value shows the default
            // bridge image.
            if (i == 0) {
                this.backgroundView.setImageResource(R.drawable.image_back_mode);
            } else if (i == 1) {
                this.backgroundView.setImageResource(R.drawable.image_out_mode);
            } else {
                this.backgroundView.setImageResource(R.drawable.image_bridge_bg);
            }
        }
    }
}
