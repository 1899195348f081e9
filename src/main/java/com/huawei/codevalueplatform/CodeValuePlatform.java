package com.huawei.codevalueplatform;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.codevalueplatform.coderule.bean.basebean.Rule;
import com.huawei.codevalueplatform.coderule.model.CodeRulesUpdater;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry point of the code-value platform; info logging stays off until the host turns it on.
 * The rule list starts empty: the rule download of the platform is not part of this build, so an
 * update check reports the cache as it stands and no code is matched to a jump.
 */
public final class CodeValuePlatform {
    private static final String RULE_CACHE_FILE = "code_rules.json";

    private static volatile boolean sLogEnable;

    private static volatile boolean sOpenWechatScanEnable;

    private static volatile Application sApplication;

    private static volatile String sAppId;

    private static final List<Rule> CACHED_RULES = Collections.synchronizedList(new ArrayList<>());

    private CodeValuePlatform() {
    }

    public static void init(Application application, String appId) {
        sApplication = application;
        sAppId = appId;
    }

    public static void setLogEnable() {
        sLogEnable = true;
    }

    public static boolean isLogEnable() {
        return sLogEnable;
    }

    public static void setOpenWechatScanEnable() {
        sOpenWechatScanEnable = true;
    }

    /**
     * Checks the rules against the given server; the callback is told the cache file and the
     * cached rules.
     */
    public static void checkToUpdateRules(String url, CodeRulesUpdater.UpdateCallback callback) {
        if (callback == null || sApplication == null || TextUtils.isEmpty(url)) {
            return;
        }
        String cacheFilePath = new File(sApplication.getFilesDir(), RULE_CACHE_FILE).getPath();
        callback.onUpdate(cacheFilePath, getLocalCacheCodeRules());
    }

    public static List<Rule> getLocalCacheCodeRules() {
        synchronized (CACHED_RULES) {
            return new ArrayList<>(CACHED_RULES);
        }
    }

    /**
     * The jump intent of the first rule that matches the code; null when no rule matches.
     */
    public static Intent tryCreateJumpIntent(String code, List<Rule> rules) {
        if (TextUtils.isEmpty(code) || rules == null || rules.isEmpty()) {
            return null;
        }
        // A rule carries no matching fields in this build, so no rule can match.
        return null;
    }
}
