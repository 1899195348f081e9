package cafebabe;

import android.text.TextUtils;

/**
 * 技能规则说明的云侧数据请求：结果交给页面，成功时按规则类型缓存，下次打开先显示缓存
 */
public final class RegionUtil {
    private static final String TAG = "RegionUtil";

    private RegionUtil() {
    }

    /**
     * 请求技能规则说明数据
     *
     * @param callback 页面回调，errorCode 为 HTTP 状态码，成功时 result 为规则 JSON
     * @param ruleType 规则类型，同时作为缓存的 key
     */
    public static void requestSkillRuleData(ResultCallback17 callback, String ruleType) {
        // A null callback or empty rule type returns without any request or callback.
        if (callback == null || TextUtils.isEmpty(ruleType)) {
            Logger3.warn(true, TAG, "requestSkillRuleData param error");
            return;
        }
        new IntroductionLoader().onResult((errorCode, msg, result) -> {
            // Only a 200 with a non-null result is cached, under the rule type, before the page
            // callback runs. Other results still reach the page but leave the cache unchanged.
            if (errorCode == 200 && result != null) {
                InternalStorageUtil.setInternalStorage(ruleType, result.toString());
            }
            callback.onResult(errorCode, msg, result);
        }, ruleType);
    }
}
