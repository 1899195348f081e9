/*
 * Provides "HwLinearGradientView", a React view group whose "gradientConfig" prop becomes a linear
 * GradientDrawable background. The config map supplies a colors array, an optional
 * GradientDrawable.Orientation name, and a shared "radius" plus optional per-corner radii in dp.
 * The helper readers turn each part into drawable input, with defaults for missing or mistyped
 * values. A null config or an empty color list removes the background.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.group;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.react.views.view.ReactViewManager;

/**
 *获取线性渐变背景资源控件类
 *
 */
@ReactModule(name = "HwLinearGradientView")
public class LinearGradientViewManager extends ReactViewManager {
    private static final String PROPERTY_BOTTOM_LEFT_RADIUS = "bottomLeftRadius";

    private static final String PROPERTY_BOTTOM_RIGHT_RADIUS = "bottomRightRadius";

    private static final String PROPERTY_COLORS = "colors";

    private static final String PROPERTY_ORIENTATION = "orientation";

    private static final String PROPERTY_RADIUS = "radius";

    private static final String PROPERTY_TOP_LEFT_RADIUS = "topLeftRadius";

    private static final String PROPERTY_TOP_RIGHT_RADIUS = "topRightRadius";

    /**
     * Lower bound for accepted radii, and the radius used when no "radius" key is given.
     */
    private static final float FLOAT_ZERO = 0.0f;

    /**
     * Four corners, each with an x and a y radius, as GradientDrawable.setCornerRadii expects.
     */
    private static final int CORNER_RADIUS_SIZE = 8;

    /**
     * The slots follow setCornerRadii order: top-left, top-right, bottom-right, bottom-left, with
     * x before y.
     */
    private static final int INDEX_TOP_LEFT_X = 0;

    private static final int INDEX_TOP_LEFT_Y = 1;

    private static final int INDEX_TOP_RIGHT_X = 2;

    private static final int INDEX_TOP_RIGHT_Y = 3;

    private static final int INDEX_BOTTOM_RIGHT_X = 4;

    private static final int INDEX_BOTTOM_RIGHT_Y = 5;

    private static final int INDEX_BOTTOM_LEFT_X = 6;

    private static final int INDEX_BOTTOM_LEFT_Y = 7;

    /**
     * The result keeps the length of the JS list, and any entry that is not a number stays 0, a
     * fully transparent color. For example, [0xFFFF0000, "x", 0xFF0000FF] yields red, transparent,
     * blue. A missing or non-array key gives an empty array.
     */
    private int[] getColors(@NonNull ReadableMap properties) {
        int[] colors = {};
        if (properties.hasKey(PROPERTY_COLORS) && properties.getType(PROPERTY_COLORS) == ReadableType.Array) {
            ReadableArray colorArray = properties.getArray(PROPERTY_COLORS);
            if (colorArray == null) {
                return colors;
            }
            int size = colorArray.size();
            colors = new int[size];
            for (int index = 0; index < size; index++) {
                if (colorArray.getType(index) == ReadableType.Number) {
                    colors[index] = colorArray.getInt(index);
                }
            }
        }

        return colors;
    }

