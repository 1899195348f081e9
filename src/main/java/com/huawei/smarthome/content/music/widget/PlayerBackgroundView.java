/*
 * Image view for the player background that stretches its image to fill the view. It loads the
 * image from a URL and skips the load when the URL is null or equals the last one requested.
 */
package com.huawei.smarthome.content.music.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import cafebabe.DeviceImageHelper;
import cafebabe.OutlineUtil;

/**
 * 播放器背景图
 */
public class PlayerBackgroundView extends AppCompatImageView {
    /**
     * Last URL passed to a load. It is volatile so a value written on one thread is visible to
     * others.
     */
    public volatile String imageUrl;

    public PlayerBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * 加载背景图，地址未变化时不重复加载
     */
    public void loadImage(String url, int defaultRes) {
        if (url == null || TextUtils.equals(imageUrl, url)) {
            return;
        }
        imageUrl = url;
        DeviceImageHelper.setFitImageByUrl(this, url, defaultRes);
    }

    /**
     * 设置圆角半径
     *
     * @param radius 圆角半径
     */
    public void setRadius(int radius) {
        OutlineUtil.setRoundedOutline(this, radius);
    }
}
