package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertFalse;

import android.widget.Switch;

import com.huawei.perrier.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on the HD recording row that cannot be written (here no earphones are known) leaves the
 * switch showing the state the earphones still have.
 */
@RunWith(RobolectricTestRunner.class)
public class HDRecordActivityTest {
    @Test
    public void failedWriteLeavesTheSwitchOff() {
        HDRecordActivity screen = Robolectric.buildActivity(HDRecordActivity.class).setup().get();

        screen.findViewById(R.id.hd_record_button).performClick();

        assertFalse(((Switch) screen.findViewById(R.id.hd_record_switch)).isChecked());
    }
}
