/*
 * Pairs a region name with its RecommendRoomBean of room values. Both fields start null and are
 * set and read through plain accessors with no checks or copying.
 */
package com.huawei.iotplatform.appcommon.homebase.model;

public class RegionRoomInfo {

    private String mName;

    private RecommendRoomBean mRooms;

    public String getName() {
        return mName;
    }

    public RecommendRoomBean getRooms() {
        return mRooms;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRooms(RecommendRoomBean recommendRoomBean) {
        mRooms = recommendRoomBean;
    }
}
