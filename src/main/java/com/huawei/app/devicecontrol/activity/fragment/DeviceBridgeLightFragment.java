/*
 * Drives a light's control page, whose layout holds a brightness slider, a colour picker and a
 * pager of control buttons. User input on these views becomes commands sent through the host
 * detail activity's reportCommand. Device reports come back through onDeviceStatusChanged, which
 * routes them by service id to the update methods that refresh the same views. The last reported
 * colour is kept in currentColor and shared by the update, resume and status-bar paths, and the
 * title bar is recoloured only while isCurrentFragment is set. onCreateView must bind the views
 * before most update paths can touch them.
 */
package com.huawei.app.devicecontrol.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DensityUtils2;
import cafebabe.ImageDisplayUtils;
import cafebabe.LightControlButtonFactory;
import cafebabe.Logger4;

import com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.ui.view.ColorPickerView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceBridgeLightFragment extends BaseBridgeFragment implements BaseControlButton.ButtonClickCallback {
    public static final String TAG = "DeviceBridgeLightFragment";
    public DeviceBridgeDetailActivity detailActivity;
    public DeviceProfileConfig deviceProfileConfig;
    public ViewGroup navigationGroup;
    /**
     * Holds one dot per pager page. It stays null unless setupPageIndicators found more than four
     * control views.
     */
    public ImageView[] pageIndicators;
    /**
     * The type-1 button from the factory. onButtonClick compares clicked buttons against it by
     * identity, and updateSwitch does nothing while it is null.
     */
    public BaseControlButton powerButton;
    public View rootView;
    public CustomViewPager controlPager;
    public View lightBackground;
    public View transparentBackground;
    /**
     * Stays 0, which Color treats as transparent, until updateColour runs.
     */
    public int currentColor;
    public LampPullBackGroundView brightnessView;
    public ColorPickerView colorPickerView;
    /**
     * Only the buttons added to this list are shown in the pager.
     */
    public List<View> controlViews = new ArrayList<>(10);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        FragmentActivity activity = getActivity();
        // If either check fails, the method logs and returns null, and every view field and
        // detailActivity stay null.
        if (layoutInflater != null && (activity instanceof DeviceBridgeDetailActivity)) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_device_bridge_light, viewGroup, false);
            this.detailActivity = (DeviceBridgeDetailActivity) activity;
            this.deviceProfileConfig = this.detailActivity.getDeviceProfileConfig();
            // bindViews needs rootView, detailActivity and deviceProfileConfig to be assigned
            // first.
            bindViews();
            return this.rootView;
        }
        Logger4.errorWithFile(true, TAG, "inflater is null or not from DeviceBridgeDetailActivity");
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void bindViews() {
        this.brightnessView = (LampPullBackGroundView) this.rootView.findViewById(R.id.bridge_light_background_view);
        // The slider's minimum is set to 10. Each change is sent at once as a brightness command
        // whose single key carries the new value.
        this.brightnessView.setMin(10);
        this.brightnessView.setOnProgressValueChangeListener(new LampPullBackGroundView.OnProgressValueChangeListener() {
            @Override
            public void onProgressChanged(int brightness) {
                Map hashMap = new HashMap(1);
                hashMap.put("brightness", Integer.valueOf(brightness));
                DeviceBridgeLightFragment.this.detailActivity.reportCommand("brightness", hashMap);
            }
        });
        this.colorPickerView = (ColorPickerView) this.rootView.findViewById(R.id.bridge_light_colorpickerview);
        this.colorPickerView.setOnColorSelectedListener(new ColorPickerView.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int argb, int red, int green, int blue) {
                // Selecting a colour only recolours the background locally; no command is sent
                // from here.
                DeviceBridgeLightFragment.this.setBackgroundColor(argb);
            }
        });
        this.colorPickerView.setColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int red, int green, int blue) {
                // Each colour change becomes a colour command with three integer channels, for
                // example red 255, green 128, blue 0.
                Map hashMap = new HashMap(3);
                hashMap.put("red", Integer.valueOf(red));
                hashMap.put("green", Integer.valueOf(green));
                hashMap.put("blue", Integer.valueOf(blue));
                DeviceBridgeLightFragment.this.detailActivity.reportCommand("colour", hashMap);
            }
        });
        this.lightBackground = this.rootView.findViewById(R.id.bridge_light_bg);
        this.transparentBackground = this.rootView.findViewById(R.id.bridge_light_transparent_bg);
        // In Android, passing null still makes the view clickable. While this overlay is visible,
        // it takes the touches meant for the controls beneath it.
        this.transparentBackground.setOnClickListener(null);
        this.controlPager = (CustomViewPager) this.rootView.findViewById(R.id.device_bridge_control_light_button_container);
        this.navigationGroup = (ViewGroup) this.rootView.findViewById(R.id.NavigationViewGroup);
        // The buttons are built from the device profile and laid out, and the page dots are added,
        // before the activity is told the refresh is done.
        setupControlButtons(new LightControlButtonFactory().createButtons(this.detailActivity, this.deviceProfileConfig));
        setupPageIndicators();
        this.detailActivity.onRefreshDone();
    }

    private void setupControlButtons(List<BaseControlButton> list) {
        if (list != null) {
            for (BaseControlButton baseControlButton : list) {
                if (baseControlButton != null) {
                    // Only type-1 buttons are kept as the power button and placed in the pager,
                    // and if several match, the last one becomes powerButton. Every non-null
                    // button, kept or not, reports its clicks back to this fragment.
                    if (baseControlButton.getType() == 1) {
                        this.powerButton = baseControlButton;
                        this.controlViews.add(this.powerButton);
                    }
                    baseControlButton.setButtonClickCallback(this);
                }
            }
        }
        // A null list still reaches this point, so the pager is configured with whatever
        // controlViews holds, which may be nothing.
        this.controlPager.setAlignLeft(false);
        this.controlPager.addViews(this.controlViews);
        this.controlPager.notifyPagerDataChanged();
        this.controlPager.setOffscreenPageLimit(2);
    }

    private void setupPageIndicators() {
        // Page dots are only shown when the buttons span more than one page
        if (this.controlViews.size() > 4) {
            // Four views fit on a page. The count is divided by four and one is added, so 5 or 6
            // views give 2 dots and 9 views give 3.
            int size = (this.controlViews.size() / 4) + 1;
            this.pageIndicators = new ImageView[size];
            // One params object, 6dp square with a 4dp left margin, is shared by every dot.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils2.dpToPx(6.0f), DensityUtils2.dpToPx(6.0f));
            layoutParams.setMargins(DensityUtils2.dpToPx(4.0f), 0, 0, 0);
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setLayoutParams(layoutParams);
                this.pageIndicators[i] = imageView;
                // The first dot starts highlighted to match page 0.
                if (i == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(imageView, R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(imageView, R.drawable.icon_home_paging_new, 16);
                }
                this.navigationGroup.addView(this.pageIndicators[i]);
            }
            // The listener is registered only here, so onPageSelected never runs while
            // pageIndicators is null.
            this.controlPager.addOnPageChangeListener(new PageChangeListener());
            return;
        }
        // The dot row takes no space when everything fits on one page.
        this.navigationGroup.setVisibility(View.GONE);
    }

    private void setBackgroundColor(int color) {
        // Before the views are bound this does nothing. The title and status bar follow the colour
        // only while this fragment is current.
        if (this.lightBackground != null) {
            this.lightBackground.setBackgroundColor(color);
            if (this.isCurrentFragment) {
                this.detailActivity.setTitleAndStatusBarColor(color);
            }
        }
    }

    @Override
    public void onButtonClick(BaseControlButton baseControlButton) {
        // Clicks from any other button are ignored. The button flips its own state before the
        // command is sent: a selected button becomes unselected, its value becomes 0 and the
        // payload is on=0. A later switch report through updateSwitch sets it to the device's
        // actual state.
        if (baseControlButton == this.powerButton) {
            Map hashMap = new HashMap(1);
            if (this.powerButton.isSelected()) {
                this.powerButton.setSelected(false);
                this.powerButton.bindValue(0);
                hashMap.put("on", Integer.valueOf(0));
            } else {
                this.powerButton.setSelected(true);
                this.powerButton.bindValue(1);
                hashMap.put("on", Integer.valueOf(1));
            }
            this.detailActivity.reportCommand("switch", hashMap);
        }
    }

    @Override
    public void onButtonValueChanged(BaseControlButton baseControlButton, String serviceId, String key, Object value) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored colour on return, so the status bar matches the last reported
        // colour.
        if (this.isCurrentFragment) {
            setBackgroundColor(this.currentColor);
        }
    }

    @Override
    public void applyStatusBarColor() {
        // detailActivity is null until onCreateView succeeds. The current-fragment check is left
        // to setBackgroundColor.
        if (this.detailActivity != null) {
            setBackgroundColor(this.currentColor);
        }
    }

    /**
     * Power off disables and half-fades the picker and brightness control, and shows the overlay.
     * Power on hides it.
     */
    public final void updateSwitch(BaseServiceTypeEntity baseServiceTypeEntity) {
        if ((baseServiceTypeEntity instanceof BinarySwitchEntity) && this.powerButton != null) {
            BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            // Only state 1 counts as on, and any other value is treated as off. bindValue still
            // receives the raw value.
            boolean isPowerOn = binarySwitchEntity.getPowerSwitchOnState() == 1;
            this.powerButton.setSelected(isPowerOn);
            this.powerButton.bindValue(binarySwitchEntity.getPowerSwitchOnState());
            // The alpha starts at the half-faded value and is raised to full only when the light
            // is on.
            float pickerAlpha = 0.5f;
            this.colorPickerView.setEnabled(isPowerOn);
            ColorPickerView colorPickerView = this.colorPickerView;
            if (isPowerOn) {
                pickerAlpha = 1.0f;
            }
            colorPickerView.setAlpha(pickerAlpha);
            this.brightnessView.setEnabled(isPowerOn);
            this.brightnessView.setAlpha(isPowerOn ? 1.0f : 0.5f);
            this.transparentBackground.setVisibility(isPowerOn ? View.GONE : View.VISIBLE);
        }
    }

    public final void updateBrightness(BaseServiceTypeEntity baseServiceTypeEntity) {
        // Wrong entity types are ignored, and so are calls made before the slider is bound.
        if ((baseServiceTypeEntity instanceof BrightnessEntity) && this.brightnessView != null) {
            this.brightnessView.setCurrentProgress(((BrightnessEntity) baseServiceTypeEntity).getBrightness());
        }
    }

    public final void updateColour(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof ColourEntity) {
            ColourEntity colourEntity = (ColourEntity) baseServiceTypeEntity;
            // The channels are packed with full alpha: 255, 0, 0 gives 0xFFFF0000, and pure white
            // 255, 255, 255 packs to 0xFFFFFFFF, which is -1 as an int.
            this.currentColor = Color.rgb(colourEntity.getRed(), colourEntity.getGreen(), colourEntity.getBlue());
            if (this.colorPickerView != null) {
                // White falls back to the colour currently shown by the picker
                if (this.currentColor == -1) {
                    this.currentColor = this.colorPickerView.getColor();
                }
                this.colorPickerView.setColor(this.currentColor);
            }
            // This runs even without a bound picker, in which case white is kept and
            // setBackgroundColor decides whether anything is drawn.
            setBackgroundColor(this.currentColor);
        }
    }

    public void onDeviceStatusChanged(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        // Null entities, empty ids and ids other than switch, brightness and colour are dropped
        // without notice.
        if (baseServiceTypeEntity != null && !TextUtils.isEmpty(serviceId)) {
            if ("switch".equals(serviceId)) {
                updateSwitch(baseServiceTypeEntity);
            } else if ("brightness".equals(serviceId)) {
                updateBrightness(baseServiceTypeEntity);
            } else if ("colour".equals(serviceId)) {
                updateColour(baseServiceTypeEntity);
            }
        }
    }

    /**
     * Moves the highlight to the selected page's dot and resets all the other dots.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            ImageView[] indicators = DeviceBridgeLightFragment.this.pageIndicators;
            // Positions past the last dot are ignored, and the highlight stays where it was.
            if (position >= indicators.length) {
                return;
            }
            ImageDisplayUtils.setPlaceholderWithSize(indicators[position], R.drawable.icon_home_paging_fo_new, 16);
            for (int j = 0; j < DeviceBridgeLightFragment.this.pageIndicators.length; j++) {
                if (position != j) {
                    ImageDisplayUtils.setPlaceholderWithSize(DeviceBridgeLightFragment.this.pageIndicators[j],
                            R.drawable.icon_home_paging_new, 16);
                }
            }
        }
    }
}
