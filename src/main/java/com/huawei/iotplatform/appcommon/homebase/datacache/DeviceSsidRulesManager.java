/*
 * Holds SSID parsing rules in a BaseSpCache stored under the name "iot_ssid_rules" and uses them
 * to pull named parameters out of an SSID string. parseSsid walks the rules in list order and
 * applies the first rule whose regex matches the whole SSID. It copies the chosen capture groups,
 * plain or reversed, into the caller's map and then stops. setSsidRules saves the rules together
 * with a version string. getVersionAndSize serves that version from a volatile in-memory copy and
 * falls back to shared preferences. Compiled regexes live in a static map shared by all calls.
 */
package com.huawei.iotplatform.appcommon.homebase.datacache;

import android.text.TextUtils;


import cafebabe.FuzzyUtil;
import cafebabe.LogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Manages the stored SSID parsing rules
 *
 */
public class DeviceSsidRulesManager extends BaseSpCache<DeviceSsidRulesManager.SsidRules> {
    static final String TAG = DeviceSsidRulesManager.class.getSimpleName();

    // 正则式缓存
    private static ConcurrentHashMap<String, Pattern> patternCache = new ConcurrentHashMap<>();

    // 缓存Ssid规则的Version和Size信息
    volatile String cachedVersionAndSize = "";

    private DeviceSsidRulesManager() {
    }

    /**
     * Get singleton instance.
     *
     * @return singleton instance
     */
    public static DeviceSsidRulesManager getInstance() {
        // The instance is created by the holder class's static initializer the first time this
        // runs, so construction is lazy and happens once under class-loading rules.
        return DeviceSsidRulesManager.DeviceSsidRulesStoreManagerHolder.sInstance;
    }

    @Override
    public Class<SsidRules> getDataClass() {
        return SsidRules.class;
    }

    @Override
    public String getSaveName() {
        // Name under which the cached rules are saved. The version is kept separately under
        // iot_ssid_rules_version.
        return "iot_ssid_rules";
    }

    /**
     * 获取Ssid规则的Version和Size信息
     *
     * @return versionAndSize
     */
    public final String getVersionAndSize() {
        // The in-memory copy is filled only by setSsidRules. A value read from preferences below
        // is not cached, so until then every call reads preferences again.
        if (!TextUtils.isEmpty(cachedVersionAndSize)) {
            return cachedVersionAndSize;
        }

        String versionAndSize = SharedPreferencesUtil.getString("iot_ssid_rules_version", "");
        LogUtil.info(true, TAG, "parseVersionAndSize:", versionAndSize);

        if (TextUtils.isEmpty(versionAndSize)) {
            LogUtil.warn(true, TAG, "parseVersionAndSize invalid versionAndSize");
            return "";
        }
        return versionAndSize;
    }

    /**
     * 根据Ssid解析参数
     *
     * @param ssid   ssid
     * @param params params
     */
    public final void parseSsid(String ssid, HashMap<String, String> params) {
        // A missing rule object or an empty rule list returns early and leaves params untouched.
        SsidRules rules = get();
        if (rules == null) {
            LogUtil.error(true, TAG, "ssidRules rules is null");
            return;
        }

        List<SsidRule> ssidRulesList = rules.getSsidRules();
        if (ssidRulesList == null || ssidRulesList.isEmpty()) {
            LogUtil.error(true, TAG, "ssidRulesList is invalid");
            return;
        }

        for (SsidRule ssidRule : ssidRulesList) {
            if (ssidRule == null) {
                LogUtil.error(true, TAG, "ssidRule is null");
                continue;
            }

            // 判断正则是否匹配
            String regex = ssidRule.getSsidReg();
            if (TextUtils.isEmpty(regex)) {
                LogUtil.error(true, TAG, "regex is empty");
                continue;
            }

            // Compiled patterns are kept by regex text and reused across calls. A malformed regex
            // makes Pattern.compile throw PatternSyntaxException out of this method.
            Pattern pRule = patternCache.get(regex);
            if (pRule == null) {
                pRule = Pattern.compile(regex);
                patternCache.put(ssidRule.getSsidReg(), pRule);
            }

            Matcher fm = pRule.matcher(ssid);
            // matches() requires the entire SSID to match, not just a substring. A rule that does
            // not match moves on to the next one.
            if (!fm.matches()) {
                continue;
            }

            int groupCount = fm.groupCount();
            List<SsidParamRule> rules1 = ssidRule.getSsidParam();
            // A matching rule with no params list is skipped like a non-match, so a later rule can
            // still apply.
            if (rules1 == null) {
                LogUtil.error(true, TAG, "ssidParamRules is null");
                continue;
            }
            LogUtil.info(true, TAG, "groupCount is ", groupCount, " rule ", FuzzyUtil.fuzzyData(ssidRule.getSsidReg()));

            for (SsidParamRule ssidParamRule : rules1) {
                if (ssidParamRule == null) {
                    LogUtil.error(true, TAG, "ssidParamRule is invalid");
                    LogUtil.error(true, TAG, "ssidParamRule is invalid");
                    continue;
                }

                if (ssidParamRule.getIndex() == null) {
                    LogUtil.error(true, TAG, "ssidParamRule index is invalid");
                    LogUtil.error(true, TAG, "ssidParamRule is invalid");
                    continue;
                }

                if (ssidParamRule.getOrder() == null) {
                    LogUtil.error(true, TAG, "ssidParamRule order is invalid");
                    LogUtil.error(true, TAG, "ssidParamRule is invalid");
                    continue;
                }

                if (TextUtils.isEmpty(ssidParamRule.getParamName())) {
                    LogUtil.error(true, TAG, "ssidParamRule paramName is invalid");
                    LogUtil.error(true, TAG, "ssidParamRule is invalid");
                    continue;
                }

                // Group 0 is the whole match, so an index of 0 takes the full SSID. An index above
                // the regex's group count is skipped.
                if (ssidParamRule.getIndex() > groupCount) {
                    LogUtil.error(true, TAG, "ssidParamRule index is too bigger");
                    continue;
                }

                String value = fm.group(ssidParamRule.getIndex());
                // An optional group that did not take part returns null, which TextUtils.isEmpty
                // also rejects.
                if (TextUtils.isEmpty(value)) {
                    LogUtil.error(true, TAG, "value is empty");
                    continue;
                }

                String paramKey;
                // Order 0 keeps the captured text, order 1 reverses it, and any other order drops
                // the parameter. For example, regex X-(\w+)-(\d+) on X-ab-12 with index 2 and
                // order 1 stores "21".
                if (ssidParamRule.getOrder() == 0) {
                    paramKey = ssidParamRule.getParamName();
                } else if (ssidParamRule.getOrder() == 1) {
                    paramKey = ssidParamRule.getParamName();
                    // 反转value
                    value = new StringBuilder(value).reverse().toString();
                } else {
                    LogUtil.error(true, TAG, "ssidParamRule.order", ssidParamRule.getOrder());
                    continue;
                }
                // Overwrites any existing entry in params with the same key, including one written
                // by an earlier parameter of this rule.
                params.put(paramKey, value);
            }
            LogUtil.info(true, TAG, "ssidParamRule is matched");
            // Stops after the first matching rule even if none of its parameters produced a value.
            break;
        }
    }

