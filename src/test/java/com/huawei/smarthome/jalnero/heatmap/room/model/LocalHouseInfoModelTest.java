package com.huawei.smarthome.jalnero.heatmap.room.model;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/**
 * The Wi-Fi coverage heat map's house: an area given in the saved JSON is kept; without one the house type gives
 * the usual area (1: 50, 2: 90, 3: 100, 4: 120 square metres), and an unknown type none.
 */
public class LocalHouseInfoModelTest {
    private static int area(String json) {
        return JSON.parseObject(json, LocalHouseInfoModel.class).getHouseArea();
    }

    @Test
    public void areaFromJsonOrFromHouseType() {
        assertEquals(75, area("{\"houseId\":1,\"houseType\":2,\"houseArea\":75}"));
        assertEquals(50, area("{\"houseType\":1}"));
        assertEquals(90, area("{\"houseType\":2,\"houseArea\":0}"));
        assertEquals(100, area("{\"houseType\":3}"));
        assertEquals(120, area("{\"houseType\":4}"));
        assertEquals(0, area("{\"houseType\":9}"));
    }
}
