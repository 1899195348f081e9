/*
 * Request for member status by domain type, sent with GET and the MusicApi headers; the body
 * carries only the domain types.
 */
package com.huawei.smarthome.content.speaker.business.member.musicapi;

import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;

import java.util.Map;

/**
 * 请求会员状态
 *
 */

public class MusicVipStatusApi extends MusicApi {
    private static final String DOMAIN_TYPES = "domainTypes";

    /**
     * Null until setType receives a non-null array; the body then carries null under domainTypes.
     */
    private String[] mType;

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
        return DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_HUAWEI_MUSIC_VIP.name());
    }

    @Override
    public Map<String, Object> getBody() {
        mBody.put(DOMAIN_TYPES, mType);
        return mBody;
    }

    /**
     * 设置需要请求的混合vip与权益信息
     *
     * @param type type
     * @return MusicVipStatusApi
     */
    public MusicVipStatusApi setType(String[] type) {
        if (type != null) {
            // A copy, so changes to the caller's array after this call do not alter the request.
            mType = type.clone();
        }
        return this;
    }
}
