/*
 * Plain mutable pair of a space id and an intent key. FullEnvironmentEntity.getExecCommandEntity
 * creates one for each space and dimension found in the executable exception groups.
 */
package com.huawei.smarthome.homeskill.environment.entity;

/**
 * 意图类
 */
public class IntentCommandEntity {
    /**
     * 空间id
     */
    private String mSpaceId;
    /**
     * 意图
     */
    private String mIntent;

    public IntentCommandEntity(String spaceId, String intent) {
        mSpaceId = spaceId;
        mIntent = intent;
    }

    public String getIntent() {
        return mIntent;
    }

    public String getSpaceId() {
        return mSpaceId;
    }

    public void setIntent(String intent) {
        mIntent = intent;
    }

    public void setSpaceId(String spaceId) {
        mSpaceId = spaceId;
    }
}
