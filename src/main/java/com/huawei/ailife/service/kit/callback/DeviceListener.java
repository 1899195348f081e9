/*
 * Holds a set of typed callbacks for remote device events, plus a subscription map of which event
 * types, and which device or profile ids, they cover. A Builder fills both together: each add
 * method stores one listener and puts its event-type key into a HashMap. build then passes the
 * listeners through the private constructor and hands over that same map. Incoming events arrive
 * in onEvent and are forwarded, together with this object, to EventDispatcher. clear drops the map
 * and part of the listeners.
 */
package com.huawei.ailife.service.kit.callback;

import cafebabe.EventDispatcher;
import cafebabe.EventListener3;
import cafebabe.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监听云侧设备信息变化回调，若无对应的监听，接口不会回调。
 */
public class DeviceListener extends EventListener3.Stub {
    /**
     * 设备属性数据
     */
    public static final String PROFILE_DATA_TYPE = "profileData";

    /**
     * 设备信息
     */
    public static final String DEVICE_INFO_TYPE = "deviceInfo";

    /**
     * 监听设备添加接口
     */
    public static final String DEVICE_ADD_TYPE = "deviceAdd";

    /**
     * 监听设备删除接口
     */
    public static final String DEVICE_DELETE_TYPE = "deviceDelete";

    /**
     * 监听组合子设备添加删除接口
     */
    public static final String DEVICE_ATTACH_TYPE = "deviceAttach";

    /**
     * 房间信息和房间下的设备信息
     */
    public static final String ROOM_INFO_TYPE = "roomInfo";

    /**
     * 家庭技能变化通知
     */
    public static final String HOME_SKILL_CHANGED = "homeSkillChanged";

    /**
     * 设备切换APP。
     */
    public static final String DEVICE_MOVED_TYPE = "deviceMovedApp";

    /**
     * 家庭设备数据变化
     */
    public static final String HOME_DATA_CHANGE = "homeDataChange";

    /**
     * 用户家庭变化
     */
    public static final String USER_HOME_CHANGE = "userHomeChange";

    /**
     * 设备服务事件监听
     */
    public static final String DEVICE_SERVICE_TYPE = "deviceService";

    /**
     * Keys are the type constants above. Values are the caller's id lists for DEVICE_INFO_TYPE and
     * PROFILE_DATA_TYPE, and ListUtil.getDefaultList() for the others. Builder.build fills it with
     * the builder's own HashMap, not a copy.
     */
    public Map<String, List<String>> mDeviceMap;

    public ProfileDataListener mProfileDataListener;

    public DeviceInfoListener mDeviceInfoListener;

    public DeviceAddListener mDeviceAddListener;

    public DeviceDeleteListener mDeviceDeleteListener;

    public DeviceAttachListener mDeviceAttachListener;

    public RoomInfoListener mRoomInfoListener;

    public HomeSkillListener mHomeSkillListener;

    public DeviceMovedListener mDeviceMovedListener;

    public DeviceHomeDataChangeListener mDeviceHomeDataChangeListener;

    /**
     * 监听用户家庭变化
     */
    public UserHomeChangeListener mUserHomeChangeListener;

    /**
     * The constructor is private and reached only from build, which sets mDeviceMap right after,
     * since the constructor copies the ten listeners but not the map.
     */
    private DeviceListener(Builder builder) {
        mProfileDataListener = builder.mProfileDataListener;
        mDeviceInfoListener = builder.mDeviceInfoListener;
        mDeviceAddListener = builder.mDeviceAddListener;
        mDeviceDeleteListener = builder.mDeviceDeleteListener;
        mDeviceAttachListener = builder.mDeviceAttachListener;
        mRoomInfoListener = builder.mRoomInfoListener;
        mHomeSkillListener = builder.mHomeSkillListener;
        mDeviceMovedListener = builder.mDeviceMovedListener;
        mDeviceHomeDataChangeListener = builder.mDeviceHomeDataChangeListener;
        mUserHomeChangeListener = builder.mUserHomeChangeListener;
    }

    /**
     * 清除
     */
    public void clear() {
        // The map is emptied before being dropped. Because it is the builder's HashMap, this also
        // empties the map of the Builder that made this object, if that Builder is still held.
        if(mDeviceMap != null) {
            mDeviceMap.clear();
            mDeviceMap = null;
        }
        // Only six fields are reset here; the room info, home skill, device moved and home data
        // change listeners keep their references after clear.
        mProfileDataListener = null;
        mDeviceAttachListener = null;
        mDeviceDeleteListener = null;
        mDeviceInfoListener = null;
        mDeviceAddListener = null;
        mUserHomeChangeListener = null;
    }

    public DeviceAddListener getDeviceAddListener() {
        return mDeviceAddListener;
    }

    public DeviceAttachListener getDeviceAttachListener() {
        return mDeviceAttachListener;
    }

