/*
 * Holds one house returned by a search, read and written by fastjson under the listed JSON keys,
 * with an optional nested SanHouseModel that overrides the plain area string. copy pulls another
 * instance's values into this one and keeps this object's own SanHouseModel instance when it
 * already has one. equals and hashCode rest on houseId alone, so entries with the same houseId
 * match in sets and maps whatever their other fields hold. getAreaInt turns the effective area
 * text into a whole number and falls back to 0.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import android.text.TextUtils;

import cafebabe.JalneRoLog;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * SearchRoom
 *
 */
public class SearchRoomInfo {
    @JSONField(name = "houseId")
    private String houseId;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "type")
    private String type;
    @JSONField(name = "area")
    private String area;
    @JSONField(name = "imageInfo")
    private String imageInfo;
    @JSONField(name = "address")
    private String address;
    @JSONField(name = "sanHouseModel")
    private SanHouseModel sanHouseModel;

    /**
     * 复制给定对象的数据，sanHouseModel 复制到本对象自己的实例中
     *
     * @param searchRoomInfo {@link SearchRoomInfo}
     */
    public void copy(SearchRoomInfo searchRoomInfo) {
        // A null source leaves every field as it was.
        if (searchRoomInfo == null) {
            return;
        }
        this.houseId = searchRoomInfo.getHouseId();
        this.name = searchRoomInfo.getName();
        this.type = searchRoomInfo.getType();
        this.area = searchRoomInfo.getArea();
        this.imageInfo = searchRoomInfo.getImageInfo();
        this.address = searchRoomInfo.getAddress();
        // With no SanHouseModel in the source, this one is cleared too, so getArea falls back to
        // the plain area string afterwards.
        if (searchRoomInfo.getSanHouseModel() == null) {
            this.sanHouseModel = null;
            return;
        }
        // An existing SanHouseModel is overwritten in place through its own copy, so anyone
        // holding the old reference sees the new values; a new one is made only when none exists.
        if (this.sanHouseModel == null) {
            this.sanHouseModel = new SanHouseModel();
        }
        this.sanHouseModel.copy(searchRoomInfo.getSanHouseModel());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRoomInfo)) {
            return false;
        }
        // Identity depends only on houseId; two instances whose houseId is null compare equal.
        SearchRoomInfo roomInfo = SearchRoomInfo.class.cast(obj);
        return Objects.equals(this.houseId, roomInfo.houseId);
    }

    public String getAddress() {
        return this.address;
    }

    public String getArea() {
        // A present SanHouseModel wins even when its area is empty, and the area field is then
        // ignored.
        if (this.sanHouseModel != null) {
            return this.sanHouseModel.getArea();
        }
        return this.area;
    }

    /**
     * sanHouse有数据时，使用sanHouse里面的的area，房屋面积值是int类型
     *
     * @return int类型的面积
     */
    public int getAreaInt() {
        String areaString = this.getArea();
        // Starting at 0 makes empty or unparsable text yield 0, with the parse failure only
        // logged.
        Float areaValue = 0f;
        if (!TextUtils.isEmpty(areaString)) {
            try{
                areaValue = Float.parseFloat(areaString);
            }catch (NumberFormatException e){
                JalneRoLog.log("u", 5, "parseFloat exception");
            }
        }
        // intValue truncates toward zero, so "89.9" gives 89.
        return areaValue.intValue();
    }

    public String getHouseId() {
        return this.houseId;
    }

    public String getImageInfo() {
        return this.imageInfo;
    }

    public String getName() {
        return this.name;
    }

    public SanHouseModel getSanHouseModel() {
        return this.sanHouseModel;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, which also looks at houseId only.
        return Objects.hash(this.houseId);
    }

    /**
     * sanHouse内容是否有效
     *
     * @return True sanHouse内部数据是否完整有效
     */
    public boolean isSanHouseModelValid() {
        return this.sanHouseModel != null && this.sanHouseModel.isValidRoomInfo();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSanHouseModel(SanHouseModel sanHouseModel) {
        this.sanHouseModel = sanHouseModel;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the raw area field rather than getArea, so a SanHouseModel area never shows; only
        // non-empty name, type and area are appended, and imageInfo and address are left out.
        StringBuilder sb = new StringBuilder(256);
        sb.append("SearchRoom{");
        sb.append(this.houseId);
        if (!TextUtils.isEmpty(this.name)) {
            sb.append(",name=").append(this.name);
        }
        if (!TextUtils.isEmpty(this.type)) {
            sb.append(",type=").append(this.type);
        }
        if (!TextUtils.isEmpty(this.area)) {
            sb.append(",area=").append(this.area);
        }
        return sb.toString();
    }
}
