package cafebabe;

import com.huawei.smarthome.jalnero.activity.OptSolutionActivity;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

import jalnero.adapter.RouterListAdapter;

import java.util.ArrayList;

/**
 * Delete icon of the plan's router list: takes that router out of the selected plan and redraws
 * the plan, the reverse of OptSolutionActivity.addOptRouter.
 */
public final class RouterListListener implements RouterListAdapter.OnRouterDeleteListener {
    public final OptSolutionActivity activity;

    public RouterListListener(OptSolutionActivity optSolutionActivity) {
        this.activity = optSolutionActivity;
    }

    /**
     * The adapter position counts only the listed (non-main) routers, so the router is removed by
     * object rather than by position.
     */
    @Override
    public void onRouterDelete(int pos, RouterInfo routerInfo) {
        // Type 0 is the current plan; the other types use the list of the selected optimised plan.
        ArrayList<RouterInfo> routers = activity.mSolutionType == 0
            ? activity.currentRouters : activity.getCurrentRouterList();
        if (routerInfo == null || !routers.remove(routerInfo)) {
            return;
        }
        activity.updateRouterListWidth(routers);
        activity.mRouterListAdapter.setRouters(routers);
        activity.refreshDetailText();
        activity.refreshRouterLayout(true);
    }
}
