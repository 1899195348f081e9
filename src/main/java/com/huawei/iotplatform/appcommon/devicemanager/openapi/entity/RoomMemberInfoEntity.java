/*
 * Serializable fastjson beans for a room's id, name and description together with the devices it
 * holds. The nested Members class pairs a device id with its name. Its toString passes both
 * through CommonLibUtil.fuzzyData, so printing a room lists its devices only in that transformed
 * form.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;
import java.util.List;

public class RoomMemberInfoEntity implements Serializable {
    private static final long serialVersionUID = -1102729274103325791L;
    @JSONField(name = "description")
    private String mDescription;
    @JSONField(name = "id")
    private String mId;
    /**
     * The members list is stored and returned by reference. Changes made through the getter affect
     * this object.
     */
    @JSONField(name = "members")
    private List<Members> mMembers;
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "description")
    public String getDescription() {
        return this.mDescription;
    }

    @JSONField(name = "id")
    public String getId() {
        return this.mId;
    }

    @JSONField(name = "members")
    public List<Members> getMembers() {
        return this.mMembers;
    }

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "members")
    public void setMembers(List<Members> list) {
        this.mMembers = list;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    /**
     * The room's own id, name and description are printed as they are. The members list is printed
     * through List.toString, which calls each Members.toString.
     */
    public String toString() {
        return new StringBuffer("RoomMemberInfo{").append("id=").append(this.mId).append(", name='").append(this.mName).append(", description='").append(this.mDescription).append(", members='").append(this.mMembers).append("}").toString();
    }

    /**
     * One device entry inside a room, mapped from the "devId" and "devName" keys.
     */
    public static class Members implements Serializable {
        /**
         * This class has its own serialVersionUID, separate from the outer class's, because Java
         * serializes nested instances as their own class.
         */
        private static final long serialVersionUID = 6044020387879007192L;
        @JSONField(name = "devId")
        private String mDeviceId;
        @JSONField(name = "devName")
        private String mDeviceName;

        @JSONField(name = "devId")
        public String getDeviceId() {
            return this.mDeviceId;
        }

        @JSONField(name = "devId")
        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        @JSONField(name = "devName")
        public String getDeviceName() {
            return this.mDeviceName;
        }

        @JSONField(name = "devName")
        public void setDeviceName(String deviceName) {
            this.mDeviceName = deviceName;
        }

        /**
         * Both values pass through CommonLibUtil.fuzzyData before printing, so this string shows
         * the transformed id and name rather than the raw ones.
         */
        public String toString() {
            return new StringBuffer("Member{").append("devId=").append(CommonLibUtil.fuzzyData(this.mDeviceId)).append(", devName='").append(CommonLibUtil.fuzzyData(this.mDeviceName)).append("}").toString();
        }
    }
}
