/*
 * Eager singleton holding the IWXAPI handle; it is created with the application context and
 * registered once when the class is initialized.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.base.AppContext;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatApiHolder {

    public static final WeChatApiHolder instance;

    public final IWXAPI wxApi;

    public WeChatApiHolder() {
        wxApi = WXAPIFactory.createWXAPI(AppContext.getContext(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    static {
        instance = new WeChatApiHolder();
    }
}
