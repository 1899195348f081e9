/*
 * Wraps a configuration object under "cfgData", which in turn holds a list of CsiRoomEntity
 * records under "roomList". getCfgData is null when that key is missing, so check it before
 * calling getRoomList.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * wifi csi设备列表
 */
public class WifiCsiDevListEntity {
    @JSONField(name = "cfgData")
    CsiCfgDataEntity mCfgData;

    @JSONField(name = "cfgData")
    public CsiCfgDataEntity getCfgData() {
        return mCfgData;
    }

    @JSONField(name = "cfgData")
    public void setCfgData(CsiCfgDataEntity cfgData) {
        mCfgData = cfgData;
    }

    /**
     * 配置数据实体
     */
    public static class CsiCfgDataEntity {
        /**
         * Stored and returned as the same list instance; the enclosing class is static, so it can
         * be created without a WifiCsiDevListEntity instance.
         */
        @JSONField(name = "roomList")
        ArrayList<CsiRoomEntity> mRoomList;

        @JSONField(name = "roomList")
        public ArrayList<CsiRoomEntity> getRoomList() {
            return mRoomList;
        }

        @JSONField(name = "roomList")
        public void setRoomList(ArrayList<CsiRoomEntity> roomList) {
            mRoomList = roomList;
        }
    }
}
