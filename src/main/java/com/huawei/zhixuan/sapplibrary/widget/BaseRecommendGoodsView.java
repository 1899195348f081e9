/*
 * Builds a vertical stack of five child views in code (picture, tag picture, name, promotion word,
 * price) and fills them from a ProductPosition in setData. The tag picture comes from matching the
 * product's tag against a caller-supplied list of tag photos. Parts with no data are hidden with
 * GONE rather than left blank.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceImageHelper;
import cafebabe.EncryptedPreferences;
import cafebabe.ServerConfig;
import cafebabe.UiUtils2;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.List;

/**
 * One recommended product of a home category card: picture, tag picture, name, promotion word and price.
 */
public class BaseRecommendGoodsView extends LinearLayout {
    private final ImageView picture;

    private final ImageView tagImage;

    private final TextView name;

    private final TextView desc;

    private final TextView price;

    public BaseRecommendGoodsView(Context context) {
        this(context, null);
    }

    public BaseRecommendGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        picture = new ImageView(context);
        tagImage = new ImageView(context);
        name = new TextView(context);
        desc = new TextView(context);
        price = new TextView(context);
        addView(picture);
        addView(tagImage);
        addView(name);
        addView(desc);
        addView(price);
    }

    /**
     * Shows the product; the tag picture is the diy tag whose display tags equal the product's tag.
     */
    public void setData(ProductPosition data, List<DiyTagPhoto> diyTagPhotos) {
        // INVISIBLE, unlike GONE, keeps the card's space in the parent layout, so neighbouring
        // cards do not shift.
        if (data == null) {
            setVisibility(View.INVISIBLE);
            return;
        }
        // The image root is read on each bind from encrypted preferences, falling back to the
        // server config default. The same root prefixes both the product picture and the tag
        // picture.
        String rootPath = EncryptedPreferences.getInstance(getContext()).getDecryptedString("root_path",
            ServerConfig.getInstance().getVmallPicDefaultUrl());
        // Only isCustomImage == 1 asks for the picture as uploaded; 0 (the default) or any other
        // value asks getPicUrl for the sized rendition.
        DeviceImageHelper.setImageByUrlDefault(picture, data.getPicUrl(rootPath, data.getIsCustomImage() == 1));
        DiyTagPhoto tagPhoto = null;
        // With no list or an empty tag, nothing is searched and the tag picture ends up hidden.
        // Otherwise the first non-null photo whose display tags equal the tag wins: tag "new" over
        // [null, {"hot"}, {"new"}] picks the third.
        if (diyTagPhotos != null && !TextUtils.isEmpty(data.getTag())) {
            for (DiyTagPhoto photo : diyTagPhotos) {
                if (photo != null && TextUtils.equals(data.getTag(), photo.getDisplayTags())) {
                    tagPhoto = photo;
                    break;
                }
            }
        }
        // The tag URL is plain concatenation of root, path and name, so a null path or name hides
        // the picture instead of building a URL containing the text null.
        if (tagPhoto == null || tagPhoto.getPath() == null || tagPhoto.getName() == null) {
            tagImage.setVisibility(View.GONE);
        } else {
            tagImage.setVisibility(View.VISIBLE);
            DeviceImageHelper.setImageByUrlDefault(tagImage, rootPath + tagPhoto.getPath() + tagPhoto.getName());
        }
        // A non-empty contentName overrides skuName as the title.
        name.setText(TextUtils.isEmpty(data.getContentName()) ? data.getSkuName() : data.getContentName());
        desc.setText(data.getDisplayMicroPromWord());
        desc.setVisibility(TextUtils.isEmpty(data.getDisplayMicroPromWord()) ? View.GONE : View.VISIBLE);
        // Only 1 shows the price. The double goes through String.valueOf before formatPrice, so
        // 1999 arrives as "1999.0", and the result follows the currency sign string.
        if (data.getIsShowPrice() == 1) {
            price.setVisibility(View.VISIBLE);
            price.setText(getResources().getString(R.string.common_cny_signal)
                + UiUtils2.formatPrice(String.valueOf(data.getUnitPrice())));
        } else {
            price.setVisibility(View.GONE);
        }
    }
}
