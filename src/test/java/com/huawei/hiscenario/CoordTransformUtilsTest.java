package com.huawei.hiscenario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Scene locations on the map: a GPS (WGS-84) point in China is moved to GCJ-02 by the known offset of a few hundred
 * metres (Beijing: about +0.0014 lat, +0.0062 lon); points outside China stay as they are.
 */
public class CoordTransformUtilsTest {
    @Test
    public void shiftsPointsInChinaOnly() {
        double[] beijing = CoordTransformUtils.wgs84ToGcj02(39.9, 116.4);
        assertEquals(39.9 + 0.0014, beijing[0], 0.0004);
        assertEquals(116.4 + 0.0061, beijing[1], 0.0004);
        assertArrayEquals(new double[] {48.85, 2.35}, CoordTransformUtils.wgs84ToGcj02(48.85, 2.35), 0.0);
        assertArrayEquals(new double[] {-33.9, 151.2}, CoordTransformUtils.wgs84ToGcj02(-33.9, 151.2), 0.0);
    }
}
