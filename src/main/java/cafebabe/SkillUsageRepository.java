/*
 * Fetches usage dashboard data from the cloud through CloudApi2. Each result goes to a callback as
 * a status code, a message label and the response text. A single shared instance is created lazily
 * by getInstance. fetchTotalUsage adds JSON parsing on top of fetchTotalUsageInfo, while
 * fetchDetailData and fetchWeeklyData send the same request body to the detail and weekly
 * endpoints.
 */
package cafebabe;

import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.index.entity.IndexDetailRequestBody;
import com.huawei.smarthome.homeskill.index.entity.IndexTotalUserUsageInfoEntity;

import java.util.Objects;

public class SkillUsageRepository {
    public static final String TAG = "uc6";
    /**
     * Guards creation of instance. Because instance is volatile, the unsynchronized first check in
     * getInstance sees a fully built object.
     */
    public static final Object LOCK = new Object();
    public static volatile SkillUsageRepository instance;

    public static String getTag() {
        return TAG;
    }

    /**
     * On errorCode 0 the response text is parsed into an IndexTotalUserUsageInfoEntity; a null
     * result becomes an empty string first. Any other code passes null, so the consumer must
     * accept null.
     */
    public static void handleTotalUsageResult(Consumer consumer, int errorCode, String message, Object result) {
        if (errorCode == 0) {
            consumer.accept((IndexTotalUserUsageInfoEntity) JsonUtil.parseObject(Objects.toString(result, ""), IndexTotalUserUsageInfoEntity.class));
        } else {
            consumer.accept(null);
        }
    }

