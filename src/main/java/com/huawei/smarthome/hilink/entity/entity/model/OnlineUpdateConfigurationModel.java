/*
 * Holds four integer online-update settings: an interval, a server force flag, an auto-update flag
 * and a no-login flag. Each starts at -1, so a value that was never set can be told from a real
 * one. The getters and setters read and write them with no checks or range limits.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 在线升级配置实体
 */
public class OnlineUpdateConfigurationModel extends BaseEntityModel {
    /**
     * -1 marks a setting as not yet filled, so code reading these values must test for it before
     * treating a value as a flag or interval.
     */
    private static final int INVALID_DEFAULT_FLAG = -1;

    private static final long serialVersionUID = 5892598940846958052L;

    private int mAutoUpdateInterval = INVALID_DEFAULT_FLAG;
    private int mServerForceEnable = INVALID_DEFAULT_FLAG;
    private int mAutoUpdateEnable = INVALID_DEFAULT_FLAG;
    private int mNotNeedLogin = INVALID_DEFAULT_FLAG;

    public int getAutoUpdateEnable() {
        return mAutoUpdateEnable;
    }

    public int getAutoUpdateInterval() {
        return mAutoUpdateInterval;
    }

    public int getNotNeedLogin() {
        return mNotNeedLogin;
    }

    public int getServerForceEnable() {
        return mServerForceEnable;
    }

    public void setAutoUpdateEnable(int autoUpdateEnable) {
        this.mAutoUpdateEnable = autoUpdateEnable;
    }

    public void setAutoUpdateInterval(int autoUpdateInterval) {
        this.mAutoUpdateInterval = autoUpdateInterval;
    }

    public void setNotNeedLogin(int notNeedLogin) {
        this.mNotNeedLogin = notNeedLogin;
    }

    public void setServerForceEnable(int serverForceEnable) {
        this.mServerForceEnable = serverForceEnable;
    }
}
