/*
 * Shows a city name plus PM2.5, humidity and temperature readings in a dock panel built from an
 * inflated layout, and implements AirQualityView so a caller can push values and switch between
 * online and offline styling. The constructor resolves the default city text, inflates the layout
 * into this view, looks up every TextView and sets the online label and unit colours. Those steps
 * must run in that order because each uses what the one before it set. Numbers are formatted
 * through MeasureConverter, and PM2.5 values are written only after setSupportCityPm25 has stored
 * 1.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.AirQualityView;
import cafebabe.HomeViewUpdater;
import cafebabe.MeasureConverter;
import cafebabe.ScreenSleepUtils;
import cafebabe.UiHelper;

import com.huawei.smarthome.devicecontrol.R;

/**
 * description 空气检测仪 dock 自定义view
 *
 */
public class SiemensAirDetectorDockIndicatorView extends RelativeLayout implements AirQualityView {
    /**
     * All six colours are white and differ only in alpha: 255 is opaque, 200 is about 78% and 77
     * is about 30% opacity, so offline text fades but keeps its hue.
     */
    public static final int VALUE_COLOR = Color.argb(255, 255, 255, 255);
    public static final int VALUE_COLOR_OFFLINE = Color.argb(77, 255, 255, 255);
    public static final int LABEL_COLOR = Color.argb(200, 255, 255, 255);
    public static final int LABEL_COLOR_OFFLINE = Color.argb(77, 255, 255, 255);
    public static final int UNIT_COLOR = Color.argb(200, 255, 255, 255);
    public static final int UNIT_COLOR_OFFLINE = Color.argb(77, 255, 255, 255);

    /**
     * Gate for setCityPm25Value: only the value 1 lets PM2.5 text be written. It starts at 0, so
     * PM2.5 stays blank until the caller enables it.
     */
    public int supportCityPm25;
    public Context context;

    /**
     * Holds what inflate returns. Because this view is passed as the root and the layout is
     * attached, that is this view itself, so setViewHeight changes this view's own layout params.
     */
    public View rootView;

    public TextView cityNameView;
    public TextView pm25ValueView;
    public TextView pm25NameView;
    public TextView pm25UnitView;

    public TextView humidityValueView;
    public TextView humidityNameView;
    public TextView humidityUnitView;

    public TextView temperatureValueView;
    public TextView temperatureNameView;
    public TextView temperatureUnitView;

    /**
     * Shown by setCityName when it gets a null or empty name.
     */
    public String defaultCityName;

    public SiemensAirDetectorDockIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadDefaultCityName();
        inflateLayout();
        findViews();
        // Only names and units get colours here; value colours are left to setOfflineStyle.
        setTextColors();
    }

    private void findViews() {
        cityNameView = (TextView) rootView.findViewById(R.id.btn_siemens_air_detector_city);

        humidityValueView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_humidity_value);
        humidityNameView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_humidity_name);
        humidityUnitView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_humidity_value_unit);

        temperatureValueView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_temperature_value);
        temperatureNameView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_temperature_name);
        temperatureUnitView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_temperature_value_unit);

        pm25ValueView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_city_pm25_value);
        pm25NameView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_city_pm25_name);
        pm25UnitView = (TextView) rootView.findViewById(R.id.tv_siemens_air_detector_city_pm25_unit);
    }

    private void setTextColors() {
        humidityNameView.setTextColor(LABEL_COLOR);
        humidityUnitView.setTextColor(UNIT_COLOR);
        temperatureNameView.setTextColor(LABEL_COLOR);
        temperatureUnitView.setTextColor(UNIT_COLOR);
        pm25NameView.setTextColor(LABEL_COLOR);
        pm25UnitView.setTextColor(UNIT_COLOR);
    }

    private void loadDefaultCityName() {
        // This goes through the overridden getResources, so the string is read from the resources
        // returned by ScreenSleepUtils.adjustFontScale.
        defaultCityName = getResources().getString(R.string.siemens_air_detector_city_default);
    }

    private void inflateLayout() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_siemens_air_detector_dock, this);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup made through this view, including the default city string, is
        // routed through ScreenSleepUtils.adjustFontScale.
        return ScreenSleepUtils.adjustFontScale(super.getResources());
    }

    @Override
    public void setCityName(String cityName) {
        // Returns quietly if the city view was not found in the layout.
        if (cityNameView == null) {
            return;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so both show the default name.
        if (TextUtils.isEmpty(cityName)) {
            cityNameView.setText(defaultCityName);
        } else {
            cityNameView.setText(cityName);
        }
    }

    @Override
    public void setHumidityValue(int humidityValue) {
        if (humidityValueView != null) {
            humidityValueView.setText(MeasureConverter.HUMIDITY.format(humidityValue));
        }
    }

    @Override
    public void setTemperatureValue(int temperatureValue) {
        if (temperatureValueView != null) {
            temperatureValueView.setText(MeasureConverter.TEMPERATURE.format(temperatureValue));
        }
    }

    @Override
    public void setCityPm25Value(Integer cityPm25Value) {
        // Values that arrive while support is not 1 are dropped, not kept, so enabling support
        // later does not show an earlier value.
        if (supportCityPm25 == 1) {
            pm25ValueView.setText(MeasureConverter.PM25.format(cityPm25Value));
        }
    }

    @Override
    public void setViewHeight(int height) {
        if (rootView == null) {
            return;
        }
        // The params are read, edited and written back so that setLayoutParams triggers a new
        // layout with the new height.
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = height;
        rootView.setLayoutParams(layoutParams);
    }

    @Override
    public void setSupportCityPm25(int supportCityPm25) {
        this.supportCityPm25 = supportCityPm25;
    }

    @Override
    public void setVisible(boolean isVisible) {
    }

    @Override
    public void setPresenter(HomeViewUpdater presenter) {
    }

    @Override
    public void setClickListener(OnClickListener listener) {
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        if (cityNameView != null && listener != null) {
            cityNameView.setOnClickListener(listener);
        }
    }

    @Override
    public void setOffline(boolean isOffline) {
        // Going offline only changes colours; the texts already shown are left as they are.
        setOfflineStyle(isOffline);
    }

    @Override
    public void setOfflineStyle(boolean isOffline) {
        // Each of the three colour groups is picked by the flag. With isOffline false, labels and
        // units get the same colours the constructor set, and values become opaque.
        int labelColor = isOffline ? LABEL_COLOR_OFFLINE : LABEL_COLOR;
        UiHelper.applyTextColor(pm25NameView, labelColor);
        UiHelper.applyTextColor(humidityNameView, labelColor);
        UiHelper.applyTextColor(temperatureNameView, labelColor);

        int valueColor = isOffline ? VALUE_COLOR_OFFLINE : VALUE_COLOR;
        UiHelper.applyTextColor(pm25ValueView, valueColor);
        UiHelper.applyTextColor(humidityValueView, valueColor);
        UiHelper.applyTextColor(temperatureValueView, valueColor);

        int unitColor = isOffline ? UNIT_COLOR_OFFLINE : UNIT_COLOR;
        UiHelper.applyTextColor(pm25UnitView, unitColor);
        UiHelper.applyTextColor(humidityUnitView, unitColor);
        UiHelper.applyTextColor(temperatureUnitView, unitColor);
    }
}
