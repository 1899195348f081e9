/*
 * Builds a GET request for music VIP purchase records, with its URL looked up from the domain
 * manager under the order-record key. getBody fills the inherited body map with fixed paging
 * values (cursor 1, start 0, limit 100) and the current order type. Because getBody reads
 * whichever order type was set last, setOrderType should be called before it.
 */
package com.huawei.smarthome.content.speaker.business.member.musicapi;

import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;

import java.util.Map;

/**
 * 音乐vip购买记录查询接口
 */
public class MusicVipRecordApi extends MusicApi {
    private static final String CURSOR = "cursor";

    private static final String CURSOR_VALUE = "1";

    private static final String START = "start";

    private static final String START_VALUE = "0";

    private static final String LIMIT = "limit";

    private static final String LIMIT_VALUE = "100";

    private static final String ORDER_TYPE = "orderType";

    private String mOrderType;

    @Override
    public Map<String, Object> getBody() {
        // Every value is sent as a string. Each call writes the same keys again into the inherited
        // map.
        mBody.put(CURSOR, CURSOR_VALUE);
        mBody.put(LIMIT, LIMIT_VALUE);
        mBody.put(START, START_VALUE);
        mBody.put(ORDER_TYPE, mOrderType);
        return mBody;
    }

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
        return DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_HUAWEI_ORDER_RECORD.name());
    }

    /**
     * Returns this, so the call can be chained with the others when building the request.
     */
    public MusicVipRecordApi setOrderType(String orderType) {
        this.mOrderType = orderType;
        return this;
    }
}
