/*
 * Carries what the alias editor needs about one room or device: home, room and device IDs, a
 * display name, the edit type, a product ID, an index and the current aliases. RoomItemAdapter
 * builds one per row and passes it to AliasHelper. It is Serializable, so it can be handed on as a
 * single object.
 */
package com.huawei.smarthome.homeskill.render.room.bean;

import java.io.Serializable;
import java.util.List;

public class EditAliasBean implements Serializable {
    private static final long serialVersionUID = -7073862713042888885L;

    private String mHomeId;

    private String mRoomId;

    private String mDeviceId;

    private String mName;

    private String mType;

    private String mProdId;

    private int mIndex;

    private List<String> mAliasNames;

    public EditAliasBean() {

    }

    /**
     * Leaves name, product ID and index unset (null, null and 0). Room rows set the name
     * afterwards and device rows set the product ID. The alias list is kept by reference, not
     * copied.
     */
    public EditAliasBean(String homeId, String roomId, String deviceId, String type, List<String> aliasNames) {
        this.mHomeId = homeId;
        this.mRoomId = roomId;
        this.mDeviceId = deviceId;
        this.mType = type;
        this.mAliasNames = aliasNames;
    }

    public List<String> getAliasNames() {
        return mAliasNames;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getName() {
        return mName;
    }

    public String getProdId() {
        return mProdId;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public String getType() {
        return mType;
    }

    public void setAliasNames(List<String> mAliasNames) {
        this.mAliasNames = mAliasNames;
    }

    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void setHomeId(String mHomeId) {
        this.mHomeId = mHomeId;
    }

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setProdId(String mProdId) {
        this.mProdId = mProdId;
    }

    public void setRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
