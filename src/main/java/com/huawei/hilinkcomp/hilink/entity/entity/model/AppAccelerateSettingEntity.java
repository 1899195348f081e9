/*
 * Maps a JSON settings object with nine keys (MaxDeviceNum, AppTurboEnable, ScenariosList and
 * others) to fields through fastjson JSONField names. Only the AppTurboEnable value has a getter
 * and setter here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AppAccelerateSettingEntity extends BaseEntityModel {
    private static final long serialVersionUID = 6542945042376266889L;
    /**
     * Apart from appTurboEnable, none of these fields has a getter or setter in this class, so
     * Java callers cannot read or change them directly.
     */
    @JSONField(name = "MaxDeviceNum")
    private int maxDeviceNum;
    @JSONField(name = "AppTurboEnable")
    private int appTurboEnable;
    @JSONField(name = "ScenariosList")
    private String scenariosList;
    @JSONField(name = "DevicesListShow")
    private int devicesListShow;
    @JSONField(name = "Scenarios")
    private int scenarios;
    @JSONField(name = "PrescheduleEnable")
    private int prescheduleEnable;
    @JSONField(name = "SaPrivacyNotice")
    private int saPrivacyNotice;
    @JSONField(name = "BearerEnable")
    private int bearerEnable;
    @JSONField(name = "SaSliceEnable")
    private int saSliceEnable;

    /**
     * Returns 0 when nothing was assigned, since that is the int default.
     */
    public int getAppTurboEnable() {
        return appTurboEnable;
    }

    public void setAppTurboEnable(int appTurboEnable) {
        this.appTurboEnable = appTurboEnable;
    }
}
