/*
 * Keeps the app user's id and home list in a single UserEntity that BaseSpCache stores under the
 * name "user_iot_info". Reads return "" or an empty list when nothing is stored. Each setter reads
 * the stored entity or creates one if none exists, changes one field and writes it back, so the
 * other field keeps its value.
 */
package com.huawei.iotplatform.appcommon.openapi;

import com.huawei.iotplatform.appcommon.data.UserEntity;
import com.huawei.iotplatform.appcommon.homebase.datacache.BaseSpCache;

import java.util.ArrayList;
import java.util.List;

/**
 * app user data manager
 */
public class UserManager extends BaseSpCache<UserEntity> {
    public static UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    @Override
    public Class<UserEntity> getDataClass() {
        return UserEntity.class;
    }

    /**
     * Returns "" both when no user is stored and when the home list is null or empty; otherwise it
     * returns the first home id.
     */
    public String getFirstHomeId() {
        UserEntity userEntity = get();
        if (userEntity == null) {
            return "";
        }
        List<String> list = userEntity.getHomeList();
        if (list == null || list.isEmpty()) {
            return "";
        }
        return list.get(0);
    }

    /**
     * An empty list comes back only when no entity is stored. Otherwise the entity's list is
     * returned directly, without the null check that getFirstHomeId applies.
     */
    public List<String> getHomeList() {
        UserEntity userEntity = get();
        if (userEntity == null) {
            return new ArrayList<>();
        }
        return userEntity.getHomeList();
    }

    @Override
    public String getSaveName() {
        return "user_iot_info";
    }

    /**
     * With no stored entity this returns ""; otherwise it returns whatever id the entity holds.
     */
    public String getUid() {
        UserEntity userEntity = get();
        if (userEntity == null) {
            return "";
        }
        return userEntity.getUserId();
    }

    public void setHomeList(List<String> homeIdList) {
        UserEntity userEntity = get();
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        // Writing back the whole entity keeps the stored user id alongside the new home list.
        userEntity.setHomeList(homeIdList);
        set(userEntity);
    }

    public void setUserId(String uid) {
        UserEntity userEntity = get();
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        // As in setHomeList, the home list already stored is carried over when the id changes.
        userEntity.setUserId(uid);
        set(userEntity);
    }
}
