package com.huawei.smarthome.content.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.discovery.bean.InteractionsBean;

import org.junit.Test;

/**
 * Content feed items updated in place from the server's JSON: the keys given are written into the same bean, the
 * others keep their values; broken JSON or no bean reports failure.
 */
public class JsonUtilsTest {
    @Test
    public void fillsTheGivenBeanInPlace() {
        InteractionsBean bean = new InteractionsBean();
        bean.setRecommendType(3);
        assertTrue(JsonUtils.fillFromJsonString("{\"read\":12,\"isLiked\":true}", bean));
        assertEquals(12, bean.getRead());
        assertTrue(bean.isLiked());
        assertEquals(3, bean.getRecommendType());
        JSONObject star = new JSONObject();
        star.put("star", 5);
        assertTrue(JsonUtils.fillFromJsonObject(star, bean));
        assertEquals(5, bean.getStar());
        assertEquals(12, bean.getRead());
        assertFalse(JsonUtils.fillFromJsonString("{\"read\":", bean));
        assertFalse(JsonUtils.fillFromJsonString("{}", null));
        assertFalse(JsonUtils.fillFromJsonObject(null, bean));
    }
}
