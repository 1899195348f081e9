package com.huawei.smarthome.hilink.model;

import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;

/**
 * 上网向导中Wi-Fi模式页面选择的配置：恢复出厂状态、配置备份、IPv6
 */
public class WifiModeModel {
    private boolean isSaveRestoreState;
    private RestoreStateIoEntityModel restoreStateIoEntityModel;
    private boolean isSupportBackup;
    private RouterCfgModel routerCfgModel;
    private boolean isSupportIpv6;
    private boolean isOpenIpv6;
    private String selectModel;
    private String detailModel;

    public boolean isSaveRestoreState() {
        return isSaveRestoreState;
    }

    public void setSaveRestoreState(boolean isSaveRestoreState) {
        this.isSaveRestoreState = isSaveRestoreState;
    }

    public RestoreStateIoEntityModel getRestoreStateIoEntityModel() {
        return restoreStateIoEntityModel;
    }

    public void setRestoreStateIoEntityModel(RestoreStateIoEntityModel restoreStateIoEntityModel) {
        this.restoreStateIoEntityModel = restoreStateIoEntityModel;
    }

    public boolean isSupportBackup() {
        return isSupportBackup;
    }

    public void setSupportBackup(boolean isSupportBackup) {
        this.isSupportBackup = isSupportBackup;
    }

    public RouterCfgModel getRouterCfgModel() {
        return routerCfgModel;
    }

    public void setRouterCfgModel(RouterCfgModel routerCfgModel) {
        this.routerCfgModel = routerCfgModel;
    }

    public boolean isSupportIpv6() {
        return isSupportIpv6;
    }

    public void setSupportIpv6(boolean isSupportIpv6) {
        this.isSupportIpv6 = isSupportIpv6;
    }

    public boolean isOpenIpv6() {
        return isOpenIpv6;
    }

    public void setOpenIpv6(boolean isOpenIpv6) {
        this.isOpenIpv6 = isOpenIpv6;
    }

    public String getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(String selectModel) {
        this.selectModel = selectModel;
    }

    public String getDetailModel() {
        return detailModel;
    }

    public void setDetailModel(String detailModel) {
        this.detailModel = detailModel;
    }
}