    public DeviceDeleteListener getDeviceDeleteListener() {
        return mDeviceDeleteListener;
    }

    public DeviceHomeDataChangeListener getDeviceHomeDataChangeListener() {
        return mDeviceHomeDataChangeListener;
    }

    public DeviceInfoListener getDeviceInfoListener() {
        return mDeviceInfoListener;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller are seen by this listener.
     */
    public Map<String, List<String>> getDeviceMap() {
        return mDeviceMap;
    }

    public DeviceMovedListener getDeviceMovedListener() {
        return mDeviceMovedListener;
    }

    public HomeSkillListener getHomeSkillListener() {
        return mHomeSkillListener;
    }

    public ProfileDataListener getProfileDataListener() {
        return mProfileDataListener;
    }

    public RoomInfoListener getRoomInfoListener() {
        return mRoomInfoListener;
    }

    public UserHomeChangeListener getUserHomeChangeListener() {
        return mUserHomeChangeListener;
    }

    @Override
    public void onEvent(String eventName, String eventInfo) {
        // Forwards every event name and payload, together with this instance, to EventDispatcher;
        // no filtering by event type or by the map happens in this class.
        EventDispatcher.dispatch(eventName, eventInfo, DeviceListener.this);
    }

    /**
     * The setters replace a listener but leave mDeviceMap untouched, so a listener set here after
     * build gets no map entry for its event type. Only the Builder add methods add entries.
     */
    public void setDeviceAddListener(DeviceAddListener deviceAddListener) {
        mDeviceAddListener = deviceAddListener;
    }

    public void setDeviceAttachListener(DeviceAttachListener deviceAttachListener) {
        mDeviceAttachListener = deviceAttachListener;
    }

    public void setDeviceDeleteListener(DeviceDeleteListener deviceDeleteListener) {
        mDeviceDeleteListener = deviceDeleteListener;
    }

    public void setDeviceHomeDataChangeListener(DeviceHomeDataChangeListener deviceHomeDataChangeListener) {
        mDeviceHomeDataChangeListener = deviceHomeDataChangeListener;
    }

    public void setDeviceInfoListener(DeviceInfoListener deviceInfoListener) {
        mDeviceInfoListener = deviceInfoListener;
    }

    /**
     * Replaces the map reference as a whole; null is accepted and is what clear leaves behind.
     */
    public void setDeviceMap(Map<String, List<String>> deviceMap) {
        mDeviceMap = deviceMap;
    }

    public void setDeviceMovedListener(DeviceMovedListener deviceMovedListener) {
        mDeviceMovedListener = deviceMovedListener;
    }

    public void setHomeSkillListener(HomeSkillListener homeSkillListener) {
        mHomeSkillListener = homeSkillListener;
    }

    public void setProfileDataListener(ProfileDataListener profileDataListener) {
        mProfileDataListener = profileDataListener;
    }

    public void setRoomInfoListener(RoomInfoListener roomInfoListener) {
        mRoomInfoListener = roomInfoListener;
    }

    public void setUserHomeChangeListener(UserHomeChangeListener userHomeChangeListener) {
        mUserHomeChangeListener = userHomeChangeListener;
    }

    public static class Builder {
        /**
         * Shared with the built DeviceListener, because build passes this same object. Adding more
         * listeners to the Builder after build therefore also changes the built object's map,
         * though not its listener fields.
         */
        public Map<String, List<String>> mDeviceMap = new HashMap<String, List<String>>();

        public DeviceAddListener mDeviceAddListener;

        public DeviceAttachListener mDeviceAttachListener;

        public DeviceDeleteListener mDeviceDeleteListener;

        public DeviceHomeDataChangeListener mDeviceHomeDataChangeListener;

        public DeviceInfoListener mDeviceInfoListener;

        public DeviceMovedListener mDeviceMovedListener;

        public HomeSkillListener mHomeSkillListener;

        public ProfileDataListener mProfileDataListener;

        public RoomInfoListener mRoomInfoListener;

        public UserHomeChangeListener mUserHomeChangeListener;

        /**
         * 设置设备添加监听
         *
         * @param deviceAddListener 设备添加监听
         * @return Builder
         */
        public Builder addDeviceAddListener(DeviceAddListener deviceAddListener) {
            // Each add method follows this pattern: store the listener, then put its type key in
            // the map. Calling one twice replaces both the listener and the map entry, since
            // HashMap.put overwrites.
            mDeviceAddListener = deviceAddListener;
            mDeviceMap.put(DEVICE_ADD_TYPE, ListUtil.getDefaultList());
            return this;
        }

        /**
         * 设置子设备增减监听
         *
         * @param deviceAttachListener 子设备增减监听
         * @return Builder
         */
        public Builder addDeviceAttachListener(DeviceAttachListener deviceAttachListener) {
            mDeviceAttachListener = deviceAttachListener;
            mDeviceMap.put(DEVICE_ATTACH_TYPE, ListUtil.getDefaultList());
            return this;
        }

        /**
         * 设置设备删除监听
         *
         * @param deviceDeleteListener 设备删除监听
         * @return Builder
         */
        public Builder addDeviceDeleteListener(DeviceDeleteListener deviceDeleteListener) {
            mDeviceDeleteListener = deviceDeleteListener;
            mDeviceMap.put(DEVICE_DELETE_TYPE, ListUtil.getDefaultList());
            return this;
        }

        /**
         * 设置设备变化监听
         *
         * @param deviceHomeDataChangeListener 设备变化监听
         * @return Builder
         */
        public Builder addDeviceHomeDataChangeListener(DeviceHomeDataChangeListener deviceHomeDataChangeListener) {
            mDeviceHomeDataChangeListener = deviceHomeDataChangeListener;
            mDeviceMap.put(HOME_DATA_CHANGE, ListUtil.getDefaultList());
            return this;
        }

        /**
         * 设置设备信息变化监听
         *
         * @param deviceIds 设备ID列表
         * @param deviceInfoListener 设备信息变化监听
         * @return Builder
         */
        public Builder addDeviceInfoListener(List<String> deviceIds, DeviceInfoListener deviceInfoListener) {
            mDeviceInfoListener = deviceInfoListener;
            // The caller's deviceIds list is stored by reference, not copied, and a null list is
            // accepted as the value. Example: addDeviceAddListener(a).addDeviceInfoListener(ids,
            // b).build() gives the map {deviceAdd: default list, deviceInfo: ids}.
            mDeviceMap.put(DEVICE_INFO_TYPE, deviceIds);
            return this;
        }

        /**
         * 设备移动设备监听
         *
         * @param deviceMovedListener 设备移动监听
         * @return Builder
         */
        public Builder addDeviceMovedListener(DeviceMovedListener deviceMovedListener) {
            mDeviceMovedListener = deviceMovedListener;
            mDeviceMap.put(DEVICE_MOVED_TYPE, ListUtil.getDefaultList());
            return this;
        }

        /**
         * 家庭技能变化监听
         *
         * @param homeSkillListener 家庭技能变化监听
         * @return Builder
         */
        public Builder addHomeSkillListener(HomeSkillListener homeSkillListener) {
            mHomeSkillListener = homeSkillListener;
            mDeviceMap.put(HOME_SKILL_CHANGED, ListUtil.getDefaultList());
            return this;
        }

        /**
         * 设备属性变化监听
         *
         * @param profileIds 属性ID列表
         * @param profileDataListener 设备属性变化监听
         * @return Builder
         */
        public Builder addProfileDataListener(List<String> profileIds, ProfileDataListener profileDataListener) {
            mProfileDataListener = profileDataListener;
            // As with addDeviceInfoListener, the profileIds list is kept by reference under
            // PROFILE_DATA_TYPE.
            mDeviceMap.put(PROFILE_DATA_TYPE, profileIds);
            return this;
        }

        /**
         * 房间信息变化监听
         *
         * @param roomInfoListener 房间信息变化监听
         * @return Builder
         */
        public Builder addRoomInfoListener(RoomInfoListener roomInfoListener) {
            mRoomInfoListener = roomInfoListener;
            mDeviceMap.put(ROOM_INFO_TYPE, ListUtil.getDefaultList());
            return this;
        }

        /**
         * 家庭用户信息变化监听
         *
         * @param userHomeChangeListener 家庭用户信息变化监听
         * @return Builder
         */
        public Builder addUserHomesChangeListener(UserHomeChangeListener userHomeChangeListener) {
            mUserHomeChangeListener = userHomeChangeListener;
            // Registers under USER_HOME_CHANGE with the default list; no Builder method registers
            // DEVICE_SERVICE_TYPE.
            mDeviceMap.put(USER_HOME_CHANGE, ListUtil.getDefaultList());
            return this;
        }

        /**
         * build builder，返回DeviceListener
         *
         * @return DeviceListener
         */
        public DeviceListener build() {
            // The builder can be reused after build: a second build creates another DeviceListener
            // with the same listener references and the very same map object.
            DeviceListener deviceListener = new DeviceListener(this);
            deviceListener.setDeviceMap(mDeviceMap);
            return deviceListener;
        }

        /**
         * Single-id variant that wraps profileId in a new one-element ArrayList. A later call to
         * either profile overload replaces that list rather than adding to it, and a null id gives
         * a list holding one null.
         */
        public Builder addProfileDataListener(String profileId, ProfileDataListener profileDataListener) {
            mProfileDataListener = profileDataListener;
            List<String> profileIds = new ArrayList<>();
            profileIds.add(profileId);
            mDeviceMap.put(PROFILE_DATA_TYPE, profileIds);
            return this;
        }
    }
}
