/*
 * Holds the four integer settings of an online update configuration. Each one starts at -1 and
 * changes only through its setter. The getters and setters pass values straight through with no
 * validation, so any int, negative ones included, is stored as given.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OnlineUpdateConfigurationModel extends BaseEntityModel {
    private static final long serialVersionUID = 5892598940846958052L;

    // 自动升级周期
    private int autoUpdateInterval = -1;

    // 网络侧控制是否允许执行升级
    private int server_force_enable = -1;

    // 自动升级使能
    private int auto_update_enable = -1;

    // 是否不需登陆
    private int not_need_login = -1;

    /**
     * The underscore field names are reached only through these camelCase accessors, so
     * getAutoUpdateEnable reads auto_update_enable and setAutoUpdateEnable writes it.
     */
    public int getAutoUpdateEnable() {
        return auto_update_enable;
    }

    public int getAutoUpdateInterval() {
        return autoUpdateInterval;
    }

    public int getNotNeedLogin() {
        return not_need_login;
    }

    public int getServerForceEnable() {
        return server_force_enable;
    }

    public void setAutoUpdateEnable(int autoUpdateEnable) {
        this.auto_update_enable = autoUpdateEnable;
    }

    public void setAutoUpdateInterval(int autoUpdateInterval) {
        this.autoUpdateInterval = autoUpdateInterval;
    }

    public void setNotNeedLogin(int notNeedLogin) {
        this.not_need_login = notNeedLogin;
    }

    public void setServerForceEnable(int serverForceEnable) {
        this.server_force_enable = serverForceEnable;
    }
}
