/*
 * Push token refresher that hands each refresh request straight to InitUtil.refreshPushToken.
 */
package com.huawei.hiscenario.service.common.push;

import com.huawei.hiscenario.service.init.utils.InitUtil;

public class LocalPushTokenRefresher implements PushTokenRefresher {
    @Override
    public void refresh() {
        InitUtil.refreshPushToken();
    }
}
