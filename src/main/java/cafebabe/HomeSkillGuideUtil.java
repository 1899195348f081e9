/*
 * Fetches home voice skill guide data from OperationApi and reports it through a ResultCallback14,
 * either as code 0 with "OK" or as the status code with "Error". Both queries follow the same
 * retry rule. Only a failure whose status is -2, or 0 (which is mapped to -2), is retried, by
 * calling the same method again with one fewer retry.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.lottery.request.HomeSkillGuideRequest;

import java.util.ArrayList;

public class HomeSkillGuideUtil {
    public static final String TAG = "ks5";

    public static String getTag() {
        return TAG;
    }

    /**
     * getHomeSkillGuideConfig
     *
     * @param callback callback
     * @param retryCount Failure retry count
     */
    public static void getHomeSkillGuideConfig(ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, HomeSkillGuideUtil.TAG, "getHomeSkillGuideConfig callback == null");
            return;
        }

        OperationApi.getInstance().queryHomeSkillGuideConfig(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object dataObj) {
                // Success needs HTTP 200 and a non-null body; a 200 with no data is passed on as
                // an error with code 200.
                if (statusCode == 200 && dataObj != null) {
                    LogUtil4.infoWithFile(true, getTag(),
                        "getHomeSkillGuideConfig success, statusCode = ", statusCode);
                    callback.onResult(0, "OK", dataObj);
                } else {
                    LogUtil4.warnWithFile(true, getTag(),
                        "getHomeSkillGuideConfig fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", dataObj);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object dataObj) {
                LogUtil4.warnWithFile(true, getTag(),
                    "getHomeSkillGuideConfig onRequestFailure, statusCode = ", statusCode);
                // With retryCount 2, a caller sees at most three requests. Any other failure
                // status is reported at once without a retry.
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && retryCount > 0) {
                    getHomeSkillGuideConfig(callback, retryCount - 1);
                } else {
                    callback.onResult(statusCode, "Error", dataObj);
                }
            }
        });
    }

    /**
     * 查询语音技能引导
     *
     * @param funNum     功能编号
     * @param callback   回调结果
     * @param retryCount 重试次数
     */
    public static void getHomeSkillGuideUrl(String funNum, ResultCallback14 callback, int retryCount) {
        // A null callback returns silently, and no request is made.
        if (callback == null) {
            return;
        }
        HomeSkillGuideRequest request = new HomeSkillGuideRequest();
        // The single function number is wrapped in a one-element list for the request.
        ArrayList<String> funNumList = new ArrayList<>(0);
        funNumList.add(funNum);
        request.setFunNumList(funNumList);
        OperationApi.getInstance().queryHomeSkillGuide(request, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object dataObj) {
                if (statusCode == 200 && dataObj != null) {
                    callback.onResult(0, "OK", dataObj);
                } else {
                    LogUtil4.warnWithFile(true, getTag(),
                        "getHomeSkillGuideUrl fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", dataObj);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object dataObj) {
                getTag();
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && retryCount > 0) {
                    getHomeSkillGuideUrl(funNum, callback, retryCount - 1);
                } else {
                    callback.onResult(statusCode, "Error", dataObj);
                }
            }
        });
    }
}
