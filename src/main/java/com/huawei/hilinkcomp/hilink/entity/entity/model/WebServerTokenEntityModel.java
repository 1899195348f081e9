/*
 * Holds one token string, stored and returned as given; it is null until setToken is called.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器 Web 令牌
 */
public class WebServerTokenEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
