/*
 * Binds a home's id and name to the keys "homeId" and "homeName". HsSummaryEntity embeds it as
 * "homeInfo".
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

public class HsHomeInfoEntity {

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "homeName")
    private String mHomeName;

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return mHomeName;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        mHomeName = homeName;
    }
}
