package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 路由返回的本地登录token
 */
public class HiLinkTokenEntity extends BaseEntityModel {
    private static final long serialVersionUID = -3126558340912437214L;

    @JSONField(name = "token")
    private String mToken;

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }
}
