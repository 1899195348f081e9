package com.huawei.smarthome.homeservice.nps.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.util.Calendar;

/**
 * The survey's first time keeps its calendar year in the last days of December, both when read and when written.
 */
public class SearchRepBeanTest {
    @Test
    public void firstTimeAtYearEndKeepsCalendarYear() {
        SearchRepBean bean = JSON.parseObject("{\"firstTime\":\"2024-12-30 10:00:00\"}", SearchRepBean.class);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(bean.getFirstTime());
        assertEquals(2024, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
        assertEquals(30, calendar.get(Calendar.DAY_OF_MONTH));

        assertTrue(JSON.toJSONString(bean).contains("\"2024-12-30 10:00:00\""));
    }
}
