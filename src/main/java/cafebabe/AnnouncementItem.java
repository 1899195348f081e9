/*
 * Holds one app announcement as a fastjson bean: each field and its getter and setter carry the
 * same JSON key, so the m-prefixed fields read and write as id, isClick, startTime, endTime, type
 * and description. Identity rests on the id alone, so announcements can be deduplicated or matched
 * by id whatever their other fields hold.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * 应用公告
 */
public class AnnouncementItem {
    @JSONField(name = "id")
    private String mId;

    /**
     * Starts as false, and type starts as 0, so an item whose setters were never called reports
     * these values instead of null. The other fields stay null until set.
     */
    @JSONField(name = "isClick")
    private Boolean mIsClick = false;

    @JSONField(name = "startTime")
    private Long mStartTime;

    @JSONField(name = "endTime")
    private Long mEndTime;

    @JSONField(name = "type")
    private Integer mType = 0;

    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "id")
    public String getId() {
        return this.mId;
    }

    @JSONField(name = "startTime")
    public void setStartTime(Long startTime) {
        this.mStartTime = startTime;
    }

    @JSONField(name = "startTime")
    public Long getStartTime() {
        return this.mStartTime;
    }

    @JSONField(name = "endTime")
    public void setEndTime(Long endTime) {
        this.mEndTime = endTime;
    }

    @JSONField(name = "endTime")
    public Long getEndTime() {
        return this.mEndTime;
    }

    @JSONField(name = "type")
    public void setType(Integer type) {
        this.mType = type;
    }

    @JSONField(name = "type")
    public Integer getType() {
        return this.mType;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return this.mDescription;
    }

    @JSONField(name = "isClick")
    public void setIsClick(Boolean isClick) {
        this.mIsClick = isClick;
    }

    @JSONField(name = "isClick")
    public Boolean getIsClick() {
        return this.mIsClick;
    }

    /**
     * Compares only the id. Two announcements with the same id but different text or times are
     * equal, and so are two with null ids.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        if (!(object instanceof AnnouncementItem)) {
            return false;
        }
        AnnouncementItem comparisonItem = (AnnouncementItem) object;
        return Objects.equals(mId, comparisonItem.mId);
    }

    /**
     * Hashes the id alone so the result agrees with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mId);
    }
}
