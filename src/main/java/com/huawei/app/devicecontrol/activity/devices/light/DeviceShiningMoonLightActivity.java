/*
 * Drives the control screen for a color light: device state arrives as CharacteristicsEntity
 * objects, through updateServiceEntity or through the header row's bindServiceState, and becomes
 * on/off styling, a background tint taken from the color temperature or RGB, a brightness slider
 * position and a selected play mode. initView finds the top-level views and has to run before
 * init, which builds the ten-item play list and its adapter. Adapter position 0 is a header row
 * whose holder fills the activity's color, brightness, timer and delay fields, so those fields
 * stay null until the header is created. The power button, the brightness slider and the play
 * buttons send property maps through reportPropertyChange, while the timer and delay callbacks
 * rewrite the header's timer and delay text. The app bar offset listener and updateStatusBarStyle
 * share isExpanded and lastColor, and pick light or dark title styling from the saturation of the
 * current background color.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DeviceTimerHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.color.ShiningMoonCircleView;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 炫月灯页面
 */
public class DeviceShiningMoonLightActivity extends BaseDeviceActivity {
    public static final String TAG = "DeviceShiningMoonLightActivity";

    /**
     * Upper temperature used for background tints: applyColorTemperature caps values above it, and
     * showOnState and ensureVisibleColor use its tint as the default background.
     */
    private static final int COLOR_STEP = 5500;

    /**
     * Added to the brightness-based alpha in setBrightness, so the top image's alpha ends at
     * exactly 1.0 at full brightness.
     */
    private static final float SATURATION_MAX = 1.0f;

    /**
     * Serves two roles: it is the saturation threshold in updateStatusBarStyle, and it is the
     * alpha span in setBrightness, where alpha runs from 0.7 to 1.0.
     */
    private static final float SATURATION_STEP = 0.3f;

    /**
     * Lowest brightness the screen will show or report; slider values below it are raised to it.
     */
    private static final int LIMIT_VALUE = 11;

    private static final float RATIO_255 = 255.0f;

    private static final int PERCENTAGE = 100;

    /**
     * Fraction of the app bar's total scroll range at which the header counts as collapsed.
     */
    private static final float MESS_TITLE = 0.5f;

    /**
     * Header height as a fraction of screen width, applied in initView.
     */
    private static final double HEIGHT_PERCENTAGE = 0.62916;

    /**
     * Together with COLOR_TEMPERATURE_MAX, bounds the accepted color temperatures and sets the
     * span that temperatureToColor maps onto saturation.
     */
    private static final int COLOR_TEMPERATURE_MIN = 2000;

    private static final int COLOR_TEMPERATURE_MAX = 6500;

    /**
     * Saturation floor: ensureVisibleColor replaces any color whose saturation is below this with
     * the COLOR_STEP tint.
     */
    private static final float TITBLE_COLOR = 0.0588235f;

    // 定时类型
    private static final int TYPE_TIMER = 4080;

    // 延时关闭类型
    private static final int TYPE_DELAY = 4081;

    /**
     * 当前颜色
     */
    public int lastColor = Color.WHITE;

    /**
     * 是否展开
     */
    public boolean isExpanded = true;

    /**
     * Inflated once, either by initContentView or by initView, whichever runs first; both check
     * for null so the layout is never inflated twice.
     */
    public View contentView;

    public CollapsingToolbarLayout upArea;

    public CardView statusBar;

    public ImageView topView;

    public ImageView logoView;

    public ImageView powerButton;

    public TextView timeText;

    public TextView timeStatusText;

    public TextView statusText;

    public TextView describeText;

    public RecyclerView recyclerView;

    public AppBarLayout appBar;

    /**
     * This field and the other header fields (color, sun, brightness, timer and delay views) are
     * assigned only in PlayViewHolder.initHeaderViews, so they are null until the list's header
     * row has been created.
     */
    public ShiningMoonCircleView colorView;

    /**
     * 主颜色组件
     */
    public View colorArea;

    public TextView colorText;

    /**
     * 色温图标
     */
    public ImageView sunIcon;

    /**
     * 色温组件
     */
    public View sunArea;

    public TextView sunText;

    /**
     * 亮度数值
     */
    public TextView brightnessText;

    /**
     * 亮度滑块
     */
    public SeekBar brightnessBar;

    public TextView brightnessLabel;

    /**
     * 列表响应类
     */
    public PlayListAdapter2 adapter;

    /**
     * 可播放模式列表
     */
    public ArrayList<PlayItem> playList;

    /**
     * 定时图标
     */
    public ImageView timerIcon;

    /**
     * 定时组件
     */
    public View timerArea;

    /**
     * 定时时间
     */
    public TextView timerTime;

    /**
     * 定时状态
     */
    public TextView timerStatus;

    /**
     * 延时图标
     */
    public ImageView delayIcon;

    /**
     * 延时组件
     */
    public View delayArea;

    /**
     * 延时时间
     */
    public TextView delayTime;

    /**
     * 延时状态
     */
    public TextView delayStatus;

