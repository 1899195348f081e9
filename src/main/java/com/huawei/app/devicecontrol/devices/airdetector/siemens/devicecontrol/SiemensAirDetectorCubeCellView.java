/*
 * Builds one tile of the air-quality display. The constructor runs init, which loads the drawables
 * and the shared indicator names, inflates the cell layout into this view, finds its children,
 * sets the default text colors, sizes the two rows from the screen height and then applies the
 * card background. Callers then fill the tile through the setters for name or type, value, unit,
 * level text and level image, and switch between normal and dimmed styles with setOffline. Every
 * resource read here passes through the overridden getResources.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ScreenSleepUtils;
import cafebabe.UiHelper;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 空气盒子单元视图
 */
public class SiemensAirDetectorCubeCellView extends RelativeLayout {
    /**
     * Alpha 200 of 255 makes the name and unit text about 78% opaque white, while the value and
     * level text are fully opaque.
     */
    public static final int NAME_TEXT_COLOR = Color.argb(200, 255, 255, 255);
    public static final int UNIT_TEXT_COLOR = Color.argb(200, 255, 255, 255);
    public static final int VALUE_TEXT_COLOR = Color.argb(255, 255, 255, 255);
    public static final int LEVEL_TEXT_COLOR = Color.argb(255, 255, 255, 255);

    /**
     * Offline value, level and unit text drop to alpha 77, about 30% opacity. The name keeps alpha
     * 200 in both states, so only the readings look dimmed.
     */
    public static final int VALUE_OFFLINE_TEXT_COLOR = Color.argb(77, 255, 255, 255);
    public static final int LEVEL_OFFLINE_TEXT_COLOR = Color.argb(77, 255, 255, 255);
    public static final int UNIT_OFFLINE_TEXT_COLOR = Color.argb(77, 255, 255, 255);
    public static final int NAME_OFFLINE_TEXT_COLOR = Color.argb(200, 255, 255, 255);

    private static final float ARROW_IMAGE_TRANSPARENT_RATIO = 0.7f;
    private static final float IMAGE_OFFLINE_ALPHA_RATIO = 0.5f;

    /**
     * These are static, so every cell shares them, and each new cell's loadResources overwrites
     * them with strings from its own resources.
     */
    public static String pm25Name;
    public static String hchoName;

    public Context context;

    public RelativeLayout nameContainer;
    public RelativeLayout indicatorContainer;
    public TextView valueText;
    public TextView nameText;
    public TextView levelText;
    public TextView unitText;
    public ImageView levelImage;
    public ImageView arrowImage;
    public View rootView;

    public Drawable cartBackground;
    public Drawable arrowDrawable;

    /**
     * constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public SiemensAirDetectorCubeCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Must run after inflateLayout, because every lookup goes through rootView. levelText is
     * looked up before adjustNameTextSize, which sets its size without a null check.
     */
    public final void initViews() {
        nameContainer = rootView.findViewById(R.id.rl_siemens_air_detector_name_container);
        indicatorContainer = rootView.findViewById(R.id.rl_siemens_air_detector_indicator_container);
        nameText = rootView.findViewById(R.id.tv_siemens_air_detector_indicator_name);
        valueText = rootView.findViewById(R.id.tv_siemens_air_detector_indicator_value);
        levelText = rootView.findViewById(R.id.tv_siemens_air_detector_indicator_level_text);
        adjustNameTextSize();
        unitText = rootView.findViewById(R.id.tv_siemens_air_detector_indicator_unit);
        levelImage = rootView.findViewById(R.id.iv_siemens_air_detector_indicator_level_image);
        arrowImage = rootView.findViewById(R.id.iv_siemens_air_detector_indicator_arrow);
    }

    /**
     * The order matters: the layout must be inflated before views are looked up, the containers
     * must be found before their heights change, and cartBackground must be loaded before it is
     * set.
     */
    public final void init() {
        loadResources();
        inflateLayout();
        initViews();
        applyTextColors();
        adjustContainerHeights();
        rootView.setBackground(cartBackground);
    }

    public final void applyTextColors() {
        nameText.setTextColor(NAME_TEXT_COLOR);
        unitText.setTextColor(UNIT_TEXT_COLOR);
        valueText.setTextColor(VALUE_TEXT_COLOR);
        levelText.setTextColor(LEVEL_TEXT_COLOR);
    }

