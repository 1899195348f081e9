/*
 * Plain bean that fastjson maps to and from JSON under the keys userId and homeList.
 */
package com.huawei.iotplatform.appcommon.data;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * 本地缓存的用户信息：用户 ID 与家庭列表
 */
public class UserEntity {
    @JSONField(name = "userId")
    private String userId;

    /**
     * Null until it is set or read from JSON that has homeList; entries are kept as plain strings.
     */
    @JSONField(name = "homeList")
    private List<String> homeList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<String> homeList) {
        this.homeList = homeList;
    }
}
