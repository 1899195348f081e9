/*
 * Sizes the image areas of a vertical three-product item from the width that the base class
 * reports. setupLayout inflates the item layout. onWidthMeasured first lets the base class handle
 * the width. It then gives imageLayout and scenesImage the full width and a height of the fixed
 * fraction, and productImage a smaller square.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.vmallsdk.uikit.R;

public class ThreeProductView extends BaseProductView {
    public ThreeProductView(@NonNull Context context) {
        super(context);
    }

    public ThreeProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreeProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout() {
        inflate(getContext(), R.layout.item_three_product_vertical_view, this);
    }

    @Override
    public void onWidthMeasured(int width) {
        super.onWidthMeasured(width);
        // The int cast truncates, so a width of 100 gives 84.
        int imgHeight = (int) (width * 0.8461538461538461);
        // Each LayoutParams is changed in place and set back so that the view picks up the new
        // size.
        ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = imgHeight;
        imageLayout.setLayoutParams(layoutParams);

        layoutParams = scenesImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = imgHeight;
        scenesImage.setLayoutParams(layoutParams);

        // The square side uses the same truncation, so a width of 100 gives 68.
        int prodWidth = (int) (width * 0.6826923076923077);
        layoutParams = productImage.getLayoutParams();
        layoutParams.width = prodWidth;
        layoutParams.height = prodWidth;
        productImage.setLayoutParams(layoutParams);
    }
}
