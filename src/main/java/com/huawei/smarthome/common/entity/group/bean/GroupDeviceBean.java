/*
 * Represents one device entry in a share group: member, room, device and gateway identifiers,
 * status, a tag bean, an info bean and a list of sub-devices. The same fields travel two ways.
 * fastjson binds each one to a JSON key through the @JSONField name repeated on field, getter and
 * setter. Android's Parcel moves them through the Parcel constructor and writeToParcel, which
 * share one fixed sequence of strings, nested parcelables, a list and bytes, so the two must
 * change together. toString builds a log line in which identifiers and names are masked by
 * SecurityUtils2.maskText.
 */
package com.huawei.smarthome.common.entity.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds plain mutable state with no validation; every setter stores its argument as given,
 * including null, and every getter returns the stored reference.
 */
public class GroupDeviceBean implements Parcelable {

    /**
     * Android looks up this public static CREATOR field by name when unparceling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<GroupDeviceBean> CREATOR
            = new Parcelable.Creator<GroupDeviceBean>() {
        @Override
        public GroupDeviceBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads fields in the exact order
            // writeToParcel wrote them.
            return new GroupDeviceBean(source);
        }

        @Override
        public GroupDeviceBean[] newArray(int size) {
            // A zero or negative size returns an empty array instead of the
            // NegativeArraySizeException that new GroupDeviceBean[-1] would throw; for example
            // newArray(-3) returns length 0, and newArray(4) returns four null slots.
            if (size > 0) {
                return new GroupDeviceBean[size];
            } else {
                return new GroupDeviceBean[0];
            }
        }
    };

    /**
     * 共享组ID
     */
    @JSONField(name = "groupId")
    private String mGroupId;

    /**
     * 共享用户ID
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * 用户昵称
     */
    @JSONField(name = "userNickname")
    private String mUserNickname;

    /**
     * 成员昵称
     */
    @JSONField(name = "memberNickname")
    private String mMemberNickname;

    /**
     * 房间ID
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * 房间名称
     */
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * 设备ID
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 设备名称
     */
    @JSONField(name = "devName")
    private String mDeviceName;

    /**
     * 网关ID
     */
    @JSONField(name = "gatewayId")
    private String mGatewayId;

    /**
     * 节点类型
     */
    @JSONField(name = "nodeType")
    private String mNodeType;

    /**
     * 设备状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * 用户预撤销设备组关系标识，默认false
     */
    @JSONField(name = "isPreRevoked")
    private boolean mIsPreRevoked;

    /**
     * 设备标记
     */
    @JSONField(name = "devTags")
    private GroupDeviceTagsBean mDeviceTags;

    /**
     * 设备信息
     */
    @JSONField(name = "devInfo")
    private GroupDeviceInfoBean mDeviceInfo;

    /**
     * 角色
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * 应用id
     */
    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;

    /**
     * 子设备列表
     */
    @JSONField(name = "devIds")
    private List<GroupSubDeviceBean> mSubDeviceList;

    /**
     * 是否虚拟组
     */
    @JSONField(name = "isTitle")
    private boolean mIsTitle;

    /**
     * 是否支持授权。
     */
    @JSONField(name = "isSupportShare")
    private boolean mIsSupportShare = true;

    /**
     * 是否是当前用户
     */
    @JSONField(name = "isCurrentUser")
    private boolean mIsCurrentUser;

    /**
     * 设备组成员是否被选中
     */
    @JSONField(name = "isSelected")
    private boolean mIsSelected;

    /**
     * 设备组ID
     */
    @JSONField(name = "deviceGroupId")
    private String mDeviceGroupId;

    /**
     * Passing null skips the parcel branch, so the bean keeps its field defaults: strings, nested
     * beans and the sub-device list stay null, and booleans are false except mIsSupportShare,
     * which its initializer sets to true.
     */
    public GroupDeviceBean() {
        this(null);
    }

