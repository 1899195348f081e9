package com.huawei.smarthome.common.entity.lottery.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * A score-award exchange request: sent under the server's keys, its award ids copied in and out (a later change
 * to the caller's array does not alter it), and never null.
 */
public class ExchangeNumRequestTest {
    @Test
    public void sentUnderServerKeysWithCopiedIds() {
        ExchangeNumRequest request = new ExchangeNumRequest();
        assertEquals(0, request.getAwardItemIds().length);
        String[] ids = {"a1", "a2"};
        request.setActivityCode("spring");
        request.setAwardItemIds(ids);
        ids[0] = "changed";
        assertArrayEquals(new String[] {"a1", "a2"}, request.getAwardItemIds());
        JSONObject json = JSON.parseObject(JSON.toJSONString(request));
        assertEquals("spring", json.getString("activity_code"));
        assertEquals("a1", json.getJSONArray("award_item_ids").getString(0));
        assertEquals(2, json.size());
    }
}
