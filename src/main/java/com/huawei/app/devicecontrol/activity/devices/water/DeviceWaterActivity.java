/*
 * Drives the water dispenser control page. initView inflates the layout, wires the statistics and
 * temperature rows, and builds a BoilerWaterController for the device; outside experience mode it
 * also asks the controller for history and statistics. Device reports arrive through
 * getServiceEntity, which picks an empty entity for a service id, and updateServiceEntity, which
 * routes each filled entity to the outflow text, the controller's usage and animations, or the
 * fault banner. The public setters and refreshChart update the views and skip work while those
 * views are missing. The two open methods hand the controller's lists on to other pages.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.BoilerWaterController;
import cafebabe.FloatFormatUtil;
import cafebabe.NormalStartActivityUtil;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterBreakDownEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterDataWaterEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterDeviceStatusEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterStatisticsEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 饮水机控制页：出水动画、最近一次出水量、用水统计汇总与故障提示；点击统计进入用水统计页，点击温度进入温度设置页。
 * The data and animations come from BoilerWaterController.
 */
public class DeviceWaterActivity extends BaseDeviceActivity {
    private static final String TAG = "DeviceWaterActivity";

    /**
     * Inflated once and then reused, whether initContentView or initView runs first.
     */
    public View contentView;

    public ImageView proIcon;

    public TextView currentOutWaterText;

    public TextView chartTipText;

    public View faultLayout;

    public TextView faultText;

    /**
     * Created in initView. Until then updateServiceEntity drops every report and refreshChart
     * shows nothing.
     */
    public BoilerWaterController controller;

    @Override
    public void init() {
    }

