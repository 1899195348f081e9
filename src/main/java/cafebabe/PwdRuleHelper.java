/*
 * Caches the web and WLAN password rules, writes rule prompts into TextViews and checks passwords
 * against a rule. queryPwdRuleSupport fills the static sPwdRuleInfo from
 * HilinkNetworkApi.getCipherRuleCapabilities. The getters and rule checks read that cache, so they
 * answer null or false until a fetch succeeds or after clearPwdRuleInfo. A rule carries an enable
 * flag, a minimum length, an excluded-character set and a rule number. isCheckCipherRule applies
 * the length, exclusion and pattern in that order, and initPwdPrompt shows prompt text for the
 * same three parts.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HilinkNetworkApi;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.CipherRuleEntityModel;

/**
 * 密码规则辅助类
 */
public class PwdRuleHelper {
    public static final String LOG_TAG = "v41";
    /**
     * Shared cache written by the fetch callback and read by every getter and validity check. It
     * is null before any successful fetch or after clearing; a failed fetch leaves the previous
     * value in place.
     */
    public static CipherRuleEntityModel.PwdRuleInfo sPwdRuleInfo;

    /**
     * 清除密码规则的缓存信息
     */
    public static void clearPwdRuleInfo() {
        // Forces the next queryPwdRuleSupport to fetch again, since a valid cached rule is
        // otherwise reused.
        sPwdRuleInfo = null;
    }

    /**
     * 查询web或wlan密码规则是否支持
     *
     * @param callback 回调函数
     */
    public static void queryPwdRuleSupport(final ResultCallback2 callback) {
        // Answers from the cache only when a callback exists and a cached rule is valid. Otherwise
        // it fetches, so a null callback still refreshes the cache.
        if (callback != null && isWebOrWlanRuleValid()) {
            callback.onResult(true);
            return;
        }

        HilinkNetworkApi.getCipherRuleCapabilities(entityModel -> {
            // The cache is updated only by a CipherRuleEntityModel with error code 0. On failure
            // the callback reports the validity of whatever was cached before.
            if (entityModel instanceof CipherRuleEntityModel && entityModel.errorCode == 0) {
                LogUtil.i(LOG_TAG, "getPwdRuleCapabilities success");
                CipherRuleEntityModel model = (CipherRuleEntityModel) entityModel;
                sPwdRuleInfo = model.getPwdRuleInfo();
            }
            if (callback != null) {
                callback.onResult(isWebOrWlanRuleValid());
            }
        });
    }