    /**
     * Formats the remaining delay as HH:MM:SS. For example, 1 h 5 min 9 s becomes "01:05:09". The
     * status wording depends on whether the device is currently on, and the result goes to the
     * delay views.
     */
    @Override
    public void onTimeRangeChanged(long hour, long minute, long second) {
        // Exactly the length of "HH:MM:SS".
        final int mCount = 8;
        StringBuilder timeBuffer = new StringBuilder(mCount);
        timeBuffer.append(String.format(Locale.ENGLISH, "%02d", hour))
                .append(":")
                .append(String.format(Locale.ENGLISH, "%02d", minute))
                .append(":")
                .append(String.format(Locale.ENGLISH, "%02d", second));
        // While the device is on, the countdown is described as closing the light; while it is
        // off, as opening it.
        if (mIsFlagEnabled) {
            showDelayOrTimer(TYPE_DELAY,
                    getString(R.string.shining_moon_cutdown_close), timeBuffer.toString());
        } else {
            showDelayOrTimer(TYPE_DELAY,
                    getString(R.string.shining_moon_cutdown_open), timeBuffer.toString());
        }
    }

    /**
     * Builds the timer summary from optional start and end times, each read as {hour, minute}.
     * Both present gives "08:00~22:30", shown with the open wording. A start time alone gives
     * "08:00". An end time alone gives the close wording and sets mIsTimerCloseTime. With neither,
     * the timer views are reset.
     */
    @Override
    public void onSelectionChanged(int[] startTime, int[] endTime) {

        // Capacity 11 fits the longest result, "HH:MM~HH:MM".
        StringBuilder timeBuffer = new StringBuilder(11);
        if (isValidTime(startTime) && isValidTime(endTime)) {
            mIsTimerCloseTime = false;
            mTimerDescription = String.format(Locale.ENGLISH, "%1$s", timeBuffer
                    .append(String.format(Locale.ENGLISH, "%02d", startTime[0])).append(":")
                    .append(String.format(Locale.ENGLISH, "%02d", startTime[1])).append("~")
                    .append(String.format(Locale.ENGLISH, "%02d", endTime[0])).append(":")
                    .append(String.format(Locale.ENGLISH, "%02d", endTime[1])).toString());
            showDelayOrTimer(TYPE_TIMER,
                    getString(R.string.shining_moon_timer_open), mTimerDescription);
        } else if (isValidTime(startTime)) {
            mIsTimerCloseTime = false;
            mTimerDescription = String.format(Locale.ENGLISH, "%1$s", timeBuffer
                    .append(String.format(Locale.ENGLISH, "%02d", startTime[0])).append(":")
                    .append(String.format(Locale.ENGLISH, "%02d", startTime[1])).toString());
            showDelayOrTimer(TYPE_TIMER,
                    getString(R.string.shining_moon_timer_open), mTimerDescription);
        } else if (isValidTime(endTime)) {
            mIsTimerCloseTime = true;
            mTimerDescription = String.format(Locale.ENGLISH, "%1$s", timeBuffer
                    .append(String.format(Locale.ENGLISH, "%02d", endTime[0])).append(":")
                    .append(String.format(Locale.ENGLISH, "%02d", endTime[1])).toString());
            showDelayOrTimer(TYPE_TIMER,
                    getString(R.string.shining_moon_timer_close), mTimerDescription);
        } else {
            // No usable start or end time, so the timer views go back to their idle look.
            onStateChanged(TYPE_TIMER);
        }
    }

    /**
     * Puts the timer or delay views back to their idle look: default label, black text, hidden
     * time and the "off" icon. The delay case also clears the two header texts that
     * showDelayOrTimer fills.
     */
    @Override
    public void onStateChanged(int type) {
        if (type == TYPE_TIMER) {
            if (timerStatus != null && timerTime != null && timerIcon != null) {
                timerStatus.setText(R.string.shining_moon_timer);
                timerStatus.setTextColor(Color.BLACK);
                timerTime.setVisibility(View.GONE);
                timerIcon.setImageResource(R.drawable.ic_public_timer_off);
            }

        } else if (type == TYPE_DELAY) {
            if (delayStatus != null && delayTime != null && delayIcon != null) {
                delayStatus.setText(R.string.shining_moon_cutdown);
                delayStatus.setTextColor(Color.BLACK);
                delayTime.setVisibility(View.GONE);
                delayIcon.setImageResource(R.drawable.ic_public_cutdown_off);
            }
            timeText.setText("");
            timeStatusText.setText("");
        } else {
            LogUtil4.warn(true, TAG, "stopCustomDelayOrTimerShow other Type");
        }
    }

    /**
     * A time counts as set only when the array holds exactly two entries, hour and minute; values
     * are not range-checked.
     */
    public final boolean isValidTime(int[] time) {
        return time != null && time.length == 2;
    }

    public boolean isCustomTitleBar() {
        return true;
    }