    @Override
    public View initContentView() {
        // The null check makes repeated calls return the same view instead of inflating a second
        // one.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_water, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        initContentView();
        proIcon = contentView.findViewById(R.id.iv_water_proIcon);
        currentOutWaterText = contentView.findViewById(R.id.tv_water_current_vol);
        chartTipText = contentView.findViewById(R.id.tv_water_chart_tip);
        faultLayout = contentView.findViewById(R.id.rl_water_fault);
        faultText = contentView.findViewById(R.id.tv_water_fault_Info);
        contentView.findViewById(R.id.ll_water_chart_rightTip).setOnClickListener(view -> openUsageStatistics());
        contentView.findViewById(R.id.ll_water_temp).setOnClickListener(view -> openTemperatureSetting());
        // Starts hidden and is shown only when a breakdown report with status 1 arrives.
        faultLayout.setVisibility(View.GONE);

        // Without device info the controller gets an empty id rather than null.
        String deviceId = mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId();
        controller = new BoilerWaterController(this, this, deviceId);
        controller.initData();
        // Fills the tip from whatever statistics list the controller holds after initData. If that
        // list is null, the tip is left unchanged.
        refreshChart(false);
        // In experience mode only the data from initData is shown; history and statistics are not
        // requested.
        if (!mIsExperienceMode) {
            controller.requestHistory();
            controller.requestStatistics();
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Maps each known service id to an empty entity of its type; any other id yields null.
        switch (serviceId) {
            case "dataWater":
                return new DeviceWaterDataWaterEntity();
            case "deviceStatus":
                return new DeviceWaterDeviceStatusEntity();
            case "breakdown":
                return new DeviceWaterBreakDownEntity();
            default:
                return null;
        }
    }

    /**
     * dataWater: one outflow (ml), added to today's usage; deviceStatus: workSwitch 1 pours, 2
     * stops; breakdown: status 1 shows the fault text of the code.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        // Reports with no id or no entity are ignored, as are reports that arrive before initView
        // has built the controller.
        if (TextUtils.isEmpty(serviceId) || entity == null || controller == null) {
            return;
        }
        if (entity instanceof DeviceWaterDataWaterEntity) {
            int outWater = ((DeviceWaterDataWaterEntity) entity).getOutWater();
            // Zero or negative outflow leaves both the text and the usage total untouched.
            if (outWater > 0) {
                setCurrentOutWater(outWater);
                // The controller takes litres: an outflow of 250 ml adds 250 / 1000.0 = 0.25.
                controller.addWaterUsage(outWater / 1000.0f);
            }
        } else if (entity instanceof DeviceWaterDeviceStatusEntity) {
            int workSwitch = ((DeviceWaterDeviceStatusEntity) entity).getWorkSwitch();
            if (workSwitch == 1) {
                controller.startBeginAnimation();
            } else if (workSwitch == 2) {
                controller.startFinishAnimation();
            }
        } else if (entity instanceof DeviceWaterBreakDownEntity) {
            DeviceWaterBreakDownEntity breakDown = (DeviceWaterBreakDownEntity) entity;
            boolean isFault = breakDown.getStatus() == 1;
            // Any status other than 1 hides the banner, and the old fault text stays in the hidden
            // view.
            faultLayout.setVisibility(isFault ? View.VISIBLE : View.GONE);
            if (isFault) {
                faultText.setText(controller.getFaultInfo(breakDown.getCode()));
            }
        }
    }

    @Override
    public void onEntityChanged() {
    }

    public void setProIconResource(int resId) {
        if (proIcon != null) {
            proIcon.setImageResource(resId);
        }
    }

    /**
     * @param outWater the last outflow in ml
     */
    public void setCurrentOutWater(float outWater) {
        if (currentOutWaterText != null) {
            // The cast drops the fraction instead of rounding it: 249.8 shows as 249.
            currentOutWaterText.setText(String.valueOf((int) outWater));
        }
    }

    /**
     * @param total the 90-day usage in ml; nothing used yet shows the first-use tip
     */
    public void setWaterLevel(float total) {
        // A total of zero or below shows the first-use tip. A positive total redraws the tip from
        // the statistics list, so the total passed in is not itself displayed.
        if (total <= 0.0f) {
            updateFirstUseTip(total);
            return;
        }
        refreshChart(false);
    }

    public void updateFirstUseTip(float usage) {
        if (chartTipText != null && usage <= 0.0f) {
            chartTipText.setText(R.string.water_bioler_first_use_tip);
        }
    }

    /**
     * Shows the total of the chart days (litres) under the statistics entry.
     */
    public void refreshChart(boolean isTodayChanged) {
        // Sums getVerticalValue over the list, skipping null items. For example, days of 0.5, 1.25
        // and 0.3 give 2.05, which FloatFormatUtil.formatToTwoDecimals formats into the total
        // string.
        ArrayList<DeviceWaterStatisticsEntity> list = controller == null ? null : controller.getStatisticsDataList();
        if (chartTipText == null || list == null) {
            return;
        }
        float total = 0.0f;
        for (DeviceWaterStatisticsEntity item : list) {
            if (item != null) {
                total += item.getVerticalValue();
            }
        }
        chartTipText.setText(getString(R.string.water_bioler_statistics_total,
            FloatFormatUtil.formatToTwoDecimals(total)));
    }

    public final void openUsageStatistics() {
        Intent intent = new Intent(this, DeviceWaterUsageStatisticsActivity.class);
        putDeviceExtras(intent);
        // The ArrayList goes in as a Serializable extra, so each statistics item must be
        // serializable for the intent to carry it.
        intent.putExtra("key_statistic", controller.getStatisticsDataList());
        NormalStartActivityUtil.startActivity(this, intent);
    }

    public final void openTemperatureSetting() {
        Intent intent = new Intent(this, DeviceWaterTemperatureSettingActivity.class);
        putDeviceExtras(intent);
        intent.putExtra("key_device_info", mDeviceInfo);
        intent.putExtra("key_temperature_data", controller.getTemperatureDataList());
        NormalStartActivityUtil.startActivity(this, intent);
    }

    private void putDeviceExtras(Intent intent) {
        // Without device info none of the three device extras is added, but the page is still
        // opened.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }
        intent.putExtra("device_product_id", mDeviceInfo.getDeviceInfo().getProductId());
        intent.putExtra("device_sn", mDeviceInfo.getDeviceId());
        intent.putExtra("device_model", mDeviceInfo.getDeviceInfo().getModel());
    }

    @Override
    public void releaseResources() {
        // Skipped when initView never ran and so no controller exists.
        if (controller != null) {
            controller.stopAnimations();
        }
    }
}
