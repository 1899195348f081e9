/*
 * Request for user promotion data, using the MusicApi headers and inheriting its HTTP method from
 * BaseNetworkApi. The body carries an optional market ID and a fixed market type.
 */
package com.huawei.smarthome.content.speaker.business.member.musicapi;

import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;

import java.util.Map;

/**
 * promotion接口
 *
 */
public class PromotionApi extends MusicApi {
    private static final String MARKET_ID = "marketID";

    private static final String MARKET_TYPE = "marketTypes";

    /**
     * May stay null, in which case getBody puts null under marketID.
     */
    @Nullable
    private String mMarketId;

    @Override
    public Map<String, String> getHeader() {
        return mHeader;
    }

    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance()
                .getDomain(DomainKeyEnum.URL_HUAWEI_USER_PROMOTION.name());
    }

    @Override
    public Map<String, Object> getBody() {
        mBody.put(MARKET_ID, mMarketId);
        // The market type is fixed here and cannot be set by callers.
        mBody.put(MARKET_TYPE, "2");
        return mBody;
    }

    /**
     * setMarketId
     *
     * @param marketId marketId
     * @return PromotionApi
     */
    public PromotionApi setMarketId(@Nullable String marketId) {
        // Accepts null, which replaces any earlier market ID; returns this for chaining.
        this.mMarketId = marketId;
        return this;
    }
}
