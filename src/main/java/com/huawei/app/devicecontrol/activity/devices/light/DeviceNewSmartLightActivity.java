/*
 * Drives a smart-light control screen. initView inflates one layout and loads the device profile,
 * or builds a default list of seven services when none is found. It then records which colour
 * services exist and lets LightButtonFactory build buttons, which collectButtons sorts into fields
 * and pages. Device state arrives through updateServiceEntity, which dispatches by service id to
 * apply methods that move the colour picker, colour-temperature dial, brightness puller and
 * background; user input goes the other way, from picker, dial, puller and button callbacks into
 * entities or fields and out through reportCommand. The shared fields red, green, blue and alpha
 * are combined into a screen colour only by refreshBackgroundColor. scanServices must run after
 * initColorTempRegulator, because it writes to the dial, and before collectButtons, because the
 * colour-mode button is paged only when a colour service was found.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.ColorUtils2;
import cafebabe.DoubleUtils;
import cafebabe.ImageDisplayUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LightButtonFactory;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColorTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourHsbEntity;
import com.huawei.smarthome.common.entity.servicetype.LightModeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.ColorPickerView;
import com.huawei.smarthome.common.ui.view.ColorTempRegulateView;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 新版灯光设备操作界面.
 */
public class DeviceNewSmartLightActivity extends BaseDeviceActivity
        implements ColorPickerView.OnColorChangedListener, BaseControlButton.ButtonClickCallback {
    public static final String TAG = "DeviceNewSmartLightActivity";

    /**
     * 灯光模式值，与light_mode_new数组的下标一一对应
     */
    public static final int[] MODE_INDEXES = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13};

    /**
     * Pager holding the control buttons; its per-page count and alignment are set again by
     * initView and onConfigurationChanged from the current screen state.
     */
    public CustomViewPager viewPager;

    /**
     * Row of page dots under the pager, filled by setupPageIndicators only when more than four
     * views are paged and hidden otherwise.
     */
    public ViewGroup pageIndicatorGroup;

    /**
     * Inflated root of the screen, created lazily by initContentView or initView, so both return
     * and search the same view tree.
     */
    public View contentView33;

    /**
     * One dot per page, created only in setupPageIndicators and indexed by page position in
     * PageChangeListener.
     */
    public ImageView[] pageIndicators;

    /**
     * Set by scanServices when the profile lists colourHsb; picker changes go out as HSB only when
     * colourSupported is false.
     */
    public boolean hsbSupported = false;

    /**
     * Set by scanServices when the profile lists colour; it takes priority over hsbSupported in
     * onColorChanged and restoreColourState.
     */
    public boolean colourSupported = false;

    // 页面有多少个按钮，
    public int buttonCount = 7;

    /**
     * Written by computePageCount from buttonCount; setupPageIndicators works out its own local
     * page count from the paged views instead.
     */
    public int pageCount;

    /**
     * Colour picker whose current colour is the fallback whenever an incoming or stored colour is
     * all zero.
     */
    public ColorPickerView colorPickerView;

    // 背景透明度
    public int alpha = 0;

    // 亮度 范围 0-255
    public int brightness = 0;

    // 亮度调节背景
    public LampPullBackGroundView lampBackgroundView;

    // 背景
    public View backgroundView;

    // 色温控制器
    public ColorTempRegulateView colorTempView;

    // 按钮视图
    public List<View> pageViews = new ArrayList<>(4);

    // 电源按钮
    public BaseControlButton powerButton;

    // 延迟开关
    public BaseControlButton delayButton;

    // 模式开关
    public BaseControlButton lightModeButton;

    // 定时按钮
    public BaseControlButton timerButton;

    // 颜色模式
    public BaseControlButton colorModeButton;

    // 控制条，包括亮度、色温、色彩
    public RelativeLayout brightnessLayout;

    // 关灯布局
    public View offCircleView;

    // 颜色模式名
    public TextView modeTextView;

    // 上一个模式名，不会为空
    public String lastModeName = "";

    // 灯光模式
    public int currentMode = 0;

    // mode模式名
    public String[] modeNames;

    // 按钮集合
    public List<BaseControlButton> buttons;

    // 产品ID
    private static final String PRODUCT_ID = "101q";

    // 红
    public int red = 0;

    // 绿
    public int green = 0;

    // 蓝
    public int blue = 0;

    // 色温的旋钮的位置
    public float colorTempAngle = -1000f;

    // 最小色温
    public int minColorTemp;

    // 最大色温
    public int maxColorTemp;

    /**
     * Profile that decides which services and buttons exist: the one DeviceProfileManager returns
     * for mDeviceInfo, or the fallback from createProfileConfig2, so it is not null once initView
     * has run.
     */
    public DeviceProfileConfig deviceProfileConfig5;

    // 每页的按钮数
    private static final int BUTTONS_EACH_PAGE = 4;

    // 亮度最大值
    private static final int MAX_BRIGHTNESS = 255;

    // 亮度最小值
    private static final int MIN_BRIGHTNESS = 0;

    // 颜色的范围
    private static final float FULL_COLOR_RANGE = 255;

    // 透明度的值
    private static final float COLOR_DELTA_VALUE = 0.3f;

    // 色温旋钮位置的未设置值
    private static final double MIN_BORDER_VALUE = -1000;

    /**
     * Only computes pageCount from the fixed buttonCount; the real buttons are built later in
     * initView.
     */
    @Override
    public void init() {
        computePageCount();
    }

    /**
     * On a pad in landscape with a title container present, the colour is painted straight onto
     * that container and the base behaviour is skipped; otherwise the base class handles it. Every
     * repaint in this screen, including refreshBackgroundColor and the mode and power changes,
     * passes through here.
     */
    @Override
    public void setTitleBgColor(int colorResource) {
        // 设置titlebar背景颜色（平板适配左右平分需要）
        if (LayoutSizeUtil.isPadLandscape(this) && mTitleLl != null) {
            mTitleLl.setBackgroundColor(colorResource);
            return;
        }
        super.setTitleBgColor(colorResource);
    }

    @Override
    public void releaseResources() {
    }

    /**
     * Routes a pushed device state to its handler by service id; ids not listed here, such as
     * timer and delay, are ignored.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {
        // Every incoming entity is serialised to JSON and passed to SecurityUtils2.maskForLog before
        // dispatch.
        SecurityUtils2.maskForLog(JSON.toJSONString(serviceEntity));
        if (TextUtils.equals(serviceId, "switch")) {
            // 开关
            handleSwitchEntity(serviceEntity);
        } else if (TextUtils.equals(serviceId, "lightMode")) {
            // 灯光模式
            applyLightMode(serviceEntity);
        } else if (TextUtils.equals(serviceId, "brightness")) {
            // 亮度
            if (serviceEntity instanceof BrightnessEntity) {
                // Entities of another type under this id are dropped; applyBrightness clamps the
                // value to 0-255 before it is used.
                applyBrightness(((BrightnessEntity) serviceEntity).getBrightness());
            }
        } else if (TextUtils.equals(serviceId, "colour")) {
            // 颜色
            if (colourSupported) {
                // Colour states are applied only when the profile declared the colour service, so
                // a device that lists only colourHsb ignores them.
                applyColour(serviceEntity);
            }
        } else if (TextUtils.equals(serviceId, "colourHsb")) {
            // hsb
            if (hsbSupported) {
                // HSB states are applied only when the profile declared colourHsb.
                applyColourHsb(serviceEntity);
            }
        } else if (TextUtils.equals(serviceId, "cct")) {
            // 色温
            applyColorTemperature(serviceEntity);
        }
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Returns the same inflated view on every call; the layout is inflated without a parent.
     */
    @Override
    public View initContentView() {
        if (this.contentView33 == null) {
            this.contentView33 = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_device_control_light_new, null);
        }
        return this.contentView33;
    }

    /**
     * Builds the screen in a fixed order: status-bar adjustment, content, picker and dial,
     * brightness puller, profile, service scan, buttons, pager and indicators, and finally the
     * per-device pager layout.
     */
    @Override
    public void initView() {
        // 适配状态栏，使色彩动画延伸到状态栏（全面屏类型）
        adjustTitleForStatusBar();

        // 内容布局
        if (contentView33 == null) {
            contentView33 = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_device_control_light_new, null);
        }

        // The picker and the dial must exist before scanServices, since a cct service makes
        // applyColorTempRange write its range into the dial.
        initColorPicker();
        initColorTempRegulator();

        // 亮度布局
        brightnessLayout = contentView33.findViewById(R.id.new_light_brightness_layout);
        // lampBackgroundView is found here; applyAlphaBrightness and the colour-mode switching
        // code use it.
        initBrightnessRegulator();

        // 背景
        backgroundView = contentView33.findViewById(R.id.new_light_bg);
        // 灯光模式
        modeTextView = contentView33.findViewById(R.id.new_light_mode);
        modeTextView.setText(getResources()
                .getString(R.string.light_brightness));

        // 工具中获取Config
        deviceProfileConfig5 = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        // 获取失败时使用默认配置
        if (deviceProfileConfig5 == null) {
            // The fallback profile lists switch, brightness, colour, timer, delay, lightMode and
            // cct, so such a device gets colour support and a paged colour-mode button.
            deviceProfileConfig5 = createProfileConfig2();
        }

        // 遍历ServiceInfo
        scanServices();

        // 底部的指示器容器
        pageIndicatorGroup = contentView33.findViewById(R.id.NavigationViewGroup);
        // 点击区域按钮容器
        viewPager = contentView33.findViewById(R.id.CustomViewPager);

        offCircleView = contentView33.findViewById(R.id.new_light_off_circle);

        // Buttons are created after scanServices so the colour flags are already set when
        // collectButtons decides whether the colour-mode button is paged.
        LightButtonFactory lightButtonFactory = new LightButtonFactory();

        // buttons根据服务生成，服务不存在时对应按钮也不存在，所以buttons大小会动态变化
        buttons = lightButtonFactory.createButtons(this, deviceProfileConfig5);
        // 设置viewPager
        setupViewPager(buttons);

        // 设置指示器控制
        setupPageIndicators();

        // 检测当前是平板还是手机
        if (LayoutSizeUtil.isPadDevice()) {
            // 平板现横屏和分屏的状态
            if (LayoutSizeUtil.isPadLandscape(this)) {
                // 横屏，点击区域布局按0.8缩小
                viewPager.setViewCountOnEachPage(4);
                viewPager.setAlignLeft(true);
                pageIndicatorGroup.setVisibility(View.VISIBLE);
                // Each paged view is scaled to 80% in place, and notifyPagerDataChanged then
                // redraws the pages with four views each; null views are skipped.
                for (View view : pageViews) {
                    if (view == null) {
                        continue;
                    }
                    view.setScaleX(0.8f);
                    view.setScaleY(0.8f);
                }
                viewPager.notifyPagerDataChanged();
            } else if (LayoutSizeUtil.isScreenSpreaded(this)) {
                // 处于分屏,按6列布局
                viewPager.setViewCountOnEachPage(6);
                viewPager.setAlignLeft(false);
                pageIndicatorGroup.setVisibility(View.INVISIBLE);
            } else {
                // 纵屏布局
                viewPager.setViewCountOnEachPage(4);
                viewPager.setAlignLeft(true);
                pageIndicatorGroup.setVisibility(View.VISIBLE);
            }
        } else {
            // 手机现横屏和分屏的状态
            if (LayoutSizeUtil.isScreenSpreaded(this)) {
                // 分屏布局，6列显示
                viewPager.setViewCountOnEachPage(6);
                // Spread screens get six views per page, centred, with the dots hidden; otherwise
                // four per page, left-aligned, with the dots shown.
                viewPager.setAlignLeft(false);
                pageIndicatorGroup.setVisibility(View.INVISIBLE);
            } else {
                // 单横屏和单竖屏布局
                viewPager.setViewCountOnEachPage(4);
                viewPager.setAlignLeft(true);
                pageIndicatorGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 加载上一下状态
     *
     * @param mode LightModeEntity
     */
    public final void applyLightMode(BaseServiceTypeEntity mode) {
        // Ignores non-mode entities and does nothing before collectButtons has found a mode
        // button. Otherwise it stores the mode in currentMode, which applyColorTemperature and
        // updatePowerState read, shows it on the button and title, then lets updateModeView choose
        // between picker and dial. When getModeName has no entry for the value it returns the
        // previous name, so the title keeps the last known mode name.
        if (!(mode instanceof LightModeEntity) || lightModeButton == null) {
            return;
        }
        currentMode = ((LightModeEntity) mode).getMode();
        // 加载lightModeButton
        lightModeButton.bindValue(currentMode);
        // 加载title
        if (!TextUtils.isEmpty(getModeName(currentMode))) {
            setTitleStatus(new StringBuilder().append(getModeName(currentMode)).append(" ")
                    .append(getString(R.string.set_mode_chooise)).toString());
        } else {
            setTitleStatus("");
        }
        // 加载颜色选择，色温选择的view
        updateModeView(currentMode);
    }

    /**
     * Reapplies the page layout after a configuration change: six per page without dots on a
     * spread screen, four per page with dots otherwise. While the light is off, the off background
     * is swapped for the one sized for the new screen. Removing and re-adding all page views makes
     * the pager regroup the same buttons under the new count.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (LayoutSizeUtil.isScreenSpreaded(this)) {
            viewPager.setViewCountOnEachPage(6);
            viewPager.setAlignLeft(false);
            pageIndicatorGroup.setVisibility(View.INVISIBLE);
            if (!mIsFlagEnabled) {
                backgroundView.setBackground(
                        ContextCompat.getDrawable(this, R.drawable.bg_light_off_large_screen));
            }
        } else {
            viewPager.setViewCountOnEachPage(4);
            viewPager.setAlignLeft(true);
            pageIndicatorGroup.setVisibility(View.VISIBLE);
            if (!mIsFlagEnabled) {
                backgroundView.setBackground(
                        ContextCompat.getDrawable(this, R.drawable.bg_light_off));
            }
        }

        viewPager.removeAllViews();
        viewPager.addViews(pageViews);
        viewPager.notifyPagerDataChanged();
    }

    /**
     * Timer and delay screens report back by result code: 3 with the timer flag stores the
     * returned entity in mCharacteristics, and 10 with the delay flag stores it in
     * mOldCharacteristics. A null intent, an unset flag, any other code or an extra of another
     * type leaves both unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        SafeIntent intent = new SafeIntent(data);
        if (resultCode == 3) {
            if (intent.getBooleanExtra("device_modify_timer_flag", false)) {
                Serializable serializable =
                        intent.getSerializableExtra("transfer_device_timer_info");
                if (serializable instanceof CharacteristicsEntity) {
                    mCharacteristics = (CharacteristicsEntity) serializable;
                }
            }
        } else if (resultCode == 10) {
            if (intent.getBooleanExtra("device_modify_delay_flag", false)) {
                Serializable serializable =
                        intent.getSerializableExtra("transfer_device_delay_info");
                if (serializable instanceof CharacteristicsEntity) {
                    mOldCharacteristics = (CharacteristicsEntity) serializable;
                }
            }
        } else {
            // 无法识别
        }
    }

    /**
     * Handles a value from a dynamic button; only Integer values are accepted, and others are
     * dropped without any report. A switch value of 1 redraws the screen as on and any other value
     * as off; a lightMode mode value only refreshes the title here. Every accepted value is then
     * reported as a one-entry map of attribute to value, except in experience mode.
     */
    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId, String attribute,
            Object value) {
        if (!(value instanceof Integer)) {
            return;
        }
        // 按钮控制
        int val = (int) value;
        if (TextUtils.equals(serviceId, "switch")) {
            // 切换
            updatePowerState(val == 1);
        }
        if (TextUtils.equals(serviceId, "lightMode")
                && TextUtils.equals(attribute, "mode")) {
            // 刷新文字显示
            if (!TextUtils.isEmpty(getModeName(val))) {
                setTitleStatus(new StringBuilder().append(getModeName(val)).append(" ")
                        .append(getString(R.string.set_mode_chooise)).toString());
            } else {
                setTitleStatus("");
            }
        }
        if (!mIsExperienceMode) {
            Map<String, Object> stringObjectMap = new HashMap<>(1);
            stringObjectMap.put(attribute, val);
            reportCommand(serviceId, stringObjectMap);
        }
    }

    /**
     * Redraws the screen for a power state and records it in mIsFlagEnabled, which
     * onConfigurationChanged reads. The mode and colour-mode buttons are enabled only while on.
     */
    private void updatePowerState(boolean isOn) {
        this.mIsFlagEnabled = isOn;
        if (lightModeButton != null) {
            lightModeButton.setEnabled(isOn);
        }
        if (colorModeButton != null) {
            colorModeButton.setEnabled(isOn);
        }

        // With the colour-mode button unselected and a colour service present, the picker is
        // shown; a selected button, or no colour service, gives the colour-temperature dial.
        if (isOn && colorModeButton != null) {
            // 开
            if (!colorModeButton.isSelected() && (colourSupported || hsbSupported)) {
                // 颜色模式
                colorPickerView.setVisibility(View.VISIBLE);
                colorTempView.setVisibility(View.GONE);
                setTitleBgColor(colorPickerView.getColor());
                setWindowStatusBarColor(colorPickerView.getColor());
                // Until a colour has been stored, red, green and blue are all 0, so the picker's
                // colour is painted as an opaque background; otherwise the stored colour is
                // repainted with the brightness alpha.
                if (red == 0 && green == 0 && blue == 0) {
                    backgroundView.setBackgroundColor(colorPickerView.getColor());
                } else {
                    refreshBackgroundColor();
                }
            } else {
                // 色温模式
                // 初始化色温模式颜色
                colorPickerView.setVisibility(View.GONE);
                colorTempView.setVisibility(View.VISIBLE);
                // Colour-temperature mode always paints the same fixed RGB preset, shaded by the
                // current brightness through applyAlphaBrightness; onButtonClick and
                // updateModeView set the same preset.
                red = 253;
                green = 141;
                blue = 2;
                applyAlphaBrightness(brightness);
            }

            // The title shows the current mode name followed by the mode suffix string.
            setTitleStatus(new StringBuilder().append(getModeName(currentMode)).append(" ")
                    .append(getString(R.string.set_mode_chooise)).toString());
            modeTextView.setVisibility(View.VISIBLE);
            brightnessLayout.setVisibility(View.VISIBLE);
            offCircleView.setVisibility(View.GONE);
        } else {
            // 关
            colorPickerView.setVisibility(View.INVISIBLE);
            colorTempView.setVisibility(View.INVISIBLE);

            // The off state hides the controls, shows the off circle, picks the off drawable sized
            // for the current screen and paints the title and status bar gray.
            brightnessLayout.setVisibility(View.INVISIBLE);
            offCircleView.setVisibility(View.VISIBLE);
            if (LayoutSizeUtil.isScreenSpreaded(this)) {
                backgroundView.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.bg_light_off_large_screen));
            } else {
                backgroundView.setBackground(
                        ContextCompat.getDrawable(this, R.drawable.bg_light_off));
            }

            setTitleBgColor(ContextCompat.getColor(this, R.color.color_gray));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.color_gray));

            modeTextView.setVisibility(View.INVISIBLE);
            setTitleStatus(getResources().getString(R.string.light_closed));
        }
    }

    /**
     * Only the colour-mode, timer and delay buttons react to clicks here. A selected colour-mode
     * button means the dial is showing, so a click restores the picker and reports the colour
     * again; an unselected one switches to the dial with the fixed preset. The selection is then
     * flipped by binding the inverse of the state that was read before the switch.
     */
    @Override
    public void onButtonClick(BaseControlButton baseControlButton) {
        if (colorModeButton == baseControlButton) {
            // 在颜色模式与色温模式之间切换
            if (colorModeButton.isSelected()) {
                // 设置colourEntity原来的值
                restoreColourState();
            } else {
                // 切换到色温模式
                colorPickerView.setVisibility(View.GONE);
                lampBackgroundView.setVisibility(View.VISIBLE);
                colorTempView.setVisibility(View.VISIBLE);
                red = 253;
                green = 141;
                blue = 2;
                applyAlphaBrightness(brightness);
            }
            colorModeButton.bindValue(!colorModeButton.isSelected());
        } else if (timerButton == baseControlButton) {
            // 点击定时按钮
            openTimerActivity();
        } else if (delayButton == baseControlButton) {
            // 点击延时按钮
            openDelayDialog();
        } else {
            // do nothing
        }
    }

    /**
     * Builds the status-style title bar. In a right-to-left locale the title and its back area are
     * forced to left-to-right, and the back icon is replaced by a horizontally mirrored copy.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        NewCustomTitle newCustomTitle = builder.create();

        newCustomTitle.setStyle(2);
        new StringBuilder().append("LayoutDirection: ")
                .append(TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()));
        // 适配从右到左的布局
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            // A value of 1 from getLayoutDirectionFromLocale is the right-to-left direction.
            newCustomTitle.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            RelativeLayout relativeLayout =
                    (RelativeLayout) newCustomTitle.findViewById(R.id.hw_otherdevice_title_back);
            relativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            Bitmap originalBitmap = null;
            try {
                // 原始返回图标
                originalBitmap =
                        BitmapFactory.decodeResource(getResources(), R.drawable.common_appbar_back);

                Matrix matrix = new Matrix();
                // 水平翻转
                matrix.postScale(-1, 1);
                // Scaling x by -1 flips the image; createBitmap draws the source through this
                // matrix into a new filtered bitmap of the same size.
                Bitmap mirrorBitmap =
                        Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                                originalBitmap.getHeight(), matrix, true);

                View childView = relativeLayout.getChildAt(0);
                if (childView instanceof ImageView) {
                    ImageView imageView = (ImageView) childView;
                    imageView.setImageBitmap(mirrorBitmap);
                }
            } catch (IllegalArgumentException e) {
                LogUtil.errorWithFile(true, TAG, "decode error");
            } finally {
                // The decoded source is recycled on every path once the mirrored copy has been
                // made; an IllegalArgumentException is only logged, and the back icon is then left
                // as it was.
                if (originalBitmap != null) {
                    originalBitmap.recycle();
                }
            }
        }
        return newCustomTitle;
    }

    /**
     * 构建默认配置
     *
     * @return DeviceProfileConfig
     */
    @SuppressWarnings("checkstyle:MethodLength")
    private DeviceProfileConfig createProfileConfig2() {
        // Fallback profile used when DeviceProfileManager returns none; its services carry only
        // ids and characteristic names, with no ranges set.
        DeviceProfileConfig deviceProfileConfig = new DeviceProfileConfig();

        // 服务列表
        List<ServiceInfo> serviceInfoList = new ArrayList<>(7);
        deviceProfileConfig.setServices(serviceInfoList);

        // 添加ServiceInfo
        // 开关
        addSwitchService(serviceInfoList);

        // 亮度
        addBrightnessService(serviceInfoList);

        // 颜色
        addColourService(serviceInfoList);

        // 定时
        ServiceInfo timerService = new ServiceInfo();
        // The timer, delay and lightMode services each hold one characteristic, named after the
        // attribute that getServiceEntity and the reports use.
        timerService.setServiceId("timer");
        List<CharacteristicInfo> timerCharacteristics = new ArrayList<>(1);
        timerService.setCharacteristics(timerCharacteristics);
        CharacteristicInfo characteristicInfo = new CharacteristicInfo();
        characteristicInfo.setCharacteristicName("timer");
        timerCharacteristics.add(characteristicInfo);
        serviceInfoList.add(timerService);

        // 延时
        ServiceInfo delayService = new ServiceInfo();
        delayService.setServiceId("delay");
        List<CharacteristicInfo> delayCharacteristics = new ArrayList<>(1);
        delayService.setCharacteristics(delayCharacteristics);
        CharacteristicInfo characteristicInfo2 = new CharacteristicInfo();
        characteristicInfo2.setCharacteristicName("delay");
        delayCharacteristics.add(characteristicInfo2);
        serviceInfoList.add(delayService);

        // 模式
        ServiceInfo modeService = new ServiceInfo();
        modeService.setServiceId("lightMode");
        List<CharacteristicInfo> modeCharacteristics = new ArrayList<>(1);
        modeService.setCharacteristics(modeCharacteristics);
        CharacteristicInfo characteristicInfo3 = new CharacteristicInfo();
        characteristicInfo3.setCharacteristicName("mode");
        modeCharacteristics.add(characteristicInfo3);
        serviceInfoList.add(modeService);

        // 色温
        ServiceInfo colorTempService = new ServiceInfo();
        colorTempService.setServiceId("cct");
        List<CharacteristicInfo> colorTempCharacteristics = new ArrayList<>(1);
        colorTempService.setCharacteristics(colorTempCharacteristics);
        CharacteristicInfo characteristicInfo4 = new CharacteristicInfo();
        characteristicInfo4
                .setCharacteristicName("colorTemperature");
        colorTempCharacteristics.add(characteristicInfo4);
        serviceInfoList.add(colorTempService);
        return deviceProfileConfig;
    }

    /**
     * Appends a switch service whose single characteristic is on.
     */
    public final void addSwitchService(List<ServiceInfo> serviceInfoList) {
        ServiceInfo switchService = new ServiceInfo();
        switchService.setServiceId("switch");
        List<CharacteristicInfo> switchCharacteristics = new ArrayList<>(1);
        switchService.setCharacteristics(switchCharacteristics);
        CharacteristicInfo characteristicInfo8 = new CharacteristicInfo();
        characteristicInfo8.setCharacteristicName("on");
        switchCharacteristics.add(characteristicInfo8);
        serviceInfoList.add(switchService);
    }

    /**
     * Appends a brightness service whose single characteristic is brightness, the key the puller
     * reports.
     */
    public final void addBrightnessService(List<ServiceInfo> serviceInfoList) {
        ServiceInfo brightnessService = new ServiceInfo();
        brightnessService.setServiceId("brightness");
        List<CharacteristicInfo> brightnessCharacteristics = new ArrayList<>(1);
        brightnessService.setCharacteristics(brightnessCharacteristics);
        CharacteristicInfo characteristicInfo5 = new CharacteristicInfo();
        characteristicInfo5.setCharacteristicName("brightness");
        brightnessCharacteristics.add(characteristicInfo5);
        serviceInfoList.add(brightnessService);
    }

    /**
     * Appends a colour service with red, green and blue characteristics, the same keys
     * handleColourChanged reports.
     */
    public final void addColourService(List<ServiceInfo> serviceInfoList) {
        ServiceInfo colourService = new ServiceInfo();
        colourService.setServiceId("colour");
        List<CharacteristicInfo> colourCharacteristics = new ArrayList<>(3);
        colourService.setCharacteristics(colourCharacteristics);

        CharacteristicInfo characteristicInfo6 = new CharacteristicInfo();
        characteristicInfo6.setCharacteristicName("red");
        colourCharacteristics.add(characteristicInfo6);

        CharacteristicInfo characteristicInfo7 = new CharacteristicInfo();
        characteristicInfo7.setCharacteristicName("green");
        colourCharacteristics.add(characteristicInfo7);

        CharacteristicInfo characteristicInfo8 = new CharacteristicInfo();
        characteristicInfo8.setCharacteristicName("blue");
        colourCharacteristics.add(characteristicInfo8);
        serviceInfoList.add(colourService);
    }

    /**
     * 遍历ServiceInfo
     */
    public final void scanServices() {
        // Sets the colour flags and the dial range from the profile. Null entries are skipped and
        // unknown ids change nothing. A missing or empty list leaves both flags false, so the
        // colour-mode button is not paged and colour states are ignored.
        List<ServiceInfo> services = deviceProfileConfig5.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo == null) {
                continue;
            }
            String serviceId = serviceInfo.getServiceId();
            if (TextUtils.equals(serviceId, "colour")) {
                // 服务支持颜色
                colourSupported = true;
            } else if (TextUtils.equals(serviceId, "colourHsb")) {
                // 服务支持hsb
                hsbSupported = true;
            } else if (TextUtils.equals(serviceId, "cct")) {
                applyColorTempRange(serviceInfo);
            } else {
                // 无法识别
            }
        }
    }

    /**
     * 根据服务属性获取服务实体.
     *
     * @param serviceId 服务属性
     * @return 服务实体
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Maps each supported service id to a fresh, empty entity; unknown ids yield null.
        // getOrCreateEntity falls back to this when the entity map has no entry.
        if (TextUtils.equals(serviceId, "switch")) {
            return new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceId, "lightMode")) {
            return new LightModeEntity();
        } else if (TextUtils.equals(serviceId, "brightness")) {
            return new BrightnessEntity();
        } else if (TextUtils.equals(serviceId, "colour")) {
            return new ColourEntity();
        } else if (TextUtils.equals(serviceId, "colourHsb")) {
            return new ColourHsbEntity();
        } else if (TextUtils.equals(serviceId, "cct")) {
            return new ColorTemperatureEntity();
        } else if (TextUtils.equals(serviceId, "timer")) {
            return new TimerEntity();
        } else if (TextUtils.equals(serviceId, "delay")) {
            return new DelayEntity();
        } else {
            // 无法识别
        }
        return null;
    }

    /**
     * Returns the stored entity for the id, or a new one from getServiceEntity. The new one is not
     * stored here, so callers put it into the map themselves, as handleColourChanged does; ids
     * that getServiceEntity does not know give null.
     */
    public final BaseServiceTypeEntity getOrCreateEntity(String serviceId) {
        BaseServiceTypeEntity serviceTypeEntity = getDeviceEntityMap().get(serviceId);
        if (serviceTypeEntity == null) {
            serviceTypeEntity = getServiceEntity(serviceId);
        }
        return serviceTypeEntity;
    }

    /**
     * Entities of another type are ignored. The button receives the raw state while the screen
     * treats only 1 as on, so any other value shows the off layout.
     */
    private void handleSwitchEntity(@NonNull BaseServiceTypeEntity baseServiceTypeEntity) {
        BinarySwitchEntity switchEntity;
        if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
            switchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            // 开关灯
            if (powerButton != null) {
                powerButton.bindValue(switchEntity.getPowerSwitchOnState());
            }
            // true: 开 false 关
            boolean isOn = switchEntity.getPowerSwitchOnState() == 1;
            updatePowerState(isOn);
        }
    }

    /**
     * Clamps to 0-255 and keeps the result in brightness, which every later repaint reuses: 300
     * becomes 255 and -5 becomes 0. applyAlphaBrightness may raise low values further for display.
     */
    private void applyBrightness(int bright) {
        int brightnessModify = bright;
        if (brightnessModify < MIN_BRIGHTNESS) {
            brightnessModify = MIN_BRIGHTNESS;
        } else if (brightnessModify > MAX_BRIGHTNESS) {
            brightnessModify = MAX_BRIGHTNESS;
        } else {
            // do nothing
        }
        brightness = brightnessModify;
        applyAlphaBrightness(brightness);
    }

    /**
     * Ignored while the colour-mode button is selected, since the dial is showing then. Any
     * component outside 0-255 drops the whole update. Otherwise the components become the shared
     * red, green and blue, the background is repainted with the brightness alpha, and the picker
     * gets the opaque colour, so (255, 128, 0) becomes argb(255, 255, 128, 0).
     */
    public final void applyColour(BaseServiceTypeEntity baseServiceTypeEntity) {
        // 非高级模式下更新颜色
        if (colorModeButton != null && colorModeButton.isSelected()) {
            return;
        }

        if (baseServiceTypeEntity instanceof ColourEntity) {
            ColourEntity colourEntity = (ColourEntity) baseServiceTypeEntity;
            // red、green、blue 取值范围：0~255
            int redMod = colourEntity.getRed();
            int greenMod = colourEntity.getGreen();
            int blueMod = colourEntity.getBlue();
            if (redMod < 0
                    || redMod > 255
                    || greenMod < 0
                    || greenMod > 255
                    || blueMod < 0
                    || blueMod > 255) {
                return;
            }
            // 全为0时保留当前颜色
            if (redMod == 0 && greenMod == 0 && blueMod == 0) {
                colorPickerView.setColor(colorPickerView.getColor());
            } else {
                red = redMod;
                green = greenMod;
                blue = blueMod;
                applyAlphaBrightness(brightness);
                colorPickerView.setColor(Color.argb(255, redMod, greenMod, blueMod));
            }
        }
    }

    /**
     * Converts a pushed HSB state into a picker colour. Saturation arrives as 0-100 and brightness
     * as 0-255, and both become fractions, so saturation 50 and brightness 255 turn into 0.5 and
     * 1.0 beside hue 120. An all-zero state is ignored, and unlike applyColour it sets only the
     * picker's colour.
     */
    public final void applyColourHsb(@NonNull BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof ColourHsbEntity) {
            ColourHsbEntity colourEntity = (ColourHsbEntity) baseServiceTypeEntity;

            int huePorp = colourEntity.getHue();
            int brightnessProp = colourEntity.getBrightness();
            int saturationProp = colourEntity.getSaturation();

            // 全为0时不处理
            if (huePorp == 0 && saturationProp == 0 && brightnessProp == 0) {
                return;
            }

            // saturation 0-100，brightness 0 ~ 255
            int hue = huePorp;
            double saturation = (double) saturationProp / 100;
            // This local shadows the brightness field, which stays unchanged.
            double brightness = (double) brightnessProp / 255;
            // 由hsb数据获取rgb颜色十进制表示
            int color = ColorUtils2.hsvToRgb(new double[] {hue, saturation, brightness});
            colorPickerView.setColor(color);
        }
    }

    /**
     * Picker changes are reported in the format the device declared: RGB when colour exists,
     * otherwise HSB; with neither, nothing is reported.
     */
    @Override
    public void onColorChanged(int redValue, int greenValue, int blueValue) {
        if (colourSupported) {
            handleColourChanged(redValue, greenValue, blueValue);
        } else if (hsbSupported) {
            handleHsbChanged(redValue, greenValue, blueValue);
        }
    }

    /**
     * Writes the components into the stored or new colour entity and stores it under colour, so
     * restoreColourState can read it back; red, green and blue are reported unless in experience
     * mode.
     */
    private void handleColourChanged(int redValue, int greenValue, int blueValue) {
        BaseServiceTypeEntity baseServiceTypeEntity = getOrCreateEntity("colour");
        if (baseServiceTypeEntity instanceof ColourEntity) {
            ColourEntity colourEntity = (ColourEntity) baseServiceTypeEntity;
            colourEntity.setRed(redValue);
            colourEntity.setGreen(greenValue);
            colourEntity.setBlue(blueValue);

            // 上报服务
            Map<String, Object> stringObjectMap = new HashMap<>(3);
            stringObjectMap.put("red", redValue);
            stringObjectMap.put("green", greenValue);
            stringObjectMap.put("blue", blueValue);

            getDeviceEntityMap().put("colour", baseServiceTypeEntity);
            if (!mIsExperienceMode) {
                reportCommand("colour", stringObjectMap);
            }
        }
    }

    /**
     * Converts the RGB colour to HSV and scales it to the device ranges, saturation times 100 and
     * value times 255, each truncated by the int cast, so 0.504 and 0.999 become 50 and 254. An
     * all-zero result is neither stored nor reported.
     */
    private void handleHsbChanged(int redValue, int greenValue, int blueValue) {
        // 流程： rgb -> hsb(rgbToHsv) -> 服务(改变hsb值）
        BaseServiceTypeEntity baseServiceTypeEntity =
                getOrCreateEntity("colourHsb");
        if (baseServiceTypeEntity instanceof ColourHsbEntity) {
            ColourHsbEntity colourEntity = (ColourHsbEntity) baseServiceTypeEntity;
            // 由rgb数据获取hsv
            int colorResource = Color.rgb(redValue, greenValue, blueValue);
            double[] hsv = ColorUtils2.rgbToHsv(colorResource);
            // 全为0时不处理
            if (hsv[0] == 0.0 && hsv[1] == 0.0 && hsv[2] == 0.0) {
                return;
            }
            colourEntity.setHue((int) hsv[0]);
            // 小数转整数
            colourEntity.setSaturation((int) (hsv[1] * 100));
            colourEntity.setBrightness((int) (hsv[2] * 255));

            // 上报服务
            Map<String, Object> stringObjectMap = new HashMap<>(3);
            stringObjectMap.put("hue", colourEntity.getHue());
            stringObjectMap.put("saturation",
                    colourEntity.getSaturation());
            stringObjectMap.put("brightness",
                    colourEntity.getBrightness());

            getDeviceEntityMap().put("colourHsb", baseServiceTypeEntity);
            if (!mIsExperienceMode) {
                reportCommand("colourHsb", stringObjectMap);
            }
        }
    }

    /**
     * Demo state for experience mode: power on, mode 0, brightness 100 and colour (255, 255, 255);
     * the LinkedHashMap keeps this insertion order.
     */
    @Override
    public Map<String, BaseServiceTypeEntity> getExperienceDataMap() {
        Map<String, BaseServiceTypeEntity> stringBaseServiceTypeEntityMap = new LinkedHashMap<>(4);
        // 开关
        BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
        binarySwitchEntity.setPowerSwitchOnState(1);
        stringBaseServiceTypeEntityMap.put("switch", binarySwitchEntity);
        // 模式
        LightModeEntity lightModeEntity = new LightModeEntity();
        lightModeEntity.setMode(0);
        stringBaseServiceTypeEntityMap.put("lightMode", lightModeEntity);
        // 亮度
        BrightnessEntity brightnessEntity = new BrightnessEntity();
        brightnessEntity.setBrightness(100);
        stringBaseServiceTypeEntityMap.put("brightness", brightnessEntity);
        // 颜色
        ColourEntity colourEntity = new ColourEntity();
        colourEntity.setRed(255);
        colourEntity.setGreen(255);
        colourEntity.setBlue(255);
        stringBaseServiceTypeEntityMap.put("colour", colourEntity);
        return stringBaseServiceTypeEntityMap;
    }

    /**
     * Ceiling division of buttonCount by four per page: 7 gives 7 / 4 + 1 = 2, and an exact
     * multiple drops the extra page, so 8 gives 2 and 0 gives 0.
     */
    public final void computePageCount() {
        pageCount = buttonCount / BUTTONS_EACH_PAGE + 1;
        if (buttonCount % BUTTONS_EACH_PAGE == 0) {
            pageCount = buttonCount / BUTTONS_EACH_PAGE;
        }
    }

    /**
     * Finds value in MODE_INDEXES and returns the name at the same position in light_mode_new,
     * which is loaded once and cached. Value 12 sits at position 11 and returns that name. A value
     * with no entry, such as 11, returns lastModeName, the last name found or "" before any. If
     * the array has fewer than thirteen names the result is "" and lastModeName is kept.
     */
    public final String getModeName(int value) {
        // 检查mode名
        if (modeNames == null) {
            modeNames = getResources().getStringArray(R.array.light_mode_new);
        }

        int length = MODE_INDEXES.length;
        if (length > modeNames.length) {
            return "";
        }

        for (int i = 0; i < length; i++) {
            if (value == MODE_INDEXES[i]) {
                lastModeName = modeNames[i];
                break;
            }
        }
        return lastModeName;
    }

    /**
     * Shows the picker or the dial for a mode and keeps the colour-mode button's selection in
     * step, where selected means dial. Modes 5 and 6 always show the picker and paint its colour
     * opaque on the title, status bar and background. Mode 0 keeps the picker when a colour
     * service exists and the button is unselected, else it uses the dial. Any other mode forces
     * the dial with the fixed preset. It returns early when the layout, picker, dial or
     * colour-mode button is missing.
     */
    public final void updateModeView(int modeValue) {
        if (brightnessLayout == null
                || colorPickerView == null
                || colorTempView == null
                || colorModeButton == null) {
            return;
        }
        brightnessLayout.setVisibility(View.VISIBLE);
        if (modeValue == 5) {
            // 彩虹，色彩
            colorPickerView.setVisibility(View.VISIBLE);
            colorTempView.setVisibility(View.GONE);
            colorModeButton.setSelected(false);
            setTitleBgColor(colorPickerView.getColor());
            setWindowStatusBarColor(colorPickerView.getColor());
            backgroundView.setBackgroundColor(colorPickerView.getColor());
        } else if (modeValue == 6) {
            // 彩灯，色彩
            colorPickerView.setVisibility(View.VISIBLE);
            colorTempView.setVisibility(View.GONE);
            colorModeButton.setSelected(false);
            setTitleBgColor(colorPickerView.getColor());
            setWindowStatusBarColor(colorPickerView.getColor());
            backgroundView.setBackgroundColor(colorPickerView.getColor());
        } else if (modeValue == 0) {
            // 自动，可切换色彩，色温
            if (!colorModeButton.isSelected() && (colourSupported || hsbSupported)) {
                colorPickerView.setVisibility(View.VISIBLE);
                colorTempView.setVisibility(View.GONE);
                colorModeButton.setSelected(false);
                setTitleBgColor(colorPickerView.getColor());
                setWindowStatusBarColor(colorPickerView.getColor());
                backgroundView.setBackgroundColor(colorPickerView.getColor());
            } else {
                colorPickerView.setVisibility(View.GONE);
                colorTempView.setVisibility(View.VISIBLE);
                colorModeButton.setSelected(true);
                // 初始化色温模式颜色
                red = 253;
                green = 141;
                blue = 2;
                applyAlphaBrightness(brightness);
            }
        } else {
            // 只能色温
            colorPickerView.setVisibility(View.GONE);
            colorTempView.setVisibility(View.VISIBLE);
            colorModeButton.setSelected(true);
            // 初始化色温模式颜色
            red = 253;
            green = 141;
            blue = 2;
            applyAlphaBrightness(brightness);
        }
    }

    /**
     * Sets title style 2 and, only on a pad in landscape, grows the title container by the
     * status-bar height and pushes its first child down by the same top margin. A missing piece
     * stops the adjustment; the height is already raised when only the child or its frame params
     * are missing.
     */
    public final void adjustTitleForStatusBar() {
        // 适配状态栏，使色彩动画延伸到状态栏（全面屏类型）
        setTitleStyle(2);
        if (!LayoutSizeUtil.isPadLandscape(this) || mTitleLl == null) {
            return;
        }

        ViewGroup.LayoutParams titleContainerLayout = mTitleLl.getLayoutParams();
        if (titleContainerLayout == null) {
            return;
        }

        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        titleContainerLayout.height += statusBarHeight;

        View titleChild = mTitleLl.getChildAt(0);
        if (titleChild == null) {
            return;
        }

        ViewGroup.LayoutParams titleChildLayout = titleChild.getLayoutParams();
        if (titleChildLayout instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) titleChildLayout).setMargins(0, statusBarHeight, 0, 0);
        }
        mTitleLl.requestLayout();
    }

    /**
     * Picks one of two seven-entry palettes by product id; in both, the first and last entries are
     * equal. Picker changes reach onColorChanged, which reports them, while the selected listener
     * only stores the components in red, green and blue and repaints with the brightness alpha.
     */
    public final void initColorPicker() {
        // 初始化ColorPickerView
        colorPickerView = (ColorPickerView) contentView33.findViewById(R.id.new_light_colorpickerview);
        if (mDeviceInfo != null
                && mDeviceInfo.getDeviceInfo() != null
                && TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), PRODUCT_ID)) {
            // 产品为101q
            colorPickerView.setColors(new int[] {
                    0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000
            });
        } else {
            colorPickerView.setColors(new int[] {
                0xFFE24444, 0xFFE244E2, 0xFF4444E2, 0xFF44E2E2, 0xFF44E244, 0xFFE2E244, 0xFFE24444
            });
        }
        colorPickerView.setColorChangedListener(this);
        // 颜色更新
        colorPickerView.setOnColorSelectedListener(
                new ColorPickerView.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int rgb, int redValue, int greenValue,
                            int blueValue) {
                        red = redValue;
                        green = greenValue;
                        blue = blueValue;
                        applyAlphaBrightness(brightness);
                    }
                });
    }

    /**
     * Dial selections record the knob angle in colorTempAngle, which applyColorTemperature later
     * persists, and report colorTemperature under the cct service.
     */
    public final void initColorTempRegulator() {
        // 初始化色温调节器
        colorTempView = (ColorTempRegulateView) contentView33.findViewById(R.id.new_light_colortempregulateview);
        colorTempView.setOnColorSelectedListener(
                new ColorTempRegulateView.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int colorTemp, float angle) {
                        Map<String, Object> stringObjectMap = new HashMap<>(1);
                        colorTempAngle = angle;
                        stringObjectMap.put("colorTemperature", colorTemp);

                        // 上报服务
                        reportCommand("cct", stringObjectMap);
                    }
                });
    }

    /**
     * Dragging the puller clamps and repaints through applyBrightness, then reports the received
     * progress under brightness.
     */
    public final void initBrightnessRegulator() {
        // 初始化亮度调节器
        lampBackgroundView = contentView33.findViewById(R.id.new_light_lamp_background);
        // 注册监听
        lampBackgroundView.setOnProgressValueChangeListener(
                new LampPullBackGroundView.OnProgressValueChangeListener() {
                    @Override
                    public void onProgressChanged(int newProgress) {
                        // 亮度改变
                        applyBrightness(newProgress);
                        Map<String, Object> stringObjectMap = new HashMap<>(1);
                        stringObjectMap.put("brightness", newProgress);
                        // 上报服务
                        reportCommand("brightness", stringObjectMap);
                    }
                });
    }

    /**
     * Pages are built from the collected views, so pageViews must be filled before addViews; an
     * offscreen limit of 2 keeps two pages on each side alive.
     */
    private void setupViewPager(List<BaseControlButton> buttons) {
        collectButtons(buttons);

        viewPager.addViews(pageViews);
        viewPager.notifyPagerDataChanged();
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Dots are created only when more than four views are paged, one per page counted as size / 4
     * + 1, so 5 or 7 views give 2. The first dot starts in the focused style and
     * PageChangeListener moves it; the tip is hidden when dots are shown and shown otherwise.
     */
    private void setupPageIndicators() {
        // 按钮超过一页时显示指示器
        if (pageViews.size() > BUTTONS_EACH_PAGE) {
            int pageCount = pageViews.size() / BUTTONS_EACH_PAGE + 1;
            pageIndicators = new ImageView[pageCount];
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutSizeUtil.dpToPx(6.0f), LayoutSizeUtil.dpToPx(6.0f));
            layoutParams.setMargins(LayoutSizeUtil.dpToPx(4.0f), 0, 0, 0);

            for (int i = 0; i < pageIndicators.length; i++) {
                ImageView indicator = new ImageView(this);
                indicator.setLayoutParams(layoutParams);
                pageIndicators[i] = indicator;

                if (i == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(
                            indicator, R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(
                            indicator, R.drawable.icon_home_paging_new, 16);
                }

                pageIndicatorGroup.addView(pageIndicators[i]);
            }
            viewPager.addOnPageChangeListener(new PageChangeListener());
            setTipVisibility(View.GONE);
        } else {
            setTipVisibility(View.VISIBLE);
            pageIndicatorGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Files each button into its field by type: 1 power, 2 delay, 3 light mode, 5 timer and 4
     * colour mode. All except the colour-mode button are always paged, and that one only when a
     * colour service exists. Null entries are skipped, and each filed button gets this activity as
     * its click callback. A button of any other type ends the loop, so it and the buttons after it
     * are neither paged nor given the callback.
     */
    public final void collectButtons(List<BaseControlButton> buttons) {
        if (buttons == null || buttons.isEmpty()) {
            return;
        }
        for (BaseControlButton button : buttons) {
            if (button == null) {
                continue;
            }
            // 配置各服务对应的按钮
            if (button.getType() == 1) {
                powerButton = button;
                pageViews.add(button);
            } else if (button.getType() == 2) {
                delayButton = button;
                pageViews.add(button);
            } else if (button.getType() == 3) {
                lightModeButton = button;
                pageViews.add(button);
            } else if (button.getType() == 5) {
                timerButton = button;
                pageViews.add(button);
            } else if (button.getType() == 4) {
                colorModeButton = button;
                // 只有服务支持hsb或color，才显示颜色模式按钮
                if (hsbSupported || colourSupported) {
                    pageViews.add(button);
                }
            } else {
                return;
            }
            button.setButtonClickCallback(this);
        }
    }

    /**
     * Turns brightness into the background alpha and repaints. The value is clamped to 0-255 for
     * product 101q and to 25-255 otherwise, then alpha = (1 - value * 0.3 / 255) * 255, truncated:
     * 255 gives 178, 25 gives 247 and 0 gives 255, so a brighter lamp shows a more transparent
     * background.
     */
    public final void applyAlphaBrightness(int bright) {
        int value;
        if (isProduct101q()) {
            if (bright < MIN_BRIGHTNESS) {
                value = MIN_BRIGHTNESS;
            } else if (bright > MAX_BRIGHTNESS) {
                value = MAX_BRIGHTNESS;
            } else {
                value = bright;
            }
        } else {
            if (bright < 25) {
                value = 25;
            } else if (bright > MAX_BRIGHTNESS) {
                value = MAX_BRIGHTNESS;
            } else {
                value = bright;
            }
        }
        alpha = (int) ((1
                        - (value * COLOR_DELTA_VALUE / FULL_COLOR_RANGE))
                * FULL_COLOR_RANGE);
        refreshBackgroundColor();

        // The puller shows the clamped value, so on other products a reported 10 is displayed as
        // 25.
        lampBackgroundView.setCurrentProgress(value);
    }

    /**
     * Copies min and max of the colorTemperature characteristic into minColorTemp and maxColorTemp
     * and into the dial, then redraws it; these bounds gate applyColorTemperature. Null lists end
     * the method and null entries are skipped.
     */
    public final void applyColorTempRange(ServiceInfo serviceInfo) {
        List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
        if (characteristics == null) {
            return;
        }
        for (CharacteristicInfo characteristicInfo : characteristics) {
            if (characteristicInfo == null) {
                continue;
            }
            if (TextUtils.equals(characteristicInfo.getCharacteristicName(),
                    "colorTemperature")) {
                // 色温
                minColorTemp = characteristicInfo.getMin();
                maxColorTemp = characteristicInfo.getMax();
                colorTempView.setColorTemprature(minColorTemp, maxColorTemp);
                colorTempView.invalidate();
            }
        }
    }

    /**
     * Applies a pushed colour temperature to the dial. Values outside minColorTemp to maxColorTemp
     * are dropped, and both bounds are 0 until applyColorTempRange has run.
     */
    public final void applyColorTemperature(@NonNull BaseServiceTypeEntity baseServiceTypeEntity) {
        if (!(baseServiceTypeEntity instanceof ColorTemperatureEntity)) {
            return;
        }

        int colorTemperatureMod = ((ColorTemperatureEntity) baseServiceTypeEntity).getColorTemperature();
        if (colorTemperatureMod < minColorTemp || colorTemperatureMod > maxColorTemp) {
            return;
        }

        // In mode 0 the knob angle is kept in internal storage under the stored last_id value
        // followed by the device id: an angle chosen on the dial, any value other than the -1000
        // sentinel, is written first, then whatever is stored is read back into the dial, and
        // unparsable text is only logged.
        if (currentMode == 0) {
            String lastStr = DataBaseApi.getInternalStorage("last_id");
            String tagAngle = new StringBuilder().append(lastStr)
                    .append(getDevId())
                    .toString();
            if (!DoubleUtils.isEqual(colorTempAngle, MIN_BORDER_VALUE)) {
                DataBaseApi.setInternalStorage(tagAngle, String.valueOf(colorTempAngle));
            }
            String storageAngle = DataBaseApi.getInternalStorage(tagAngle);
            if (!TextUtils.isEmpty(storageAngle)) {
                try {
                    colorTempView.setAngle(Float.parseFloat(storageAngle));
                } catch (NumberFormatException e) {
                    LogUtil.errorWithFile(true, TAG, "NumberFormatException");
                }
            }
        }
        colorTempView.setProgress(colorTemperatureMod);
    }

    /**
     * True only when the device info and its inner info exist and the product id equals
     * PRODUCT_ID.
     */
    public final boolean isProduct101q() {
        if (mDeviceInfo == null
                || mDeviceInfo.getDeviceInfo() == null
                || !TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), PRODUCT_ID)) {
            return false;
        }
        return true;
    }

    /**
     * Brings back colour mode from the stored entity. With colour, the saved RGB is reapplied, or
     * the picker's colour is kept when it is all zero, and repainted with the brightness alpha.
     * With only HSB, the saved values are converted as in applyColourHsb and painted opaque.
     * Finally the picker's components go to onColorChanged, which stores and reports them again,
     * so the device receives a colour even when nothing was saved.
     */
    public final void restoreColourState() {
        colorPickerView.setVisibility(View.VISIBLE);
        lampBackgroundView.setVisibility(View.VISIBLE);
        colorTempView.setVisibility(View.GONE);
        if (colourSupported) {
            // 保留原来状态
            BaseServiceTypeEntity baseServiceTypeEntity =
                    getDeviceEntityMap().get("colour");
            if (baseServiceTypeEntity instanceof ColourEntity) {
                ColourEntity colourEntity = (ColourEntity) baseServiceTypeEntity;
                int redMod = colourEntity.getRed();
                int greenMod = colourEntity.getGreen();
                int blueMod = colourEntity.getBlue();
                if (redMod == 0 && greenMod == 0 && blueMod == 0) {
                    colorPickerView.setColor(colorPickerView.getColor());
                } else {
                    red = redMod;
                    green = greenMod;
                    blue = blueMod;
                    colorPickerView.setColor(Color.argb(255, redMod, greenMod, blueMod));
                }
                applyAlphaBrightness(brightness);
            }
        } else if (hsbSupported) {
            BaseServiceTypeEntity entity = getDeviceEntityMap().get("colourHsb");
            if (entity instanceof ColourHsbEntity) {
                ColourHsbEntity hsbEntity = (ColourHsbEntity) entity;
                int hue = hsbEntity.getHue();
                int brightness = hsbEntity.getBrightness();
                int saturation = hsbEntity.getSaturation();
                int color;

                if (hue == 0 && saturation == 0 && brightness == 0) {
                    color = colorPickerView.getColor();
                } else {
                    color =
                            ColorUtils2.hsvToRgb(
                                    new double[] {
                                            hue, saturation / (double) 100, brightness / (double) 255
                                    });
                }
                colorPickerView.setColor(color);
                backgroundView.setBackgroundColor(color);
                setTitleBgColor(color);
                setWindowStatusBarColor(color);
            }
        } else {
            // do nothing
        }
        // 上报当前颜色
        onColorChanged(
                colorPickerView.getRed(), colorPickerView.getGreen(), colorPickerView.getBlue());
    }

    /**
     * The only place where alpha is combined with red, green and blue; for example alpha 178 with
     * the preset gives argb(178, 253, 141, 2) on the title, status bar and background.
     */
    public final void refreshBackgroundColor() {
        int color = Color.argb(alpha, red, green, blue);
        setTitleBgColor(color);
        setWindowStatusBarColor(color);
        backgroundView.setBackgroundColor(color);
    }

    /**
     * Keeps the dots in step with the pager: the selected page's dot gets the focused drawable and
     * all others the plain one. It is registered only by setupPageIndicators after the dots exist,
     * so pageIndicators is set whenever it runs.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < pageIndicators.length; i++) {
                if (position != i) {
                    ImageDisplayUtils.setPlaceholderWithSize(
                            pageIndicators[i], R.drawable.icon_home_paging_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(
                            pageIndicators[position], R.drawable.icon_home_paging_fo_new, 16);
                }
            }
        }
    }
}
