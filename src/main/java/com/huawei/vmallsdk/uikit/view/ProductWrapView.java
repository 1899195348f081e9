/*
 * ProductView variant with its own layout, a square image area and stricter rules for which text
 * rows appear. onWidthMeasured lets ProductView size the containers first, then replaces the
 * sizes: the container, scene image and sold-out layer become width by width, and the product
 * image 0.85 of the width. bindSellPoint and bindReviews wrap the inherited binding and remove
 * rows it would otherwise leave visible.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.BaseViewHolder2;

import com.huawei.vmallsdk.uikit.R;

public class ProductWrapView extends ProductView {
    public ProductWrapView(@NonNull Context context) {
        super(context);
    }

    public ProductWrapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductWrapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout() {
        inflate(getContext(), R.layout.item_product_vertical_view_wrap, this);
    }

    @Override
    public void onWidthMeasured(int width) {
        // ProductView's sizes are applied first and overwritten below, so these values win; e.g. a
        // width of 400 gives 400 x 400 containers and a 340 x 340 product image.
        super.onWidthMeasured(width);
        {
            ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            imageLayout.setLayoutParams(layoutParams);
        }
        {
            ViewGroup.LayoutParams layoutParams = scenesImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            scenesImage.setLayoutParams(layoutParams);
        }
        {
            ViewGroup.LayoutParams layoutParams = soldOutLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            soldOutLayout.setLayoutParams(layoutParams);
        }
        {
            int imageWidth = (int)(width * 0.85);
            ViewGroup.LayoutParams layoutParams = productImage.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth;
            productImage.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindSellPoint(BaseViewHolder2 cellInfo) {
        // The sell point is bound only when showPromotion is true and prdPromotion is non-empty;
        // every other case removes the row with GONE.
        boolean showPromotion = cellInfo.getBoolean("showPromotion");
        String prdPromotion = cellInfo.getString("prdPromotion");
        if (showPromotion && !TextUtils.isEmpty(prdPromotion)) {
            super.bindSellPoint(cellInfo);
        } else {
            promotionText.setVisibility(GONE);
        }
    }

    @Override
    public void bindReviews(BaseViewHolder2 cellInfo) {
        // The base binding runs first; if it left neither the count nor the rate visible, the
        // whole review row is removed so it takes no space.
        super.bindReviews(cellInfo);
        if (reviewCountText.getVisibility() != VISIBLE && reviewRateText.getVisibility() != VISIBLE) {
            reviewLayout.setVisibility(GONE);
        }
    }
}