    /**
     * Reads fields strictly in writeToParcel's order; adding, removing or reordering a read
     * without the matching write shifts every later value onto the wrong field. A null parcel
     * leaves the defaults set by the field initializers.
     */
    public GroupDeviceBean(Parcel in) {
        if (in != null) {
            mGroupId = in.readString();
            mMemberId = in.readString();
            // The device group ID is read third, after the member ID, even though it is declared
            // last; the parcel sequence follows these two methods, not the field order.
            mDeviceGroupId = in.readString();
            mUserNickname = in.readString();
            mMemberNickname = in.readString();
            mRoomId = in.readString();
            mRoomName = in.readString();
            mDeviceId = in.readString();
            mDeviceName = in.readString();
            mGatewayId = in.readString();
            mNodeType = in.readString();
            mStatus = in.readString();
            // The nested type's class loader is passed so Parcel can resolve the class name
            // written by writeParcelable; a null written on the other side comes back as null.
            mDeviceTags = in.readParcelable(GroupDeviceTagsBean.class.getClassLoader());
            // Booleans are stored as single bytes, and any nonzero byte reads back as true.
            mIsPreRevoked = in.readByte() != 0;
            mDeviceInfo = in.readParcelable(GroupDeviceInfoBean.class.getClassLoader());
            mRole = in.readString();
            mThirdPartyId = in.readString();
            // The list is created before readList fills it, so a bean rebuilt from a parcel always
            // holds a list object, unlike one built with the no-arg constructor.
            mSubDeviceList = new ArrayList<>();
            in.readList(mSubDeviceList, GroupSubDeviceBean.class.getClassLoader());
            mIsTitle = in.readByte() != 0;
            // This read overwrites the true initializer with whatever byte was written, so that
            // default holds only for beans not rebuilt from a parcel.
            mIsSupportShare = in.readByte() != 0;
            mIsCurrentUser = in.readByte() != 0;
            mIsSelected = in.readByte() != 0;
        }
    }