    public static SkillUsageRepository getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SkillUsageRepository();
                }
            }
        }
        return instance;
    }

    /**
     * A null consumer returns at once, without logging and without a request.
     */
    public void fetchTotalUsage(Consumer<IndexTotalUserUsageInfoEntity> consumer) {
        if (consumer == null) {
            return;
        }
        // This lambda serves as the EnvironmentViewCallback, so success arrives as code 0 and
        // failure as -1.
        fetchTotalUsageInfo((errorCode, message, result) -> {
            handleTotalUsageResult(consumer, errorCode, message, result);
        });
    }

    /**
     * Copies the time range, paging, home id, time zone and device ids into the JSON sent to the
     * detail endpoint. If the body or the callback is null, the call is logged and nothing is
     * sent.
     */
    public void fetchDetailData(IndexDetailRequestBody indexDetailRequestBody, EnvironmentViewCallback environmentViewCallback) {
        if (environmentViewCallback == null || indexDetailRequestBody == null) {
            Logger3.warn(true, TAG, "getDetailData param error");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("startTime", Long.valueOf(indexDetailRequestBody.getStartTime()));
        jsonObject.put("endTime", Long.valueOf(indexDetailRequestBody.getEndTime()));
        jsonObject.put("pageSize", Integer.valueOf(indexDetailRequestBody.getPageSize()));
        jsonObject.put("pageNo", Integer.valueOf(indexDetailRequestBody.getPageNo()));
        jsonObject.put("homeId", indexDetailRequestBody.getCurrentHomeId());
        jsonObject.put("timeZone", indexDetailRequestBody.getTimeZone());
        jsonObject.put("devIds", indexDetailRequestBody.getDeviceIdList());
        CloudApi2.getInstance().getDashboardDetails(jsonObject, new RequestCallback2() {

            @Override // cafebabe.RequestCallback2
            public void onRequestFailure(int errorCode, Object response) {
                // A response that is not a String is dropped, and the callback is never called for
                // this request.
                if (!(response instanceof String)) {
                    return;
                }
                String message = (String) response;
                Logger3.warn(true, SkillUsageRepository.getTag(), "getDetailData fail errCode : ", Integer.valueOf(errorCode), " , message : ", message);
                // The caller gets failure as code -1, with the server message as the third
                // argument.
                environmentViewCallback.onResult(-1, "getDetailData onFailure", message);
            }

            @Override // cafebabe.RequestCallback2
            public void onRequestSuccess(int statusCode, Object response) {
                if (!(response instanceof String)) {
                    return;
                }
                String data = (String) response;
                Logger3.info(true, SkillUsageRepository.getTag(), "getDetailData success");
                environmentViewCallback.onResult(0, "getDetailData onSuccess", data);
            }
        });
    }

    public void fetchTotalUsageInfo(EnvironmentViewCallback environmentViewCallback) {
        if (environmentViewCallback == null) {
            Logger3.warn(true, TAG, "getTotalUserUsageInfo param error");
            return;
        }
        Logger3.info(true, TAG, "getTotalUserUsageInfo call executeSkill dashboard_brief");
        CloudApi2.getInstance().getDashboardBrief(new RequestCallback2() {

            @Override // cafebabe.RequestCallback2
            public void onRequestFailure(int errorCode, Object response) {
                // Same rule as the detail callbacks: non-String responses end the request without
                // notifying the caller.
                if (!(response instanceof String)) {
                    return;
                }
                String message = (String) response;
                Logger3.info(true, SkillUsageRepository.getTag(), "getTotalUserUsageInfo dashboard_brief onFailure errCode : ", Integer.valueOf(errorCode), ", message : ", message);
                environmentViewCallback.onResult(-1, "getTotalUserUsageInfo onFailure", message);
            }

            @Override // cafebabe.RequestCallback2
            public void onRequestSuccess(int statusCode, Object response) {
                if (!(response instanceof String)) {
                    return;
                }
                String data = (String) response;
                // Only the logged copy is masked; the caller receives the response unmasked.
                Logger3.info(true, SkillUsageRepository.getTag(), "getTotalUserUsageInfo dashboard_brief onSuccess data : ", StringUtils3.maskText(data));
                environmentViewCallback.onResult(0, "getTotalUserUsageInfo onSuccess", data);
            }
        });
    }

    /**
     * Builds the same JSON body as fetchDetailData but sends it to the weekly endpoint.
     */
    public void fetchWeeklyData(IndexDetailRequestBody indexDetailRequestBody, EnvironmentViewCallback environmentViewCallback) {
        if (environmentViewCallback == null || indexDetailRequestBody == null) {
            Logger3.warn(true, TAG, "getDetailData param error");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("startTime", Long.valueOf(indexDetailRequestBody.getStartTime()));
        jsonObject.put("endTime", Long.valueOf(indexDetailRequestBody.getEndTime()));
        jsonObject.put("pageSize", Integer.valueOf(indexDetailRequestBody.getPageSize()));
        jsonObject.put("pageNo", Integer.valueOf(indexDetailRequestBody.getPageNo()));
        jsonObject.put("homeId", indexDetailRequestBody.getCurrentHomeId());
        jsonObject.put("timeZone", indexDetailRequestBody.getTimeZone());
        jsonObject.put("devIds", indexDetailRequestBody.getDeviceIdList());
        CloudApi2.getInstance().getDashboardWeekly(jsonObject, new RequestCallback2() {

            @Override // cafebabe.RequestCallback2
            public void onRequestFailure(int errorCode, Object response) {
                // A non-String response ends the request silently here as well.
                if (!(response instanceof String)) {
                    return;
                }
                String message = (String) response;
                Logger3.warn(true, SkillUsageRepository.getTag(), "getWeeklyData fail errCode : " + errorCode, " , message : ", message);
                environmentViewCallback.onResult(-1, "getWeeklyData onFailure", message);
            }

            @Override // cafebabe.RequestCallback2
            public void onRequestSuccess(int statusCode, Object response) {
                if (!(response instanceof String)) {
                    return;
                }
                String data = (String) response;
                Logger3.warn(true, SkillUsageRepository.getTag(), "getWeeklyData success");
                environmentViewCallback.onResult(0, "getWeeklyData onSuccess", data);
            }
        });
    }
}
