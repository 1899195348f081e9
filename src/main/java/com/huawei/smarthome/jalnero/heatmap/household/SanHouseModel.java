/*
 * Represents a whole parsed floor plan. Fastjson binds its walls, wall points, rooms, doors,
 * windows, holes, beams and pillars. roomType, roomTypeId and adjustPointList have no annotation
 * and bind by property name. copy duplicates only the id, name, version, unit and the wall,
 * wall-point and room lists, each element through its own type's copyFrom, into lists that are
 * cleared and refilled. equals and hashCode depend on modelId, roomWallList and wallPointList.
 * isValidRoomInfo requires both lists to be non-empty, and getHouseTypeById maps roomTypeId to a
 * HouseholdType by a two-character prefix.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import android.text.TextUtils;

import cafebabe.ListUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 楼盘跟随模型.
 *
 */
public class SanHouseModel {
    /**
     * Only its setter assigns this field, and copy, equals and hashCode ignore it.
     */
    private List<RoomInfoPoint> adjustPointList;

    @JSONField(name = "area")
    private String area;

    /**
     * Beams and pillars share RoomComposInfo. Like doors, holes and windows, copy does not carry
     * them over.
     */
    @JSONField(name = "beams")
    private List<RoomComposInfo> beamInfo;

    @JSONField(name = "doors")
    private List<DoorInfo> doorInfoList;

    @JSONField(name = "holes")
    private List<HoleInfo> holesInfoList;

    @JSONField(name = "modelId")
    private String modelId;

    @JSONField(name = "modelName")
    private String modelName;

    @JSONField(name = "pillars")
    private List<RoomComposInfo> pillarInfo;

    @JSONField(name = "rooms")
    private List<RoomLabelModel> roomLabelList;

    /**
     * roomType and roomTypeId carry no annotation. getHouseTypeById reads roomTypeId to pick a
     * HouseholdType.
     */
    private String roomType;

    private String roomTypeId;

    @JSONField(name = "walls")
    private List<WallModel> roomWallList;

    @JSONField(name = "unit")
    private String unit;

    @JSONField(name = "version")
    private String version;

    @JSONField(name = "wallpoints")
    private List<RoomInfoPoint> wallPointList;

    @JSONField(name = "windows")
    private List<WindowInfo> windowInfoList;

    /**
     * Rebuilds roomLabelList from deep copies of the non-null source entries. The current list
     * object is cleared and reused, so a list set through setRoomLabelList changes in place. A
     * null or empty source leaves an empty, non-null list, and 32 is only the starting capacity.
     */
    private void copyRoomLabelList(List<RoomLabelModel> srcLabelList) {
        if (this.roomLabelList == null) {
            this.roomLabelList = new ArrayList<>(32);
        }
        this.roomLabelList.clear();
        if (ListUtils.isEmpty(srcLabelList)) {
            return;
        }
        for (RoomLabelModel labelModel : srcLabelList) {
            if (labelModel == null) {
                continue;
            } else {
                this.roomLabelList.add(new RoomLabelModel().copyFrom(labelModel));
            }
        }
    }

    /**
     * Same pattern for walls, through WallModel.copyFrom. The list it leaves is never null, which
     * matters because equals rejects a null roomWallList.
     */
    private void copyWallModeList(List<WallModel> srcWallList) {
        if (this.roomWallList == null) {
            this.roomWallList = new ArrayList<>(32);
        }
        this.roomWallList.clear();
        if (ListUtils.isEmpty(srcWallList)) {
            return;
        }
        for (WallModel wallModel : srcWallList) {
            if (wallModel == null) {
                continue;
            } else {
                this.roomWallList.add(new WallModel().copyFrom(wallModel));
            }
        }
    }

    /**
     * Same pattern for wall points, through RoomInfoPoint.copyFrom. Null points in the source are
     * skipped, so the point count can shrink.
     */
    private void copyWallPointList(List<RoomInfoPoint> srcPointList) {
        if (this.wallPointList == null) {
            this.wallPointList = new ArrayList<>(32);
        }
        this.wallPointList.clear();
        if (ListUtils.isEmpty(srcPointList)) {
            return;
        }
        for (RoomInfoPoint pointModel : srcPointList) {
            if (pointModel == null) {
                continue;
            } else {
                this.wallPointList.add(new RoomInfoPoint().copyFrom(pointModel));
            }
        }
    }

