/*
 * Carries a clearTraffic value and a clearType code, both read and changed only through their
 * getters and setters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 清除流量model
 */
public class MonitoringClearTrafficEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7790638386808581941L;

    private int clearTraffic = 0;

    /**
     * Defaults to 99 while clearTraffic defaults to 0; the empty constructor adds nothing to these
     * initialisers.
     */
    private int clearType = 99;

    public MonitoringClearTrafficEntityModel() {
    }

    public int getClearTraffic() {
        return this.clearTraffic;
    }

    public int getClearType() {
        return this.clearType;
    }
    
    public void setClearTraffic(int clearTraffic) {
        this.clearTraffic = clearTraffic;
    }

    public void setClearType(int clearType) {
        this.clearType = clearType;
    }

}
