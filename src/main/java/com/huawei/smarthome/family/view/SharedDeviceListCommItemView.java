/*
 * A list row for a shareable device that inflates a layout with an icon, a name, a non-clickable
 * checkbox and a divider, and exposes setters for them. The card look depends on the row's
 * position: the top and bottom corner setters record flags so a row that is both first and last
 * gets the fully rounded background whatever the call order, and resetCardStyle clears the flags.
 * The content setters return without effect when their view is null.
 */
package com.huawei.smarthome.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ViewLayoutHelper;
import cafebabe.BatteryIconResources;
import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.family.R;

/**
 * 设备列表Item View
 *
 */
public class SharedDeviceListCommItemView extends RelativeLayout {
    public Context context;

    public View rootView;

    public View nameContainer;

    public View divider;

    public CheckBox checkBox;

    public ImageView icon;

    public TextView nameText;

    /**
     * 标记当前View用于展示上圆角样式
     */
    public boolean topCornerStyle;

    /**
     * 标记当前View用于展示下圆角样式
     */
    public boolean bottomCornerStyle;

    public SharedDeviceListCommItemView(Context context) {
        this(context, null);
    }

    public SharedDeviceListCommItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so every construction path inflates the layout
     * once.
     */
    public SharedDeviceListCommItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as root attaches the layout to the row and returns the row itself,
        // so rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.share_device_list_item, this);

        nameContainer = rootView.findViewById(R.id.device_name_item);
        // Name and icon are looked up inside the name container rather than the whole row.
        nameText = nameContainer.findViewById(R.id.hwlistpattern_title);
        icon = nameContainer.findViewById(R.id.hwlistpattern_icon);
        checkBox = (CheckBox) rootView.findViewById(R.id.device_checkbox_item);
        View mainCardView = rootView.findViewById(R.id.hwlistpattern_checkbox);
        if (mainCardView != null) {
            // The inner checkbox view, if present, is hidden from accessibility.
            mainCardView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        // With the checkbox neither clickable nor accessible, taps reach the row and its state
        // changes only through setSelectStatus.
        checkBox.setClickable(false);
        checkBox.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        divider = rootView.findViewById(R.id.list_divider);
        // Device names may wrap over several lines.
        nameText.setSingleLine(false);
    }

    /**
     * 重置卡片位置样式
     */
    public void resetCardStyle() {
        // Clearing both flags matters before a row is reused at a new position; a stale flag would
        // make a later corner setter pick the combined style.
        topCornerStyle = false;
        bottomCornerStyle = false;
        setBackgroundResource(R.color.emui_card_panel_bg);
        setPadding(BatteryIconResources.getCardHorizontalPadding(), 0, BatteryIconResources.getCardHorizontalPadding(), 0);
    }

    /**
     * 更新分割线位置
     */
    public void updateDividerMargin() {
        // The first margin becomes the icon width plus the icon's end margin, and the other three
        // become zero.
        int[] rect = {BatteryIconResources.getIconWidth() + BatteryIconResources.getIconMarginEnd(), 0, 0, 0};
        LayoutSizeUtil.setAllMargins(divider, rect);
    }

    /**
     * 获取设备图标 View
     *
     * @return 设备图标view
     */
    public ImageView getDeviceIcon() {
        return icon;
    }

    /**
     * 设置卡片底部圆角样式
     */
    public void setCardViewBottomCornerStyle() {
        bottomCornerStyle = true;
        // If the top style is already set the row is both first and last, so the fully rounded
        // style wins; otherwise only the bottom corners round and 4dp of bottom padding is added.
        if (topCornerStyle) {
            setCardViewTopAndBottomCornerStyle();
        } else {
            setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
            setPadding(BatteryIconResources.getCardHorizontalPadding(), 0, BatteryIconResources.getCardHorizontalPadding(), LayoutSizeUtil.dpToPx(4.0f));
        }
    }

    /**
     * 设置卡片上下圆角样式
     */
    public void setCardViewTopAndBottomCornerStyle() {
        // Both vertical paddings are 4dp; the flags are not touched, so calling this directly
        // leaves them as they were.
        setBackgroundResource(R.drawable.emui11_1_card_view_corner);
        setPadding(BatteryIconResources.getCardHorizontalPadding(), LayoutSizeUtil.dpToPx(4.0f), BatteryIconResources.getCardHorizontalPadding(), LayoutSizeUtil.dpToPx(4.0f));
    }

    /**
     * 设置卡片顶部圆角样式
     */
    public void setCardViewTopCornerStyle() {
        topCornerStyle = true;
        // Mirror of the bottom setter: an existing bottom flag selects the fully rounded style,
        // otherwise only the top corners round with 4dp of top padding.
        if (bottomCornerStyle) {
            setCardViewTopAndBottomCornerStyle();
        } else {
            setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
            setPadding(BatteryIconResources.getCardHorizontalPadding(), LayoutSizeUtil.dpToPx(4.0f), BatteryIconResources.getCardHorizontalPadding(), 0);
        }
    }

    /**
     * 设置设备名称透明度
     *
     * @param alpha 透明度
     */
    public void setDeviceNameAlpha(float alpha) {
        if (nameText == null) {
            return;
        }
        nameText.setAlpha(alpha);
    }

    /**
     * 设置 divide 可见状态控制显示隐藏
     *
     * @param dividerVisibility 分割线显示控制
     */
    public void setDividerVisibility(boolean dividerVisibility) {
        if (divider == null) {
            return;
        }
        divider.setVisibility(dividerVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置图标
     *
     * @param resID 图标资源ID
     */
    public void setIcon(int resID) {
        if (icon == null) {
            return;
        }
        icon.setImageResource(resID);
    }

    /**
     * 设置图标 透明状态
     *
     * @param alpha float
     */
    public void setImageAlpha(float alpha) {
        if (icon == null) {
            return;
        }
        icon.setAlpha(alpha);
    }

    /**
     * 设置内容字符串
     *
     * @param text 内容
     */
    public void setNameText(String text) {
        if (nameText == null || text == null) {
            return;
        }
        nameText.setText(text);
        // Only this String setter tags the name view as privacy info; the resource-id setter below
        // does not.
        ViewLayoutHelper.setTagForPrivacyInfoView(nameText);
    }

    /**
     * 设置内容id
     *
     * @param resID id
     */
    public void setNameText(int resID) {
        if (nameText == null) {
            return;
        }
        nameText.setText(resID);
    }

    /**
     * 设置 选择状态
     *
     * @param select 是否被选中
     */
    public void setSelectStatus(boolean select) {
        if (checkBox == null) {
            return;
        }
        checkBox.setChecked(select);
    }
}
