/*
 * Pairs a session string with a token string; each is stored as given and read back unchanged, and
 * both are null until set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器 Web 会话与令牌
 */
public class WebServerSesTokInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String sesInfo;

    private String tokInfo;

    public String getSesInfo() {
        return sesInfo;
    }

    public void setSesInfo(String sesInfo) {
        this.sesInfo = sesInfo;
    }

    public String getTokInfo() {
        return tokInfo;
    }

    public void setTokInfo(String tokInfo) {
        this.tokInfo = tokInfo;
    }
}
