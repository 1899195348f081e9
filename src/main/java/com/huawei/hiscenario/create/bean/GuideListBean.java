package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A row of the product guide list: a product found for the keyword (name, photo, prices, promotion)
 * or a text row, told apart by itemType.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GuideListBean {
    private int itemType;
    private String skuName;
    private String productId;
    private String briefName;
    private String photoPath;
    private String photoName;
    private String promotionInfo;
    private String price;
    private String priceAccurate;
    private int priceMode;
}
