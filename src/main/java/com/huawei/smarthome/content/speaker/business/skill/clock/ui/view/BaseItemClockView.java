/*
 * Base for a checkable clock list row: a checked flag read through isChecked and mirrored onto an
 * icon's selected state, plus a name label. Both views stay null here, so subclasses must assign
 * mNameText and mView before setChecked or setItemName change anything on screen.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 闹钟公共自定义view
 *
 */
public class BaseItemClockView extends RelativeLayout implements Checkable {
    /**
     * 名称Text
     */
    protected TextView mNameText;
    /**
     * icon
     */
    protected ImageView mView;
    /**
     * 单选框状态
     */
    protected boolean mIsCheckable;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public BaseItemClockView(Context context) {
        this(context, null);
    }

    public BaseItemClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return mIsCheckable;
    }

    @Override
    public void setChecked(boolean checked) {
        // Stores the flag before touching the icon, so isChecked and toggle stay correct even when
        // no icon is attached.
        mIsCheckable = checked;
        if (mView != null) {
            mView.setSelected(checked);
        }
    }

    public void setItemName(String name) {
        if (mNameText == null) {
            return;
        }
        // Null and empty names both clear the label rather than keeping any earlier text.
        if (!TextUtils.isEmpty(name)) {
            mNameText.setText(name);
        } else {
            mNameText.setText("");
        }
    }

    @Override
    public void toggle() {
        setChecked(!mIsCheckable);
    }
}
