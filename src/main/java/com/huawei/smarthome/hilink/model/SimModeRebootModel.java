package com.huawei.smarthome.hilink.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * SIM 卡槽模式切换/天际通服务开关的请求与应答: the slot mode and the Skytone service switch.
 */
public class SimModeRebootModel extends BaseEntityModel {
    private static final long serialVersionUID = -2961485370118235473L;

    private String simMode;

    private int skytoneServiceEnable;

    public String getSimMode() {
        return simMode;
    }

    public void setSimMode(String simMode) {
        this.simMode = simMode;
    }

    public int getSkytoneServiceEnable() {
        return skytoneServiceEnable;
    }

    public void setSkytoneServiceEnable(int skytoneServiceEnable) {
        this.skytoneServiceEnable = skytoneServiceEnable;
    }
}
