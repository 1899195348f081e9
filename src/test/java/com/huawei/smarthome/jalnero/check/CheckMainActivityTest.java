package com.huawei.smarthome.jalnero.check;

import static org.junit.Assert.assertFalse;

import com.huawei.smarthome.jalnero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Wi-Fi check start page on a first launch, before any featured router has been cached or fetched: tapping
 * the featured device does nothing instead of closing the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckMainActivityTest {
    @Test
    public void tapOnFeaturedDeviceWithoutModelIsIgnored() {
        CheckMainActivity activity = Robolectric.buildActivity(CheckMainActivity.class).setup().get();
        activity.findViewById(R.id.featuredDeviceLayout).performClick();
        assertFalse(activity.isFinishing());
    }
}
