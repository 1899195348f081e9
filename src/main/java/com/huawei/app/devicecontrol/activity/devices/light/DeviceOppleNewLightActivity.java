/*
 * Drives a lamp control screen: a paged row of six buttons, a pull-style brightness control, a
 * backlight toggle and a mode label over a tinted background. User actions update the views first
 * and then send a property map through reportPropertyChange, while device state arrives through
 * updateServiceEntity and is applied with the same helpers. The fields alphaHex and colorHex are
 * shared state: setBrightness rewrites the alpha, applyModeColors rewrites the colour, and
 * applyThemeColor joins them into one ARGB value for the title, status bar and background.
 * initView must run before any other method, because every view field is assigned there.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DeviceTimerHelper;
import cafebabe.ImageDisplayUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新灯 控制页面
 */
public class DeviceOppleNewLightActivity extends BaseDeviceActivity implements View.OnClickListener {
    /**
     * Log tag for every warning this class writes.
     */
    public static final String TAG = "DeviceOppleNewLightActivity";

    /**
     * Brightness that read and write modes set, equal to the upper clamp in setBrightness.
     */
    private static final int FLY = 255;
    public TextView modeText;
    public View backgroundView;
    public LinearLayout pointGroup;
    public LinearLayout backlightLayout;
    public View contentView;
    public View hideBgView;
    public ImageView backlightImage;
    public DeviceControlButton switchButton;
    public DeviceControlButton readModeButton;
    public DeviceControlButton writeModeButton;
    public DeviceControlButton darkModeButton;
    public DeviceControlButton countdownButton;
    public DeviceControlButton timerButton;
    public RelativeLayout brightnessLayout;
    public LampPullBackGroundView lampBackground;
    public ImageView lampPressImage;
    public CustomViewPager buttonPager;
    public List<View> buttonList;
    /**
     * Stays null unless setupPageIndicator finds more than one page; with six buttons it holds two
     * dots.
     */
    public ImageView[] pageDots;
    // 背景颜色透明度
    public String alphaHex = "FF";
    // 模式颜色
    public String colorHex;

