/*
 * Serializable bean carrying the router web token string. The getter and setter do no checks, so
 * token stays null until it is set.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 路由器 Web 令牌（api/webserver/token 应答，XML 标签 token）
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
