/*
 * Data holder for one entry inside a club section, filled by fastjson from the keys type, title,
 * name, description, jumpUrl and backgroundPicPath. Besides plain accessors, it builds the full
 * image address by joining three parts: the cloud root path from IotHostManager, a fixed club
 * folder segment and the stored background path.
 */
package com.huawei.smarthome.mine.club;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * 俱乐部 圈子item Entity
 *
 */
public class ClubItemEntity {
    /**
     * club item type is title
     */
    public static final int CLUB_ITEM_TYPE_TITLE = 0;
    /**
     * club item type is image
     */
    public static final int CLUB_ITEM_TYPE_IMAGE = 1;
    @JSONField(name = "type")
    private int mType = CLUB_ITEM_TYPE_IMAGE;

    @JSONField(name = "title")
    private String mTitleName;
    @JSONField(name = "name")
    private String mImageName;
    @JSONField(name = "description")
    private String mImageDesc;
    @JSONField(name = "jumpUrl")
    private String mImageJumpUrl;
    @JSONField(name = "backgroundPicPath")
    private String mBackgroundPath;

    @JSONField(name = "backgroundPicPath")
    public String getBackgroundPath() {
        return mBackgroundPath;
    }

    @JSONField(name = "description")
    public String getImageDesc() {
        return mImageDesc;
    }

    @JSONField(name = "jumpUrl")
    public String getImageJumpUrl() {
        return mImageJumpUrl;
    }

    @JSONField(name = "name")
    public String getImageName() {
        return mImageName;
    }

    /**
     * Get ImageResUrl from backgroundPicPath
     *
     * @return image res url
     */
    public String getImageResUrl() {
        // The root path is read on every call, not cached. Example: a root R and a
        // backgroundPicPath of a.png give R, then the club folder segment, then a.png. By Java
        // string concatenation, a null path is appended as the text null.
        String clubPicBaseUrl = IotHostManager.getInstance().getCloudUrlRootPath() + "operation/myhuaweiclub/";
        return clubPicBaseUrl + mBackgroundPath;
    }

    @JSONField(name = "title")
    public String getTitleName() {
        return mTitleName;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "backgroundPicPath")
    public void setBackgroundPath(String backgroundPath) {
        this.mBackgroundPath = backgroundPath;
    }

    @JSONField(name = "description")
    public void setImageDesc(String imageDesc) {
        this.mImageDesc = imageDesc;
    }

    @JSONField(name = "jumpUrl")
    public void setImageJumpUrl(String imageJumpUrl) {
        this.mImageJumpUrl = imageJumpUrl;
    }

    @JSONField(name = "name")
    public void setImageName(String imageName) {
        this.mImageName = imageName;
    }

    @JSONField(name = "title")
    public void setTitleName(String titleName) {
        this.mTitleName = titleName;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }
}
