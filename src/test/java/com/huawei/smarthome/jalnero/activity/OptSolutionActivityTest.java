package com.huawei.smarthome.jalnero.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import cafebabe.HeatMapHelper;
import cafebabe.RouterConfigManager;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The router plan comparison: the current-layout tab lists the routers of the current layout, and a router config
 * that arrives while that tab is shown gives them the user's current router, not the recommended one.
 */
@RunWith(RobolectricTestRunner.class)
public class OptSolutionActivityTest {
    @Test
    public void currentTabListsCurrentRouters() {
        // The current layout has the main router and one more.
        HeatMapHelper.calcMode = 2;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptSolutionActivity.class)
                .putExtra("coverage", 60f);
            OptSolutionActivity activity = Robolectric.buildActivity(OptSolutionActivity.class, intent).setup().get();
            activity.findViewById(R.id.btn_solution_current).performClick();
            assertEquals(1, activity.mRouterListAdapter.routers.size());
            assertSame(activity.currentRouters.get(1), activity.mRouterListAdapter.routers.get(0));
        } finally {
            HeatMapHelper.calcMode = 1;
        }
    }

    @Test
    public void configArrivingOnCurrentTabShowsCurrentRouter() {
        RouterConfigManager config = RouterConfigManager.getInstance();
        try {
            OptSolutionActivity activity = Robolectric.buildActivity(OptSolutionActivity.class).setup().get();
            activity.findViewById(R.id.btn_solution_current).performClick();
            RouterInfo current = new RouterInfo();
            current.setProId("WS7200");
            RouterInfo recommended = new RouterInfo();
            recommended.setProId("Q6");
            config.currentRouters = current;
            config.recommendRouters = recommended;
            activity.configUpdateListener.run();
            assertEquals("WS7200", activity.currentRouters.get(0).getProId());
        } finally {
            config.currentRouters = null;
            config.recommendRouters = null;
        }
    }
}
