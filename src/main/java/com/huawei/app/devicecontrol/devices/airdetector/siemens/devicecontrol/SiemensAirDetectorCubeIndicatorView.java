/*
 * Combines a PM2.5 cell, a formaldehyde cell, a battery icon and a placeholder into the cube's
 * indicator panel. The constructor loads every level string, color and drawable, inflates the
 * layout, finds the children and labels the two cells with their names and units. setPm25Value and
 * setHchoValue turn each raw reading into a level key and display text through MeasureConverter;
 * the key picks a level string, color and drawable, and refreshIndicator pushes them into the
 * cell. The battery icon depends on the last raw battery value, the charging flag and the offline
 * flag. setCharging and setOfflineStyle redraw it from the stored raw value, so these setters can
 * arrive in any order. setViewMode chooses which cells are visible.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.HomeViewUpdater;
import cafebabe.Logger;
import cafebabe.MeasureConverter;
import cafebabe.ScreenSleepUtils;
import cafebabe.StringUtils;
import cafebabe.AirDeviceView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 甲醛和pm2.5view展示
 */
public class SiemensAirDetectorCubeIndicatorView extends RelativeLayout implements AirDeviceView {
    public static final String logTag = SiemensAirDetectorCubeIndicatorView.class.getSimpleName();

    public ImageView batteryImage;
    public String hchoUnhealthyText;/* 甲醛不健康*/
    public Context context;
    public String hchoExcellentText;/* 甲醛优*/
    public String hchoUnknownText;/* 甲醛当前无数值时*/
    public String hchoGoodText;/* 甲醛良*/
    public String hchoModerateText;/* 甲醛中*/
    public String pm25UnknownText;/* pm25当前无数值时*/
    public String pm25UnhealthyText;/* pm25不健康*/
    public String pm25ExcellentText;/* pm25优*/
    public String pm25GoodText;/* pm25良*/
    public String pm25ModerateText;/* pm25中*/

    /**
     * Picked by converted battery level: level 0 or below uses the level 0 icon, levels 1 to 3 use
     * their own icons, and higher levels use the level 4 icon, apart from the charging exception
     * for level 5.
     */
    public Drawable batteryLevel0Drawable;
    public Drawable batteryLevel1Drawable;
    public Drawable batteryLevel2Drawable;/* 2格电*/
    public Drawable batteryLevel3Drawable;/* 3格电*/
    public Drawable batteryLevel4Drawable;/* 4格及以上*/
    public Drawable chargingLevel0Drawable;
    public Drawable chargingLevel1Drawable;
    public Drawable chargingLevel2Drawable;/* 2格电*/
    public Drawable chargingLevel3Drawable;/* 3格电*/
    public Drawable chargingLevel4Drawable;/* 4格及以上*/
    /**
     * These are passed as the level image's drawable, drawn over the level color. The excellent
     * and good levels both use goodBackground.
     */
    public Drawable goodBackground;
    public Drawable moderateBackground;
    public Drawable unhealthyBackground;
    public Drawable unknownBackground;

    public SiemensAirDetectorCubeCellView hchoView;
    public SiemensAirDetectorCubeCellView pm25View;
    public boolean charging;/* 充电状态*/
    public boolean offline;/* 是否离线*/
    public int currentBatteryLevel;/* 当前电池电量*/
    private int rawBatteryValue;/* raw battery value before conversion */
    public View placeholderView;

    public int hchoUnknownColor;
    public int hchoExcellentColor;
    public int hchoGoodColor;
    public int hchoModerateColor;
    public int hchoUnhealthyColor;

    public int pm25UnknownColor;
    public int pm25ExcellentColor;
    public int pm25GoodColor;
    public int pm25ModerateColor;
    public int pm25UnhealthyColor;
    public View rootView;

