/*
 * Clips a view to a circle whose diameter is its height, centred horizontally; a 300×100 view gets
 * the oval (100, 0, 200, 100).
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 椭圆扩展，主要用于长宽不等的组件，高度作为直径，向右偏移宽高之差的一半生成椭圆输出
 *
 */
public class OvalViewOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        // 计算右偏的坐标
        int moveRight = (view.getWidth() - view.getHeight()) / 2;
        outline.setOval(moveRight, 0, view.getHeight() + moveRight, view.getHeight());
    }
}
