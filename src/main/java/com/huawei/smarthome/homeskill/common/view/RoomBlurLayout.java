/*
 * A FrameLayout that, in each of its constructors, inflates a fixed child layout into itself and
 * keeps the view with the blur_layout id. setBlurDrawable can later set a bitmap drawable as that
 * view's background.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.homeskill.R;

public class RoomBlurLayout extends FrameLayout {

    public RelativeLayout blurLayout;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public RoomBlurLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param attrs 构造参数
     */
    public RoomBlurLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param attrs 构造参数
     * @param defStyleAttr 自定义style
     */
    public RoomBlurLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化控件
     *
     * @param context 上下文对象
     */
    public final void initView(Context context) {
        // Passing this as root attaches the inflated views directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.room_blur_layout, this);
        // Null if the inflated layout has no view with that id.
        blurLayout = findViewById(R.id.blur_layout);
    }

    /**
     * 设置模糊背景
     *
     * @param drawable BitmapDrawable
     */
    public void setBlurDrawable(BitmapDrawable drawable) {
        // A null drawable or a missing child leaves the current background unchanged.
        if (blurLayout != null && drawable != null) {
            blurLayout.setBackground(drawable);
        }
    }
}
