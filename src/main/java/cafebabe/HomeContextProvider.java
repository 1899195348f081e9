/*
 * Implements AppInfoProvider by sending each query to an existing app-wide source: readiness,
 * context and kill-process permission come from AppGlobals, the cloud type from AppCommonUtils and
 * the current home id from DataBaseApi, with nothing cached.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 应用上下文提供者实现
 */
public class HomeContextProvider implements AppInfoProvider {
    @Override
    public boolean isReady() {
        return AppGlobals.getInstance().isReady();
    }

    @Override
    public Context getAppContext() {
        return AppGlobals.getAppContext();
    }

    @Override
    public String getCloudType() {
        return AppCommonUtils.getCloudType();
    }

    @Override
    public String getHomeId() {
        return DataBaseApi.getCurrentHomeId();
    }

    @Override
    public boolean isKillProcessEnabled() {
        return AppGlobals.getInstance().isKillProcessAllowed();
    }
}
