package com.huawei.smarthome.plugin.communicate.entity;

/**
 * 成员信息实体类
 *
 */
public class MemberEntity {
    /**
     * Plain bean without JSON annotations, so serializers map it by the getter and setter names
     * rather than by explicit keys.
     */
    private String mUserId;

    private String mNickName;

    private String mHeadImage;

    /**
     * 获取用户头像
     *
     * @return 用户头像
     */
    public String getHeadImage() {
        return mHeadImage;
    }

    /**
     * 获取用户昵称
     *
     * @return 用户昵称
     */
    public String getNickName() {
        return mNickName;
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置用户头像
     *
     * @param headImage 用户头像
     */
    public void setHeadImage(String headImage) {
        this.mHeadImage = headImage;
    }

    /**
     * 设置用户昵称
     *
     * @param nickName 用户昵称
     */
    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    /**
     * 设置用户ID
     *
     * @param userId 用户ID
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }
}
