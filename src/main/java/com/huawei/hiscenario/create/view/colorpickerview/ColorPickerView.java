/*
 * Wraps an inflated layout that holds a BaseColorPickerView and exposes it as a simpler component.
 * getColor and setMetrics read and set the wheel's selected color. Each finger-up on the wheel is
 * forwarded to a ColorChangeListener as both a packed color and its RGB parts.
 */
package com.huawei.hiscenario.create.view.colorpickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;

public class ColorPickerView extends RelativeLayout {
    public final BaseColorPickerView pickerView;
    public ColorChangeListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_color_picker, this);

        // The inflated layout must contain a BaseColorPickerView with this id. The constructor
        // wires its finger-up callback to notifyColorChanged.
        pickerView = findViewById(R.id.color_picker);
        pickerView.setOnColorChangedListener((red, green, blue) -> notifyColorChanged(red, green, blue));
    }

    /**
     * Returns the wheel's current color, which follows the selector during a drag and does not
     * wait for release.
     */
    public int getColor() {
        return pickerView.getSuckColor();
    }

    public void setMetrics(int color) {
        // Moves the wheel's selector to the given color and redraws it.
        pickerView.setSuckColor(color);
    }

    public void setOnColorChangeListener(ColorChangeListener listener1) {
        this.listener = listener1;
    }

    private void notifyColorChanged(int red, int green, int blue) {
        if (listener != null) {
            // Color.rgb builds an opaque color from the three parts, so listeners always receive
            // full alpha.
            int color = Color.rgb(red, green, blue);
            listener.onColorChange(color, red, green, blue);
        }
    }

    public interface  ColorChangeListener {
        /**
         * on color change listener
         *
         * @param color color int value
         * @param red red value, 0~255
         * @param green green value, 0~255
         * @param blue blue value, 0~255
         */
        void onColorChange(int color, int red, int green, int blue);
    }
}
