package com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/**
 * The energy-saving skill's state from the cloud: its JSON keys fill the entity, and two states are equal only
 * when all three values agree.
 */
public class HomeEnergySavingEntityTest {
    @Test
    public void readsTheCloudJson() {
        HomeEnergySavingEntity state =
                JSON.parseObject("{\"on\":1,\"roomNum\":3,\"supportRoomNum\":2}", HomeEnergySavingEntity.class);
        assertEquals(1, state.getOn());
        assertEquals(3, state.getRoomNum());
        assertEquals(2, state.getSupportRoomNum());
        HomeEnergySavingEntity same = JSON.parseObject(JSON.toJSONString(state), HomeEnergySavingEntity.class);
        assertEquals(state, same);
        assertEquals(state.hashCode(), same.hashCode());
        same.setOn(0);
        assertNotEquals(state, same);
    }
}
