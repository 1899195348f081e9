/*
 * Renders one selectable row of a location list in one of two mutually exclusive modes: a single
 * name line, or a last-item block with a title and a subtitle. setItemName(String) switches to the
 * name mode and setLastItemText switches to the block mode, each by flipping the visibility of the
 * two views. setItemName(int) only replaces the text. The checked state lives in a field, and
 * setChecked copies it onto the radio button; toggle is built on setChecked.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

/**
 * 修改房间列表项
 */
public class IotHostItemView extends RelativeLayout implements Checkable {
    public TextView nameView;

    public RelativeLayout lastItemLayout;

    public TextView lastItemNameView;

    public TextView lastSubItemNameView;

    public HwRadioButton radioButton;

    /**
     * Source of truth for isChecked and toggle; the radio button's own state is never read back.
     */
    public boolean checked;

    public IotHostItemView(@NonNull Context context) {
        this(context, null);
    }

    public IotHostItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children to it, so the lookups
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_modify_location_room_item, this);
        nameView = findViewById(R.id.modify_device_room_name);
        lastItemLayout = findViewById(R.id.last_item_rl);
        lastItemNameView = findViewById(R.id.last_item_name);
        lastSubItemNameView = findViewById(R.id.last_sub_item_name);
        radioButton = findViewById(R.id.rb_selected_location);
    }

    /**
     * 设置展示文字
     *
     * @param name 展示的文字
     */
    public void setItemName(String name) {
        lastItemLayout.setVisibility(GONE);
        nameView.setVisibility(VISIBLE);
        // Null and empty input both clear the text to an empty string.
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        } else {
            nameView.setText("");
        }
    }

    /**
     * 设置最大行数
     *
     * @param maxLines 最大行数
     */
    public void setItemNameMaxLine(int maxLines) {
        nameView.setMaxLines(maxLines);
    }

    /**
     * 获取展示名称
     *
     * @return 展示名称
     */
    public String getItemName() {
        CharSequence itemName = nameView.getText();
        if (itemName != null) {
            // The text is trimmed, so ' Kitchen ' returns 'Kitchen'. The name view is read even
            // while the last-item block is showing.
            return itemName.toString().trim();
        }
        return "";
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        checked = isChecked;
        radioButton.setSelected(isChecked);
        radioButton.setChecked(isChecked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * 设置展示文字
     *
     * @param id 展示文字的资源ID
     */
    public void setItemName(int id) {
        // Leaves visibility as it is, so after setLastItemText the new text stays hidden.
        nameView.setText(id);
    }

    /**
     * 设置最后一项展示文字
     *
     * @param deviceName 展示文字名称
     * @param homeName   副标题文字
     */
    public void setLastItemText(String deviceName, String homeName) {
        nameView.setVisibility(GONE);
        lastItemLayout.setVisibility(VISIBLE);
        lastItemNameView.setText(deviceName);
        lastSubItemNameView.setText(homeName);
    }
}
