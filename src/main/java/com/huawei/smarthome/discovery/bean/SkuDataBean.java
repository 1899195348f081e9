/*
 * Holds one product SKU bound to JSON by fastjson under the keys named in @JSONField. Lombok
 * generates getters, setters, toString and both constructors; the all-args constructor takes the
 * fields in declaration order.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class SkuDataBean {
    @JSONField(name = "skuCode")
    private String mSkuCode;

    @JSONField(name = "displayCode")
    private String mDisplayCode;

    @JSONField(name = "name")
    private String mName;

    /**
     * Both prices are primitive doubles, so a missing price reads as 0.0, and nothing here checks
     * how the two relate.
     */
    @JSONField(name = "displayPrice")
    private double mDisplayPrice;

    @JSONField(name = "scribedPrice")
    private double mScribedPrice;

    @JSONField(name = "imageUrl")
    private String mImageUrl;

    @JSONField(name = "promotionInfo")
    private String mPromotionInfo;

    @JSONField(name = "promoLabels")
    private List<String> mPromoLabels;
}
