package com.huawei.smarthome.content.speaker.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/**
 * findFirst skips null elements, as its loop path does.
 */
public class ListUtilTest {
    @Test
    public void findFirstSkipsNullElements() {
        assertEquals("kitchen", ListUtil.findFirst(Arrays.asList(null, "kitchen"), name -> name.startsWith("k")));
    }
}
