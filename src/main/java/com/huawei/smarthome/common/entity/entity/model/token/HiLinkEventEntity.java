package com.huawei.smarthome.common.entity.entity.model.token;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Entity For Hi Link Event
 *
 */
public class HiLinkEventEntity extends BaseEntityModel {
    private static final long serialVersionUID = 2197306853508242234L;

    @JSONField(name = "MsgType")
    private int mMsgType;

    @JSONField(name = "UserInfo")
    private List<HiLinkUserInfoEntity> mUserInfo;

    /**
     * Obtain the message type.
     *
     * @return message type
     */
    @JSONField(name = "MsgType")
    public int getMsgType() {
        // A primitive int, so a payload without "MsgType" yields 0.
        return mMsgType;
    }

    /**
     * Obtain user information.
     *
     * @return list of user information
     */
    @JSONField(name = "UserInfo")
    public List<HiLinkUserInfoEntity> getUserInfo() {
        // The JSON key is capitalised "UserInfo"; fastjson matches it through the annotation, not
        // the Java name.
        return mUserInfo;
    }

    /**
     * Set a Message Type
     *
     * @param msgType MESSAGE TYPE
     */
    @JSONField(name = "MsgType")
    public void setMsgType(int msgType) {
        mMsgType = msgType;
    }

    /**
     * Set User Information
     *
     * @param userInfo USER INFORMATION
     */
    @JSONField(name = "UserInfo")
    public void setUserInfo(List<HiLinkUserInfoEntity> userInfo) {
        mUserInfo = userInfo;
    }

    @Override
    public String toString() {
        // User entries print through HiLinkUserInfoEntity.toString, which masks ids and tokens, so
        // logging this is as masked as that.
        return "HiLinkEventEntity{" + "msgType=" + mMsgType + ", userInfo=" + mUserInfo + '}';
    }
}
