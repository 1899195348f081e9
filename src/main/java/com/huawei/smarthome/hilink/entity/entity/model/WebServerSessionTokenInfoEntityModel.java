package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * The class encapsulation model for session and token information from the web server.
 *
 */
public class WebServerSessionTokenInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7935784933990052982L;

    /**
     * session information
     */
    private String sesInfo;

    /**
     * token information
     */
    private String tokInfo;

    /**
     * Both values start empty, not null, so callers can read them before any response fills them.
     */
    public WebServerSessionTokenInfoEntityModel() {
        this.sesInfo = "";
        this.tokInfo = "";
    }

    public String getSesInfo() {
        return this.sesInfo;
    }

    public String getTokInfo() {
        return this.tokInfo;
    }

    public void setSesInfo(String sesInfo) {
        this.sesInfo = sesInfo;
    }

    public void setTokInfo(String tokInfo) {
        this.tokInfo = tokInfo;
    }
}
