/*
 * Drives a smart light's control screen. It inflates one layout, wires a colour picker, a
 * colour-temperature dial and a pull-down brightness background, and builds a paged row of buttons
 * for power, delay, mode, colour type and timer. Device state arrives through updateServiceEntity,
 * which copies colour, temperature, brightness, power and mode into fields and redraws. User
 * gestures go the other way through reportPropertyChange, as small maps keyed "on", "red",
 * "green", "blue", "brightness", "colorTemperature" and "mode". The fields red, green, blue,
 * brightness and alpha are shared state that applyBrightness and refreshColor turn into the tint
 * of the title, status bar and background, and productId must be read before the buttons are
 * built.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.DeviceTimerHelper;
import cafebabe.ImageDisplayUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.Logger;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.ui.view.ColorPickerView;
import com.huawei.smarthome.common.ui.view.ColorTempRegulateView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to its own buttons, to colour changes from the picker and to picks from the multi-choice
 * mode button.
 */
public class DeviceSmartLightActivity extends BaseDeviceActivity
    implements View.OnClickListener, ColorPickerView.OnColorChangedListener, DeviceControlButton.OnMultiClickListener {
    public static final String TAG = "DeviceSmartLightActivity";

    public View contentView;

    public CustomViewPager buttonPager;

    public DeviceControlButton switchButton;

    public DeviceControlButton delayButton;

    public DeviceControlButton timerButton;

    public DeviceControlButton modeButton;

    public ViewGroup navigationGroup;

    public View lightBackground;

    public TextView modeTextView;

    public ImageView[] pageIndicators;

    public List<View> buttonViews;

    public ColorTempRegulateView colorTempView;

    public ColorPickerView colorPickerView;

    public LampPullBackGroundView lampBackgroundView;

    public RelativeLayout lightViewLayout;

    public View lightOffCircle;

    public DeviceControlButton colorTypeButton;

    /**
     * Lower bound of accepted colour temperatures; initView raises it to 2700 for product "100d",
     * and updateColorTemperature ignores readings outside minColorTemp..maxColorTemp.
     */
    public int minColorTemp = 2000;

    public int maxColorTemp = 6500;

    /**
     * Alpha of the background tint, recomputed by applyBrightness from a brightness, so it stays
     * roughly between 204 and 250.
     */
    public int alpha = 0;

    /**
     * Last brightness stored by setBrightness, already clamped to 0..255.
     */
    public int brightness = 0;

    /**
     * Current tint channels, set from the picker, from device reports, or to the fixed 253, 141, 2
     * used while the temperature dial is shown.
     */
    public int red = 0;

    public int green = 0;

    public int blue = 0;

    /**
     * The sentinel -1000 means no angle has been picked on the temperature dial yet;
     * updateColorTemperature saves the angle only once it differs.
     */
    public float colorTempAngle = -1000.0f;

    /**
     * Last name resolved by getModeName; an unknown mode value leaves it unchanged, so the
     * previous name is shown again.
     */
    public String modeName = "";

    /**
     * Mode last applied by setMode, kept within 0..10; showLightOn and updateColorTemperature read
     * it.
     */
    public int currentMode = 0;

    /**
     * Product id taken from the device info in initView; stays empty when no device info is
     * present.
     */
    public String productId = "";

    /**
     * The static access methods below let the anonymous listeners and PageChangeListener reach
     * fields and private methods; each setter returns the value it stored.
     */
    public static int accessRed(DeviceSmartLightActivity deviceSmartLightActivity) {
        return deviceSmartLightActivity.red;
    }

    public static ImageView[] accessPageIndicators(DeviceSmartLightActivity deviceSmartLightActivity) {
        return deviceSmartLightActivity.pageIndicators;
    }

    public static int accessSetRed(DeviceSmartLightActivity deviceSmartLightActivity, int value) {
        deviceSmartLightActivity.red = value;
        return value;
    }

    public static int accessGreen(DeviceSmartLightActivity deviceSmartLightActivity) {
        return deviceSmartLightActivity.green;
    }

    public static int accessSetGreen(DeviceSmartLightActivity deviceSmartLightActivity, int value) {
        deviceSmartLightActivity.green = value;
        return value;
    }

    public static int accessBlue(DeviceSmartLightActivity deviceSmartLightActivity) {
        return deviceSmartLightActivity.blue;
    }

    public static int accessSetBlue(DeviceSmartLightActivity deviceSmartLightActivity, int value) {
        deviceSmartLightActivity.blue = value;
        return value;
    }

    public static int accessBrightness(DeviceSmartLightActivity deviceSmartLightActivity) {
        return deviceSmartLightActivity.brightness;
    }

    public static void accessApplyBrightness(DeviceSmartLightActivity deviceSmartLightActivity, int value) {
        deviceSmartLightActivity.applyBrightness(value);
    }

    public static void accessSetMode(DeviceSmartLightActivity deviceSmartLightActivity, int value) {
        deviceSmartLightActivity.setMode(value);
    }

    public static float accessSetColorTempAngle(DeviceSmartLightActivity deviceSmartLightActivity, float value) {
        deviceSmartLightActivity.colorTempAngle = value;
        return value;
    }

    public static void accessSetBrightness(DeviceSmartLightActivity deviceSmartLightActivity, int value) {
        deviceSmartLightActivity.setBrightness(value);
    }

    /**
     * Builds a status-style title and sets style 2 on it, matching the setTitleStyle(2) call in
     * initView.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle titleBuild = new NewCustomTitle.Builder(this).setStyle2(NewCustomTitle.Style.STATUS).create();
        titleBuild.setStyle(2);
        return titleBuild;
    }

    @Override
    public View initContentView() {
        // Inflates once and caches the view, so initView and this method share one view tree
        // whichever runs first.
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.activity_device_control_light_old, (ViewGroup) null);
        }
        return this.contentView;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setTitleStyle(2);
        // Reuses the view from initContentView when it was already inflated, so the lookups below
        // hit the tree actually shown.
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.activity_device_control_light_old, (ViewGroup) null);
        }
        this.colorTempView = (ColorTempRegulateView) this.contentView.findViewById(R.id.old_light_colortempregulateview);
        this.colorPickerView = (ColorPickerView) this.contentView.findViewById(R.id.old_light_colorpickerview);
        this.lampBackgroundView = (LampPullBackGroundView) this.contentView.findViewById(R.id.old_light_background_view);
        // Listeners are attached right after the three views they need are found; the picker's
        // starting colour then seeds the background, title and status bar before any device report
        // arrives.
        initListeners();
        this.lightViewLayout = (RelativeLayout) this.contentView.findViewById(R.id.old_light_view_layout);
        this.modeTextView = (TextView) this.contentView.findViewById(R.id.old_light_mode);
        this.lightBackground = this.contentView.findViewById(R.id.old_light_bg);
        this.lightBackground.setBackgroundColor(this.colorPickerView.getColor());
        this.modeTextView.setText(R.string.light_brightness);
        setTitleBgColor(this.colorPickerView.getColor());
        setWindowStatusBarColor(this.colorPickerView.getColor());
        this.buttonPager = (CustomViewPager) this.contentView.findViewById(R.id.device_control_light_old_button_container);
        // On a spread screen the pager shows six buttons per page, centred; otherwise it keeps its
        // own per-page count, left-aligned.
        if (LayoutSizeUtil.isScreenSpreaded(this)) {
            this.buttonPager.setViewCountOnEachPage(6);
            this.buttonPager.setAlignLeft(false);
        } else {
            this.buttonPager.setAlignLeft(true);
        }
        this.lightOffCircle = this.contentView.findViewById(R.id.old_light_off_circle);
        this.navigationGroup = (ViewGroup) this.contentView.findViewById(R.id.NavigationViewGroup);
        // productId must be set here, before initButtons, because initModeButton and the
        // colour-type button branch on it; for "100d" the temperature range becomes 2700..6500
        // instead of 2000..6500.
        if (!(this.mDeviceInfo == null || this.mDeviceInfo.getDeviceInfo() == null)) {
            this.productId = this.mDeviceInfo.getDeviceInfo().getProductId();
            if (TextUtils.equals(this.productId, "100d")) {
                this.minColorTemp = 2700;
            }
        }
        this.colorTempView.setColorTemprature(this.minColorTemp, this.maxColorTemp);
        initButtons();
        initPageIndicators();
    }

    @Override
    public void releaseResources() {
    }

    /**
     * Clamps to 0..255, stores the result and moves the pull-down background to it; unlike
     * applyBrightness it leaves the tint alone.
     */
    private void setBrightness(int brightness) {
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 255) {
            brightness = 255;
        }
        this.brightness = brightness;
        this.lampBackgroundView.setCurrentProgress(brightness);
    }

    private void refreshColor() {
        // Combines the current alpha with red, green and blue into one ARGB value and paints
        // title, status bar and background with it, so callers must update those fields first.
        int colorAlpha = Color.argb(this.alpha, this.red, this.green, this.blue);
        setTitleBgColor(colorAlpha);
        setWindowStatusBarColor(colorAlpha);
        this.lightBackground.setBackgroundColor(colorAlpha);
    }

    private void applyBrightness(int brightness) {
        // Clamp to 25..255 before deriving the overlay alpha
        int value = 25;
        if (brightness >= 25) {
            value = 255;
            if (brightness <= 255) {
                value = brightness;
            }
        }
        // Alpha falls as brightness rises: 255 gives 255 × (1 − 0.2) = 204, 128 gives about 229,
        // and the floor of 25 gives about 250, so the tint stays mostly opaque. The clamped value
        // is not stored in brightness.
        this.alpha = (int) (255.0f * (1.0f - ((((float) value) * 0.2f) / 255.0f)));
        refreshColor();
        // The pull-down view gets the clamped value, so a device brightness below 25 still shows
        // the handle at 25.
        this.lampBackgroundView.setCurrentProgress(value);
    }

    /**
     * Reads the switch's selected state: showLightOff sets it true and showLightOn sets it false,
     * so a press while the screen shows the light off sends on=1, and otherwise on=0. Nothing is
     * sent when mIsExperienceMode is set.
     */
    public final void sendPowerState() {
        Map<String, Object> putCon = new HashMap<>(1);
        if (this.switchButton.isSelected()) {
            putCon.put("on", 1);
        } else {
            putCon.put("on", 0);
        }
        if (!this.mIsExperienceMode) {
            reportPropertyChange(putCon);
        }
    }

    /**
     * Off view: the switch becomes selected with the open title, and the mode and colour-type
     * buttons are disabled. The colour views are hidden behind the off circle, and the background
     * gets a drawable sized for the current screen, replacing the tint until refreshColor runs
     * again.
     */
    private void showLightOff() {
        this.switchButton.setSelected(true);
        this.switchButton.setTitle(R.string.device_control_open);
        this.modeButton.setEnabled(false);
        if (this.colorTypeButton != null) {
            this.colorTypeButton.setEnabled(false);
        }
        this.colorPickerView.setVisibility(View.INVISIBLE);
        this.colorTempView.setVisibility(View.INVISIBLE);
        this.lightViewLayout.setVisibility(View.INVISIBLE);
        this.lightOffCircle.setVisibility(View.VISIBLE);
        if (LayoutSizeUtil.isScreenSpreaded(this)) {
            this.lightBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off_large_screen));
        } else {
            this.lightBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off));
        }
        int color = ContextCompat.getColor(this, R.color.color_light_gray);
        setTitleBgColor(color);
        setWindowStatusBarColor(color);
        this.modeTextView.setVisibility(View.GONE);
        setTitleStatus(getResources().getString(R.string.light_closed));
    }

    /**
     * Acts only when colorTypeButton exists, which is not the case for product "100d". True shows
     * the temperature dial and tints with the fixed 253, 141, 2; false shows the picker and copies
     * its current channels. Both reapply the stored brightness so the new tint shows at once.
     */
    public final void setColorTempMode(boolean isColor) {
        if (this.colorTypeButton != null) {
            this.colorTypeButton.setSelected(isColor);
            if (isColor) {
                this.colorTempView.setVisibility(View.VISIBLE);
                this.colorPickerView.setVisibility(View.GONE);
                this.colorTypeButton.setTitle(R.string.whithe_lightness);
                this.red = 253;
                this.green = 141;
                this.blue = 2;
                applyBrightness(this.brightness);
            } else {
                this.colorTempView.setVisibility(View.GONE);
                this.colorPickerView.setVisibility(View.VISIBLE);
                this.colorTypeButton.setTitle(R.string.colorful_lightness);
                this.red = this.colorPickerView.getRed();
                this.green = this.colorPickerView.getGreen();
                this.blue = this.colorPickerView.getBlue();
                applyBrightness(this.brightness);
            }
            this.lightViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Values 0..10 are applied to the title, currentMode and the mode button. Anything else, such
     * as -1, keeps currentMode and only redraws the title from the button's current value, if that
     * value is an Integer.
     */
    private void setMode(int mode) {
        boolean islegalRange = mode >= 0 && mode <= 10;
        if (islegalRange) {
            updateTitleForMode(mode);
            this.currentMode = mode;
            this.modeButton.setValue(mode);
        } else if (this.modeButton.getValue() instanceof Integer) {
            updateTitleForMode(((Integer) this.modeButton.getValue()).intValue());
        }
    }

    private void initListeners() {
        // The picker reports channel changes to onColorChanged, which sends them to the device;
        // the selection listener below only updates local state.
        this.colorPickerView.setColorChangedListener(this);
        this.colorPickerView.setOnColorSelectedListener(new ColorPickerView.OnColorSelectedListener() {
            @Override // com.huawei.smarthome.common.ui.view.ColorPickerView.OnColorSelectedListener
            public void onColorSelected(int alpha, int red, int green, int blue) {
                String str = DeviceSmartLightActivity.TAG;
                DeviceSmartLightActivity.accessRed(DeviceSmartLightActivity.this);
                DeviceSmartLightActivity.accessGreen(DeviceSmartLightActivity.this);
                DeviceSmartLightActivity.accessBlue(DeviceSmartLightActivity.this);
                DeviceSmartLightActivity.accessSetRed(DeviceSmartLightActivity.this, red);
                DeviceSmartLightActivity.accessSetGreen(DeviceSmartLightActivity.this, green);
                DeviceSmartLightActivity.accessSetBlue(DeviceSmartLightActivity.this, blue);
                DeviceSmartLightActivity activity = DeviceSmartLightActivity.this;
                DeviceSmartLightActivity.accessApplyBrightness(activity, DeviceSmartLightActivity.accessBrightness(activity));
                DeviceSmartLightActivity.accessSetMode(DeviceSmartLightActivity.this, 0);
            }
        });
        this.colorTempView.setOnColorSelectedListener(new ColorTempRegulateView.OnColorSelectedListener() {
            @Override // com.huawei.smarthome.common.ui.view.ColorTempRegulateView.OnColorSelectedListener
            public void onColorSelected(int color, float angle) {
                HashMap hashMap = new HashMap(1);
                String str = DeviceSmartLightActivity.TAG;
                DeviceSmartLightActivity.accessSetColorTempAngle(DeviceSmartLightActivity.this, angle);
                hashMap.put("colorTemperature", Integer.valueOf(color));
                DeviceSmartLightActivity.this.reportPropertyChange(hashMap);
                DeviceSmartLightActivity.accessSetMode(DeviceSmartLightActivity.this, 0);
            }
        });
        this.lampBackgroundView.setOnProgressValueChangeListener(new LampPullBackGroundView.OnProgressValueChangeListener() {
            @Override // com.huawei.app.devicecontrol.view.LampPullBackGroundView.OnProgressValueChangeListener
            public void onProgressChanged(int progress) {
                DeviceSmartLightActivity.accessSetBrightness(DeviceSmartLightActivity.this, progress);
                HashMap putCon = new HashMap(1);
                putCon.put("brightness", Integer.valueOf(progress));
                DeviceSmartLightActivity.this.reportPropertyChange(putCon);
                DeviceSmartLightActivity.accessSetMode(DeviceSmartLightActivity.this, 0);
            }
        });
    }

    public final void initModeButton() {
        this.modeButton = new DeviceControlButton(this);
        this.modeButton.setType(DeviceControlButton.Type.MULTI);
        // Product "100d" gets a shorter list: the light_mode names at indices 0, 1, 2, 3, 4, 7, 8,
        // 9 and 10, paired with those same numbers as values and nine icons in the same order, so
        // the sixth entry sends mode 7. An index past the array end is logged and skipped. Other
        // products get every name with values 0..10 and eleven icons, matched by array order.
        boolean equals = TextUtils.equals(this.productId, "100d");
        if (equals) {
            String[] modeNames = getResources().getStringArray(R.array.light_mode);
            Integer[] modeValues = {0, 1, 2, 3, 4, 7, 8, 9, 10};
            List<String> modeNamesList = new ArrayList<>(1);
            for (Integer modeValue : modeValues) {
                if (modeValue.intValue() < modeNames.length) {
                    modeNamesList.add(modeNames[modeValue.intValue()]);
                } else {
                    Logger.e(true, TAG, "modeNames is OutOfBounds");
                }
            }
            Integer[] modePics = {R.drawable.selector_mode_light, R.drawable.selector_guest_light, R.drawable.selector_rest_light, R.drawable.selector_movie_light, R.drawable.selector_meals_light, R.drawable.selector_work_light, R.drawable.selector_sleep_light, R.drawable.selector_read_light, R.drawable.selector_clean_light};
            this.modeButton.setItems(modeNamesList, new ArrayList(Arrays.asList(modeValues)), Arrays.asList(modePics));
            this.modeButton.setOnMultiClickListener(this);
            this.buttonViews.add(this.modeButton);
        } else {
            String[] modeNames2 = getResources().getStringArray(R.array.light_mode);
            Integer[] modeValues2 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
            ArrayList modeNamesList2 = new ArrayList(Arrays.asList(modeNames2));
            ArrayList modeValuesList = new ArrayList(Arrays.asList(modeValues2));
            Integer[] modePics2 = {R.drawable.selector_mode_light, R.drawable.selector_guest_light, R.drawable.selector_rest_light, R.drawable.selector_movie_light, R.drawable.selector_meals_light, R.drawable.selector_changing_light, R.drawable.selector_romantic_light, R.drawable.selector_work_light, R.drawable.selector_sleep_light, R.drawable.selector_read_light, R.drawable.selector_clean_light};
            this.modeButton.setItems(modeNamesList2, modeValuesList, Arrays.asList(modePics2));
            this.modeButton.setOnMultiClickListener(this);
            this.buttonViews.add(this.modeButton);
        }
    }

    /**
     * The order of adding sets the order on the pager: switch, delay, mode, colour type (not
     * created for "100d") and timer, giving five or four buttons.
     */
    public final void initButtons() {
        this.buttonViews = new ArrayList<>(5);
        this.switchButton = new DeviceControlButton(this);
        this.switchButton.setType(DeviceControlButton.Type.NORMAL);
        this.switchButton.setIcon(R.drawable.selector_switch_smartlight);
        this.switchButton.setTitle(R.string.device_control_close);
        this.switchButton.setOnClickListener(this);
        this.buttonViews.add(this.switchButton);
        this.delayButton = new DeviceControlButton(this);
        this.delayButton.setType(DeviceControlButton.Type.NORMAL);
        this.delayButton.setIcon(R.drawable.selector_timer_light);
        this.delayButton.setTitle(R.string.device_light_countdown);
        this.delayButton.setOnClickListener(this);
        this.buttonViews.add(this.delayButton);
        initModeButton();
        if (!TextUtils.equals(this.productId, "100d")) {
            this.colorTypeButton = new DeviceControlButton(this);
            this.colorTypeButton.setType(DeviceControlButton.Type.NORMAL);
            this.colorTypeButton.setIcon(R.drawable.selector_device_control_light_type);
            this.colorTypeButton.setTitle(R.string.light_filament_lamp);
            this.colorTypeButton.setOnClickListener(this);
            this.buttonViews.add(this.colorTypeButton);
        }
        this.timerButton = new DeviceControlButton(this);
        this.timerButton.setType(DeviceControlButton.Type.NORMAL);
        this.timerButton.setIcon(R.drawable.icon_timing);
        this.timerButton.setTitle(R.string.light_timer);
        this.timerButton.setOnClickListener(this);
        this.buttonViews.add(this.timerButton);
        // Views are handed over only once the list is complete, then the pager is told to rebuild
        // its pages.
        this.buttonPager.addViews(this.buttonViews);
        this.buttonPager.notifyPagerDataChanged();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == this.switchButton) {
            sendPowerState();
        } else if (view == this.delayButton) {
            openDelayDialog();
        } else if (view == this.timerButton) {
            stopPresenter();
        } else if (view == this.colorTypeButton) {
            // Toggles between temperature and colour display locally; no property is sent from
            // here.
            setColorTempMode(!this.colorTypeButton.isSelected());
        } else {
            Logger.e(true, TAG, "button error");
        }
        // Each click, matched or not, is passed on to the click instrumentation after handling.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override // com.huawei.smarthome.common.ui.view.ColorPickerView.OnColorChangedListener
    public void onColorChanged(int red, int green, int blue) {
        if (!this.mIsExperienceMode) {
            Map<String, Object> putCon = new HashMap<>(3);
            putCon.put("red", Integer.valueOf(red));
            putCon.put("green", Integer.valueOf(green));
            putCon.put("blue", Integer.valueOf(blue));
            reportPropertyChange(putCon);
        }
    }

    @Override // com.huawei.app.devicecontrol.view.device.DeviceControlButton.OnMultiClickListener
    public void onItemSelected(DeviceControlButton button, Object value) {
        // Only Integer values are handled. A pick sends the mode together with on=1, so choosing a
        // mode also switches the light on. The title updates at once, but currentMode changes only
        // when the device report reaches setMode.
        if (value instanceof Integer) {
            int modeValue = ((Integer) value).intValue();
            if (!this.mIsExperienceMode) {
                Map<String, Object> putCon = new HashMap<>(2);
                putCon.put("mode", Integer.valueOf(modeValue));
                putCon.put("on", 1);
                updateTitleForMode(modeValue);
                reportPropertyChange(putCon);
            }
        }
    }

    @Override
    public void onEntityChanged() {
    }

    private void initPageIndicators() {
        // Paging example: five buttons give 5 / 4 + 1 = 2 dots, with the first highlighted; four
        // or fewer give no dots, hide the navigation group and show the tip instead.
        int realTotalPages = this.buttonViews.size();
        if (realTotalPages > 4) {
            int totalPages = (this.buttonViews.size() / 4) + 1;
            this.pageIndicators = new ImageView[totalPages];
            // One layout-params object, 6 dp square with a 4 dp left margin, is shared by every
            // dot.
            ViewGroup.MarginLayoutParams vp = new LinearLayout.LayoutParams(LayoutSizeUtil.dpToPx(6.0f), LayoutSizeUtil.dpToPx(6.0f));
            vp.setMargins(LayoutSizeUtil.dpToPxFor(getActivity(), 4.0f), 0, 0, 0);
            for (int index = 0; index < totalPages; index++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(vp);
                this.pageIndicators[index] = imageView;
                if (index == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(imageView, R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(imageView, R.drawable.icon_home_paging_new, 16);
                }
                this.navigationGroup.addView(this.pageIndicators[index]);
            }
            // The page listener moves the highlight as the pager is swiped.
            this.buttonPager.addOnPageChangeListener(new PageChangeListener());
            setTipVisibility(View.GONE);
            return;
        }
        setTipVisibility(View.VISIBLE);
        this.navigationGroup.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (LayoutSizeUtil.isScreenSpreaded(this)) {
            this.buttonPager.setViewCountOnEachPage(6);
            this.buttonPager.setAlignLeft(false);
            if (!this.mIsFlagEnabled) {
                this.lightBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off_large_screen));
            }
        } else {
            this.buttonPager.setViewCountOnEachPage(4);
            this.buttonPager.setAlignLeft(true);
            if (!this.mIsFlagEnabled) {
                this.lightBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off));
            }
        }
        // Views are removed and re-added so the pager splits them again by the new per-page count.
        this.buttonPager.removeAllViews();
        this.buttonPager.addViews(this.buttonViews);
        this.buttonPager.notifyPagerDataChanged();
    }

    @Override // com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity
    public Map<String, BaseServiceTypeEntity> getExperienceDataMap() {
        CharacteristicsEntity characteristicsEntity = new CharacteristicsEntity();
        characteristicsEntity.setOn(1);
        characteristicsEntity.setRed(255);
        characteristicsEntity.setGreen(255);
        characteristicsEntity.setBlue(255);
        characteristicsEntity.setBrightness(100);
        Map<String, BaseServiceTypeEntity> dataMap = new LinkedHashMap<>(1);
        dataMap.put("light", characteristicsEntity);
        return dataMap;
    }

    @Override // com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (isLightService(serviceId) && (baseServiceTypeEntity instanceof CharacteristicsEntity)) {
            CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) baseServiceTypeEntity;
            updateColorTemperature(characteristicsEntity);
            updateColor(characteristicsEntity.getRed(), characteristicsEntity.getGreen(), characteristicsEntity.getBlue());
            // Brightness is clamped and stored first so that applyBrightness redraws the tint from
            // the clamped value. The power views run after it, so when the light is off the off
            // drawable from showLightOff replaces the tint.
            setBrightness(characteristicsEntity.getBrightness());
            applyBrightness(this.brightness);
            // A mode of -1 is set to 0 first, so showLightOn titles the screen from mode 0; the
            // closing setMode(-1) then leaves currentMode alone.
            if (characteristicsEntity.getMode() == -1) {
                setMode(0);
            }
            int on = characteristicsEntity.getOn();
            // on=0 shows the off view and on=1 the on view. Any other value turns the on view on
            // only when the screen is not already on, and is otherwise ignored.
            if (on == 0) {
                this.mIsFlagEnabled = false;
                showLightOff();
            } else if (on == 1) {
                this.mIsFlagEnabled = true;
                showLightOn();
            } else if (!this.mIsFlagEnabled) {
                this.mIsFlagEnabled = true;
                showLightOn();
            }
            setMode(characteristicsEntity.getMode());
        }
    }

    @Override // com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Returns an empty entity whose type matches the device's "current", "timer" or "delay"
        // service id; any other id is logged and gets null.
        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(this.mDeviceInfo, "current"))) {
            return new CharacteristicsEntity();
        }
        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(this.mDeviceInfo, "timer"))) {
            return new TimerEntity();
        }
        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(this.mDeviceInfo, "delay"))) {
            return new DelayEntity();
        }
        Logger.e(true, TAG, "other serviceId");
        return null;
    }

    /**
     * Matches both the device's "current" service id and the literal "light" used by
     * getExperienceDataMap.
     */
    private boolean isLightService(String serviceId) {
        return TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(this.mDeviceInfo, "current")) || TextUtils.equals(serviceId, "light");
    }

    public final void updateColor(int red, int green, int blue) {
        // A -1 in any channel means the report carries no colour, and the whole call is skipped.
        // Otherwise the colour-type button returns to colour mode, the channels are stored, and
        // the picker shows the colour fully opaque.
        if (red != -1 && green != -1 && blue != -1) {
            if (this.colorTypeButton != null) {
                this.colorTypeButton.setSelected(false);
                this.colorTypeButton.setTitle(R.string.colorful_lightness);
            }
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.colorPickerView.setVisibility(View.VISIBLE);
            this.colorTempView.setVisibility(View.GONE);
            this.colorPickerView.setColor(Color.argb(255, red, green, blue));
        }
    }

    public final void updateColorTemperature(@NonNull BaseServiceTypeEntity baseServiceTypeEntity) {
        if (!(baseServiceTypeEntity instanceof CharacteristicsEntity)) {
            return;
        }
        CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) baseServiceTypeEntity;
        // Readings outside minColorTemp..maxColorTemp are ignored; for example, 2500 is ignored
        // for product "100d", whose range starts at 2700.
        if (characteristicsEntity.getColorTemperature() >= this.minColorTemp && characteristicsEntity.getColorTemperature() <= this.maxColorTemp) {
            if (this.colorTypeButton != null) {
                this.colorTypeButton.setSelected(true);
                this.colorTypeButton.setTitle(R.string.whithe_lightness);
            }
            // While the temperature dial is shown, the tint uses this fixed colour instead of a
            // picked one.
            this.red = 253;
            this.green = 141;
            this.blue = 2;
            // The dial angle is restored only in mode 0. The storage key is the value stored under
            // "last_id" followed by the device id. A freshly picked angle is saved there first,
            // then the saved angle is read back and applied. A value that does not parse as a
            // float is logged, and the dial keeps its angle.
            if (this.currentMode == 0) {
                String keyFile = DataBaseApi.getInternalStorage("last_id");
                StringBuilder sb = new StringBuilder(keyFile);
                sb.append(getDevId());
                String key = sb.toString();
                float angleValue = this.colorTempAngle;
                if (angleValue != -1000.0f) {
                    DataBaseApi.setInternalStorage(key, String.valueOf(angleValue));
                }
                String angle = DataBaseApi.getInternalStorage(key);
                if (!TextUtils.isEmpty(angle)) {
                    try {
                        this.colorTempView.setAngle(Float.parseFloat(angle));
                    } catch (NumberFormatException e) {
                        Logger.w(true, TAG, "NumberFormatException");
                    }
                }
            }
            this.colorPickerView.setVisibility(View.GONE);
            this.colorTempView.setVisibility(View.VISIBLE);
            // The dial position is then set from the reported temperature, after any restored
            // angle.
            this.colorTempView.setProgress(characteristicsEntity.getColorTemperature());
        }
    }

    /**
     * Reverses showLightOff except for the background drawable, which the next refreshColor
     * repaints with the tint; the title is rebuilt from currentMode.
     */
    public final void showLightOn() {
        this.lightOffCircle.setVisibility(View.GONE);
        this.switchButton.setSelected(false);
        this.switchButton.setTitle(R.string.device_control_close);
        this.modeButton.setEnabled(true);
        this.modeTextView.setVisibility(View.VISIBLE);
        updateTitleForMode(this.currentMode);
        if (this.colorTypeButton != null) {
            this.colorTypeButton.setEnabled(true);
        }
        this.lightViewLayout.setVisibility(View.VISIBLE);
    }

    public final void updateTitleForMode(int mode) {
        // The title shows the mode name followed by the set_mode_chooise text; an empty name
        // clears it.
        String modeName = getModeName(mode);
        if (!TextUtils.isEmpty(modeName)) {
            setTitleStatus(modeName + " " + getString(R.string.set_mode_chooise));
        } else {
            setTitleStatus("");
        }
    }

    private String getModeName(int modeValue) {
        // -1 maps to the first name. Other out-of-range values are logged and return whatever name
        // was resolved last, starting from "".
        String[] modeNames = getResources().getStringArray(R.array.light_mode);
        if (modeValue >= 0 && modeValue < modeNames.length) {
            this.modeName = modeNames[modeValue];
        } else if (modeValue == -1) {
            this.modeName = modeNames[0];
        } else {
            Logger.e(true, TAG, "wrong modeValue");
        }
        return this.modeName;
    }

    /**
     * Keeps the dot row in step with the pager; only page selection matters, and the scroll
     * callbacks do nothing.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        public PageChangeListener() {
        }

        @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
        public void onPageScrollStateChanged(int state) {
        }

        @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
        public void onPageSelected(int position) {
            // Positions outside the dot array are ignored; otherwise the selected dot gets the
            // focused icon and every other dot the plain one.
            if (position >= 0 && position < DeviceSmartLightActivity.accessPageIndicators(DeviceSmartLightActivity.this).length) {
                for (int index = 0; index < DeviceSmartLightActivity.accessPageIndicators(DeviceSmartLightActivity.this).length; index++) {
                    ImageDisplayUtils.setPlaceholderWithSize(DeviceSmartLightActivity.accessPageIndicators(DeviceSmartLightActivity.this)[position], R.drawable.icon_home_paging_fo_new, 16);
                    if (position != index) {
                        ImageDisplayUtils.setPlaceholderWithSize(DeviceSmartLightActivity.accessPageIndicators(DeviceSmartLightActivity.this)[index], R.drawable.icon_home_paging_new, 16);
                    }
                }
            }
        }
    }
}
