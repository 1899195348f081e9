/*
 * Holds the home page top bar with an add-device icon and a more icon. setStyle swaps both to
 * their white drawables and tints them with the given color. The views are looked up once in
 * initView, and getIvAddDeviceView hands the add-device icon to callers.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.R;

/**
 * 首页顶部title
 *
 */
public class HomeToolBar extends LinearLayout {
    public Context context;
    public ImageView addDeviceView = null;
    public ImageView moreView = null;

    public HomeToolBar(@NonNull Context context) {
        // Delegates with null attributes so both constructors share the same setup.
        this(context, null);
    }

    public HomeToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.toolbar_home, this);
        addDeviceView = (ImageView) findViewById(R.id.iv_deviceadd);
        moreView = (ImageView) findViewById(R.id.home_more_view);
    }

    public View getIvAddDeviceView() {
        return addDeviceView;
    }

    /**
     * 初始化不同界面的风格
     *
     * @param color 颜色
     */
    public void setStyle(int color) {
        setAddDeviceImageResource(color);
        setMoreImageResource(color);

    }


    private void setAddDeviceImageResource(int color) {
        if (addDeviceView == null) {
            return;
        }

        // The drawable is set before the filter so the tint applies to the new image; a missing
        // view makes each helper return without change.
        addDeviceView.setImageResource(R.drawable.ic_device_add_white);
        addDeviceView.setColorFilter(color);
    }

    private void setMoreImageResource(int color) {
        if (moreView == null) {
            return;
        }
        moreView.setImageResource(R.drawable.common_appbar_more_white);
        moreView.setColorFilter(color);
    }
}
