/*
 * Deep-link handler for requests whose "type" is "scenarioMain". When an account is logged in, it
 * passes the request to PageJumperHelper.handleMineScenePage; otherwise it logs a message and
 * shows a not-logged-in toast.
 */
package com.huawei.hiscenario;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class MineScenarioPageHandler extends DeepLinkHandler2 {
    /**
     * Holds "type" and "from"; getParamKeys exposes it only through a read-only view.
     */
    public final HashSet<String> keys;

    public MineScenarioPageHandler() {
        this.keys = new HashSet<>(2);
        this.keys.add("type");
        this.keys.add("from");
    }

    @Override
    public final String getName() {
        return "MineScenarioPageHandler";
    }

    @Override
    public final Set<String> getParamKeys() {
        return Collections.unmodifiableSet(this.keys);
    }

    @Override
    public final boolean canHandle(BundleReader request) {
        // A request without "type" falls back to "general", which never equals "scenarioMain", so
        // this handler declines it.
        return Objects.equals(request.getString("type", "general"), "scenarioMain");
    }

    @Override
    public final boolean handle(BundleReader request, PageJumperHelper jumpHelper) {
        // The login check uses the application context, so it does not depend on any activity in
        // the request.
        if (!InitUtil.checkIfAccountLogin(AppContext.getContext())) {
            FastLogger.info("MineScenarioPageHandler need AT but account not login");
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_not_login_toast));
            // After the toast this path returns true, while the jump path below returns false.
            return true;
        }
        jumpHelper.handleMineScenePage(request);
        return false;
    }
}
