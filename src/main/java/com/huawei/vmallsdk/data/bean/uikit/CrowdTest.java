/*
 * Wraps the CrowdTestData entries of a card in the field publicTestActivities, exposed through the
 * overridden getDataInfos and setDataInfos.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

/**
 * CrowdTest
 */
public class CrowdTest extends BaseCardData
{
    List<CrowdTestData> publicTestActivities;

    @Override
    public List<CrowdTestData> getDataInfos()
    {
        return this.publicTestActivities;
    }

    public void setDataInfos(List<CrowdTestData> publicTestActivities)
    {
        this.publicTestActivities = publicTestActivities;
    }
}
