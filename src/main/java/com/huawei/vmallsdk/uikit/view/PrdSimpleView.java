/*
 * Simple product card on BaseProductView that inflates its own layout, makes the product image a
 * square scaled from the measured card width, and removes all padding once the base defaults have
 * been applied.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.vmallsdk.uikit.R;

/**
 * 简约风格产品卡片
 *
 */
public class PrdSimpleView extends BaseProductView {
    public PrdSimpleView(@NonNull Context context) {
        super(context);
    }

    public PrdSimpleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PrdSimpleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout() {
        inflate(getContext(), R.layout.item_product_simple_view, this);
    }

    @Override
    public void onWidthMeasured(int itemW) {
        super.onWidthMeasured(itemW);

        //图片边长为卡片宽度的64.6%
        int imgSize = (int) (itemW * 0.6464646464646465);
        ViewGroup.LayoutParams imgLP = productImage.getLayoutParams();
        imgLP.width = imgSize;
        imgLP.height = imgSize;
        productImage.setLayoutParams(imgLP);
    }

    @Override
    public void applyLayoutDefaults() {
        super.applyLayoutDefaults();
        // This runs after the base defaults, so any padding they set is replaced with zero.
        setPadding(0, 0, 0, 0);
    }
}
