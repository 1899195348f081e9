/*
 * Round-trips a VideoPagerSavedState through a Parcel and checks that mPosition comes back through
 * CREATOR.
 */
package com.huawei.smarthome.common.view;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A saved position survives the trip through a parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPagerSavedStateTest {
    @Test
    public void positionIsReadBackFromParcel() {
        // EMPTY_STATE is the superstate, so no view needs saving first.
        VideoPagerSavedState state = new VideoPagerSavedState(View.BaseSavedState.EMPTY_STATE);
        state.mPosition = 3;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 before reading, or createFromParcel would start after
        // the written data.
        parcel.setDataPosition(0);
        assertEquals(3, VideoPagerSavedState.CREATOR.createFromParcel(parcel).mPosition);
        parcel.recycle();
    }
}