    /**
     * view构造函数
     *
     * @param context context
     * @param attrs   attrs
     */
    public SiemensAirDetectorCubeIndicatorView(Context context, AttributeSet attrs) {
        // Resources are loaded first and inflation then finds the children. Only after that can
        // setIndicatorUnits label the cells, since it uses pm25View and hchoView without null
        // checks.
        super(context, attrs);

        this.context = context;
        loadResources(context);
        inflateLayout();
        setIndicatorUnits();
    }

    private void initViews() {
        this.batteryImage = rootView.findViewById(R.id.iv_siemens_air_detector_cube_battery);
        this.hchoView = rootView.findViewById(R.id.rl_siemens_air_detector_hcho_view);
        this.pm25View = rootView.findViewById(R.id.rl_siemens_air_detector_pm25_view);
        this.placeholderView = rootView.findViewById(R.id.siemens_cube_placeholder);
    }

    private void setIndicatorUnits() {
        // The cells are built during inflation, so their shared name strings are already loaded
        // when setIndicatorType picks one.
        pm25View.setIndicatorType("PM25");
        pm25View.setIndicatorUnit("μg/m³");
        hchoView.setIndicatorType("HCHO");
        hchoView.setIndicatorUnit("mg/m³");
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Attaching to this view makes rootView this panel itself. initViews runs here so the
        // children are set as soon as inflation returns.
        this.rootView = inflater.inflate(R.layout.layout_siemens_air_detector_cube, this);
        initViews();
    }

