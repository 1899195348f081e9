/*
 * Carries a third-party information query result: a language string, a version string and the list
 * of ThirdPartyInfoTable rows, all set and read through plain accessors without checks.
 */
package com.huawei.smarthome.mine.thirdparty.entity;

import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;

import java.util.List;

/**
 * 三方信息数据模型
 */
public class ThirdInfoQueryResultEntity
{
    private String language;

    private List<ThirdPartyInfoTable> thirdParties;

    private String version;

    public String getLanguage()
    {
        return language;
    }

    public List<ThirdPartyInfoTable> getThirdParties()
    {
        return thirdParties;
    }

    public String getVersion()
    {
        return version;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getThirdParties.
     */
    public void setThirdParties(List<ThirdPartyInfoTable> thirdParties)
    {
        this.thirdParties = thirdParties;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