    /**
     * 设置空格字符提示
     *
     * @param textView       控件
     * @param pwdMinLength   密码最小长度
     * @param pwdExcludeSet  密码黑名单
     */
    public static void setSpacesRulePrompt(TextView textView, int pwdMinLength, String pwdExcludeSet) {
        // Spaces are removed from the displayed list and described by a separate text, e.g. the
        // exclude set "# %" shows "#%" plus the spaces text. pwdExcludeSet must be non-null;
        // initPwdPrompt calls this only with a non-empty set.
        if (pwdExcludeSet.contains(" ")) {
            String filterModeStr = " ";
            pwdExcludeSet = pwdExcludeSet.replace(filterModeStr, "");
            String spaceText = App.getAppContext().getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_spaces);
            // The format receives 1, the minimum length, the excluded characters and the extra
            // text, in that order.
            textView.setText(
                App.getAppContext().getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_first_case_two,
                    1, pwdMinLength, pwdExcludeSet, spaceText));
        } else {
            textView.setText(
                App.getAppContext().getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_first_case_two,
                    1, pwdMinLength, pwdExcludeSet, ""));
        }
    }

    /**
     * init pwd prompt Initialization password prompt
     *
     * @param titleTextView  控件
     * @param firstTextView  控件
     * @param secondTextView 控件
     * @param pwdRule        密码规则
     */
    public static void initPwdPrompt(TextView titleTextView, TextView firstTextView, TextView secondTextView,
        CipherRuleEntityModel.PwdRule pwdRule) {
        LogUtil.i(LOG_TAG, "initPwdPrompt enter");
        if (titleTextView == null || firstTextView == null || secondTextView == null) {
            return;
        }

        // When the rule is missing or its number is outside 0 to 5, all three views are left
        // untouched, including their visibility.
        if (pwdRule == null || isPwdRuleOutOfRange(pwdRule)) {
            LogUtil.i(LOG_TAG, "initPwdPrompt need show version update");
            return;
        }
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(App.getAppContext().getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_title));
        firstTextView.setVisibility(View.VISIBLE);
        secondTextView.setVisibility(View.VISIBLE);

        // An empty exclude set uses the simpler first-line text, which has no excluded-character
        // part.
        if (TextUtils.isEmpty(pwdRule.getPwdExcludeSet())) {
            firstTextView.setText(App.getAppContext().getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_first,
                1, pwdRule.getPwdMinLength()));
        } else {
            setSpacesRulePrompt(firstTextView, pwdRule.getPwdMinLength(), pwdRule.getPwdExcludeSet());
        }
        initSecondPwdPrompt(pwdRule.getPwdRule(), secondTextView, App.getAppContext());
    }

    /**
     * Show the second password prompt for the given rule.
     *
     * @param infoRule 密码规则类型
     * @param textView 控件
     * @param context  上下文
     */
    public static void initSecondPwdPrompt(int infoRule, TextView textView, Context context) {
        LogUtil.i(LOG_TAG, "initSecondPwdPrompt infoRule = ", infoRule);
        // Rule 1 maps to case_one, 2 to case_three, 3 to case_two, and 4 and 5 to their own
        // strings; each gets format argument 2. Any other number, including 0, clears the text.
        switch (infoRule) {
            case 1:
                textView.setText(context.getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_second_case_one, 2));
                break;
            case 2:
                textView.setText(
                    context.getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_second_case_three, 2));
                break;
            case 3:
                textView.setText(context.getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_second_case_two, 2));
                break;
            case 4:
                textView.setText(context.getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_second_case_four, 2));
                break;
            case 5:
                textView.setText(context.getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_second_case_five, 2));
                break;
            default:
                textView.setText("");
                LogUtil.w(LOG_TAG, "initSecondPwdPrompt wlanInfoRule is not exist!");
        }
    }

    /**
     * Check whether the password rule is met.
     *
     * @param pwdText 密码
     * @param pwdRule 密码规则
     * @return true 密码校验通过
     */
    public static boolean isCheckCipherRule(String pwdText, CipherRuleEntityModel.PwdRule pwdRule) {
        LogUtil.i(LOG_TAG, "isCheckCipherRule enter");
        // Checks run in order: empty text or null rule, minimum length, excluded characters, then
        // the pattern for the rule number. The enable flag and the 8 to 32 bounds from
        // isCipherRuleValid are not consulted here.
        if (TextUtils.isEmpty(pwdText) || pwdRule == null) {
            return false;
        }
        if (pwdText.length() < pwdRule.getPwdMinLength()) {
            LogUtil.w(LOG_TAG, "isCheckCipherRule cipher length not match");
            return false;
        }
        if (isContainsNotAllowedCharacters(pwdRule.getPwdExcludeSet(), pwdText)) {
            LogUtil.w(LOG_TAG, "isCheckCipherRule cipher contains illegal characters!");
            return false;
        }
        return isMatchCipherRule(pwdRule.getPwdRule(), pwdText);
    }

    /**
     * get web cipher rule info 获取web密码规则
     *
     * @return PwdRule
     */
    public static CipherRuleEntityModel.PwdRule getWebCipherRuleInfo() {
        // Returns null when nothing is cached. A non-null rule may still be disabled or out of
        // range; isCipherRuleValid decides that.
        if (sPwdRuleInfo == null) {
            return null;
        }
        return sPwdRuleInfo.getWeb();
    }

    /**
     * get wlan cipher rule info 获取wlan密码规则
     *
     * @return PwdRule
     */
    public static CipherRuleEntityModel.PwdRule getWlanCipherRuleInfo() {
        // Same contract as getWebCipherRuleInfo, for the WLAN rule.
        if (sPwdRuleInfo == null) {
            return null;
        }
        return sPwdRuleInfo.getWlan();
    }

    /**
     * Determine whether the password rule is enabled and valid.
     *
     * @param pwdRule 密码规则
     * @return pwdRule 判断密码是否生效
     */
    public static boolean isCipherRuleValid(CipherRuleEntityModel.PwdRule pwdRule) {
        // A rule counts only when it is enabled, its minimum length is 8 to 32 inclusive and its
        // exclude set has at most 256 characters. For example, a minimum of 6 fails and 8 passes.
        if (pwdRule == null || !pwdRule.getPwdRuleEnable()) {
            return false;
        }
        if (pwdRule.getPwdMinLength() < 8 ||
                pwdRule.getPwdMinLength() > 32) {
            LogUtil.w(LOG_TAG, "isCipherRuleValid pwdMinLength error");
            return false;
        }
        if (!TextUtils.isEmpty(pwdRule.getPwdExcludeSet()) &&
                pwdRule.getPwdExcludeSet().length() > 256) {
            LogUtil.w(LOG_TAG, "isCipherRuleValid pwdExcludeSet is out of range");
            return false;
        }
        return true;
    }

    /**
     * Determine if the password contains a character of the blacklist.
     *
     * @param excludeSet 黑名单
     * @param pwdText    密码
     * @return true-存在非法字符,false-不存在
     */
    public static boolean isContainsNotAllowedCharacters(String excludeSet, String pwdText) {
        LogUtil.i(LOG_TAG, "isContainsNotAllowedCharacters enter");
        // An empty or null exclude set allows everything. Otherwise any one character of the set
        // found in the password rejects it, e.g. set "#%" with ab#c returns true; pwdText must
        // then be non-null.
        if (TextUtils.isEmpty(excludeSet)) {
            return false;
        }
        char[] symbol = excludeSet.toCharArray();
        for (char value : symbol) {
            if (pwdText.contains(Character.toString(value))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determine if two adjacent characters are the same.
     *
     * @param pwdText 密码
     * @return true 存在邻近字符
     */
    public static boolean hasRepeatedAdjacentChars(String pwdText) {
        // Empty or null counts as repeated, so rule 5 rejects it. Each character is compared with
        // the next one, e.g. abba matches at index 1; a one-character string has no pairs and
        // returns false.
        if (TextUtils.isEmpty(pwdText)) {
            return true;
        }
        int pwdTextLength = pwdText.length();
        for (int index = 0; index < pwdTextLength - 1; index++) {
            if (pwdText.charAt(index) == pwdText.charAt(index + 1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Match the password rule.
     *
     * @param pwdRule 密码规则
     * @param pwdText 密码
     * @return true 匹配成功
     */
    public static boolean isMatchCipherRule(int pwdRule, String pwdText) {
        LogUtil.i(LOG_TAG, "isMatchCipherRule cipherRule = ", pwdRule);
        switch (pwdRule) {
            case 0:
                return true;
            case 1:
                // Letters and digits only, with at least one digit, one lowercase and one
                // uppercase letter: Ab1 passes, ab1 and Ab1! fail.
                final String numRegex = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9]*$";
                return pwdText.matches(numRegex);
            case 2:
                // Five alternatives cover every way of picking three of the four classes (lower,
                // upper, digit, other), so any three suffice: Ab1 and a1! pass, ab1 fails.
                final String lowRegex =
                    "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).*$|^(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).*"
                        + "$|^(?=.*[a-z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).*$|^(?=.*[A-Z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).*$|"
                        + "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d).*$";
                return pwdText.matches(lowRegex);
            case 3:
                // Rejects a password made entirely of one class: abc and 123 fail, abc1 passes.
                // The final dot does not match line breaks, so text containing a newline fails.
                final String fourthRegex = "^(?!^[a-z]+$)(?!^[A-Z]+$)(?!^\\d+$)(?!^[^a-zA-Z0-9]+$).*$";
                return pwdText.matches(fourthRegex);
            case 4:
                // All four classes are required at once, e.g. Ab1! passes and Ab12 fails.
                final String firstRegex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).*$";
                return pwdText.matches(firstRegex);
            case 5:
                // 同时检查是否满足密码规则3，以及校验是否有邻近字符
                final String secondRegex = "^(?!^[a-z]+$)(?!^[A-Z]+$)(?!^\\d+$)(?!^[^a-zA-Z0-9]+$).*$";
                // Applies the rule 3 pattern plus the adjacency check: ab1c passes, aab1 fails on
                // the repeated a.
                return pwdText.matches(secondRegex) && !hasRepeatedAdjacentChars(pwdText);
            default:
                // An unknown number fails every password; isPwdRuleOutOfRange flags the same
                // numbers.
                LogUtil.w(LOG_TAG, "isMatchCipherRule pwdRule is not exist!");
                return false;
        }
    }

    /**
     * Determine if the web or wlan password rule is valid.
     *
     * @return true 表示至少一个密码生效
     */
    public static boolean isWebOrWlanRuleValid() {
        // True when either cached rule passes isCipherRuleValid; both checks are false while the
        // cache is empty.
        return isWebRuleValid() || isWlanRuleValid();
    }

    /**
     * Determine if the web password is enabled.
     *
     * @return true 表示web密码规则生效
     */
    public static boolean isWebRuleValid() {
        if (sPwdRuleInfo == null) {
            return false;
        }
        return isCipherRuleValid(sPwdRuleInfo.getWeb());
    }

    /**
     * Determine if the wlan password is enabled.
     *
     * @return true 表示wlan密码规则生效
     */
    public static boolean isWlanRuleValid() {
        if (sPwdRuleInfo == null) {
            return false;
        }
        return isCipherRuleValid(sPwdRuleInfo.getWlan());
    }

    /**
     * Determine whether the password rule exceeds the maximum support range.
     *
     * @param pwdRule 密码类型
     * @return true - 超出支持范围
     */
    public static boolean isPwdRuleOutOfRange(CipherRuleEntityModel.PwdRule pwdRule) {
        // Null is reported as in range, so callers check null on their own, as initPwdPrompt does.
        // Numbers 0 to 5 are the cases that isMatchCipherRule handles.
        return pwdRule != null && (pwdRule.getPwdRule() < 0 ||
            pwdRule.getPwdRule() > 5);
    }

    /**
     * 密码规则辅助类接口
     */
    public interface ResultCallback2 {
        /**
         * Receives whether at least one cached rule is valid, either at once from the cache or
         * later from the fetch callback.
         */
        void onResult(boolean result);
    }
}
