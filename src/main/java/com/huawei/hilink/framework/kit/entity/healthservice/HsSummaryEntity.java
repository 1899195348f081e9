/*
 * Gathers a whole summary into one object: base info, beCaredPerson entries, device infos, events,
 * an event count, home info, room lists per event kind and service contacts, each under its own
 * JSON key. The nested values are other entity classes, so a single fastjson parse fills the whole
 * tree. Each setter replaces its field wholesale with the reference it is given; no list is copied
 * or checked.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HsSummaryEntity {
    @JSONField(name = "baseInfo")
    private BaseInfoEntity.BaseInfo mBaseInfo;

    @JSONField(name = "beCaredPerson")
    private List<BeCaredPersonInfo> mBeCaredPerson;

    @JSONField(name = "deviceInfos")
    private HsDeviceInfosEntity mDeviceInfos;

    @JSONField(name = "events")
    private List<HsEventEntity> mEventList;

    /**
     * Starts at -1 rather than 0 and keeps that value when the parsed JSON lacks eventsCount, so
     * -1 marks an absent count while 0 is a reported zero. It is not tied to the size of the
     * events list.
     */
    @JSONField(name = "eventsCount")
    private int mEventsCount = -1;

    @JSONField(name = "homeInfo")
    private HsHomeInfoEntity mHomeInfo;

    /**
     * Maps the roomInfo key to a RoomInfoMap, which holds a separate RoomInfo list for each event
     * kind rather than one list of rooms.
     */
    @JSONField(name = "roomInfo")
    private RoomInfoMap mRoomInfoMap;

    @JSONField(name = "serviceContact")
    private List<ServiceContactInfo> mServiceContact;

    @JSONField(name = "baseInfo")
    public BaseInfoEntity.BaseInfo getBaseInfo() {
        return mBaseInfo;
    }

    /**
     * The getter and setter for this list have different names (getBeCaredList and
     * setBeCaredPerson). Only their annotations bind both to the beCaredPerson key; without the
     * annotation, the getter would be read as a differently named property.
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