    public final void loadResources(Context context) {
        // Strings go through the overridden getResources, while colors and drawables are read from
        // the passed context directly.
        hchoUnknownText = getResources().getString(R.string.HCHO_LEVEL_UNKNOWN_STRING);
        hchoExcellentText = getResources().getString(R.string.HCHO_LEVEL_EXCELLENT_STRING);
        hchoGoodText = getResources().getString(R.string.HCHO_LEVEL_GOOD_STRING);
        hchoModerateText = getResources().getString(R.string.HCHO_LEVEL_MODERATE_STRING);
        hchoUnhealthyText = getResources().getString(R.string.HCHO_LEVEL_UNHEALTHY_STRING);

        pm25UnknownText = getResources().getString(R.string.PM25_LEVEL_UNKNOWN_STRING);
        pm25ExcellentText = getResources().getString(R.string.PM25_LEVEL_EXCELLENT_STRING);
        pm25GoodText = getResources().getString(R.string.PM25_LEVEL_GOOD_STRING);
        pm25ModerateText = getResources().getString(R.string.PM25_LEVEL_MODERATE_STRING);
        pm25UnhealthyText = getResources().getString(R.string.PM25_LEVEL_UNHEALTHY_STRING);

        hchoUnknownColor = ContextCompat.getColor(context, R.color.hcho_level_unknown_color);
        hchoExcellentColor = ContextCompat.getColor(context, R.color.hcho_level_excellent_color);
        hchoGoodColor = ContextCompat.getColor(context, R.color.hcho_level_good_color);
        hchoModerateColor = ContextCompat.getColor(context, R.color.hcho_level_moderate_color);
        hchoUnhealthyColor = ContextCompat.getColor(context, R.color.hcho_level_unhealthy_color);

        pm25UnknownColor = ContextCompat.getColor(context, R.color.pm25_level_unknown_color);
        pm25ExcellentColor = ContextCompat.getColor(context, R.color.pm25_level_excellent_color);
        pm25GoodColor = ContextCompat.getColor(context, R.color.pm25_level_good_color);
        pm25ModerateColor = ContextCompat.getColor(context, R.color.pm25_level_moderate_color);
        pm25UnhealthyColor = ContextCompat.getColor(context, R.color.pm25_level_unhealthy_color);

        batteryLevel0Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_level_0);
        batteryLevel1Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_level_1);
        batteryLevel2Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_level_2);
        batteryLevel3Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_level_3);
        batteryLevel4Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_level_4);

        chargingLevel0Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_charging_level_0);
        chargingLevel1Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_charging_level_1);
        chargingLevel2Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_charging_level_2);
        chargingLevel3Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_charging_level_3);
        chargingLevel4Drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_charging_level_4);

        goodBackground = ContextCompat.getDrawable(context, R.drawable.shape_siemens_air_dector_indicator_good);
        moderateBackground = ContextCompat.getDrawable(context, R.drawable.shape_siemens_air_dector_indicator_moderate);
        unhealthyBackground = ContextCompat.getDrawable(context, R.drawable.shape_siemens_air_dector_indicator_unhealthy);
        unknownBackground = ContextCompat.getDrawable(context, R.drawable.shape_siemens_air_dector_indicator_unknown);
    }

    /**
     * A display value of "--" is shown together with the supplied level and image, so the
     * previous reading is replaced.
     */
    public final void refreshIndicator(SiemensAirDetectorCubeCellView view, String displayValue, String levelText, int levelTextColor, Drawable arrowDrawable) {
        // A missing cell only logs, and the reading is dropped.
        if (view == null) {
            Logger.warn(logTag, "refreshIndicator: view is null");
            return;
        }

        Logger.warnWithFile(true, logTag, "Refresh Indicator[ value:", displayValue, ", level: ", levelText, ", color: ", levelTextColor, "]");

        // Value, level text and level image are replaced together, so a cell never pairs a new
        // value with an old level.
        view.setIndicatorValue(displayValue);
        view.setIndicatorLevel(levelText);
        view.setIndicatorLevelImage(levelTextColor, arrowDrawable);
    }

    @Override
    public Resources getResources() {
        // Strings loaded here go through ScreenSleepUtils.adjustFontScale as well.
        Resources resources = super.getResources();
        return ScreenSleepUtils.adjustFontScale(resources);
    }

    /**
     * batteryValue is converted to a level first and that level is stored in currentBatteryLevel.
     * setChargingStyle and setOfflineStyle call this method again with the stored raw value, so the
     * conversion is applied to the original value.
     */
    @Override
    public void setBatteryValue(int batteryValue) {
        // Stored before conversion so that later charging or offline changes redraw from the same
        // reading. It is 0 until the first call.
        this.rawBatteryValue = batteryValue;
        this.currentBatteryLevel = MeasureConverter.batteryConverter.convert(batteryValue);
        // The converted level is masked in the log, while the raw value is written as is.
        Logger.warnWithFile(true, logTag, "setBatteryValue() level = ", batteryValue,
            ", mCurBatteryLevel = ", StringUtils.maskText(String.valueOf(currentBatteryLevel)),
            ", mIsCharging = ", this.charging, ", mIsOffline = ", this.offline);
        // 离线状态下充电不显示充电图标
        if (this.charging && !this.offline) {
            // Charging and online: level 3 shows chargingLevel3Drawable, level 5 shows the plain
            // four-bar icon, and level 4 or any level above 5 shows chargingLevel4Drawable. The
            // return keeps the non-charging branch below from overwriting that icon.
            if (currentBatteryLevel <= 0) {
                batteryImage.setImageDrawable(chargingLevel0Drawable);
            } else if (currentBatteryLevel == 1) {
                batteryImage.setImageDrawable(chargingLevel1Drawable);
            } else if (currentBatteryLevel == 2) {
                batteryImage.setImageDrawable(chargingLevel2Drawable);
            } else if (currentBatteryLevel == 3) {
                batteryImage.setImageDrawable(chargingLevel3Drawable);
            } else if (currentBatteryLevel == 5) {
                // 等级为5时使用非充电的4格电池图标
                batteryImage.setImageDrawable(batteryLevel4Drawable);
            } else {
                batteryImage.setImageDrawable(chargingLevel4Drawable);
            }
            return;
        }

        // Reached when not charging or when offline. Level 0 or below uses the empty icon, levels
        // 1 to 3 use their own icons, and every higher level uses the four-bar icon. Example:
        // level 2 while charging but offline shows batteryLevel2Drawable.
        if (currentBatteryLevel <= 0) {
            batteryImage.setImageDrawable(batteryLevel0Drawable);
        } else if (currentBatteryLevel == 1) {
            batteryImage.setImageDrawable(batteryLevel1Drawable);
        } else if (currentBatteryLevel == 2) {
            batteryImage.setImageDrawable(batteryLevel2Drawable);
        } else if (currentBatteryLevel == 3) {
            batteryImage.setImageDrawable(batteryLevel3Drawable);
        } else {
            batteryImage.setImageDrawable(batteryLevel4Drawable);
        }
    }

    @Override
    public void setCharging(boolean isCharging) {
        // The flag must be stored before the redraw, because setBatteryValue reads the field and
        // not this argument.
        this.charging = isCharging;
        setChargingStyle(isCharging);
    }

    @Override
    public void setChargingStyle(boolean isCharging) {
        // The argument is unused. A direct call redraws with the current charging field, which
        // only setCharging changes.
        setBatteryValue(rawBatteryValue);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // A null listener is ignored, so existing listeners cannot be cleared this way. Both cells
        // share the one listener.
        if (clickListener == null) {
            return;
        }
        if (pm25View != null) {
            pm25View.setOnClickListener(clickListener);
        }
        if (hchoView != null) {
            hchoView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setHchoValue(int hchoValue) {
        if (hchoView == null) {
            Logger.warn(logTag, "setHchoValue: view is null");
            return;
        }
        // The key is matched against fixed strings. Any other key, including null, keeps the
        // unknown text and color but pairs them with goodBackground and logs a warning. The
        // explicit unknown key uses unknownBackground instead.
        String levelKey = MeasureConverter.hchoConverter.getLevelKey(hchoValue);
        int levelTextColor = this.hchoUnknownColor;
        String levelText = this.hchoUnknownText;
        Drawable arrowDrawable = this.goodBackground;
        if (TextUtils.equals(levelKey, "HCHO_LEVEL_EXCELLENT")) {
            levelTextColor = this.hchoExcellentColor;
            levelText = this.hchoExcellentText;
            arrowDrawable = this.goodBackground;
        } else if (TextUtils.equals(levelKey, "HCHO_LEVEL_GOOD")) {
            levelTextColor = this.hchoGoodColor;
            levelText = this.hchoGoodText;
            arrowDrawable = this.goodBackground;
        } else if (TextUtils.equals(levelKey, "HCHO_LEVEL_MODERATE")) {
            levelTextColor = this.hchoModerateColor;
            levelText = this.hchoModerateText;
            arrowDrawable = this.moderateBackground;
        } else if (TextUtils.equals(levelKey, "HCHO_LEVEL_UNHEALTHY")) {
            levelTextColor = this.hchoUnhealthyColor;
            levelText = this.hchoUnhealthyText;
            arrowDrawable = this.unhealthyBackground;
        } else if (TextUtils.equals(levelKey, "HCHO_LEVEL_UNKNOWN")) {
            levelTextColor = this.hchoUnknownColor;
            levelText = this.hchoUnknownText;
            arrowDrawable = this.unknownBackground;
        } else {
            Logger.warnWithFile(true, logTag, "NOT Match hcho level");
        }
        // The value shown is the converter's text for the reading, not the raw number.
        refreshIndicator(this.hchoView, MeasureConverter.hchoConverter.getValueText(hchoValue), levelText, levelTextColor, arrowDrawable);
    }

    @Override
    public void setOffline(boolean isOffline) {
        // Stored first because setOfflineStyle ends with a battery redraw that reads this field.
        this.offline = isOffline;
        setOfflineStyle(isOffline);
    }

    @Override
    public void setOfflineStyle(boolean isOffline) {
        // Dims or restores both cells, then redraws the battery. While offline, the charging icons
        // are not shown even if charging is true.
        if (pm25View != null) {
            pm25View.setOffline(isOffline);
        }
        if (hchoView != null) {
            hchoView.setOffline(isOffline);
        }
        setBatteryValue(rawBatteryValue);
    }

    @Override
    public void setPm25Value(int pm25Value) {
        if (pm25View == null) {
            Logger.warn(logTag, "setPm25Value: view is null");
            return;
        }

        // Same mapping as setHchoValue, using the PM2.5 keys, texts and colors. Unmatched keys
        // keep the unknown text and color with goodBackground.
        String levelKey = MeasureConverter.pm25Converter.getLevelKey(pm25Value);
        int levelTextColor = this.pm25UnknownColor;
        String levelText = this.pm25UnknownText;
        Drawable arrowDrawable = this.goodBackground;
        if (TextUtils.equals(levelKey, "PM25_LEVEL_EXCELLENT")) {
            levelTextColor = this.pm25ExcellentColor;
            levelText = this.pm25ExcellentText;
            arrowDrawable = this.goodBackground;
        } else if (TextUtils.equals(levelKey, "PM25_LEVEL_GOOD")) {
            levelTextColor = this.pm25GoodColor;
            levelText = this.pm25GoodText;
            arrowDrawable = this.goodBackground;
        } else if (TextUtils.equals(levelKey, "PM25_LEVEL_MODERATE")) {
            levelTextColor = this.pm25ModerateColor;
            levelText = this.pm25ModerateText;
            arrowDrawable = this.moderateBackground;
        } else if (TextUtils.equals(levelKey, "PM25_LEVEL_UNHEALTHY")) {
            levelTextColor = this.pm25UnhealthyColor;
            levelText = this.pm25UnhealthyText;
            arrowDrawable = this.unhealthyBackground;
        } else if (TextUtils.equals(levelKey, "PM25_LEVEL_UNKNOWN")) {
            levelTextColor = this.pm25UnknownColor;
            levelText = this.pm25UnknownText;
            arrowDrawable = this.unknownBackground;
        } else {
            Logger.warnWithFile(true, logTag, "NOT Match pm25 level");
        }
        refreshIndicator(this.pm25View, MeasureConverter.pm25Converter.getValueText(pm25Value), levelText, levelTextColor, arrowDrawable);
    }

    @Override
    public void setPresenter(HomeViewUpdater presenter) {
        // Registers this panel as the presenter's data listener. A null presenter is ignored.
        if (presenter != null) {
            presenter.setDataListener(this);
        }
    }

    @Override
    public void setViewHeight(int viewHeight) {
        if (this.rootView == null) {
            return;
        }

        // rootView is this panel, so the height goes into the params its parent lays it out with.
        ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
        layoutParams.height = viewHeight;
        this.rootView.setLayoutParams(layoutParams);
    }

    @Override
    public void setViewMode(String viewMode) {
        // Blue modes show both cells and the placeholder. Red modes show only PM2.5 and use GONE,
        // so the hidden cell and placeholder take no space. Any other mode, such as "DOCK_VIEW" or
        // null, only logs and leaves visibility as it was.
        if (TextUtils.equals(viewMode, "DOCK_WITH_BLUE_CUBE_VIEW")
            || TextUtils.equals(viewMode, "BLUE_CUBE_VIEW")) {
            if (pm25View != null) {
                pm25View.setVisibility(View.VISIBLE);
            }
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
            if (hchoView != null) {
                hchoView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(viewMode, "DOCK_WITH_RED_CUBE_VIEW") || TextUtils.equals(viewMode, "RED_CUBE_VIEW")) {
            if (pm25View != null) {
                pm25View.setVisibility(View.VISIBLE);
            }
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
            if (hchoView != null) {
                hchoView.setVisibility(View.GONE);
            }
        } else {
            Logger.warnWithFile(true, logTag, "unexpected view mode");
        }
    }

    /**
     * Visibility requests are ignored, and the panel's visibility is left unchanged.
     */
    @Override
    public void setVisible(boolean isVisible) {}
}