    @Override
    public boolean isCustomGuideEnabled() {
        return true;
    }

    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_device_light_shining_moon, null);
        }
        return contentView;
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle title = new NewCustomTitle.Builder(this).setStyle2(NewCustomTitle.Style.STATUS).create();
        title.setBackAndSettingIconSelect(true);
        return title;
    }

    /**
     * True only when the header's sun and color views all exist; guards every write to them in
     * applyColorTemperature and setColor.
     */
    public final boolean hasTimerViews() {
        boolean hasSunViews = sunText != null && sunIcon != null;
        boolean hasColorViews = colorView != null && colorText != null;
        return hasSunViews && hasColorViews;
    }

    /**
     * Accepts the id that DeviceTimerHelper resolves for the "current" service, and also the
     * literal id "light".
     */
    public final boolean isSupportedService(String serviceId) {
        return TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"))
                || TextUtils.equals(serviceId, "light");
    }

    /**
     * Applies a color temperature only when it lies in 2000..6500 inclusive. It highlights the
     * temperature control over the color control and tints the header from the temperature. The
     * background is capped at 5500, but the title styling uses the real value: for 6000, the
     * background gets saturation 1000/4500 ≈ 0.22, while styling uses 500/4500 ≈ 0.11. Both are at
     * or below 0.3, so the dark styling is chosen.
     */
    public final void applyColorTemperature(CharacteristicsEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getColorTemperature() >= COLOR_TEMPERATURE_MIN
                && entity.getColorTemperature() <= COLOR_TEMPERATURE_MAX) {
            int value = entity.getColorTemperature();
            if (hasTimerViews()) {
                sunIcon.setImageResource(R.drawable.ic_public_sun_on);
                sunText.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                colorText.setTextColor(Color.BLACK);
                colorView.setFillColor(Color.WHITE);
            }
            if (upArea != null && statusBar != null) {
                if (value > COLOR_STEP) {
                    upArea.setBackgroundColor(temperatureToColor(COLOR_STEP));
                    statusBar.setCardBackgroundColor(temperatureToColor(COLOR_STEP));
                } else {
                    upArea.setBackgroundColor(temperatureToColor(value));
                    statusBar.setCardBackgroundColor(temperatureToColor(value));
                }
                updateStatusBarStyle(temperatureToColor(value));
            }
        }
    }

    /**
     * Ignores any channel outside 0..255. Otherwise it tints the header with ensureVisibleColor's
     * result and picks the title styling from the raw color. For white (255,255,255), the
     * background becomes the 5500 tint because white's saturation is 0, and the styling is dark.
     * In updateServiceEntity this runs after applyColorTemperature, so a valid RGB overwrites the
     * temperature tint.
     */
    public final void setColor(int red, int green, int blue) {
        if (red < 0 || green < 0 || blue < 0 || red > 255 || green > 255 || blue > 255) {
            return;
        }
        upArea.setBackgroundColor(ensureVisibleColor(Color.rgb(red, green, blue)));
        statusBar.setCardBackgroundColor(ensureVisibleColor(Color.rgb(red, green, blue)));
        updateStatusBarStyle(Color.rgb(red, green, blue));
        if (hasTimerViews()) {
            colorView.setFillColor(Color.rgb(red, green, blue));
            colorText.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
            sunText.setTextColor(Color.BLACK);
            sunIcon.setImageResource(R.drawable.ic_public_sun_off);
        }
    }

    // Update status when brightness changes.
    private void setBrightness(int curBrightness) {
        // Clamps to LIMIT_VALUE..255 before updating the slider and the top image's alpha.
        int newBrightness = curBrightness;
        if (curBrightness < LIMIT_VALUE) {
            newBrightness = LIMIT_VALUE;
        } else if (curBrightness > 255) {
            newBrightness = 255;
        }
        if (brightnessBar != null) {
            brightnessBar.setProgress(newBrightness);
            // Alpha = b * 0.3 / 255 + 0.7. For example, 11 gives about 0.713 and 255 gives 1.0, so
            // the image never fades below 0.7.
            topView.setAlpha(newBrightness * SATURATION_STEP / RATIO_255 + SATURATION_MAX - SATURATION_STEP);
        }
    }

    /**
     * Keeps the hue and value of the fixed base color 0xFFFF8C00 and replaces its saturation with
     * (6500 - t) / 4500. So 2000 gives 1.0, 5500 gives about 0.222 and 6500 gives 0. The input is
     * not clamped here, so callers keep it within 2000..6500.
     */
    public final int temperatureToColor(int temperature) {
        float[] hsv = new float[3];
        Color.colorToHSV(0xFFFF8C00, hsv);
        hsv[1] = TypeConverter.intToFloat(COLOR_TEMPERATURE_MAX - temperature)
                / (COLOR_TEMPERATURE_MAX - COLOR_TEMPERATURE_MIN);
        return Color.HSVToColor(hsv);
    }

    /**
     * Treats the header as collapsed once the absolute offset reaches half the scroll range. For
     * example, with a range of 400, an offset of -200 counts as collapsed. The dark title is
     * applied only on the expanded-to-collapsed transition. Re-expanding replays the last recorded
     * color, but only while the device is on.
     */
    public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float messOffset = MESS_TITLE;
        if (appBarLayout != null && appBarLayout.getTotalScrollRange() * messOffset <= Math.abs(verticalOffset)) {
            if (isExpanded) {
                mTitleView.setBackAndSettingIconSelect(false);
                setStatusBar(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_black), true);
            }
            isExpanded = false;
        } else {
            // isExpanded has to be set before updateStatusBarStyle, which returns early while it
            // is false.
            isExpanded = true;
            if (mIsFlagEnabled) {
                updateStatusBarStyle(lastColor);
            }
        }
    }

    /**
     * Always records the color, so a later re-expand can replay it, but restyles only while the
     * header is expanded. Saturation above 0.3 selects white logo, power icon and text with a
     * light status bar; anything else selects black.
     */
    public final void updateStatusBarStyle(int color) {
        lastColor = color;
        if (!isExpanded) {
            return;
        }
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        if (hsv[1] > SATURATION_STEP) {
            logoView.setImageResource(R.drawable.logo_white);
            powerButton.setImageResource(R.drawable.ic_public_power_white);
            mTitleView.setBackAndSettingIconSelect(true);
            setStatusBar(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_white), false);
            describeText.setTextColor(Color.WHITE);
            timeText.setTextColor(Color.WHITE);
            timeStatusText.setTextColor(Color.WHITE);
            statusText.setTextColor(Color.WHITE);
        } else {
            logoView.setImageResource(R.drawable.logo_black);
            powerButton.setImageResource(R.drawable.ic_public_power_black);
            mTitleView.setBackAndSettingIconSelect(false);
            setStatusBar(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_black), true);
            describeText.setTextColor(Color.BLACK);
            timeText.setTextColor(Color.BLACK);
            timeStatusText.setTextColor(Color.BLACK);
            statusText.setTextColor(Color.BLACK);
        }
    }

    /**
     * Keeps near-gray colors from becoming the background: any color whose saturation is below
     * TITBLE_COLOR, including white and black, is swapped for the 5500 tint of about 0.222
     * saturation.
     */
    public final int ensureVisibleColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        if (hsv[1] < TITBLE_COLOR) {
            return temperatureToColor(COLOR_STEP);
        }
        return color;
    }

    /**
     * Decodes a drawable resource for the top image, with the Options out-size fields preset to
     * the screen width and 198 dp.
     */
    public final Bitmap loadScaledBitmap(int resourceId) {
        BitmapFactory.Options considerOptions = new BitmapFactory.Options();
        considerOptions.outWidth = getResources().getDisplayMetrics().widthPixels;
        considerOptions.outHeight = LayoutSizeUtil.dpToPx(198.0f);
        return BitmapFactory.decodeResource(getResources(), resourceId, considerOptions);
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void init() {
        if (mDeviceInfo != null && mDeviceInfo.getDeviceName() != null) {
            describeText.setText(mDeviceInfo.getDeviceName());
        }
        playList = new ArrayList<>(10);
        initPlayList();
        adapter = new PlayListAdapter2(playList);
        recyclerView.setAdapter(adapter);
        // 禁止动画刷新 防止view位置刷新的闪烁问题
        recyclerView.setItemAnimator(null);
        // Turns off the collapsing layout's scrim, so the background colors set by this class stay
        // visible while it collapses.
        upArea.setScrimsShown(false);
        upArea.setScrimAnimationDuration(0L);
        // Every scroll offset change is routed to onAppBarOffsetChanged, which switches the title
        // styling.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    /**
     * Looks up the top-level views, sets the initial white status bar with a transparent title,
     * wires the power button and sizes the header from the screen width.
     */
    @Override
    public void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext()).inflate(
                    R.layout.activity_device_light_shining_moon, null);
        }
        setStatusBar(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_white), false);
        setDeviceNameVisibility(View.GONE);
        setTitleBgColor(Color.TRANSPARENT);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.shiningmoon_recyclerview);

        appBar = (AppBarLayout) contentView.findViewById(R.id.shiningmoon_appbarlayout);
        // Draws the app bar above its sibling views.
        appBar.bringToFront();

        topView = (ImageView) contentView.findViewById(R.id.shiningmoon_top_view);
        topView.setImageBitmap(loadScaledBitmap(R.drawable.shining_moon_img_on));

        powerButton = (ImageView) contentView.findViewById(R.id.shiningmoon_powerButton);
        powerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击按钮设备打开／关闭
                Map<String, Object> mArrayMap = new HashMap<>(1);
                // Sends the opposite of the current on state. The screen changes only when the
                // device's update returns through updateServiceEntity.
                if (mIsFlagEnabled) {
                    mArrayMap.put("on", 0);
                } else {
                    mArrayMap.put("on", 1);
                }
                reportPropertyChange(mArrayMap);
            }
        });

        timeText = (TextView) contentView.findViewById(R.id.shiningmoon_time);
        timeStatusText = (TextView) contentView.findViewById(R.id.shiningmoon_time_status);
        upArea = (CollapsingToolbarLayout) contentView.findViewById(R.id.shiningmoon_up_area);
        statusBar = (CardView) contentView.findViewById(R.id.shiningmoon_status_bar);

        logoView = (ImageView) contentView.findViewById(R.id.shiningmoon_logo_image);
        statusText = (TextView) contentView.findViewById(R.id.shiningmoon_status);
        describeText = (TextView) contentView.findViewById(R.id.shiningmoon_describe);

        LinearLayoutManager manager = new LinearLayoutManager(AppGlobals.getAppContext());
        recyclerView.setLayoutManager(manager);

        int screenWidth = AppGlobals.getAppContext().getResources().getDisplayMetrics().widthPixels;

        if (upArea.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) upArea.getLayoutParams();
            // Height is a fixed fraction of the width: a 1080 px wide screen gives (int) (1080 *
            // 0.62916) = 679 px.
            layoutParams.height = (int) (screenWidth * HEIGHT_PERCENTAGE);
            upArea.setLayoutParams(layoutParams);
        }
        // Collapsing stops at mContentTopMargin, so that much of the header stays visible.
        upArea.setMinimumHeight(mContentTopMargin);
    }

    /**
     * Only refreshes the device name; other state changes arrive through updateServiceEntity.
     */
    @Override
    public void onDataChanged(String serviceId) {
        if (describeText != null) {
            if (mDeviceInfo != null && mDeviceInfo.getDeviceName() != null) {
                describeText.setText(mDeviceInfo.getDeviceName());
            }
        }
    }

    @Override
    public void releaseResources() {
    }

    /**
     * For the supported light service, applies one state update in this order: on/off styling,
     * play mode, color temperature, RGB color, brightness. An on value other than 0 or 1 is only
     * logged, and the remaining values are still applied. selectPlayMode uses the adapter, so init
     * has to have run first.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entityType) {
        if (isSupportedService(serviceId)) {
            if (entityType instanceof CharacteristicsEntity) {
                CharacteristicsEntity entity = (CharacteristicsEntity) entityType;
                if (entity.getOn() == 1) {
                    mIsFlagEnabled = true;
                    showOnState();
                } else if (entity.getOn() == 0) {
                    mIsFlagEnabled = false;
                    showOffState();
                } else {
                    LogUtil4.warn(true, TAG, "switch status error");
                }
                selectPlayMode(entity.getMode());
                applyColorTemperature(entity);
                setColor(entity.getRed(), entity.getGreen(), entity.getBlue());
                setBrightness(entity.getBrightness());
            }
        }
    }

    /**
     * Gives an empty entity of the type matching the service id resolved for "current", "timer" or
     * "delay"; any other id yields null.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String servieId) {
        if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "current"), servieId)) {
            return new CharacteristicsEntity();
        }
        if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "timer"), servieId)) {
            return new TimerEntity();
        }
        if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "delay"), servieId)) {
            return new DelayEntity();
        }
        return null;
    }

    public void openColorPicker() {
        LightColorPickerActivity.launchColorPicker(AppGlobals.getAppContext(), mDeviceInfo);
    }

    public void openColorTemperature() {
        LightColorTemperatureActivity.launchColorTemperature(AppGlobals.getAppContext(), mDeviceInfo);
    }

    /**
     * Shows an active timer or delay: the given wording and time in blue, the time view shown and
     * the "on" icon. The delay case also copies the time and wording into the header texts. Any
     * other type is only logged.
     */
    public final void showDelayOrTimer(int type, String describe, String time) {
        if (type == TYPE_TIMER) {
            if (timerStatus != null && timerTime != null && timerIcon != null) {
                timerStatus.setText(describe);
                timerStatus.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                timerTime.setVisibility(View.VISIBLE);
                timerTime.setText(time);
                timerTime.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                timerIcon.setImageResource(R.drawable.ic_public_timer_on);
            }
        } else if (type == TYPE_DELAY) {
            if (delayStatus != null && delayTime != null && delayIcon != null) {
                delayStatus.setText(describe);
                delayStatus.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                delayTime.setVisibility(View.VISIBLE);
                delayTime.setText(time);
                delayTime.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                delayIcon.setImageResource(R.drawable.ic_public_cutdown_on);
            }
            timeText.setText(time);
            timeStatusText.setText(describe);
        } else {
            LogUtil4.warn(true, TAG, "showDelayOrTimer other Type");
        }
    }

    /**
     * Fills the ten play modes. List index i stands for device mode i + 1 and sits at adapter
     * position i + 1, behind the header.
     */
    public final void initPlayList() {
        playList.add(new PlayItem(R.drawable.img01, getString(R.string.shining_moon_play_1_1),
                getString(R.string.shining_moon_play_1_2)));
        playList.add(new PlayItem(R.drawable.img02, getString(R.string.shining_moon_play_2_1),
                getString(R.string.shining_moon_play_2_2)));
        playList.add(new PlayItem(R.drawable.img03, getString(R.string.shining_moon_play_3_1),
                getString(R.string.shining_moon_play_3_2)));
        playList.add(new PlayItem(R.drawable.img04, getString(R.string.shining_moon_play_4_1),
                getString(R.string.shining_moon_play_4_2)));
        playList.add(new PlayItem(R.drawable.img05, getString(R.string.shining_moon_play_5_1),
                getString(R.string.shining_moon_play_5_2)));
        playList.add(new PlayItem(R.drawable.img06, getString(R.string.shining_moon_play_6_1),
                getString(R.string.shining_moon_play_6_2)));
        playList.add(new PlayItem(R.drawable.img07, getString(R.string.shining_moon_play_7_1),
                getString(R.string.shining_moon_play_7_2)));
        playList.add(new PlayItem(R.drawable.img08, getString(R.string.shining_moon_play_8_1),
                getString(R.string.shining_moon_play_8_2)));
        playList.add(new PlayItem(R.drawable.img09, getString(R.string.shining_moon_play_9_1),
                getString(R.string.shining_moon_play_9_2)));
        playList.add(new PlayItem(R.drawable.img10, getString(R.string.shining_moon_play_10_1),
                getString(R.string.shining_moon_play_10_2)));
    }

    /**
     * Selects the item for a device mode: 0 means none, and values outside 0..10 are treated as 0.
     * For example, mode 3 marks list index 2. If that item is already selected, the method returns
     * before any refresh. The final notify refreshes positions from 1 onward only, so the header
     * row is never rebound here.
     */
    public final void selectPlayMode(int mode) {
        int modeValue = mode;
        if (modeValue < 0 || modeValue > 10) {
            modeValue = 0;
        }

        // 不选中任何模式
        if (modeValue == 0) {
            clearPlaySelection();
            adapter.setItems(playList);
        } else {
            int newMode = modeValue - 1; // 实际值要减1
            // 数组越界保护
            if (newMode >= 0 && newMode < playList.size()) {
                if (playList.get(newMode).isSelected()) {
                    return;
                }
                clearPlaySelection();
                playList.get(newMode).setSelectFlag(true);
                adapter.setItems(playList);
            }
        }
        adapter.notifyItemRangeChanged(1, playList.size());
    }

    /**
     * Clears the selected flag on every non-null item; callers then refresh the adapter.
     */
    public final void clearPlaySelection() {

        for (PlayItem item : playList) {
            // 取消选中的模式
            if (item == null) {
                continue;
            }
            item.setSelectFlag(false);
        }
    }

    /**
     * Shows the off look: dark title icons, the closed status text, the 5500 tint as background
     * (white's saturation of 0 fails the ensureVisibleColor check), the black logo and the off
     * picture. The header-dependent part runs only when all the header views it touches exist.
     */
    public final void showOffState() {
        mTitleView.setBackAndSettingIconSelect(false);
        setStatusBar(ContextCompat.getColor(this, R.color.shiningmoon_statusbar_black), true);
        statusText.setText(R.string.shining_moon_statue_close);
        upArea.setBackgroundColor(ensureVisibleColor(Color.WHITE));
        logoView.setImageResource(R.drawable.logo_black);
        powerButton.setImageResource(R.drawable.ic_public_power_white);
        describeText.setTextColor(Color.WHITE);
        statusText.setTextColor(Color.WHITE);
        if (brightnessText != null && brightnessBar != null && colorView != null && sunIcon != null
                && brightnessLabel != null && colorText != null && sunText != null) {
            colorText.setTextColor(Color.BLACK);
            sunText.setTextColor(Color.BLACK);
            colorView.setFillColor(Color.WHITE);
            sunIcon.setImageResource(R.drawable.ic_public_sun_off);
            topView.setImageBitmap(loadScaledBitmap(R.drawable.shining_moon_img_off));
            statusBar.setCardBackgroundColor(ContextCompat.getColor(this, R.color.shiningmoon_status_close));
            brightnessText.setTextColor(Color.BLACK);
            brightnessLabel.setTextColor(Color.BLACK);
            timeText.setTextColor(Color.WHITE);
            timeStatusText.setTextColor(Color.WHITE);
        }
    }

    /**
     * Shows the on look with the 5500 tint as the default background. Later applyColorTemperature
     * and setColor calls in the same update can replace that tint. It also enables the brightness
     * slider when the header exists.
     */
    public final void showOnState() {
        statusBar.setCardBackgroundColor(temperatureToColor(COLOR_STEP));
        upArea.setBackgroundColor(temperatureToColor(COLOR_STEP));
        statusText.setText(R.string.shining_moon_statue_open);
        logoView.setImageResource(R.drawable.logo_white);
        powerButton.setImageResource(R.drawable.ic_public_power_white);
        describeText.setTextColor(Color.WHITE);
        if (brightnessLabel != null && brightnessText != null && brightnessBar != null) {
            brightnessText.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
            brightnessLabel.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
            brightnessBar.setEnabled(true);
        }
        topView.setImageBitmap(loadScaledBitmap(R.drawable.shining_moon_img_on));
    }

    /**
     * 播放模式
     */
    public static class PlayItem {
        // 图片id
        public int iconRes;

        // 标题
        public String title;

        // 副标题
        public String subtitle;

        // 选中标志
        public boolean selected = false;

        /**
         * 构造方法
         *
         * @param img img
         * @param title title
         * @param subtitle subtitle
         */
        public PlayItem(int img, String title, String subtitle) {
            iconRes = img;
            this.title = title;
            this.subtitle = subtitle;
        }

        /**
         * 设置选中标记
         *
         * @param flag flag
         */
        public void setSelectFlag(boolean flag) {
            selected = flag;
        }

        /**
         * 获取选中标志
         *
         * @return 选中标志
         */
        public boolean isSelected() {
            return selected;
        }

        /**
         * 获取图片Id
         *
         * @return 图片id
         */
        public static int getIconRes(PlayItem playItem) {
            return playItem.iconRes;
        }

        /**
         * 获取标题
         *
         * @return 标题
         */
        public static String getTitle(PlayItem playItem) {
            return playItem.title;
        }

        /**
         * 获取副标题
         *
         * @return 副标题
         */
        public static String getSubtitle(PlayItem playItem) {
            return playItem.subtitle;
        }
    }

    /**
     * 播放模式列表管理类
     */
    public class PlayViewHolder extends RecyclerView.ViewHolder {
        public ImageView recommendedImage;

        public ImageView selectedImage;

        public TextView describeOne;

        public TextView describeTwo;

        public Button playButton;

        /**
         * The header type (0) binds the activity-level header fields and immediately applies the
         * stored device state. Other types only look up their own row views and wire the play
         * button.
         */
        public PlayViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                // 所有的首头初始化
                initHeaderViews();
                // 设置默认数值
                bindServiceState();
            } else {
                recommendedImage = (ImageView) itemView.findViewById(R.id.recommended_play_image);
                selectedImage = (ImageView) itemView.findViewById(R.id.recommended_play_image_selected);
                describeOne = (TextView) itemView.findViewById(R.id.recommended_play_describe_one);
                describeTwo = (TextView) itemView.findViewById(R.id.recommended_play_describe_two);
                playButton = (Button) itemView.findViewById(R.id.recommended_play_button);
                // The adapter position equals the mode number, because position 0 is the header.
                // The button stays disabled until a rebind refreshes it. Clicks are ignored while
                // the loading dialog is showing.
                playButton.setOnClickListener(view -> {
                    // 开启炫月模式
                    if (!isLoadingShowing()) {
                        Map<String, Object> mArrayMap = new HashMap<>(2);
                        // Sending "on" 1 together with the mode also switches the device on if it
                        // is off.
                        mArrayMap.put("mode", getAdapterPosition());
                        mArrayMap.put("on", 1);
                        reportPropertyChange(mArrayMap);
                        playButton.setEnabled(false);
                    }
                });
            }
        }

        /**
         * Parses the JSON data of the device's first service as a CharacteristicsEntity and
         * applies the on/off state, color temperature, RGB color and brightness, the same way
         * updateServiceEntity does minus the play mode. It then shows the stored "timer01" entity
         * when one exists.
         */
        public final void bindServiceState() {
            if (mDeviceInfo != null && mDeviceInfo.getServices() != null && !mDeviceInfo
                    .getServices().isEmpty()) {
                String light_data = ((ServiceEntity) mDeviceInfo.getServices().get(0)).getData();
                CharacteristicsEntity entityModel = new CharacteristicsEntity();
                BaseServiceTypeEntity retValue = entityModel.parseJsonData(light_data);
                if (retValue instanceof CharacteristicsEntity) {
                    CharacteristicsEntity entity = (CharacteristicsEntity) retValue;
                    if (entity.getOn() == 1) {
                        mIsFlagEnabled = true;
                        showOnState();
                    } else if (entity.getOn() == 0) {
                        mIsFlagEnabled = false;
                        showOffState();
                    } else {
                        LogUtil4.warn(true, TAG, "switch status error");
                    }
                    applyColorTemperature(entity);
                    setColor(entity.getRed(), entity.getGreen(), entity.getBlue());
                    setBrightness(entity.getBrightness());
                }
            }
            if (getDeviceEntityMap() != null) {
                BaseServiceTypeEntity entity = (BaseServiceTypeEntity) getDeviceEntityMap().get("timer01");
                if (entity instanceof TimerEntity) {
                    setTimerEntity((TimerEntity) entity);
                }
            }
        }

        /**
         * Assigns the activity's header fields from the header row and wires its four tap areas:
         * color picker, color temperature, the timer area (which calls stopPresenter) and the
         * delay dialog.
         */
        public final void initHeaderViews() {
            brightnessBar = (SeekBar) itemView.findViewById(R.id.light_light);
            colorView = (ShiningMoonCircleView) itemView.findViewById(R.id.shiningmoon_color);
            colorArea = itemView.findViewById(R.id.shiningmoon_colorarea);
            colorArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 开启主颜色选择界面
                    openColorPicker();
                }
            });
            colorText = (TextView) itemView.findViewById(R.id.shiningmoon_color_text);
            sunIcon = (ImageView) itemView.findViewById(R.id.shiningmoon_sun);
            sunArea = itemView.findViewById(R.id.shiningmoon_sunlightarea);
            sunArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 开启色温界面
                    openColorTemperature();
                }
            });
            sunText = (TextView) itemView.findViewById(R.id.shiningmoon_sun_text);
            brightnessText = (TextView) itemView.findViewById(R.id.shiningmoon_brightness);
            brightnessLabel = (TextView) itemView.findViewById(R.id.shiningmoon_brightness_text);
            timerIcon = (ImageView) itemView.findViewById(R.id.shiningmoon_timer_time_imagebutton);
            timerArea = itemView.findViewById(R.id.shiningmoon_timer_area);
            timerArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 开启定时
                    stopPresenter();
                }
            });
            timerTime = (TextView) itemView.findViewById(R.id.shiningmoon_timer_time);
            timerStatus = (TextView) itemView.findViewById(R.id.shiningmoon_timer_time_statue);
            delayIcon = (ImageView) itemView.findViewById(R.id.shiningmoon_delay_time_imagebutton);
            delayArea = itemView.findViewById(R.id.shiningmoon_delay_area);
            delayArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDelayDialog();
                }
            });
            delayTime = (TextView) itemView.findViewById(R.id.shiningmoon_delay_time);
            delayStatus = (TextView) itemView.findViewById(R.id.shiningmoon_delay_time_statue);
            // Runs last, after brightnessText has been found, because the slider listener writes
            // to it.
            initBrightnessBar();
        }

        /**
         * The range is 0..255, so it matches the clamping in setBrightness.
         */
        public final void initBrightnessBar() {
            brightnessBar.setMax(255);
            brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // 进度变化时更新显示亮度状态文本
                    if (progress < LIMIT_VALUE) {
                        // Values below LIMIT_VALUE show the floor instead: 11 * 100 / 255 ≈ 4.3,
                        // which is shown as "4%".
                        brightnessText.setText(Math.round(TypeConverter.intToFloat(LIMIT_VALUE * PERCENTAGE)
                                / RATIO_255) + "%");
                    } else {
                        // Percentage of 255, rounded. For example, 128 gives 50.2, shown as "50%".
                        brightnessText.setText(
                                Math.round(TypeConverter.intToFloat(progress * PERCENTAGE) / RATIO_255) + "%");
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // 停止拖动时上报亮度值
                    if (seekBar == null) {
                        return;
                    }
                    // Raises a release below the floor to LIMIT_VALUE before reporting, so the
                    // device never receives less than 11.
                    if (seekBar.getProgress() < LIMIT_VALUE) {
                        seekBar.setProgress(LIMIT_VALUE);
                    }
                    Map<String, Object> mArrayMap = new HashMap<>(2);
                    mArrayMap.put("brightness", seekBar.getProgress());
                    mArrayMap.put("on", 1);
                    reportPropertyChange(mArrayMap);
                    // Setting brightness by hand clears the highlighted play mode in the list.
                    selectPlayMode(0);
                }
            });
        }
    }

    /**
     * The adapter puts a single header row at position 0 in front of the play items, so adapter
     * position p shows items[p - 1].
     */
    public class PlayListAdapter2 extends RecyclerView.Adapter<PlayViewHolder> {
        /**
         * 播放模式列表
         */
        public List<PlayItem> items;

        public PlayListAdapter2(List<PlayItem> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 uses view type 0, the header layout; every other position uses type 1,
            // the recommended-play layout.
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        @NonNull
        @Override
        public PlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new PlayViewHolder(LayoutInflater.from(AppGlobals.getAppContext()).inflate(
                        R.layout.shining_moon_recycleview_item_head, parent, false), viewType);
            } else {
                return new PlayViewHolder(LayoutInflater.from(AppGlobals.getAppContext()).inflate(
                        R.layout.shining_moon_recommended_play, parent, false), viewType);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull PlayViewHolder holder, int position) {
            // Position 0 is skipped because the header binds its state in its constructor. For
            // example, position 3 shows items[2].
            int newPosition = position - 1;
            if (position <= 0 || newPosition < 0 || newPosition > items.size()) {
                return;
            }
            if (items.get(newPosition).isSelected()) {
                holder.selectedImage.setVisibility(View.VISIBLE);
                holder.playButton.setText(R.string.shining_moon_play_selected);
                holder.playButton.setEnabled(false);
                holder.playButton.setTextColor(Color.GRAY);
            } else {
                holder.selectedImage.setVisibility(View.GONE);
                holder.playButton.setText(R.string.shining_moon_play_select);
                holder.playButton.setEnabled(true);
                holder.playButton.setTextColor(Color.BLACK);
            }


            holder.recommendedImage.setImageResource(PlayItem.getIconRes(items.get(newPosition)));
            holder.describeOne.setText(PlayItem.getTitle(items.get(newPosition)));
            holder.describeTwo.setText(PlayItem.getSubtitle(items.get(newPosition)));
        }

        /**
         * Replaces the list reference only; callers pass the same playList after changing
         * selection flags and then call notify themselves.
         */
        public final void setItems(List<PlayItem> list) {
            this.items = list;
        }

        @Override
        public int getItemCount() {
            // With no list, only the header row is shown; otherwise the count is the items plus
            // one header.
            if (items == null) {
                return 1;
            }
            return items.size() + 1;
        }
    }
}
