/*
 * Adds one secondary router, identified by MAC address and index, to a HeatmapRouterLayout through
 * addRouterView with an empty RouterDeviceInfo, and checks that a child view is added.
 */
package jalnero.view;

import static org.junit.Assert.assertEquals;

import cafebabe.Measurement;
import cafebabe.RouterDeviceInfo;
import cafebabe.SecondaryRouterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A secondary router whose model gave no router info is still placed on the heat map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HeatmapRouterLayoutTest {
    @Test
    public void routerWithoutRouterInfoIsAdded() {
        HeatmapRouterLayout layout = new HeatmapRouterLayout(RuntimeEnvironment.getApplication());
        SecondaryRouterInfo router = new SecondaryRouterInfo();
        router.macAddress = "AA:BB:CC:DD:EE:01";
        router.index = 1;
        // The RouterDeviceInfo has no fields set, which is the case under test.
        Measurement position = new Measurement(0.5f, 0.5f, new RouterDeviceInfo());

        layout.addRouterView(position, router, false, false);

        // The layout starts empty, so exactly one child means the router was placed.
        assertEquals(1, layout.getChildCount());
    }
}
