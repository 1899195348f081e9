/*
 * Compresses a short plan JSON with zlib, keeps only the first half of the compressed bytes,
 * Base64-encodes them and parses the result on a separate daemon thread. Joining with a 5 s limit
 * turns a hang into a failed assertion instead of a stuck test run. The daemon flag keeps a hung
 * thread from holding the JVM open.
 */
package com.huawei.smarthome.jalnero.heatmap.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.Deflater;

/**
 * A searched floor plan arrives as Base64 zlib text; a plan cut short in transfer gives no house instead of
 * leaving the loading thread stuck.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseInfoUtilsTest {
    @Test
    public void truncatedPlanGivesNoHouse() throws InterruptedException {
        byte[] plan = "{\"modelId\":\"m9\",\"area\":\"118.6\",\"roomTypeId\":\"0301\"}".getBytes(StandardCharsets.UTF_8);
        Deflater deflater = new Deflater();
        deflater.setInput(plan);
        deflater.finish();
        // 256 bytes is enough for this short text, so one deflate call after finish yields the
        // whole stream.
        byte[] buf = new byte[256];
        int size = deflater.deflate(buf);
        deflater.end();
        // Halving the size cuts the stream midway, so the end of the zlib data is missing.
        String cut = Base64.getEncoder().encodeToString(Arrays.copyOf(buf, size / 2));
        // Pre-filled with a non-null marker, so a null afterwards shows that the parser returned
        // null and did not just fail to run; the lambda writes into an array because captured
        // locals must be effectively final.
        Object[] house = {"not parsed"};
        Thread loader = new Thread(() -> house[0] = HouseInfoUtils.parseHouseInfo(cut));
        loader.setDaemon(true);
        loader.start();
        loader.join(5000);
        assertFalse("loading thread is stuck", loader.isAlive());
        assertNull(house[0]);
    }
}
