/*
 * Gathers a whole summary response into one object: base info, cared-for persons, device infos,
 * events with their count, home info, room info and service contacts. Each part is bound by its
 * @JSONField key to the entity types in this package. The class only stores values and does not
 * check that the parts agree.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HsSummaryEntity {

    @JSONField(name = "baseInfo")
    private BaseInfoEntity.BaseInfo mBaseInfo;

    @JSONField(name = "beCaredPerson")
    private List<BeCaredPersonInfo> mBeCaredPerson;

    @JSONField(name = "deviceInfos")
    private HsDeviceInfosEntity mDeviceInfos;

    /**
     * These are HsEventEntity objects, not HealthEvent, so any "details" inside the events is not
     * captured here.
     */
    @JSONField(name = "events")
    private List<HsEventEntity> mEventList;

    /**
     * Starts at -1 so that a response without "eventsCount" can be told apart from one that
     * reports 0. For example, no key gives -1, while "eventsCount":0 gives 0.
     */
    @JSONField(name = "eventsCount")
    private int mEventsCount = -1;

    @JSONField(name = "homeInfo")
    private HsHomeInfoEntity mHomeInfo;

    @JSONField(name = "roomInfo")
    private RoomInfoMap mRoomInfoMap;

    @JSONField(name = "serviceContact")
    private List<ServiceContactInfo> mServiceContact;

    @JSONField(name = "baseInfo")
    public BaseInfoEntity.BaseInfo getBaseInfo() {
        return mBaseInfo;
    }

    /**
     * The getter name differs from its setter (setBeCaredPerson). The annotation keeps both on
     * "beCaredPerson"; without it, fastjson would write the key "beCaredList".
     */
    @JSONField(name = "beCaredPerson")
    public List<BeCaredPersonInfo> getBeCaredList() {
        return mBeCaredPerson;
    }

    @JSONField(name = "deviceInfos")
    public HsDeviceInfosEntity getDeviceInfos() {
        return mDeviceInfos;
    }

    @JSONField(name = "events")
    public List<HsEventEntity> getEventList() {
        return mEventList;
    }

    @JSONField(name = "eventsCount")
    public int getEventsCount() {
        return mEventsCount;
    }

    @JSONField(name = "homeInfo")
    public HsHomeInfoEntity getHomeInfo() {
        return mHomeInfo;
    }

    @JSONField(name = "roomInfo")
    public RoomInfoMap getRoomInfoMap() {
        return mRoomInfoMap;
    }

    @JSONField(name = "serviceContact")
    public List<ServiceContactInfo> getServiceContact() {
        return mServiceContact;
    }

    @JSONField(name = "baseInfo")
    public void setBaseInfo(BaseInfoEntity.BaseInfo baseInfo) {
        mBaseInfo = baseInfo;
    }

    @JSONField(name = "beCaredPerson")
    public void setBeCaredPerson(List<BeCaredPersonInfo> beCaredPerson) {
        mBeCaredPerson = beCaredPerson;
    }

    @JSONField(name = "deviceInfos")
    public void setDeviceInfos(HsDeviceInfosEntity deviceInfos) {
        mDeviceInfos = deviceInfos;
    }

    @JSONField(name = "events")
    public void setEventList(List<HsEventEntity> eventList) {
        mEventList = eventList;
    }

    @JSONField(name = "eventsCount")
    public void setEventsCount(int eventsCount) {
        mEventsCount = eventsCount;
    }

    @JSONField(name = "homeInfo")
    public void setHomeInfo(HsHomeInfoEntity homeInfo) {
        mHomeInfo = homeInfo;
    }

    @JSONField(name = "roomInfo")
    public void setRoomInfoMap(RoomInfoMap roomInfoMap) {
        mRoomInfoMap = roomInfoMap;
    }

    @JSONField(name = "serviceContact")
    public void setServiceContact(List<ServiceContactInfo> serviceContact) {
        mServiceContact = serviceContact;
    }
}
