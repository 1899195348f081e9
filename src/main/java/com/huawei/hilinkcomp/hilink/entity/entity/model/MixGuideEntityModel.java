/*
 * Holds guide state for a device: a type code, a CPE address, a router SSID and two guide flags,
 * mapped to JSON keys of the same names. isMixGuide decides from these whether the mixed guide
 * case applies, and relies on isNoneThemConfigured to require both flags at 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MixGuideEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3593018108327904419L;

    private static final String TAG = "MixGuideEntityModel";

    @JSONField(name = "cpeIp")
    private String cpeIp;

    @JSONField(name = "devType")
    private String devType;

    @JSONField(name = "neighGuide")
    private int neighGuide = -1;

    @JSONField(name = "routerSsid")
    private String routerSsid;

    @JSONField(name = "selfGuide")
    private int selfGuide = -1;

    public MixGuideEntityModel() {}

    /**
     * Logs both flags, then returns true only when both are exactly 0. A flag left at its -1
     * default therefore makes the result false.
     */
    private boolean isNoneThemConfigured() {
        LogUtil.i(TAG, "selfGuide:", selfGuide, "neighGuide:", neighGuide);
        return (selfGuide == 0) && (neighGuide == 0);

    }

    public String getCpeIp() {
        return this.cpeIp;
    }

    public String getDevType() {
        return this.devType;
    }

    public int getNeighGuide() {
        return this.neighGuide;
    }

    public String getRouterSsid() {
        return this.routerSsid;
    }

    public int getSelfGuide() {
        return this.selfGuide;
    }

    /**
     * Only devType "001" or "061" can give true. "001" needs a non-empty cpeIp and "061" a
     * non-empty routerSsid, and both also need the two flags at 0; a null or other devType gives
     * false. For example, devType "001" with cpeIp set, selfGuide 0 and neighGuide -1 gives false.
     * Because of short-circuiting, the flag check and its log line run only after the address or
     * SSID test passes.
     */
    public boolean isMixGuide() {
        boolean result = false;
        if ("001".equals(this.devType)) {
            result = !TextUtils.isEmpty(this.cpeIp) && isNoneThemConfigured();
        } else if ("061".equals(this.devType)) {
            result = !TextUtils.isEmpty(this.routerSsid) && isNoneThemConfigured();
        }

        return result;
    }

    public void setCpeIp(String cpeIp) {
        this.cpeIp = cpeIp;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setNeighGuide(int neighGuide) {
        this.neighGuide = neighGuide;
    }

    public void setRouterSsid(String routerSsid) {
        this.routerSsid = routerSsid;
    }

    public void setSelfGuide(int selfGuide) {
        this.selfGuide = selfGuide;
    }

}
