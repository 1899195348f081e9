package com.huawei.codevalueplatform.coderule.model;

import com.huawei.codevalueplatform.coderule.bean.basebean.Rule;

import java.util.List;

/**
 * Update step of the code-value platform's rule cache.
 */
public final class CodeRulesUpdater {
    private CodeRulesUpdater() {
    }

    /**
     * Told the cache file and the rules it holds once a rule update check ends.
     */
    public interface UpdateCallback {
        void onUpdate(String cacheFilePath, List<Rule> rules);
    }
}
