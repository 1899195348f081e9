/*
 * Shows one crowd-test product as a vertical card: a top RelativeLayout holding two full-size
 * pictures stacked on each other, then name, promotion word and price lines. setData reads every
 * field from the product's sbom JSON object by key and loads pictures with Glide. setData never
 * changes which picture is visible; that is set only through setImageVisibility, so callers need
 * both calls. getTopLayout hands the picture container to callers.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoVo;

/**
 * One public-test (crowd test) product of the home region: a card with the advertising picture or
 * the product picture, then name, promotion word and price.
 */
public class CrowdFundingGoodsView extends LinearLayout {
    private final RelativeLayout topLayout;

    private final ImageView image;

    private final ImageView topImage;

    private final TextView name;

    private final TextView desc;

    private final TextView price;

    public CrowdFundingGoodsView(Context context) {
        this(context, null);
    }

    public CrowdFundingGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topLayout = new RelativeLayout(context);
        image = new ImageView(context);
        topImage = new ImageView(context);
        // Only the advertising picture is cropped to fill. The product picture keeps the ImageView
        // default FIT_CENTER.
        topImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        topLayout.addView(topImage, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after topImage, so when both are visible the product picture is drawn over the
        // advertising picture.
        topLayout.addView(image, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        name = new TextView(context);
        desc = new TextView(context);
        price = new TextView(context);
        addView(topLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(name);
        addView(desc);
        addView(price);
    }

    public RelativeLayout getTopLayout() {
        return topLayout;
    }

    /**
     * Shows the product of the test; with isPriceHidden the price line stays hidden.
     */
    public void setData(OpenTestInfoVo data, boolean isPriceHidden) {
        // A null product or one without sbom info hides the card as INVISIBLE, keeping its space.
        // Any other bind sets it VISIBLE again, so a reused view recovers from an earlier empty
        // bind.
        JSONObject sbom = data == null ? null : data.getOpenTestSbomInfo();
        if (sbom == null) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        String photoPath = sbom.getString("photoPath");
        String photoName = sbom.getString("photoName");
        // The picture loads only when both parts are present, joined with no separator. If either
        // is missing, Glide is not called and the ImageView keeps what it showed before.
        if (!TextUtils.isEmpty(photoPath) && !TextUtils.isEmpty(photoName)) {
            Glide.with(getContext()).load(photoPath + photoName).into(image);
        }
        String advImage = sbom.getString("openTestAdvImage");
        // Likewise, an empty advertising URL leaves topImage unchanged.
        if (!TextUtils.isEmpty(advImage)) {
            Glide.with(getContext()).load(advImage).into(topImage);
        }
        name.setText(sbom.getString("sbomName"));
        String promotionWord = sbom.getString("promotionWord");
        desc.setText(promotionWord);
        desc.setVisibility(TextUtils.isEmpty(promotionWord) ? View.GONE : View.VISIBLE);
        String priceValue = sbom.getString("price");
        // Either the caller's flag or a missing price hides the line. The price string from JSON
        // is shown as received after the currency sign, without formatting.
        if (isPriceHidden || TextUtils.isEmpty(priceValue)) {
            price.setVisibility(View.GONE);
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(getResources().getString(R.string.common_cny_signal) + priceValue);
        }
    }

    /**
     * Chooses the picture: the product picture for a column card, the advertising picture for a
     * full-row card.
     */
    public void setImageVisibility(boolean isShowImage, boolean isShowTopImage) {
        // The flags are independent, so both pictures, one, or neither may show.
        image.setVisibility(isShowImage ? View.VISIBLE : View.GONE);
        topImage.setVisibility(isShowTopImage ? View.VISIBLE : View.GONE);
    }
}
