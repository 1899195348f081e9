/*
 * Request for purchasable VIP products: inherits the MusicApi headers, uses GET, and puts the
 * product types set by the caller plus a fixed query type into the body.
 */
package com.huawei.smarthome.content.speaker.business.member.musicapi;

import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;

import java.util.Map;

/**
 * 音乐商品信息请求接口
 *
 */

public class MusicVipProductApi extends MusicApi {
    private static final String TAG = "MusicVipProductApi";

    private static final String PRODUCT_TYPES = "productTypes";

    private static final String QUERY_TYPE = "queryType";

    private static final String QUERY_TYPE_VALUE = "2";

    /**
     * Stays null until setProductTypes gets a non-null array; getBody then puts null under
     * productTypes.
     */
    private String[] mProductTypes;

    @Override
    public Map<String, String> getHeader() {
        return mHeader;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_HUAWEI_PRODUCT_DETAIL.name());
    }

    @Override
    public Map<String, Object> getBody() {
        // Writes into the shared mBody map each time, so repeated calls overwrite the same two
        // keys.
        mBody.put(PRODUCT_TYPES, mProductTypes);
        mBody.put(QUERY_TYPE, QUERY_TYPE_VALUE);
        return mBody;
    }

    /**
     * 设置购买会员的类型
     *
     * @param productTypes productTypes
     * @return MusicVipProductApi
     */
    public MusicVipProductApi setProductTypes(String[] productTypes) {
        if (productTypes != null) {
            // Cloning keeps later changes to the caller's array out of the request; a null
            // argument keeps the previous value.
            mProductTypes = productTypes.clone();
        }
        return this;
    }
}
