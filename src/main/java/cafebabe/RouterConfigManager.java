package cafebabe;

import android.os.Handler;
import android.os.Looper;

import com.huawei.smarthome.jalnero.config.bean.RouterCloudConfig;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the router cloud config of the heat map: the user's current router, the two recommended
 * routers, and the listeners told when the config changes.
 */
public final class RouterConfigManager {
    private static final RouterConfigManager INSTANCE = new RouterConfigManager();

    public RouterCloudConfig routerConfig;

    public RouterInfo currentRouters;

    public RouterInfo recommendRouters;

    public RouterInfo recommendOtherRouter;

    public RouterInfo mainRouterInfo;

    public RouterInfo subRouterInfo;

    public final List<RouterInfo> routerList = new ArrayList<>();

    public final List<Callback3> listeners = new CopyOnWriteArrayList<>();

    private RouterConfigManager() {
    }

    public static RouterConfigManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Callback3 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Takes the main router from the current router config, and its first child as the sub router.
     */
    public void loadRouterInfo() {
        mainRouterInfo = currentRouters;
        List<RouterInfo> childList = currentRouters == null ? null : currentRouters.getChildList();
        subRouterInfo = childList == null || childList.isEmpty() ? null : childList.get(0);
    }

    /**
     * Rebuilds the router list from the config and tells the listeners on the main thread.
     */
    public void refreshRouterList() {
        recommendOtherRouter = routerConfig == null ? null : routerConfig.getRecommendOtherRouter();
        routerList.clear();
        for (RouterInfo info : new RouterInfo[] {currentRouters, recommendRouters, recommendOtherRouter}) {
            if (info != null) {
                routerList.add(info);
            }
        }
        loadRouterInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Callback3 listener : listeners) {
                listener.run();
            }
        });
    }

    /**
     * A new router built from the config: id 0 is the main router, any other id a sub router.
     */
    public RouterInfo getRouterById(int id) {
        RouterInfo router = id == 0 ? HeatMapHelper.createMainRouterInfo() : HeatMapHelper.createSecondaryRouterInfo();
        router.setId(id);
        return router;
    }
}