    /**
     * Each corner uses its own key when present and valid, otherwise "radius", otherwise 0, and is
     * scaled from dp to px by the display density. Example at density 3 with radius 8 and
     * topLeftRadius 0: 0 is a valid override that is not above zero, so top-left stays 0, while
     * the other three corners get 24 px on both axes.
     */
    private float[] getCornerRadius(Context context, ReadableMap gradient) {
        float density = context.getResources().getDisplayMetrics().density;
        float[] cornerRadius = new float[CORNER_RADIUS_SIZE];

        float defaultRadius = getRadius(gradient, PROPERTY_RADIUS, FLOAT_ZERO);

        float topLeftRadius = getRadius(gradient, PROPERTY_TOP_LEFT_RADIUS, defaultRadius);
        if (topLeftRadius > FLOAT_ZERO) {
            cornerRadius[INDEX_TOP_LEFT_X] = topLeftRadius * density;
            cornerRadius[INDEX_TOP_LEFT_Y] = topLeftRadius * density;
        }
        float topRightRadius = getRadius(gradient, PROPERTY_TOP_RIGHT_RADIUS, defaultRadius);
        if (topRightRadius > FLOAT_ZERO) {
            cornerRadius[INDEX_TOP_RIGHT_X] = topRightRadius * density;
            cornerRadius[INDEX_TOP_RIGHT_Y] = topRightRadius * density;
        }
        float bottomLeftRadius = getRadius(gradient, PROPERTY_BOTTOM_LEFT_RADIUS, defaultRadius);
        if (bottomLeftRadius > FLOAT_ZERO) {
            cornerRadius[INDEX_BOTTOM_LEFT_X] = bottomLeftRadius * density;
            cornerRadius[INDEX_BOTTOM_LEFT_Y] = bottomLeftRadius * density;
        }
        float bottomRightRadius = getRadius(gradient, PROPERTY_BOTTOM_RIGHT_RADIUS, defaultRadius);
        if (bottomRightRadius > FLOAT_ZERO) {
            cornerRadius[INDEX_BOTTOM_RIGHT_X] = bottomRightRadius * density;
            cornerRadius[INDEX_BOTTOM_RIGHT_Y] = bottomRightRadius * density;
        }

        return cornerRadius;
    }

    /**
     * Matches the enum constant name exactly and case-sensitively, as in "TOP_BOTTOM". Anything
     * else, including a lowercase name, keeps LEFT_RIGHT.
     */
    private GradientDrawable.Orientation getOrientation(ReadableMap properties) {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        if (properties.hasKey(PROPERTY_ORIENTATION) && properties.getType(PROPERTY_ORIENTATION) == ReadableType.String) {
            String orientationName = properties.getString(PROPERTY_ORIENTATION);
            for (GradientDrawable.Orientation gradientOrientation : GradientDrawable.Orientation.values()) {
                if (gradientOrientation.name().equals(orientationName)) {
                    orientation = gradientOrientation;
                    break;
                }
            }
        }

        return orientation;
    }

    /**
     * Only numbers in [0, Float.MAX_VALUE] are taken. Negatives, values too large for a float and
     * NaN fail the comparison and keep the default, so a bad corner value falls back to "radius".
     */
    private float getRadius(ReadableMap properties, String propertyName, float defaultRadius) {
        float radius = defaultRadius;
        if (properties.hasKey(propertyName) && properties.getType(propertyName) == ReadableType.Number) {
            double property = properties.getDouble(propertyName);
            if (FLOAT_ZERO <= property && property <= Float.MAX_VALUE) {
                radius = (float) property;
            }
        }

        return radius;
    }

    @Override
    public String getName() {
        return "HwLinearGradientView";
    }

    /**
     * 设置获取线性渐变背景资源信息
     *
     * @param groupView RN视图
     * @param gradient 为线性渐变背景资源信息
     */
    @ReactProp(name = "gradientConfig")
    public void setGradientConfig(ReactViewGroup groupView, @Nullable ReadableMap gradient) {
        if (groupView == null) {
            return;
        }
        // A null config clears any earlier gradient instead of leaving it in place.
        if (gradient == null) {
            groupView.setTranslucentBackgroundDrawable(null);
            return;
        }

        int[] colors = getColors(gradient);
        // No usable colors means no drawable, so the background is cleared rather than built from
        // an empty color array.
        if (colors.length == 0) {
            groupView.setTranslucentBackgroundDrawable(null);
            return;
        }
        GradientDrawable.Orientation angle = getOrientation(gradient);
        // With no explicit positions, the colors are spread evenly from the start to the end of
        // the chosen orientation.
        GradientDrawable drawable = new GradientDrawable(angle, colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        float[] cornerRadius = getCornerRadius(groupView.getContext(), gradient);
        drawable.setCornerRadii(cornerRadius);
        groupView.setTranslucentBackgroundDrawable(drawable);
    }
}
