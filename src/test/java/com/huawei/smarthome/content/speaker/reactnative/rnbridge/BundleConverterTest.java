package com.huawei.smarthome.content.speaker.reactnative.rnbridge;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A fractional number in a map keeps its fraction in the Bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class BundleConverterTest {
    @Test
    public void fractionalMapNumberKeepsFraction() {
        Bundle bundle = BundleConverter.toBundle(JavaOnlyMap.of("volume", 0.5));
        assertEquals(0.5, bundle.getDouble("volume"), 0.0);
    }
}
