package com.huawei.smarthome.homeservice.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 按产品分组的设备: one product and, per room, the devices of that product there.
 */
public class ProductGroupInfo implements Serializable {
    private static final long serialVersionUID = -3419257805416623914L;

    private String mProductId;

    private String mProductName;

    private ArrayList<RoomGroupInfo> mRoomGroupInfos;

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public ArrayList<RoomGroupInfo> getRoomGroupInfos() {
        return mRoomGroupInfos;
    }

    public void setRoomGroupInfos(ArrayList<RoomGroupInfo> roomGroupInfos) {
        mRoomGroupInfos = roomGroupInfos;
    }
}
