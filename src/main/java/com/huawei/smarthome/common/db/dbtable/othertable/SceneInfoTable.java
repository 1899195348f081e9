/*
 * Plain holder for one scene row: user id, home id, scene id, decrypted scene info and a row id.
 * toString passes the ids and the info through SecurityUtils2.maskText before printing them.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import androidx.annotation.NonNull;

import cafebabe.SecurityUtils2;

/**
 * 场景表实体类
 */
public class SceneInfoTable {
    /**
     * SceneInfoManager never fills this in, so it stays 0 for rows read back.
     */
    private int mId;

    private String mUserId;

    // 家庭id
    private String mHomeId;

    // 场景id
    private long mSceneId;

    // 场景信息
    private String mSceneInfo;

    public String getHomeId() {
        return mHomeId;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * Defaults to 0, and SceneInfoManager writes that 0 as the scene id when none was set.
     */
    public long getSceneId() {
        return mSceneId;
    }

    public void setSceneId(long sceneId) {
        mSceneId = sceneId;
    }

    public String getSceneInfo() {
        return mSceneInfo;
    }

    public void setSceneInfo(String sceneInfo) {
        mSceneInfo = sceneInfo;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @NonNull
    @Override
    public String toString() {
        return "SceneInfoTable{" +
                "id=" + mId +
                ", userId='" + SecurityUtils2.maskText(mUserId) + '\'' +
                ", homeId='" + SecurityUtils2.maskText(mHomeId) + '\'' +
                ", sceneId=" + mSceneId +
                ", sceneInfo=" + SecurityUtils2.maskText(mSceneInfo) +
                '}';
    }
}
