/*
 * Data holder for one club section, parsed with fastjson. The JSON keys id, title and subItems map
 * onto the fields through JSONField on both the fields and the accessors. subItems is parsed into
 * ClubItemEntity objects, which ClubAdapter hands to its nested list.
 */
package com.huawei.smarthome.mine.club;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 俱乐部
 *
 */
public class ClubEntity {
    @JSONField(name = "id")
    private String mId;
    @JSONField(name = "title")
    private String mTitleName;
    @JSONField(name = "subItems")
    private List<ClubItemEntity> mSubItems;

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "subItems")
    public List<ClubItemEntity> getSubItems() {
        return mSubItems;
    }

    @JSONField(name = "title")
    public String getTitleName() {
        return mTitleName;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "subItems")
    public void setSubItems(List<ClubItemEntity> subItems) {
        this.mSubItems = subItems;
    }

    @JSONField(name = "title")
    public void setTitleName(String titleName) {
        this.mTitleName = titleName;
    }
}
