/*
 * Fetches a rule-introduction JSON for a given type and reports the outcome through the caller's
 * callback. The URL is the cloud root path from IotHostManager plus a path chosen by type.
 * RestfulService2.getAuthorized performs the request, and both failure and success are forwarded
 * with the request's code and a label that tells them apart.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * 获取规则功能介绍加载类
 */
public class IntroductionLoader implements StringResultCallback {
    public static final String TAG = "fh6";

    @Override
    public void onResult(EnvironmentViewCallback resultCallback, String type) {
        // A null callback or an empty type stops here with only a log, so the callback is not
        // invoked.
        if (resultCallback == null || TextUtils.isEmpty(type)) {
            Logger4.warnWithFile(true, TAG, "requireIntroduction param error");
            return;
        }
        StringBuilder sb = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath());
        switch (type) {
            case "home_skill_index_skill_rule_type":
                sb.append("homeskill/index/IndexIntroduction.json");
                break;
            case "home_skill_environment_skill_rule_type":
                sb.append("homeskill/environment/EnvironmentIntroduction.json");
                break;
            default:
                Logger4.warnWithFile(true, TAG, "requireIntroduction unknown type : ", type);
                break;
        }

        RestfulService2.getAuthorized(sb.toString(), null, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                resultCallback.onResult(errorCode, "requireIntroduction fail", errorMessage);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object result) {
                resultCallback.onResult(errorCode, "requireIntroduction success", result);
            }
        });
    }
}