    /**
     * 获取设备组ID
     *
     * @return 设备组ID
     */
    @JSONField(name = "deviceGroupId")
    public String getDeviceGroupId() {
        return mDeviceGroupId;
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    @JSONField(name = "devInfo")
    public GroupDeviceInfoBean getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取设备标记
     *
     * @return 设备标记
     */
    @JSONField(name = "devTags")
    public GroupDeviceTagsBean getDeviceTags() {
        return mDeviceTags;
    }

    /**
     * 获取网关ID
     *
     * @return 网关ID
     */
    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    /**
     * 获取共享组ID
     *
     * @return 共享组ID
     */
    @JSONField(name = "groupId")
    public String getGroupId() {
        return mGroupId;
    }

    /**
     * 获取共享用户ID
     *
     * @return 共享用户ID
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 获取成员昵称
     *
     * @return 成员昵称
     */
    @JSONField(name = "memberNickname")
    public String getMemberNickname() {
        return mMemberNickname;
    }

    /**
     * 获取节点类型
     *
     * @return 节点类型
     */
    @JSONField(name = "nodeType")
    public String getNodeType() {
        return mNodeType;
    }

    /**
     * 获取角色
     *
     * @return 角色
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * 获取房间ID
     *
     * @return 房间ID
     */
    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    /**
     * 获取房间名称
     *
     * @return 房间名称
     */
    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 获取设备状态
     *
     * @return 设备状态
     */
    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    /**
     * 获取子设备
     *
     * @return 子设备
     */
    @JSONField(name = "devIds")
    public List<GroupSubDeviceBean> getSubDeviceList() {
        // Returns the stored list itself, so changes made by the caller alter this bean; it is
        // null for a bean built with the no-arg constructor until a setter or JSON binding fills
        // it.
        return mSubDeviceList;
    }

    /**
     * 获取应用id
     *
     * @return 应用id
     */
    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    /**
     * 获取用户昵称
     *
     * @return 用户昵称
     */
    @JSONField(name = "userNickname")
    public String getUserNickname() {
        return mUserNickname;
    }

    /**
     * 是否是当前用户
     *
     * @return boolean
     */
    @JSONField(name = "isCurrentUser")
    public boolean isCurrentUser() {
        return mIsCurrentUser;
    }

    /**
     * 用户预撤销设备组关系标识：false,否；true,是,默认false
     *
     * @return boolean
     */
    @JSONField(name = "isPreRevoked")
    public boolean isPreRevoked() {
        return mIsPreRevoked;
    }

    /**
     * 设备组成员是否被选中
     *
     * @return 是否被选中
     */
    @JSONField(name = "isSelected")
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * 是否支持授权，true:支持，false:不支持
     *
     * @return boolean
     */
    @JSONField(name = "isSupportShare")
    public boolean isSupportShare() {
        // Returns true for a bean built with the no-arg constructor until setIsSupportShare(false)
        // is called.
        return mIsSupportShare;
    }

    /**
     * 是否虚拟组，true是，false不是
     *
     * @return boolean
     */
    @JSONField(name = "isTitle")
    public boolean isTitle() {
        return mIsTitle;
    }

    /**
     * 设置设备组ID
     *
     * @param deviceGroupId 设备组ID
     */
    @JSONField(name = "deviceGroupId")
    public void setDeviceGroupId(String deviceGroupId) {
        mDeviceGroupId = deviceGroupId;
    }

    /**
     * 设置设备ID
     *
     * @param deviceId 设备ID
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置设备信息
     *
     * @param deviceInfo 设备信息
     */
    @JSONField(name = "devInfo")
    public void setDeviceInfo(GroupDeviceInfoBean deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * 设置设备标记
     *
     * @param deviceTags 设备标记
     */
    @JSONField(name = "devTags")
    public void setDeviceTags(GroupDeviceTagsBean deviceTags) {
        mDeviceTags = deviceTags;
    }

    /**
     * 设置网关ID
     *
     * @param gatewayId 网关ID
     */
    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    /**
     * 设置共享组ID
     *
     * @param groupId 共享组ID
     */
    @JSONField(name = "groupId")
    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    /**
     * 设置是否是当前用户
     *
     * @param currentUser 是否是当前用户
     */
    @JSONField(name = "isCurrentUser")
    public void setIsCurrentUser(boolean currentUser) {
        mIsCurrentUser = currentUser;
    }

    /**
     * 设置是否预撤销设备组
     *
     * @param preRevoked true 是，false  否
     */
    @JSONField(name = "isPreRevoked")
    public void setIsPreRevoked(boolean preRevoked) {
        mIsPreRevoked = preRevoked;
    }

    /**
     * 设置设备组成员是否被选中
     *
     * @param selected 是否被选中
     */
    @JSONField(name = "isSelected")
    public void setIsSelected(boolean selected) {
        mIsSelected = selected;
    }

    /**
     * 设置是否支持授权
     *
     * @param supportShare true:支持，false:不支持
     */
    @JSONField(name = "isSupportShare")
    public void setIsSupportShare(boolean supportShare) {
        mIsSupportShare = supportShare;
    }

    /**
     * 设置是否虚拟组
     *
     * @param title true:是虚拟组，false：不是虚拟组
     */
    @JSONField(name = "isTitle")
    public void setIsTitle(boolean title) {
        mIsTitle = title;
    }

    /**
     * 设置共享用户ID
     *
     * @param memberId 共享用户ID
     */
    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * 设置成员昵称
     *
     * @param memberNickname 成员昵称
     */
    @JSONField(name = "memberNickname")
    public void setMemberNickname(String memberNickname) {
        mMemberNickname = memberNickname;
    }

    /**
     * 设置节点类型
     *
     * @param nodeType 节点类型
     */
    @JSONField(name = "nodeType")
    public void setNodeType(String nodeType) {
        mNodeType = nodeType;
    }

    /**
     * 用户角色
     *
     * @param role 用户角色
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * 设置房间ID
     *
     * @param roomId 房间ID
     */
    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    /**
     * 设置房间名称
     *
     * @param roomName 房间名称
     */
    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    /**
     * 设置设备状态
     *
     * @param status 设备状态
     */
    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * 设置子设备
     *
     * @param subDeviceList 子设备列表
     */
    @JSONField(name = "devIds")
    public void setSubDeviceList(List<GroupSubDeviceBean> subDeviceList) {
        // Keeps the caller's list reference without copying, so later changes to that list show up
        // here and are written by writeToParcel.
        mSubDeviceList = subDeviceList;
    }

    /**
     * 设置应用id
     *
     * @param thirdPartyId 应用id
     */
    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String thirdPartyId) {
        mThirdPartyId = thirdPartyId;
    }

    /**
     * 设置用户昵称
     *
     * @param userNickname 用户昵称
     */
    @JSONField(name = "userNickname")
    public void setUserNickname(String userNickname) {
        mUserNickname = userNickname;
    }

    @Override
    public String toString() {
        // Masks the group, member, room, device, gateway and device group IDs, both nicknames, and
        // the room and device names through SecurityUtils2.maskText; node type, status, role,
        // thirdPartyId and the flags print as they are, and the tag bean, info bean and sub-device
        // list are left out.
        return "GroupDeviceBean{"
                + ", groupId='" + SecurityUtils2.maskText(mGroupId) + '\''
                + ", memberId='" + SecurityUtils2.maskText(mMemberId) + '\''
                + ", userNickname='" + SecurityUtils2.maskText(mUserNickname) + '\''
                + ", memberNickname='" + SecurityUtils2.maskText(mMemberNickname) + '\''
                + ", roomId='" + SecurityUtils2.maskText(mRoomId) + '\''
                + ", roomName=" + SecurityUtils2.maskText(mRoomName) + '\''
                + ", devId='" + SecurityUtils2.maskText(mDeviceId) + '\''
                + ", devName='" + SecurityUtils2.maskText(mDeviceName) + '\''
                + ", gatewayId='" + SecurityUtils2.maskText(mGatewayId) + '\''
                + ", nodeType='" + mNodeType + '\''
                + ", status='" + mStatus + '\''
                + ", isPreRevoked=" + mIsPreRevoked
                + ", role='" + mRole + '\''
                + ", thirdPartyId='" + mThirdPartyId + '\''
                + ", isTitle=" + mIsTitle
                + ", isSupportShare=" + mIsSupportShare
                + ", isCurrentUser=" + mIsCurrentUser
                + ", isSelected=" + mIsSelected
                + ", deviceGroupId='" + SecurityUtils2.maskText(mDeviceGroupId) + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors for this bean.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing and returns, so no exception reaches the caller.
        if (dest == null) {
            return;
        }
        // This write sequence is the contract the Parcel constructor reads back: twelve strings,
        // tags, the preRevoked byte, info, two strings, the sub-device list, then four flag bytes.
        dest.writeString(mGroupId);
        dest.writeString(mMemberId);
        dest.writeString(mDeviceGroupId);
        dest.writeString(mUserNickname);
        dest.writeString(mMemberNickname);
        dest.writeString(mRoomId);
        dest.writeString(mRoomName);
        dest.writeString(mDeviceId);
        dest.writeString(mDeviceName);
        dest.writeString(mGatewayId);
        dest.writeString(mNodeType);
        dest.writeString(mStatus);
        // writeParcelable records the class name before the contents, or a null marker, which lets
        // readParcelable rebuild the nested bean or return null; flags are passed on to the nested
        // writeToParcel.
        dest.writeParcelable(mDeviceTags, flags);
        // Each flag is encoded as 1 for true and 0 for false; for instance a pre-revoked bean
        // writes byte 1 here.
        dest.writeByte((byte) (mIsPreRevoked ? 1 : 0));
        dest.writeParcelable(mDeviceInfo, flags);
        dest.writeString(mRole);
        dest.writeString(mThirdPartyId);
        // writeList sends each element through Parcel.writeValue, so every element must be of a
        // type Parcel can write, and element order is kept on read.
        dest.writeList(mSubDeviceList);
        // The final four bytes must stay in this order (title, supportShare, currentUser,
        // selected) to match the constructor's last four reads.
        dest.writeByte((byte) (mIsTitle ? 1 : 0));
        dest.writeByte((byte) (mIsSupportShare ? 1 : 0));
        dest.writeByte((byte) (mIsCurrentUser ? 1 : 0));
        dest.writeByte((byte) (mIsSelected ? 1 : 0));
    }
}
