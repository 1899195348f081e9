/*
 * Holds one group as a numeric id, a user id, a group id, a group name and a list of members each
 * paired with their devices, and converts it to and from JSON and an Android Parcel. fastjson uses
 * the field and accessor annotations to map keys such as groupMemberList, whose entries are
 * GroupMemberDeviceWrapBean objects. The Parcel constructor and writeToParcel walk the same five
 * values in the same order: id, user id, group id, name, then the member list.
 */
package com.huawei.smarthome.common.entity.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组信息
 */
public class GroupInfoBean implements Parcelable {
    @JSONField(name = "id")
    private int mId;

    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "groupId")
    private String mGroupId;

    @JSONField(name = "groupName")
    private String mGroupName;

    /**
     * 群组成员及其设备列表
     */
    @JSONField(name = "groupMemberList")
    private List<GroupMemberDeviceWrapBean> mGroupMemberList;

    /**
     * Recreates a group through the Parcel constructor; newArray returns an empty array whenever
     * the requested size is zero or negative.
     */
    public static final Creator<GroupInfoBean> CREATOR = new Creator<GroupInfoBean>() {
        @Override
        public GroupInfoBean createFromParcel(Parcel parcel) {
            return new GroupInfoBean(parcel);
        }

        @Override
        public GroupInfoBean[] newArray(int size) {
            if (size > 0) {
                return new GroupInfoBean[size];
            }
            return new GroupInfoBean[0];
        }
    };

    /**
     * Delegating with a null parcel skips every read, so the id stays 0 and the strings and member
     * list stay null.
     */
    public GroupInfoBean() {
        this(null);
    }

    /**
     * parcelable 构造器
     *
     * @param parcel parcel
     */
    public GroupInfoBean(Parcel parcel) {
        if (parcel != null) {
            mId = parcel.readInt();
            mUserId = parcel.readString();
            mGroupId = parcel.readString();
            mGroupName = parcel.readString();
            // A fresh list is created here because readList adds into an existing list rather than
            // returning one; the class loader argument is what readList uses to resolve element
            // classes as they are unparcelled.
            mGroupMemberList = new ArrayList<>();
            parcel.readList(mGroupMemberList, GroupSubDeviceBean.class.getClassLoader());
        }
    }

    /**
     * GET ID
     *
     * @return ID
     */
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    /**
     * GET用户ID
     *
     * @return 用户ID
     */
    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * GET 群组ID
     *
     * @return 群组ID
     */
    @JSONField(name = "groupId")
    public String getGroupId() {
        return mGroupId;
    }

    /**
     * GET 群组名称
     *
     * @return 群组名称
     */
    @JSONField(name = "groupName")
    public String getGroupName() {
        return mGroupName;
    }

    /**
     * GET 群组成员列表
     *
     * @return 群组成员列表
     */
    @JSONField(name = "groupMemberList")
    public List<GroupMemberDeviceWrapBean> getGroupMemberList() {
        return mGroupMemberList;
    }

    /**
     * SET ID
     *
     * @param id ID
     */
    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    /**
     * SET 用户ID
     *
     * @param userId 用户ID
     */
    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * SET 群组ID
     *
     * @param groupId 群组ID
     */
    @JSONField(name = "groupId")
    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    /**
     * SET 群组名称
     *
     * @param groupName 群组名称
     */
    @JSONField(name = "groupName")
    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    /**
     * SET 群组成员列表
     *
     * @param groupMemberList 群组成员列表
     */
    @JSONField(name = "groupMemberList")
    public void setGroupMemberList(List<GroupMemberDeviceWrapBean> groupMemberList) {
        mGroupMemberList = groupMemberList;
    }

    @Override
    public String toString() {
        // The numeric id is printed as it is, the three strings go through
        // SecurityUtils2.maskText, and the member list is left out of the text.
        return "GroupInfoBean{" + "Id=" +
                mId + ", userId='" + SecurityUtils2.maskText(mUserId) + '\'' + ", groupId='"
                + SecurityUtils2.maskText(mGroupId) + '\'' + ", groupName='"
                + SecurityUtils2.maskText(mGroupName) + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            return;
        }
        // Write order must stay in step with the Parcel constructor; inserting a value here
        // without the matching read there shifts every later value onto the wrong field.
        parcel.writeInt(mId);
        parcel.writeString(mUserId);
        parcel.writeString(mGroupId);
        parcel.writeString(mGroupName);
        parcel.writeList(mGroupMemberList);
    }
}
