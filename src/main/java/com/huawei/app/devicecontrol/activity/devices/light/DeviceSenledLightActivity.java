/*
 * Drives the control page of a dimmable light. It inflates one layout, binds a power button, a
 * timer icon and a brightness slider, and turns taps and slider releases into commands through
 * reportCommand under the "switch" and "brightness" keys. Device state comes back through
 * getServiceEntity, which picks an entity class for each service id, and then through
 * updateServiceEntity, which switches the page between its on and off looks and moves the slider.
 * Timer countdown ticks arrive in onTimeRangeChanged, and onStateChanged resets the timer area.
 * The isOn field is written only by showOpenedState and showClosedState, and it decides which
 * command the power button sends.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceHistoryUtils;
import cafebabe.DeviceTimerHelper;
import cafebabe.StringUtils7;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.SenledBrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.SenledSwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Senled 灯设备控制页面
 */
public class DeviceSenledLightActivity extends BaseDeviceActivity implements View.OnClickListener {
    public static final String TAG = "DeviceSenledLightActivity";
    public ImageView mPowerButton;
    public TextView mStatusText;
    public TextView mDescribeText;
    public TextView mTimeStatus;
    public TextView mBrightnessText;
    public TextView mShiningBrightness;
    public AppCompatSeekBar mBrightnessSeekBar;
    public TextView mTimerTitle;
    public TextView mTimingText;
    public ImageView mTimingImage;
    public RelativeLayout mStatueColumn;
    public TextView mShiningTime;
    public ImageView mLightStatusImage;
    public View mContentView;

    /**
     * Holds the last switch state the device reported. It starts false, so a tap before any update
     * sends on=1.
     */
    public boolean isOn = false;
    /**
     * Sets the percent label and the slider together, so the text matches the bar even when the
     * listener is not bound yet.
     */
    private void setBrightnessProgress(int brightness) {
        mShiningBrightness.setText(StringUtils7.concat(brightness, "%"));
        mBrightnessSeekBar.setProgress(brightness);
    }

