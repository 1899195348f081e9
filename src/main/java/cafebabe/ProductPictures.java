package cafebabe;

import android.text.TextUtils;

import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

/**
 * Product pictures manager.
 *
 */

public class ProductPictures {
    /**
     * build Pictures Url.
     *
     * @param picKey Pictures key.
     * @param position Product position.
     * @return Pictures Url.
     */
    public static String buildPicUrl(String picKey, ProductPosition position) {
        // An empty key or a null position gives an empty string, not null.
        if (TextUtils.isEmpty(picKey) || position == null) {
            return "";
        }
        // Any non-zero flag counts as a custom image.
        boolean picStatus = position.getIsCustomImage() != 0;
        return position.getPicUrl(picKey, picStatus);
    }
}
