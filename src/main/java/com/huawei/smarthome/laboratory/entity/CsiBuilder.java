/*
 * Builds the sleep-care request for /api/ntwk/sleep_care from a CsiReportEntity and an action
 * string. makeRequestStream copies the room fields of the entity's data part into the shared mMap,
 * reduces each device to its Mac entry, and serializes the map together with the action.
 * refreshMap performs the same copy without serializing, and getMap exposes the live map. The
 * entity is held by reference, so edits to it show up at the next makeRequestStream or refreshMap
 * call. Any response becomes a default BaseEntityModel.
 */
package com.huawei.smarthome.laboratory.entity;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * CSI function entity class
 *
 */
public class CsiBuilder extends BaseBuilder {
    private static final String TAG = "CsiBuilder";
    private static final int MAP_SIZE = 4;
    private static final long serialVersionUID = -4620260943317826533L;
    private static final int TIME_OUT_NUM = 3000;
    private final String mCsiUrl = "/api/ntwk/sleep_care";
    private static final String ROOM_ID = "RoomId";
    private static final String ROOM_NAME = "RoomName";
    private static final String ENABLE = "Enable";
    private static final String START_TIME = "StartTime";
    private static final String END_TIME = "EndTime";
    private static final String ROUTER_MAC = "RouterMac";
    private static final String DEVICE = "Devs";
    private static final String MAC = "Mac";
    /**
     * Reused across calls: keys are overwritten each time, but Devs is written only when the
     * device list is non-empty, so an earlier Devs value stays when the list later becomes empty
     * or null.
     */
    private final HashMap<String, Object> mMap = new HashMap<>(MAP_SIZE);
    private CsiReportEntity mCsiReportEntity;
    private String mAction;

    /**
     * Get map
     *
     * @return HashMap map
     */
    public HashMap<String, Object> getMap() {
        return mMap;
    }

    /**
     * Construct
     *
     * @param entity report entity
     * @param action action
     */
    public CsiBuilder(CsiReportEntity entity, String action) {
        // mUri and mDefaultHttpTimeout are inherited request settings; the timeout is set to 3000.
        mUri = mCsiUrl;
        mDefaultHttpTimeout = TIME_OUT_NUM;
        mCsiReportEntity = entity;
        mAction = action;
    }

    @Override
    public String makeRequestStream() {
        // With no entity the body is empty and mMap is left as it was.
        if (mCsiReportEntity == null) {
            return "";
        }
        CsiReportDataEntity csiRoomEntity = mCsiReportEntity.getCsiReportDataEntity();
        mMap.put(ROOM_ID, csiRoomEntity.getRoomId());
        mMap.put(ROOM_NAME, csiRoomEntity.getRoomName());
        mMap.put(ENABLE, csiRoomEntity.getEnable());
        mMap.put(START_TIME, csiRoomEntity.getStartTime());
        mMap.put(END_TIME, csiRoomEntity.getEndTime());
        mMap.put(ROUTER_MAC, csiRoomEntity.getRouterMac());
        if (csiRoomEntity.getDevs() != null && !csiRoomEntity.getDevs().isEmpty()) {
            ArrayList<HashMap<String, String>> devs = csiRoomEntity.getDevs();
            List<Map<String, String>> csiDevsArray = new ArrayList<>(MAP_SIZE);
            // Null device maps are skipped and every key other than Mac is dropped: [{Mac: m1,
            // Name: n1}, null] becomes [{Mac: m1}]. A map without a Mac entry makes requireNonNull
            // throw NullPointerException.
            for (HashMap<String, String> dev : devs) {
                if (dev == null) {
                    continue;
                }
                Map<String, String> csiDeviceMap = new HashMap<>(MAP_SIZE);
                csiDeviceMap.put(MAC, Objects.requireNonNull(dev.get(MAC)));
                csiDevsArray.add(csiDeviceMap);
            }
            mMap.put(DEVICE, csiDevsArray);
        }
        // mAction is passed beside the map rather than stored in it, and the JSON result is
        // returned in its string form.
        return JsonParser.mapToJsonWithAction(this.mMap, mAction).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String respStream) {
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        // The response text is not read; the returned model carries only its defaults.
        TextUtils.isEmpty(respStream);
        return baseEntityModel;
    }

    /**
     * Update map with new report entity
     *
     */
    public void refreshMap() {
        // Same copy as makeRequestStream but without the null-entity guard, so mCsiReportEntity
        // and its data part must be non-null before this is called.
        CsiReportDataEntity csiRoomEntity = mCsiReportEntity.getCsiReportDataEntity();
        mMap.put(ROOM_ID, csiRoomEntity.getRoomId());
        mMap.put(ROOM_NAME, csiRoomEntity.getRoomName());
        mMap.put(ENABLE, csiRoomEntity.getEnable());
        mMap.put(START_TIME, csiRoomEntity.getStartTime());
        mMap.put(END_TIME, csiRoomEntity.getEndTime());
        mMap.put(ROUTER_MAC, csiRoomEntity.getRouterMac());
        if (csiRoomEntity.getDevs() != null && !csiRoomEntity.getDevs().isEmpty()) {
            ArrayList<HashMap<String, String>> devs = csiRoomEntity.getDevs();
            List<Map<String, String>> csiDevsArray = new ArrayList<>(MAP_SIZE);
            for (HashMap<String, String> dev : devs) {
                if (dev == null) {
                    continue;
                }
                Map<String, String> csiDeviceMap = new HashMap<>(MAP_SIZE);
                csiDeviceMap.put(MAC, Objects.requireNonNull(dev.get(MAC)));
                csiDevsArray.add(csiDeviceMap);
            }
            mMap.put(DEVICE, csiDevsArray);
        }
    }
}
