/*
 * Deep-link handler for links whose type parameter is scenarioCreate: it requires a logged-in
 * account, then opens scenario creation with the same bundle.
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

public final class ScenarioCreateHandler extends DeepLinkHandler2 {
    public final HashSet<String> paramKeys;

    {
        // Keys this handler declares; getParamKeys returns a read-only view of this set, not a
        // copy.
        paramKeys = new HashSet<>(4);
        paramKeys.add("type");
        paramKeys.add("fromWhere");
        paramKeys.add("flag");
    }

    @Override
    public String getName() {
        return "ScenarioCreateHandler";
    }

    @Override
    public Set<String> getParamKeys() {
        return Collections.unmodifiableSet(paramKeys);
    }

    @Override
    public boolean canHandle(BundleReader bundleReader) {
        // A missing type defaults to general, so only an explicit scenarioCreate matches.
        return Objects.equals(bundleReader.getParamOrDefault("type", "general"), "scenarioCreate");
    }

    @Override
    public boolean handle(BundleReader bundleReader, PageJumperHelper pageJumperHelper) {
        // Without a logged-in account it shows a toast and returns true without opening the page;
        // after opening the creation page it returns false.
        if (!InitUtil.checkIfAccountLogin(AppContext.getContext())) {
            FastLogger.info("ScenarioCreateHandler need AT but account not login");
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_not_login_toast));
            return true;
        }
        FastLogger.info("handleScenarioCreate deeplink");
        // The whole bundle is passed on, so the creation page reads fromWhere and flag itself.
        pageJumperHelper.openSceneCreate(bundleReader);
        return false;
    }
}
