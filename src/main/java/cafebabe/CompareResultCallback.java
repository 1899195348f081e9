/*
 * Receives router location results for the compare screen. Each result is cached by router name in
 * HeatMapHelper.ROUTER_LOCATIONS and copied onto every RouterInfo with that name in the activity's
 * two tab lists. The activity is then flagged and asked to redraw its router points. The start and
 * stop callbacks do nothing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.jalnero.check.CompareActivity;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

import java.util.ArrayList;

public final class CompareResultCallback implements RouterLocationCallback{
    public final CompareActivity activity;

    public CompareResultCallback(CompareActivity activity) {
        this.activity = activity;
    }

    /**
     * 定位的开始操作
     */
    @Override
    public final void onStart() {

    }

    /**
     * 定位的结束操作
     */
    @Override
    public final void onStop() {

    }

    /**
     * 定位结果的发送
     *
     * @param autoRouter             定位的路由器
     * @param routerLocationRspModel 路由器位置信息
     */
    @Override
    public final void onLocationResult(AutoRouter autoRouter, RouterLocationModel routerLocationRspModel) {
        if (autoRouter != null) {
            String routerMac = autoRouter.name;
            HeatMapHelper.ROUTER_LOCATIONS.put(routerMac, routerLocationRspModel);
            // 更新路由器的位置信息
            CompareActivity compareActivity = this.activity;
            String routerName = autoRouter.name;
            // Names must match exactly; entries that are null or have an empty name are skipped,
            // and a router listed in both tabs is updated in both.
            for (RouterInfo routerInfo : (ArrayList<RouterInfo>) compareActivity.tabZeroRouters) {
                if (routerInfo != null && !TextUtils.isEmpty(routerInfo.getName())
                        && TextUtils.equals(routerInfo.getName(), routerName)) {
                    routerInfo.setRouterLocationModel(routerLocationRspModel);
                }
            }
            for (RouterInfo routerInfo : (ArrayList<RouterInfo>) compareActivity.tabOneRouters) {
                if (routerInfo != null && !TextUtils.isEmpty(routerInfo.getName())
                        && TextUtils.equals(routerInfo.getName(), routerName)) {
                    routerInfo.setRouterLocationModel(routerLocationRspModel);
                }
            }
        }
        // These steps run even when autoRouter is null, so a null result still flags the activity
        // and refreshes it with unchanged router data.
        this.activity.needsCleanup = true;
        // 刷新路由器像素点
        this.activity.updateRouterData(true);
    }
}
