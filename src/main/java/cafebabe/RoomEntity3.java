/*
 * fastjson bean for a room record, with each JSON key mapped to an m-prefixed field. The field,
 * its getter and its setter all carry the same key, so parsing and serializing use identical
 * names.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class RoomEntity3 {
    @JSONField(name = "description")
    private String mDescription;
    @JSONField(name = "floor")
    private String mFloor;
    @JSONField(name = "homeId")
    private String mHomeId;
    @JSONField(name = "homeName")
    private String mHomeName;
    @JSONField(name = "id")
    private long mId;
    @JSONField(name = "name")
    private String mName;
    @JSONField(name = "nameZh")
    private String mNameZh;
    @JSONField(name = "roomType")
    private String mRoomType;

    /**
     * The getters repeat the field key so serialization writes the same name that parsing reads.
     */
    @JSONField(name = "description")
    public String getDescription() {
        return this.mDescription;
    }

    @JSONField(name = "floor")
    public String getFloor() {
        return this.mFloor;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return this.mHomeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return this.mHomeName;
    }

    @JSONField(name = "id")
    public long getId() {
        return this.mId;
    }

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "nameZh")
    public String getNameZh() {
        return this.mNameZh;
    }

    @JSONField(name = "roomType")
    public String getRoomType() {
        return this.mRoomType;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "floor")
    public void setFloor(String floor) {
        this.mFloor = floor;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    @JSONField(name = "id")
    public void setId(Long l) {
        this.mId = l.longValue();
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "nameZh")
    public void setNameZh(String nameZh) {
        this.mNameZh = nameZh;
    }

    @JSONField(name = "roomType")
    public void setRoomType(String roomType) {
        this.mRoomType = roomType;
    }
}