    /**
     * One stored rule. fastjson maps the JSON names ssidReg, params and netConfigType onto these
     * fields, and parseSsid reads only the first two.
     */
    static class SsidRule {
        @JSONField(name = "netConfigType")
        private int mNetConfigType;

        @JSONField(name = "params")
        private List<SsidParamRule> mSsidParamRule;

        @JSONField(name = "ssidReg")
        private String mSsidReg;

        private SsidRule() {
        }

        @JSONField(name = "netConfigType")
        public int getNetConfigType() {
            return mNetConfigType;
        }

        @JSONField(name = "params")
        public List<SsidParamRule> getSsidParam() {
            return mSsidParamRule;
        }

        @JSONField(name = "ssidReg")
        public String getSsidReg() {
            return mSsidReg;
        }

        @JSONField(name = "netConfigType")
        public void setNetConfigType(int netConfigType) {
            mNetConfigType = netConfigType;
        }

        @JSONField(name = "params")
        public void setSsidParam(List<SsidParamRule> ssidRuleParam) {
            mSsidParamRule = ssidRuleParam;
        }

        @JSONField(name = "ssidReg")
        public void setSsidReg(String ssidReg) {
            mSsidReg = ssidReg;
        }
    }

    /**
     * index selects a capture group, order picks plain (0) or reversed (1) text, and name is the
     * key written into params. The Integer fields stay null when the JSON omits them, and
     * parseSsid then skips the parameter.
     */
    static class SsidParamRule {
        @JSONField(name = "index")
        private Integer mIndex;

        @JSONField(name = "order")
        private Integer mOrder;

        @JSONField(name = "name")
        private String mParamName;

        private SsidParamRule() {
        }

        @JSONField(name = "index")
        public Integer getIndex() {
            return mIndex;
        }

        @JSONField(name = "order")
        public Integer getOrder() {
            return mOrder;
        }

        @JSONField(name = "name")
        public String getParamName() {
            return mParamName;
        }

        @JSONField(name = "index")
        public void setIndex(Integer index) {
            mIndex = index;
        }

        @JSONField(name = "order")
        public void setOrder(Integer order) {
            mOrder = order;
        }

        @JSONField(name = "name")
        public void setParamName(String paramName) {
            mParamName = paramName;
        }
    }

    /**
     * Top-level stored object, holding the rule list under the JSON key "rules".
     */
    public static class SsidRules {
        @JSONField(name = "rules")
        private List<SsidRule> mSsidRules;

        @JSONField(name = "rules")
        public List<SsidRule> getSsidRules() {
            return mSsidRules;
        }

        @JSONField(name = "rules")
        public void setSsidRules(List<SsidRule> ssidRules) {
            mSsidRules = ssidRules;
        }
    }

    /**
     * Holder whose static field creates the single DeviceSsidRulesManager when the holder class is
     * first loaded.
     */
    static class DeviceSsidRulesStoreManagerHolder {
        private static DeviceSsidRulesManager sInstance = new DeviceSsidRulesManager();

        private DeviceSsidRulesStoreManagerHolder() {
        }
    }

    /**
     * 保存Ssid规则及其版本号
     *
     * @param version   规则版本号
     * @param ssidRules 规则
     */
    public void setSsidRules(String version, SsidRules ssidRules) {
        set(ssidRules);
        // The rules are stored before the version. A null version is kept as an empty string both
        // in memory and in preferences, and getVersionAndSize then reports it as missing.
        cachedVersionAndSize = version == null ? "" : version;
        SharedPreferencesUtil.setString("iot_ssid_rules_version", cachedVersionAndSize);
    }

    /**
     * 获取已保存Ssid规则的版本号
     *
     * @return 版本号，未保存时为空串
     */
    public String getVersion() {
        // Returns exactly what getVersionAndSize returns, including its fallback to preferences.
        return getVersionAndSize();
    }
}
