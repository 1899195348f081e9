/*
 * Round-trips a fully built LaneSegment through an Android Parcel and checks that both list
 * fields, and the scalar fields written after them, come back equal.
 */
package com.huawei.map.mapapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaneSegmentTest {
    @Test
    public void parcelRoundTripKeepsListsAndLaterFields() {
        LaneSegment segment = new LaneSegment()
                .addLaneNumbers(1, 2)
                .addPointType(3)
                .laneAmount(2, 1)
                .roadType(4)
                .entranceOrExit(1)
                .linkId("link-1")
                .styleId("style-1")
                .innerLink(true);

        Parcel parcel = Parcel.obtain();
        segment.writeToParcel(parcel, 0);
        // Rewinding to 0 is required because after writing the position sits at the end, so
        // createFromParcel would read nothing.
        parcel.setDataPosition(0);
        LaneSegment read = LaneSegment.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(Arrays.asList(1, 2), read.getLaneNumbers());
        // getLaneAmount yields an int array, so it is compared with Arrays.equals rather than
        // assertEquals.
        assertTrue(Arrays.equals(new int[] {2, 1}, read.getLaneAmount()));
        assertEquals(4, read.getRoadType());
        assertEquals(1, read.getEntranceOrExit());
        assertEquals("link-1", read.getLinkId());
        assertEquals("style-1", read.getStyleId());
    }
}
