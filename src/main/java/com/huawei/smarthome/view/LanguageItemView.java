/*
 * Shows one language row, with a name label, a radio button and a divider inflated from a layout.
 * Checked state is held in a field and mirrored onto the radio button, so Checkable callers can
 * drive the row. Helper methods set rounded-card backgrounds and matching 4 dp padding for the
 * top, bottom or only row, and resetBackground undoes them.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.R;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;

/**
 * 语言列表项
 */
public class LanguageItemView extends RelativeLayout implements Checkable {
    public TextView nameView;
    public HwRadioButton radioButton;
    public View divider;
    /**
     * The value isChecked returns. The radio button only mirrors it through setChecked.
     */
    public boolean checked;

    /**
     * Returned by the getRootView override instead of the window's top view.
     */
    public View secondRoot;

    public LanguageItemView(Context context) {
        this(context, null);
    }

    public LanguageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_language_item, this);

        nameView = (TextView) findViewById(R.id.language_item_name);
        radioButton = (HwRadioButton) findViewById(R.id.language_item_selector);
        divider = findViewById(R.id.language_item_divider);
        secondRoot = findViewById(R.id.language_item_second_root);
        // Applies the project's large text size to the name label once, at inflation.
        LayoutSizeUtil.setLargeTextSize(nameView);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        radioButton.setChecked(checked);
    }

    /**
     * 设置item名称
     *
     * @param name item名称
     */
    public void setItemName(String name) {
        nameView.setVisibility(View.VISIBLE);
        // Null or empty names show an empty label, but the label is still made visible.
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        } else {
            nameView.setText("");
        }
    }

    /**
     * 设置item名称
     *
     * @param name item名称
     */
    public void setItemNameSpannable(Spannable name) {
        nameView.setVisibility(View.VISIBLE);
        if (name == null) {
            nameView.setText("");
        } else {
            nameView.setText(name);
        }
    }

    /**
     * 获取item名称
     *
     * @return item名称
     */
    public String getItemName() {
        // Trimmed, so a name with outer spaces reads back without them, and an empty label gives
        // "".
        return nameView.getText().toString().trim();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * 设置分割线可见性
     *
     * @param visible 是否可见, true 可见, false 不可见
     */
    public void setDividerVisible(boolean visible) {
        // findViewById returns null when the layout has no divider id, so the call is skipped.
        if (divider == null) {
            return;
        }
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取rootView
     *
     * @return rootView
     */
    @Override
    public View getRootView() {
        // Callers of getRootView get the inner row root. This is null if the layout lacks that id.
        return secondRoot;
    }

    public void setCardViewTopCornerStyle() {
        this.setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
        // The 4 dp top padding goes with the top-rounded background. The bottom and both-corner
        // variants pad the matching edges.
        this.setPadding(0, LayoutSizeUtil.dpToPx(4.0F), 0, 0);
    }

    public void setCardViewBottomCornerStyle() {
        this.setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
        this.setPadding(0, 0, 0, LayoutSizeUtil.dpToPx(4.0F));
    }

    public void setCardViewTopAndBottomCornerStyle() {
        this.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
        this.setPadding(0, LayoutSizeUtil.dpToPx(4.0F), 0, LayoutSizeUtil.dpToPx(4.0F));
    }

    public void resetBackground() {
        // Clears both the background and the padding, so a reused row loses any earlier corner
        // styling.
        this.setBackgroundResource(R.color.emui_card_panel_bg);
        this.setPadding(0, 0, 0, 0);
    }
}