    /**
     * Keeps the dot row in step with the pager; it is registered only when dots exist, so pageDots
     * is non-null whenever it runs.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Exactly one dot, the one whose index equals the selected page, gets the focused
            // drawable and all others the plain one.
            for (int i = 0; i < pageDots.length; i++) {
                if (position != i) {
                    ImageDisplayUtils.setPlaceholderWithSize(
                        pageDots[i], R.drawable.icon_home_paging_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(
                        pageDots[position], R.drawable.icon_home_paging_fo_new, 16);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    /**
     * Inflates lazily and caches in contentView; initView makes the same check, so whichever runs
     * first inflates and both share one view tree.
     */
    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_opple_new_light, null);
        }
        return contentView;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_opple_new_light, null);
        }
        buttonPager = contentView.findViewById(R.id.device_control_opple_new_light_button_container);
        // Four buttons per page, so the six buttons fill one page and spill two onto a second.
        buttonPager.setAlignLeft(true);
        buttonPager.setViewCountOnEachPage(4);
        backgroundView = contentView.findViewById(R.id.opple_new_light_bg);
        hideBgView = contentView.findViewById(R.id.opple_new_light_hide_bg);
        backlightLayout = contentView.findViewById(R.id.opple_new_light_backlight_layout);
        backlightImage = contentView.findViewById(R.id.opple_new_light_backlight);
        // The map is built before the image is toggled, so it carries the new state: a selected
        // image sends backlight 0 and is then deselected. "on" 1 is sent too, so this toggle also
        // asks the lamp to turn on.
        backlightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Map<String, Object> mapData = new HashMap<>(2);
                mapData.put("backlight", backlightImage.isSelected() ? 0 : 1);
                mapData.put("on", 1);
                backlightImage.setSelected(!backlightImage.isSelected());
                reportPropertyChange(mapData);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        lampBackground = contentView.findViewById(R.id.opple_new_light_lamp_background);
        // The screen shows the clamped value from setBrightness (25 to 255), but the map carries
        // the raw progress as the view reported it.
        lampBackground.setOnProgressValueChangeListener(new LampPullBackGroundView.OnProgressValueChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                setBrightness(progress);
                Map<String, Object> mapData = new HashMap<>(1);
                mapData.put("brightness", progress);
                reportPropertyChange(mapData);
            }
        });
        lampPressImage = contentView.findViewById(R.id.opple_new_light_lamp_background_press);
        brightnessLayout = contentView.findViewById(R.id.opple_new_light_brightness_layout);
        // Forwards touches anywhere in the brightness area to the lamp view so a drag there moves
        // it; returning false leaves the event unconsumed by the layout.
        brightnessLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lampBackground.onTouchEvent(motionEvent);
                return false;
            }
        });
        modeText = contentView.findViewById(R.id.opple_new_light_mode);
        pointGroup = contentView.findViewById(R.id.device_control_opple_new_light_point_group);
        setTitleStyle(2);
        setTipVisibility(View.GONE);
        // Must come before setupPageIndicator, which counts buttonList to size the dot row.
        initButtons();
        setupPageIndicator();
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Button order fixes pager position: switch, read, write and dark on page one, countdown and
     * timer on page two. All share this activity as listener, and onClick tells them apart by
     * identity.
     */
    public final void initButtons() {
        buttonList = new ArrayList<>(5);

        switchButton = new DeviceControlButton(this);
        switchButton.setType(DeviceControlButton.Type.NORMAL);
        switchButton.setIcon(R.drawable.selector_switch_smartlight);
        // A selected switch button means the lamp is off; applyOnState and applyOffState flip
        // selection and title together.
        switchButton.setTitle(R.string.device_control_close);
        switchButton.setOnClickListener(this);
        buttonList.add(switchButton);

        readModeButton = new DeviceControlButton(this);
        readModeButton.setType(DeviceControlButton.Type.NORMAL);
        readModeButton.setIcon(R.drawable.icon_lamp_read);
        readModeButton.setBackground(R.drawable.button_bg_light_with_select);
        readModeButton.setTitle(R.string.opple_new_light_read_mode_button);
        readModeButton.setOnClickListener(this);
        buttonList.add(readModeButton);

        writeModeButton = new DeviceControlButton(this);
        writeModeButton.setType(DeviceControlButton.Type.NORMAL);
        writeModeButton.setIcon(R.drawable.icon_mode_write);
        writeModeButton.setBackground(R.drawable.button_bg_light_with_select);
        writeModeButton.setTitle(R.string.opple_new_light_write_mode_button);
        writeModeButton.setOnClickListener(this);
        buttonList.add(writeModeButton);

        darkModeButton = new DeviceControlButton(this);
        darkModeButton.setType(DeviceControlButton.Type.NORMAL);
        darkModeButton.setIcon(R.drawable.icon_lamp_night);
        darkModeButton.setBackground(R.drawable.button_bg_light_with_select);
        darkModeButton.setTitle(R.string.opple_new_light_dark_mode_button);
        darkModeButton.setOnClickListener(this);
        buttonList.add(darkModeButton);

        countdownButton = new DeviceControlButton(this);
        countdownButton.setType(DeviceControlButton.Type.NORMAL);
        countdownButton.setIcon(R.drawable.selector_timer_light);
        countdownButton.setTitle(R.string.device_light_countdown);
        countdownButton.setOnClickListener(this);
        buttonList.add(countdownButton);

        timerButton = new DeviceControlButton(this);
        timerButton.setType(DeviceControlButton.Type.NORMAL);
        timerButton.setIcon(R.drawable.icon_timing);
        timerButton.setTitle(R.string.light_timer);
        timerButton.setOnClickListener(this);
        buttonList.add(timerButton);

        buttonPager.addViews(buttonList);
        buttonPager.notifyPagerDataChanged();
    }

    private void setupPageIndicator() {
        // Integer division plus one: 6 / 4 + 1 gives 2 pages.
        int pageCount = buttonList.size() / 4 + 1;
        if (pageCount > 1) {
            pageDots = new ImageView[pageCount];
            // Dots are 6 dp squares with a 4 dp left gap; the first starts focused to match the
            // pager's initial page.
            LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(LayoutSizeUtil.dpToPx(6.0F), LayoutSizeUtil.dpToPx(6.0F));
            dotLayoutParams.setMargins(LayoutSizeUtil.dpToPx(4.0F), 0, 0, 0);
            for (int i = 0; i < pageCount; i++) {
                ImageView dotView = new ImageView(this);
                dotView.setLayoutParams(dotLayoutParams);
                pageDots[i] = dotView;
                if (i == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(pageDots[i], R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(pageDots[i], R.drawable.icon_home_paging_new, 16);
                }
                pointGroup.addView(pageDots[i]);
            }
            buttonPager.addOnPageChangeListener(new PageChangeListener());
        } else {
            pointGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the mode buttons and colours alone; callers follow with setMode to paint them.
     */
    private void applyOnState() {
        switchButton.setSelected(false);
        switchButton.setTitle(R.string.device_control_close);
        backlightImage.setEnabled(true);
        lampBackground.setVisibility(View.VISIBLE);
        lampPressImage.setVisibility(View.VISIBLE);
        modeText.setVisibility(View.VISIBLE);
        hideBgView.setVisibility(View.GONE);
        backlightLayout.setVisibility(View.VISIBLE);
    }

    /**
     * alphaHex is reset to "FF" before setMode(0), so the closed colour is painted fully opaque
     * instead of with a brightness-dimmed alpha.
     */
    private void applyOffState() {
        switchButton.setSelected(true);
        switchButton.setTitle(R.string.device_control_open);
        backlightImage.setEnabled(false);
        lampBackground.setVisibility(View.GONE);
        lampPressImage.setVisibility(View.GONE);
        modeText.setVisibility(View.GONE);
        hideBgView.setVisibility(View.GONE);
        // Deselects the backlight image, so turning back on shows the backlight off until a value
        // is restored.
        setBacklight(0);
        backlightLayout.setVisibility(View.INVISIBLE);
        alphaHex = "FF";
        backgroundView.setAlpha(1);
        setMode(0);
    }

    /**
     * Updates the screen before reporting; the map holds only mode 2 and on, while brightness 255
     * and the selected backlight are changed on screen only.
     */
    public final void setReadMode() {
        Map<String, Object> mapData = new HashMap<>(2);
        mapData.put("mode", 2);
        mapData.put("on", 1);
        readModeButton.setSelected(true);
        writeModeButton.setSelected(false);
        darkModeButton.setSelected(false);
        applyOnState();
        // 设置 mode
        setMode(2);
        // Runs after setMode so colorHex is already set; 255 gives alphaHex "7f" and hideBgView
        // alpha 0.5.
        setBrightness(FLY);
        backlightImage.setSelected(true);
        reportPropertyChange(mapData);
    }

    /**
     * Same flow as setReadMode with mode 3.
     */
    public final void setWriteMode() {
        Map<String, Object> mapData = new HashMap<>(2);
        mapData.put("mode", 3);
        mapData.put("on", 1);
        readModeButton.setSelected(false);
        writeModeButton.setSelected(true);
        darkModeButton.setSelected(false);
        applyOnState();
        // 设置 mode
        setMode(3);
        setBrightness(FLY);
        backlightImage.setSelected(true);
        reportPropertyChange(mapData);
    }

    /**
     * Same flow with mode 4 and a lower brightness, plus a dimmed, disabled backlight toggle.
     */
    public final void setDarkMode() {
        Map<String, Object> mapData = new HashMap<>(2);
        mapData.put("mode", 4);
        mapData.put("on", 1);
        readModeButton.setSelected(false);
        writeModeButton.setSelected(false);
        darkModeButton.setSelected(true);
        applyOnState();
        // 设置 mode
        setMode(4);
        // 77 gives 255 × (1 − 0.5 × 77 / 255) = 216.5, cast to 216, so alphaHex becomes "d8";
        // hideBgView alpha becomes about 0.22.
        setBrightness(77);
        backlightImage.setSelected(true);
        backlightLayout.setEnabled(false);
        backlightLayout.setAlpha(0.3F);
        reportPropertyChange(mapData);
    }

    /**
     * Modes 2, 3 and 4 pick a colour, and any other value, 0 included, falls to the closed look.
     * For modes 2 to 4 the resource colour is replaced at once by applyThemeColor, which repaints
     * from alphaHex plus colorHex.
     */
    public final void applyModeColors(int mode) {
        switch (mode) {
            case 2:
                backgroundView.setBackgroundColor(ContextCompat.getColor(this, R.color.opple_newlight_mode_read_bg_color));
                colorHex = "B99159";
                setTitleStatus(getString(R.string.opple_new_light_read_mode));
                break;
            case 3:
                backgroundView.setBackgroundColor(ContextCompat.getColor(this, R.color.opple_newlight_mode_write_bg_color));
                colorHex = "5593AD";
                setTitleStatus(getString(R.string.opple_new_light_write_mode));
                break;
            case 4:
                backgroundView.setBackgroundColor(ContextCompat.getColor(this, R.color.opple_newlight_mode_sleep_bg_color));
                colorHex = "323A45";
                setTitleStatus(getString(R.string.opple_new_light_dark_mode));
                break;
            default:
                backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_guanji));
                colorHex = "959eb9";
                setTitleStatus(getString(R.string.opple_new_light_closed));
                break;
        }
        applyThemeColor();
    }

    /**
     * colorHex is null until applyModeColors first runs, so a brightness update arriving before
     * any mode only stores alphaHex. alphaHex stays two hex digits because setBrightness keeps it
     * between "7f" and "f2", so the string is always eight digits, for example "#7fB99159".
     */
    private void applyThemeColor() {
        if (colorHex != null) {
            int argb = Color.parseColor("#" + alphaHex + colorHex);
            setTitleBgColor(argb);
            setWindowStatusBarColor(argb);
            // The closed colour tints only the title and status bar, keeping the closed drawable
            // as the background.
            if (!"959eb9".equals(colorHex)) {
                backgroundView.setBackgroundColor(Color.parseColor("#" + alphaHex + colorHex));
            }
        }
    }

    /**
     * Only exactly 1 selects the image; 0 and any other value deselect it.
     */
    public final void setBacklight(int backlight) {
        backlightImage.setSelected(backlight == 1);
    }

    /**
     * Clamps to [25, 255] and maps that range linearly: hideBgView alpha runs from about 0.14 to
     * 0.5, and alphaHex from "f2" (242 at 25) down to "7f" (127 at 255). The lamp view gets the
     * clamped value, so out-of-range input snaps its position.
     */
    private void setBrightness(int number) {
        int brightness = number;
        if (brightness < 25) {
            brightness = 25;
        } else if (brightness > 255) {
            brightness = 255;
        }
        hideBgView.setAlpha(0.1F + 0.4F * brightness / 255);
        // 亮度越高，背景颜色越透明
        alphaHex = Integer.toHexString((int) (255.0F * (1 - 0.5F * brightness / 255)));
        applyThemeColor();
        lampBackground.setCurrentProgress(brightness);
    }

    /**
     * Mode 4 forces the backlight on and locks its toggle; modes other than 0 and 4 unlock it;
     * mode 0 leaves it as is, which the off state hides anyway.
     */
    public final void setMode(int mode) {
        readModeButton.setSelected(mode == 2);
        writeModeButton.setSelected(mode == 3);
        darkModeButton.setSelected(mode == 4);

        if (mode == 4) {
            backlightImage.setSelected(true);
            backlightLayout.setAlpha(0.3F);
            backlightLayout.setEnabled(false);
        } else {
            if (mode != 0) {
                backlightLayout.setAlpha(1.0F);
                backlightLayout.setEnabled(true);
            }

        }
        applyModeColors(mode);
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"))) {
            return new CharacteristicsEntity();
        }
        if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "timer"), serviceId)) {
            return new TimerEntity();
        }
        if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "delay"), serviceId)) {
            return new DelayEntity();
        }
        LogUtil.warnWithFile(true, TAG, "other serviceId createEntity null");
        return null;
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseEntity) {
        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"))
            && baseEntity instanceof CharacteristicsEntity) {
            CharacteristicsEntity entity = (CharacteristicsEntity) baseEntity;
            // Backlight and brightness apply before the on state; when on is 0, applyOffState then
            // overrides both by clearing the backlight and resetting alphaHex.
            setBacklight(entity.getBacklight());
            setBrightness(entity.getBrightness());
            int switchStatus = entity.getOn();
            if (switchStatus == 1) {
                mIsFlagEnabled = true;
                applyOnState();
                // setMode runs after setBrightness, so the mode colour is painted with the alpha
                // just derived from brightness.
                setMode(entity.getMode());
            } else if (switchStatus == 0) {
                mIsFlagEnabled = false;
                applyOffState();
            } else {
                // For an on value other than 0 or 1, a screen already shown as on is left alone
                // apart from the brightness and backlight set above; otherwise it is treated as
                // on.
                if (mIsFlagEnabled) {
                    LogUtil.warnWithFile(true, TAG, "other switch status");
                    return;
                }
                mIsFlagEnabled = true;
                applyOnState();
                setMode(entity.getMode());
            }
        }
    }

    /**
     * Each non-null click reaches the instrumentation call at the end exactly once; a null view is
     * reported and ignored.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view == switchButton) {
            Map<String, Object> mapData = new HashMap<>(1);
            // A selected switch means the lamp shows off, so this branch turns it on.
            if (switchButton.isSelected()) {
                mIsFlagEnabled = true;
                applyOnState();

                // Mode, brightness and backlight come back from the cached "light" entity, if
                // present. Mode goes first so colorHex is set before setBrightness recomputes
                // alpha, and backlight goes last so it overrides the forced selection from
                // setMode(4).
                BaseServiceTypeEntity lightEntity = mCurrentDevicePropertyMap.get("light");
                if (lightEntity instanceof CharacteristicsEntity) {
                    setMode(((CharacteristicsEntity) lightEntity).getMode());
                }
                BaseServiceTypeEntity lightEntity1 = mCurrentDevicePropertyMap.get("light");
                if (lightEntity1 instanceof CharacteristicsEntity) {
                    setBrightness(((CharacteristicsEntity) lightEntity1).getBrightness());
                }
                BaseServiceTypeEntity lightEntity2 = mCurrentDevicePropertyMap.get("light");
                if (lightEntity2 instanceof CharacteristicsEntity) {
                    setBacklight(((CharacteristicsEntity) lightEntity2).getBacklight());
                }
                mapData.put("on", 1);
            } else {
                mIsFlagEnabled = false;
                applyOffState();
                mapData.put("on", 0);
            }
            // Only the switch path checks experience mode; the mode buttons, backlight toggle and
            // brightness control report regardless.
            if (!mIsExperienceMode) {
                reportPropertyChange(mapData);
            }
        } else if (view == countdownButton) {
            openDelayDialog();
        } else if (view == timerButton) {
            // The timer button routes to stopPresenter and sends no property map.
            stopPresenter();
        } else if (view == readModeButton) {
            // The three mode buttons report through their own helpers, each of which also sends on
            // 1.
            setReadMode();
        } else if (view == writeModeButton) {
            setWriteMode();
        } else if (view == darkModeButton) {
            setDarkMode();
        } else {
            LogUtil.warnWithFile(true, TAG, "onClick other view");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