    @Override
    public void init() {
        mTitleView.setStyle(2);
        mTitleView.setTitleVisibility(3);
        HiLinkDeviceEntity deviceInfo = mDeviceInfo;
        // With no device info, the description keeps whatever text the layout gives it.
        if (deviceInfo == null) {
            return;
        }
        String deviceName = deviceInfo.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            mDescribeText.setText(deviceName);
        }
    }

    @Override
    public boolean shouldHideSettings() {
        return true;
    }

    @Override
    public View initContentView() {
        // Inflates the layout once and caches it. initView runs the same check, so whichever
        // method runs first inflates the layout, and both work on that one view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_senled_light, null);
        }
        return mContentView;
    }

    @Override
    public void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_senled_light, null);
        }
        mPowerButton = mContentView.findViewById(R.id.shiningmoon_powerButton);
        mStatusText = mContentView.findViewById(R.id.device_status);
        mDescribeText = mContentView.findViewById(R.id.device_describe);
        mBrightnessText = mContentView.findViewById(R.id.shiningmoon_brightness_text);
        mShiningBrightness = mContentView.findViewById(R.id.shining_brightness);
        mBrightnessSeekBar =  mContentView.findViewById(R.id.brightness_seekbar);
        mTimingText = mContentView.findViewById(R.id.timing);
        mTimerTitle = mContentView.findViewById(R.id.timer_title);
        mTimingImage = mContentView.findViewById(R.id.timing_image);
        mStatueColumn = mContentView.findViewById(R.id.statue_column);
        mShiningTime = mContentView.findViewById(R.id.shining_time);
        mTimeStatus = mContentView.findViewById(R.id.shiningmoon_time_status);
        mLightStatusImage = mContentView.findViewById(R.id.light_statue_image);
        // Makes the status image a square as wide as the screen. For example, a 1080 px wide
        // screen gives a 1080 x 1080 image.
        ViewGroup.LayoutParams layoutParams = mLightStatusImage.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenWidth();
        mLightStatusImage.setLayoutParams(layoutParams);
        // Listeners are bound only after every findViewById above, because bindListeners
        // dereferences these fields.
        bindListeners();
    }

    @Override
    public void releaseResources() {

    }

    public final void bindListeners() {
        mPowerButton.setOnClickListener(this);
        mTimingImage.setOnClickListener(this);
        mBrightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the slider while it is dragged, but no command is sent until
                // the finger lifts.
                mShiningBrightness.setText(StringUtils7.concat(progress, "%"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A null bar is still passed to the instrumentation hook before the method
                // returns, which keeps the click report paired with the annotated method.
                if (seekBar == null) {
                    ViewClickInstrumentation.clickOnView(seekBar);
                    return;
                }
                // Sends one command per release with a single entry. Releasing at 40 sends
                // "brightness" with {brightness: 40}.
                Map<String, Object> map = new HashMap<>(1);
                map.put("brightness", seekBar.getProgress());
                reportCommand("brightness", map);
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    @Override
    public void onEntityChanged() {

    }

    @Override
    public void onTimeRangeChanged(long hour, long min, long sec) {
        // Shows the three countdown views that onStateChanged hides.
        mShiningTime.setVisibility(View.VISIBLE);
        mTimeStatus.setVisibility(View.VISIBLE);
        mTimingText.setVisibility(View.VISIBLE);
        // Each field is zero-padded to two digits, and Locale.ENGLISH keeps the digits ASCII. For
        // example, 1, 5, 9 gives "01:05:09", while 120 hours prints as "120".
        String timeString = StringUtils7.concat(String.format(Locale.ENGLISH, "%02d", hour), ":",
            String.format(Locale.ENGLISH, "%02d", min), ":", String.format(Locale.ENGLISH, "%02d", sec));
        mTimingText.setText(timeString);
        mShiningTime.setText(timeString);
        mTimingImage.setImageResource(R.drawable.ic_public_cutdown_on);
        mTimerTitle.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
        // mIsFlagEnabled is true only after showOpenedState, so a running countdown on a lit lamp
        // is labelled as delay-off, and otherwise as delay-on.
        if (mIsFlagEnabled) {
            mTimerTitle.setText(getString(R.string.senled_delay_off));
            mTimeStatus.setText(getString(R.string.senled_delay_off));
        } else {
            mTimerTitle.setText(getString(R.string.senled_delay_on));
            mTimeStatus.setText(getString(R.string.senled_delay_on));
        }
        // Narrows the description to 100 dp so there is room for the timer text beside it.
        setDescribeFullWidth(false);
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serverId) {
        // An empty id yields no entity, and the caller gets null just as for an unknown id.
        if (TextUtils.isEmpty(serverId)) {
            return null;
        }

        if ("switch".equals(serverId)) {
            return new SenledSwitchEntity();
        } else if ("brightness".equals(serverId)) {
            return new SenledBrightnessEntity();
        } else if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "delay"), serverId)) {
            return new DelayEntity();
        } else {
            return null;
        }
    }

    @Override
    public void updateServiceEntity(String serverId, BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(serverId)) {
            return;
        }

        // A switch value of exactly 1 shows the on state. Any other value, 0 included, shows the
        // off state.
        if ("switch".equals(serverId)) {
            if (!(serviceEntity instanceof SenledSwitchEntity)) {
                return;
            }
            if (((SenledSwitchEntity) serviceEntity).getOn() == 1) {
                showOpenedState();
            } else {
                showClosedState();
            }
        } else if ("brightness".equals(serverId)) {
            // An entity of the wrong class for the id is ignored, so the slider is not touched.
            if (!(serviceEntity instanceof SenledBrightnessEntity)) {
                return;
            }
            setBrightnessProgress(((SenledBrightnessEntity) serviceEntity).getBrightness());
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // Sends the opposite of isOn. The page look and isOn change only when the device reports
        // back through updateServiceEntity, not on the tap itself.
        if (v.getId() == R.id.shiningmoon_powerButton) {
            if (isOn) {
                Map<String, Object> map = new HashMap<>(1);
                map.put("on", 0);
                reportCommand("switch", map);
            } else {
                Map<String, Object> map = new HashMap<>(1);
                map.put("on", 1);
                reportCommand("switch", map);
            }
        } else if (v.getId() == R.id.timing_image) {
            openDelayDialog();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public boolean isCustomGuideEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only result code 20 carries a renamed device. Any other code, or a missing or
        // differently typed extra, leaves the description as it is.
        if (resultCode == 20) {
            Parcelable parcelExtra = new SafeIntent(data).getParcelableExtra("key_modify_device_setting_info");
            if (parcelExtra == null) {
                return;
            }
            if (parcelExtra instanceof ModifyDeviceSettingInfo) {
                String deviceName = ((ModifyDeviceSettingInfo) parcelExtra).getDeviceName();
                if (!TextUtils.isEmpty(deviceName)) {
                    mDescribeText.setText(deviceName);
                }
            }
        }
    }

    /**
     * Disables the slider so no brightness command can be sent while the light is off. Clearing
     * mIsFlagEnabled makes a later countdown read as delay-on.
     */
    public final void showClosedState() {
        isOn = false;
        mStatusText.setText(getString(R.string.senled_closed));
        mBrightnessSeekBar.setEnabled(false);
        mStatueColumn.setBackgroundColor(ContextCompat.getColor(this, R.color.shiningmoon_status_close));
        mBrightnessText.setTextColor(ContextCompat.getColor(this, R.color.black));
        mShiningBrightness.setTextColor(ContextCompat.getColor(this, R.color.black));
        mLightStatusImage.setImageResource(R.drawable.senled_off);
        mIsFlagEnabled = false;
    }

    /**
     * The on state enables the slider and sets mIsFlagEnabled, which onTimeRangeChanged reads to
     * label the countdown as delay-off.
     */
    public final void showOpenedState() {
        isOn = true;
        mStatusText.setText(getString(R.string.senled_opend));
        mBrightnessSeekBar.setEnabled(true);
        mStatueColumn.setBackground(ContextCompat.getDrawable(this, R.drawable.senled_on_bg));
        mBrightnessText.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
        mShiningBrightness.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
        mLightStatusImage.setImageResource(R.drawable.senled_on);
        mIsFlagEnabled = true;
    }

    @Override
    public void onStateChanged(int flag) {
        // The flag value is not read. Every call hides and clears the countdown views, restores
        // the idle timer title and icon, and gives the description its full width back.
        mShiningTime.setVisibility(View.GONE);
        mTimeStatus.setVisibility(View.GONE);
        mTimingText.setVisibility(View.GONE);
        mTimerTitle.setText(getString(R.string.senled_timer));
        mTimeStatus.setText("");
        mShiningTime.setText("");
        mTimingText.setText("");
        mTimingImage.setImageResource(R.drawable.ic_public_cutdown_off);
        mTimerTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        setDescribeFullWidth(true);
    }
    /**
     * Passing true stretches the description with MATCH_PARENT. Passing false fixes it at 100 dp,
     * converted to pixels for the current screen density.
     */
    public final void setDescribeFullWidth(boolean isFullWidth) {
        ViewGroup.LayoutParams layoutParams = mDescribeText.getLayoutParams();
        if (isFullWidth) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = DeviceHistoryUtils.dpToPx(this, 100.0F);
        }
        mDescribeText.setLayoutParams(layoutParams);
    }
}
