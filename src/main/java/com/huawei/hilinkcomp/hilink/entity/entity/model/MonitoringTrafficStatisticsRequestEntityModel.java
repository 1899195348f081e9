/*
 * Carries a single showTraffic int for a traffic statistics request, with a plain getter and
 * setter and no checks on the value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringTrafficStatisticsRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8982864034277767553L;

    /**
     * Defaults to 0, the same value as SHOW_TRAFFIC_NULL in the response model.
     */
    private int showTraffic = 0;

    /**
     * get show traffic
     */
    public int getShowTraffic() {
        return showTraffic;
    }

    /**
     * set show traffic
     *
     * @param showTraffic showTraffic
     */
    public void setShowTraffic(int showTraffic) {
        this.showTraffic = showTraffic;
    }
}
