/*
 * A row showing a name text and a value text, inflated from a layout, whose first texts come from
 * XML attributes. LayoutSizeUtil sets the left content's margins with type 12 on inflation and
 * again on every configuration change. Both setters map null to empty text, and the value is also
 * trimmed.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 设备详情条目，显示标题内容和描述内容。
 *
 */
public class DeviceDetailItemView extends RelativeLayout {
    public static final String TAG = DeviceDetailItemView.class.getSimpleName();

    public TextView nameView;

    public TextView valueView;

    public RelativeLayout leftContent;

    public DeviceDetailItemView(Context context) {
        this(context, null);
    }

    public DeviceDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Inflation must come first, because the attribute texts are written straight into
        // nameView and valueView.
        inflateViews(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceDetailItemView);
        try {
            String nameText = typedArray.getString(R.styleable.DeviceDetailItemView_detailame);
            String valueText = typedArray.getString(R.styleable.DeviceDetailItemView_detailValue);
            // Attributes absent from XML come back null, which TextView shows as empty.
            nameView.setText(nameText);
            valueView.setText(valueText);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
    }

    public final void inflateViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.device_detail_item_layout, this);
        leftContent = findViewById(R.id.device_item_left_content);
        nameView = view.findViewById(R.id.device_detail_item_name);
        valueView = view.findViewById(R.id.device_detail_item_value);
        LayoutSizeUtil.setMarginsByType(leftContent, 12);
    }

    public String getItemName() {
        return nameView.getText().toString();
    }

    public String getItemValue() {
        // Returns the text as shown, so any trimming done by setItemValue is already applied.
        return valueView.getText().toString();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplied after each configuration change, so the margins follow the new configuration.
        LayoutSizeUtil.setMarginsByType(leftContent, 12);
    }

    /**
     * 设置标题
     *
     * @param name 标题
     */
    public void setItemName(String name) {
        if (name == null) {
            nameView.setText("");
            return;
        }
        nameView.setText(name);
    }

    /**
     * 设置描述内容
     *
     * @param value 描述内容
     */
    public void setItemValue(String value) {
        if (value == null) {
            valueView.setText("");
            return;
        }
        // Leading and trailing whitespace is removed here; setItemName does not trim.
        valueView.setText(value.trim());
    }
}
