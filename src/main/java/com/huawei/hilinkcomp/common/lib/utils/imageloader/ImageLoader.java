/*
 * Sets a drawable resource on a view and does nothing when the view is null.
 */
package com.huawei.hilinkcomp.common.lib.utils.imageloader;

import android.view.View;
import android.widget.ImageView;

/**
 * ImageLoader图片加载类
 *
 */
public class ImageLoader {

    /**
     * 构造方法
     */
    private ImageLoader() {
    }

    /**
     * 根据宽充setBackground和ImageView两种情况
     *
     * @param imageView view对象
     * @param resId 图片的资源id
     */
    public static void setBackGroundResource(View imageView, int resId) {
        if (imageView == null) {
            return;
        }
        // An ImageView receives the resource as its image content, while any other View receives
        // it as its background.
        if (imageView instanceof ImageView) {
            ((ImageView) imageView).setImageResource(resId);
        } else {
            imageView.setBackgroundResource(resId);
        }
    }

    /**
     * 设置图片
     *
     * @param imageView view对象
     * @param resId 图片的资源id
     */
    public static void setImageResource(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(resId);
    }
}
