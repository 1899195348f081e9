/*
 * Sets a main router with one child on the RouterConfigManager singleton.
 * createSecondaryRouterInfo must take the child's name, and fall back to Sample Router once that
 * name is emptied.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The secondary router built from the config carries the configured router's name, or the sample
 * name when that one has none.
 */
@RunWith(RobolectricTestRunner.class)
public class HeatMapHelperTest {
    @After
    public void tearDown() {
        // currentRouters is a field on a singleton, so it is cleared after the test.
        RouterConfigManager.getInstance().currentRouters = null;
    }

    @Test
    public void secondaryRouterKeepsConfiguredName() {
        RouterInfo child = new RouterInfo();
        child.setRouterName("Study Router");
        List<RouterInfo> children = new ArrayList<>();
        children.add(child);
        RouterInfo main = new RouterInfo();
        main.setChildList(children);
        RouterConfigManager.getInstance().currentRouters = main;

        assertEquals("Study Router", HeatMapHelper.createSecondaryRouterInfo().getRouterName());

        // The same child object is changed in place, so the second assert only passes if the
        // helper reads the config again on each call.
        child.setRouterName("");
        assertEquals("Sample Router", HeatMapHelper.createSecondaryRouterInfo().getRouterName());
    }
}