    public final void loadResources() {
        cartBackground = ContextCompat.getDrawable(getContext(), R.drawable.shape_siemens_air_detector_cube_indicator_cart);
        arrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_right);
        hchoName = getResources().getString(R.string.siemens_air_detector_hcho_name);
        pm25Name = getResources().getString(R.string.siemens_air_detector_pm25_name);
    }

    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a non-null root attaches the layout and returns that root, so rootView is
        // this cell itself.
        rootView = inflater.inflate(R.layout.layout_siemens_air_detector_cube_cell, this);
    }

    /**
     * Splits about a quarter of the screen height between the rows. The name row gets a third of
     * what remains after a 56 sp margin, and the indicator row gets the rest, including any
     * remainder from the division. Example: a 2340 px screen gives (int)(2340 × 0.254) = 594 px.
     * If the margin is 168 px, 426 px remain, so the name row gets 142 px and the indicator row
     * 284 px.
     */
    public final void adjustContainerHeights() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int deviceHeight = (int) (screenHeight * 0.254f);
        int verticalMargin = UiHelper.spToPx(context, 56.0f);
        int availableHeight = deviceHeight - verticalMargin;
        ViewGroup.LayoutParams layoutParams = nameContainer.getLayoutParams();
        int nameContainerHeight = availableHeight / 3;
        layoutParams.height = nameContainerHeight;
        nameContainer.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams indicatorLayoutParams = indicatorContainer.getLayoutParams();
        indicatorLayoutParams.height = availableHeight - nameContainerHeight;
        indicatorContainer.setLayoutParams(indicatorLayoutParams);
    }

    /**
     * Only non-Chinese locales resize the level text, using the 15 sp dimension read in pixels.
     * Chinese keeps the size set by the layout.
     */
    public final void adjustNameTextSize() {
        final boolean isChineseLanguage = ScreenSleepUtils.isChineseLanguage();
        if (!isChineseLanguage) {
            levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.cs_text_size_15sp));
        }
    }

    /**
     * Strings and dimensions read in this class come from whatever
     * ScreenSleepUtils.adjustFontScale returns, not from the plain Resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return ScreenSleepUtils.adjustFontScale(resources);
    }

    /**
     * Each setter does nothing when its view was not found, so the value is simply dropped.
     */
    public void setIndicatorLevel(String indicatorLevel) {
        if (levelText != null) {
            levelText.setText(indicatorLevel);
        }
    }

    /**
     * The level colour fills the background and the drawable is drawn on top of it.
     */
    public void setIndicatorLevelImage(int levelColor, Drawable arrowDrawable) {
        // The parameter shadows the arrowDrawable field. The parameter goes to levelImage, while
        // the field is used only for arrowImage.
        if (levelImage != null) {
            levelImage.setBackgroundColor(levelColor);
            levelImage.setImageDrawable(arrowDrawable);
        }
    }

    public void setIndicatorName(String indicatorName) {
        if (nameText != null) {
            nameText.setText(indicatorName);
        }
    }

    /**
     * Any type other than exactly "PM25", including null, selects hchoName.
     */
    public void setIndicatorType(String indicatorType) {
        if (nameText != null) {
            setIndicatorName(TextUtils.equals(indicatorType, "PM25") ? pm25Name : hchoName);
        }
    }

    public void setIndicatorUnit(String indicatorUnit) {
        if (unitText != null) {
            unitText.setText(indicatorUnit);
        }
    }

    public void setIndicatorValue(String indicatorValue) {
        if (valueText != null) {
            valueText.setText(indicatorValue);
        }
    }

    public void setOffline(boolean offline) {
        setOfflineStyle(offline);
    }

    public void setOfflineStyle(boolean isOffine) {
        int levelTextColor = isOffine ? LEVEL_OFFLINE_TEXT_COLOR : LEVEL_TEXT_COLOR;
        UiHelper.applyTextColor(levelText, levelTextColor);

        int valueTextColor = isOffine ? VALUE_OFFLINE_TEXT_COLOR : VALUE_TEXT_COLOR;
        UiHelper.applyTextColor(valueText, valueTextColor);

        int unitTextColor = isOffine ? UNIT_OFFLINE_TEXT_COLOR : UNIT_TEXT_COLOR;
        UiHelper.applyTextColor(unitText, unitTextColor);

        int nameTextColor = isOffine ? NAME_OFFLINE_TEXT_COLOR : NAME_TEXT_COLOR;
        UiHelper.applyTextColor(nameText, nameTextColor);

        float imageAlpha = isOffine ? IMAGE_OFFLINE_ALPHA_RATIO : 1.0f;
        levelImage.setAlpha(imageAlpha);
        // The arrow gets the same drawable and 70% opacity whether offline or not.
        if (arrowImage != null) {
            arrowImage.setImageDrawable(arrowDrawable);
            arrowImage.setAlpha(ARROW_IMAGE_TRANSPARENT_RATIO);
        }
    }

    /**
     * rootView is this cell, so this changes the height its parent lays it out with.
     */
    public void setViewHeight(int height) {
        if (rootView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = height;
        rootView.setLayoutParams(layoutParams);
    }
}
