/*
 * FrameLayout for one security list item whose only added behaviour is replacing its background
 * with one of seven rounded-corner card drawables; callers pick the drawable for each item, and
 * each call overrides the previous one.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.homeskill.R;

/**
 * 当前安防插件列表的itemView
 */
public class PageRecyclerViewItem extends FrameLayout {
    /**
     * Both shorter constructors pass null attributes and style 0 down to the three-argument one,
     * which adds nothing to FrameLayout's own setup.
     */
    public PageRecyclerViewItem(@NonNull Context context) {
        this(context, null);
    }

    public PageRecyclerViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageRecyclerViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 左下圆角
     */
    public void setCardViewBottomLeftCornerStyle() {
        // setBackgroundResource replaces the whole background drawable, so only the latest style
        // call stays visible.
        setBackgroundResource(R.drawable.media_card_view_bottom_left_corner);
    }

    /**
     * 上下圆角
     */
    public void setCardViewTopAndBottomCornerStyle() {
        setBackgroundResource(R.drawable.media_card_view_corner);
    }

    /**
     * 左上圆角
     */
    public void setCardViewTopLeftCornerStyle() {
        setBackgroundResource(R.drawable.media_card_view_top_left_corner);
    }

    /**
     * 右上圆角
     */
    public void setCardViewTopRightCornerStyle() {
        setBackgroundResource(R.drawable.media_card_view_top_right_corner);
    }

    /**
     * 右下圆角
     */
    public void setCardViewBottomRightCornerStyle() {
        setBackgroundResource(R.drawable.media_card_view_bottom_right_corner);
    }

    /**
     * 底部圆角
     */
    public void setCardViewBottomCornerStyle() {
        setBackgroundResource(R.drawable.media_card_view_bottom_corner);
    }

    /**
     * 顶部圆角
     */
    public void setCardViewTopCornerStyle() {
        setBackgroundResource(R.drawable.media_card_view_top_corner);
    }
}
