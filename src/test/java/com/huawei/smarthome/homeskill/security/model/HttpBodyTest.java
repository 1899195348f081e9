package com.huawei.smarthome.homeskill.security.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * A command of the home security skill (arm, disarm ...): sent under the skill server's keys with its data as a
 * nested object; fields not set are left out.
 */
public class HttpBodyTest {
    @Test
    public void sentUnderTheSkillServersKeys() {
        HttpBody body = new HttpBody();
        body.setActionType("execute");
        body.setSkillServiceId("security");
        body.setRoomId("r1");
        body.getData().put("mode", "away");
        JSONObject json = JSON.parseObject(JSON.toJSONString(body));
        assertEquals("execute", json.getString("actionType"));
        assertEquals("security", json.getString("skillServiceId"));
        assertEquals("r1", json.getString("roomId"));
        assertEquals("away", json.getJSONObject("data").getString("mode"));
        assertFalse(json.containsKey("intentId"));
    }
}
