/*
 * Stores a house saved on the device: an int id, a house-type code, an icon type, an area and a
 * list of rooms, read and written by fastjson under the given JSON keys. iconId is a transient
 * field with no JSON name, held beside iconType. getHouseArea gives a default area based on the
 * house type whenever no positive area has been stored.
 */
package com.huawei.smarthome.jalnero.heatmap.room.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 本地保存房屋信息
 *
 */
public class LocalHouseInfoModel {
    /**
     * 房屋id
     */
    @JSONField(name = "houseId")
    private int id;

    /**
     * 户型
     */
    @JSONField(name = "houseType")
    private int houseType;

    /**
     * 房屋图标类型
     */
    @JSONField(name = "houseIconType")
    private int iconType;

    /**
     * houseIconType对应的资源Id，不参与序列化
     */
    private transient int iconId;

    /**
     * 房屋面积
     */
    @JSONField(name = "houseArea")
    private int houseArea;

    /**
     * 房间列表
     */
    @JSONField(name = "roomList")
    private List<RoomInfoModel> roomInfoModelList;

    /**
     * 获取房屋面积，未设置时按户型返回默认面积
     *
     * @return 房屋面积
     */
    @JSONField(name = "houseArea")
    public int getHouseArea() {
        // Only a stored area above zero is used as is; 0 or a negative value falls through to the
        // per-type default.
        if (houseArea > 0) {
            return houseArea;
        }
        // The cases use the same codes as HouseType: house type 3 with no stored area gives 100,
        // and an unknown type such as 7 gives 0.
        switch (houseType) {
            case 1:
                return 50;
            case 2:
                return 90;
            case 3:
                return 100;
            case 4:
                return 120;
            default:
                return 0;
        }
    }

    /**
     * 获取户型
     *
     * @return 户型
     */
    public int getHouseType() {
        return houseType;
    }

    public int getIconId() {
        return iconId;
    }

    /**
     * 获取房屋图标类型
     *
     * @return 房屋图标类型
     */
    public int getIconType() {
        return iconType;
    }

    /**
     * 获取id
     *
     * @return 房屋ID编号
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, which is null until set or parsed.
     */
    public List<RoomInfoModel> getRoomInfoModelList() {
        return roomInfoModelList;
    }

    /**
     * 设置房屋面积
     *
     * @param houseArea 房屋面积
     */
    @JSONField(name = "houseArea")
    public void setHouseArea(int houseArea) {
        this.houseArea = houseArea;
    }

    /**
     * 设置户型
     *
     * @param houseType houseType
     */
    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * 设置房屋图标类型
     *
     * @param iconType 房屋图标类型
     */
    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoomInfoModelList(List<RoomInfoModel> roomInfoModelList) {
        this.roomInfoModelList = roomInfoModelList;
    }
}
