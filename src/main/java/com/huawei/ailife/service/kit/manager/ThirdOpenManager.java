package com.huawei.ailife.service.kit.manager;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.HomeInfo;
import com.huawei.ailife.service.kit.model.ThirdInfo;

import java.util.List;

/**
 * Stand-in for the third-party access service of the separately installed IoT framework app:
 * with no such service here, a request to grant or withdraw a third party's access to a home is
 * refused.
 */
public class ThirdOpenManager {
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private static final ThirdOpenManager INSTANCE = new ThirdOpenManager();

    private ThirdOpenManager() {
    }

    public static ThirdOpenManager getInstance() {
        return INSTANCE;
    }

    public void authHomes(ThirdInfo thirdInfo, HomeInfo homeInfo, DataCallback<List<HomeInfo>> callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SERVICE_UNAVAILABLE, "third open service unavailable");
        }
    }
}
