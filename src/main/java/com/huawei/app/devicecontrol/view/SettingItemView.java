/*
 * Builds a settings row from an inflated layout with a name label, a value label, an arrow, a red
 * tip marker and a divider line. Both constructors call initView first, which inflates the layout
 * into this view and caches the children in public fields. The attribute constructor then fills
 * the labels and the arrow's visibility from XML. Margins from DensityUtils are applied after
 * inflation and again on every configuration change. The later setters and getters act directly on
 * the cached children, so they rely on initView having run.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DensityUtils;

import com.huawei.smarthome.devicecontrolh5.R;

public class SettingItemView extends RelativeLayout {
    public ImageView arrowView;

    public RelativeLayout itemLayout;

    public TextView nameText;

    public ImageView redTipView;

    public View lineView;

    public TextView valueText;

    public SettingItemView(Context context) {
        super(context);
        initView(context);
    }

    public SettingItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Only the XML path reads styled attributes; a view built in code keeps whatever the
        // inflated layout sets for the labels and the arrow.
        applyAttributes(context, attributeSet);
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        initView(context);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SettingItemView);
        try {
            String itemName = attributes.getString(R.styleable.SettingItemView_itemName);
            String itemValue = attributes.getString(R.styleable.SettingItemView_itemValue);
            // The arrow defaults to visible when the XML omits showArrow.
            boolean isShowArrow = attributes.getBoolean(R.styleable.SettingItemView_showArrow, true);
            if (isShowArrow) {
                this.arrowView.setVisibility(View.VISIBLE);
            } else {
                this.arrowView.setVisibility(View.GONE);
            }
            this.nameText.setText(itemName);
            this.valueText.setText(itemValue);
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws; it must not be
            // read after this point.
            attributes.recycle();
        }
    }

    public final void initView(Context context) {
        // Passing this as root attaches the inflated children directly to this RelativeLayout, so
        // the lookups below search this view's own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.setting_item_layout, this);
        this.nameText = (TextView) view.findViewById(R.id.setting_item_name);
        this.valueText = (TextView) view.findViewById(R.id.setting_item_value);
        this.arrowView = (ImageView) view.findViewById(R.id.setting_item_arrow);
        this.redTipView = (ImageView) view.findViewById(R.id.devices_iv_red_tip);
        this.lineView = view.findViewById(R.id.setting_item_line);
        this.itemLayout = (RelativeLayout) view.findViewById(R.id.setting_item);
        setMarginsForLayout();
    }

    /**
     * Runs from initView and again from onConfigurationChanged, so the item and line margins
     * follow the current configuration.
     */
    public final void setMarginsForLayout() {
        DensityUtils.setMarginsByType(this.itemLayout, 0);
        DensityUtils.setMarginsByType(this.lineView, 0);
    }

    public String getItemName() {
        return this.nameText.getText().toString();
    }

    public String getItemValue() {
        // Unlike getItemName, the value is trimmed, so leading and trailing spaces set through
        // setItemValue are dropped from the result.
        return this.valueText.getText().toString().trim();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setMarginsForLayout();
    }

    public void setArrowImageViewVisibility(int visibility) {
        ImageView imageView = this.arrowView;
        // The arrow, red tip and line setters check for null because findViewById returns null
        // when the layout lacks that id; the name and value setters do not check.
        if (imageView != null) {
            imageView.setVisibility(visibility);
        }
    }

    public void setItemHintValue(int resId) {
        this.valueText.setHint(resId);
    }

    public void setItemName(String name) {
        this.nameText.setText(name);
    }

    public void setItemNameColor(int color) {
        this.nameText.setTextColor(color);
    }

    public void setItemTextAndImageAlpha(float alpha) {
        // The value label keeps its alpha; only the name and the arrow fade.
        this.nameText.setAlpha(alpha);
        this.arrowView.setAlpha(alpha);
    }

    public void setItemValue(String value) {
        // A null value is ignored, leaving the previous text in place rather than clearing it.
        if (value != null) {
            this.valueText.setText(value);
        }
    }

    /**
     * INVISIBLE keeps the tip's space in the layout, unlike GONE.
     */
    public void setRedTipInVisible() {
        ImageView imageView = this.redTipView;
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    public void setRedTipVisible() {
        ImageView imageView = this.redTipView;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setSettingItemLineVisible(int visibility) {
        View view = this.lineView;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setItemName(int resId) {
        this.nameText.setText(resId);
    }

    public void setItemValue(int resId) {
        this.valueText.setText(resId);
    }
}
