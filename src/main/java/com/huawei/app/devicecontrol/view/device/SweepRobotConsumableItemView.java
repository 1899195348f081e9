/*
 * Builds one consumable row by inflating a title, a value text, a circular progress view and a
 * reset button into this RelativeLayout. The two texts are filled from XML attributes at
 * construction. Callers then update the texts, the progress and the reset click handler through
 * the setters.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

public class SweepRobotConsumableItemView extends RelativeLayout {
    public TextView titleView;
    public TextView valueView;
    public SweepRobotCircleView circleView;
    public Button resetButton;

    public SweepRobotConsumableItemView(Context context) {
        this(context, null);
    }

    public SweepRobotConsumableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so with a non-null context the child views exist before any
        // setter is called.
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (context == null) {
            return;
        }
        // Inflation must come first, because it assigns the view fields that the two setText calls
        // below dereference.
        initViews(context);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SweepRobotConsumableItemView);
        String title = attributes.getString(R.styleable.SweepRobotConsumableItemView_itemTitle);
        String value = attributes.getString(R.styleable.SweepRobotConsumableItemView_itemConsumableValue);
        titleView.setText(title);
        valueView.setText(value);
        // The TypedArray is recycled only after both strings are read. An attribute missing from
        // the XML yields null, which leaves that text empty.
        attributes.recycle();
    }

    public final void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children directly, so the lookups
        // below search that tree.
        View view = LayoutInflater.from(context).inflate(R.layout.sweep_robot_consumable_item_layout, this);
        titleView = view.findViewById(R.id.sweep_robot_consumable_item_title);
        valueView = view.findViewById(R.id.sweep_robot_consumable_item_percent);
        resetButton = view.findViewById(R.id.sweep_robot_consumable_item_reset_button);
        circleView = view.findViewById(R.id.sweep_robot_consumable_circle);
    }

    /**
     * 设置耗材名
     *
     * @param title 耗材名
     */
    public void setItemTitle(String title) {
        // Null or empty titles are ignored, so the text from XML or an earlier call stays shown.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleView.setText(title);
    }

    /**
     * 设置耗材状态
     *
     * @param value 耗材状态
     */
    public void setItemValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        valueView.setText(value);
    }

    /**
     * 设置进度
     *
     * @param percent 耗材进度
     */
    public void setPercent(float percent) {
        // The value is forwarded unchanged; any range or angle conversion happens inside the
        // circle view.
        circleView.setAngel(percent);
    }

    /**
     * 设置复位按钮的点击监听
     *
     * @param listener 点击监听
     */
    public void setResetButtonListener(OnClickListener listener) {
        // A null listener is ignored, so this setter cannot remove a handler that was set earlier.
        if (listener == null) {
            return;
        }
        resetButton.setOnClickListener(listener);
    }
}
