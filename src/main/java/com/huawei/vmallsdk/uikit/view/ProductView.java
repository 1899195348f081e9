/*
 * Vertical product card that inflates its own layout into BaseProductView and sizes the image area
 * once the width is known. The image container and scene image span the full width at 0.85 of it
 * in height, and the product image is a square of 0.675 of the width.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.vmallsdk.uikit.R;

public class ProductView extends BaseProductView {
    public ProductView(@NonNull Context context) {
        super(context);
    }

    public ProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout() {
        // The three-argument inflate attaches the layout directly to this view.
        inflate(getContext(), R.layout.item_product_vertical_view, this);
    }
    @Override
    public void onWidthMeasured(int width) {
        super.onWidthMeasured(width);
        int imageHeight = (int)(width * 0.85);
        {
            ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = imageHeight;
            imageLayout.setLayoutParams(layoutParams);
        }
        {
            ViewGroup.LayoutParams layoutParams = scenesImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = imageHeight;
            scenesImage.setLayoutParams(layoutParams);
        }
        {
            int imageWidth = (int)(width * 0.675);
            ViewGroup.LayoutParams layoutParams = productImage.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth;
            productImage.setLayoutParams(layoutParams);
        }
    }
}
