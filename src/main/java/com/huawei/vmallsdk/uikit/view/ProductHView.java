/*
 * Horizontal product card on BaseProductView with its own layout, a horizontal arrangement with no
 * padding, its own background drawable and a 16 dp price. onWidthMeasured derives every size in a
 * chain from the card width: first the colour block height, then the width of the image and scene
 * areas, then the square product image. Each step truncates to an int, so rounding down carries
 * forward through the chain.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.BaseViewHolder2;
import cafebabe.ImageLoadUtils;

import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.uikit.R;

/**
 * 横向产品卡片
 *
 */
public class ProductHView extends BaseProductView {
    public ProductHView(@NonNull Context context) {
        super(context);
    }

    public ProductHView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductHView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout() {
        inflate(getContext(), R.layout.item_product_horizontal_view, this);
    }

    @Override
    public void loadProductImage(HwImageView imageView, String url) {
        // The image is loaded with the application context rather than this view's context.
        Context context = VmallFrameworkApplication.getInstance().getApplicationContext();
        // This changes the inherited defaultImageOptions in place before the load, so the corner
        // flags stay set on that object for any later load that uses it.
        defaultImageOptions.setCorners(true, false, true, false);
        ImageLoadUtils.loadImage(context, url, imageView, defaultImageOptions, R.drawable.icon_no_pic);
    }

    @Override
    public void onWidthMeasured(int itemW) {
        super.onWidthMeasured(itemW);
        //色块宽带铺满，高带为宽带的42.857%
        int proLayoutH = (int) (itemW * 0.42857142857142855);
        ViewGroup.LayoutParams productlayoutLP = this.productLayout.getLayoutParams();
        productlayoutLP.height = proLayoutH;
        productLayout.setLayoutParams(productlayoutLP);

        // The image area width scales with the block height. In the example, 428 * 1.089 = 466.08,
        // which becomes 466. The image area and the scene image both get 466 x 428.
        int contentW = (int) (proLayoutH * 1.0889679715302492);
        ViewGroup.LayoutParams imgLayourLP = imageLayout.getLayoutParams();
        imgLayourLP.width = contentW;
        imgLayourLP.height = proLayoutH;
        imageLayout.setLayoutParams(imgLayourLP);

        ViewGroup.LayoutParams SceneLP = scenesImage.getLayoutParams();
        SceneLP.width = contentW;
        SceneLP.height = proLayoutH;
        scenesImage.setLayoutParams(SceneLP);

        // The product image is a square about 71% of the image area width. In the example, 466 *
        // 0.7117 = 331.6, which becomes 331.
        int imgItemSize = (int) (contentW * 0.7117437722419929);
        ViewGroup.LayoutParams imgLP = productImage.getLayoutParams();
        imgLP.width = imgItemSize;
        imgLP.height = imgItemSize;
        productImage.setLayoutParams(imgLP);
    }

    @Override
    public void applyLayoutDefaults() {
        super.applyLayoutDefaults();
        // Orientation and padding are set after the base defaults, so they override whatever the
        // base chose.
        setOrientation(HORIZONTAL);
        setPadding(0, 0, 0, 0);
    }

    @Override
    public void applyBackground(BaseViewHolder2 vh, int defaultBgRes) {
        // The caller's defaultBgRes is ignored, and this card's own background drawable is always
        // passed up instead.
        super.applyBackground(vh, R.drawable.prd_card_img_bg_h);
    }

    @Override
    public void setPriceSize(TextView priceText) {
        if (priceText != null) {
            // Using dip units keeps the price at 16 dp, so it does not follow the user's font
            // scale.
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        }
    }
}