    /**
     * A null source is ignored. Only the id, name, version, unit and the three lists are taken.
     * Area, roomType, roomTypeId, adjustPointList, doors, windows, holes, beams and pillars keep
     * their current values.
     */
    public void copy(SanHouseModel sanHouseModel) {
        if (sanHouseModel == null) {
            return;
        }
        this.modelId = sanHouseModel.getModelId();
        this.modelName = sanHouseModel.getModelName();
        this.version = sanHouseModel.getVersion();
        this.unit = sanHouseModel.getUnit();
        copyWallModeList(sanHouseModel.getRoomWallList());
        copyWallPointList(sanHouseModel.getWallPointList());
        copyRoomLabelList(sanHouseModel.getRoomLabelList());
    }

    /**
     * Two distinct models are equal only when their modelIds match and this model's wall and
     * wall-point lists are non-null and equal to the other's. List.equals compares the elements in
     * order using their own equals. Distinct models whose roomWallList is null are therefore never
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SanHouseModel)) {
            return false;
        } else {
            SanHouseModel sanHouseModel = (SanHouseModel) obj;
            return Objects.equals(this.modelId, sanHouseModel.modelId) && this.roomWallList != null
                    && this.roomWallList.equals(sanHouseModel.roomWallList) && this.wallPointList != null
                    && this.wallPointList.equals(sanHouseModel.wallPointList);
        }
    }

    public List<RoomInfoPoint> getAdjustPointList() {
        return this.adjustPointList;
    }

    public String getArea() {
        return this.area;
    }

    public List<RoomComposInfo> getBeamInfo() {
        return this.beamInfo;
    }

    public List<DoorInfo> getDoorInfoList() {
        return this.doorInfoList;
    }

    public List<HoleInfo> getHolesInfoList() {
        return this.holesInfoList;
    }

    /**
     * 根据户型id进行户型的筛选返回户型.
     *
     * @return 户型
     */
    public HouseholdType getHouseTypeById() {
        // Returns null when roomTypeId is null or empty, or when no code matches. In declaration
        // order, each HouseholdType code is cut to its first two characters and tested as a prefix
        // of roomTypeId, and the first match wins. For example, roomTypeId "0301" starts with
        // "03", taken from "0302", so THREE_ROOM_TWO_HALL is returned. NO_LIMIT's empty code never
        // matches.
        if (TextUtils.isEmpty(this.roomTypeId)) {
            return null;
        }
        for (HouseholdType householdType : HouseholdType.values()) {
            if (householdType == null) {
                continue;
            }
            String houseId = householdType.getSanRoomTypeId();
            if (!TextUtils.isEmpty(houseId) && houseId.length() >= 2) {
                String id = houseId.substring(0, 2);
                if (this.roomTypeId.startsWith(id)) {
                    return householdType;
                }
            }
        }
        return null;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getModelName() {
        return this.modelName;
    }

    public List<RoomComposInfo> getPillarInfo() {
        return this.pillarInfo;
    }

    public List<RoomLabelModel> getRoomLabelList() {
        return this.roomLabelList;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public String getRoomTypeId() {
        return this.roomTypeId;
    }

    public List<WallModel> getRoomWallList() {
        return this.roomWallList;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getVersion() {
        return this.version;
    }

    public List<RoomInfoPoint> getWallPointList() {
        return this.wallPointList;
    }

    public List<WindowInfo> getWindowInfoList() {
        return this.windowInfoList;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so models that are equal get the same
        // hash.
        return Objects.hash(this.modelId, this.roomWallList, this.wallPointList);
    }

    /**
     * 户型信息是否正确.
     *
     * @return true 户型信息有效
     */
    public boolean isValidRoomInfo() {
        // Checks only the wall and wall-point lists, using ListUtils.isEmpty. Rooms, doors and
        // windows do not affect the result.
        return !ListUtils.isEmpty(this.roomWallList) && !ListUtils.isEmpty(this.wallPointList);
    }

    public void setAdjustPointList(List<RoomInfoPoint> adjustPointList) {
        this.adjustPointList = adjustPointList;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBeamInfo(List<RoomComposInfo> beamInfo) {
        this.beamInfo = beamInfo;
    }

    public void setDoorInfoList(List<DoorInfo> doorInfos) {
        this.doorInfoList = doorInfos;
    }

    public void setHolesInfoList(List<HoleInfo> holesInfo) {
        this.holesInfoList = holesInfo;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPillarInfo(List<RoomComposInfo> pillarInfo) {
        this.pillarInfo = pillarInfo;
    }

    public void setRoomLabelList(List<RoomLabelModel> roomLabels) {
        this.roomLabelList = roomLabels;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setRoomWallList(List<WallModel> wallInfo) {
        this.roomWallList = wallInfo;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWallPointList(List<RoomInfoPoint> wallPointInfo) {
        this.wallPointList = wallPointInfo;
    }

    public void setWindowInfoList(List<WindowInfo> windowInfos) {
        this.windowInfoList = windowInfos;
    }
}
