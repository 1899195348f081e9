/*
 * Minimal adapter with an empty log directory and an empty map API key; loginRes is ignored, so
 * null is accepted.
 */
package com.huawei.hiscenario.service.init.adapter;

import com.huawei.hiscenario.service.bean.login.LoginRes;

public class DummyAppAdapter extends AbstractAppAdapter {
    @Override
    public String getLogDir() {
        return "";
    }

    @Override
    public String getMapApiKey(LoginRes loginRes) {
        return "";
    }
}
