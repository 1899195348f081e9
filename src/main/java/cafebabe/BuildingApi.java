/*
 * Sends building-related queries to the cloud: searching buildings by city and keyword, fetching a
 * building's layout model, and fetching a model's structure tree and version. Every method follows
 * the same path. It returns silently when the callback is null, and reports code -1 with "param is
 * empty" when a required string is null or empty. Otherwise it builds a fastjson body and posts it
 * through RestfulService2.postJson to a path under the cloud URL from IotHostManager. No state is
 * kept between calls, so the methods can be called in any order.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * 楼盘相关api
 *
 */
public final class BuildingApi {
    /**
     * 搜索楼盘时调用此接口
     *
     * @param cityCode 城市编码
     * @param keyword  查询关键字
     * @param callback 异步回调
     */
    public static void queryBuildingBriefInfo(@NonNull String cityCode, @NonNull String keyword,
        @NonNull RequestCallback2 callback) {
        // @NonNull is not enforced at run time, so a null callback is checked first; with nowhere
        // to report an error, the call ends without a request.
        if (callback == null) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one fails before any network call.
        if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(keyword)) {
            callback.onRequestFailure(-1, "param is empty");
            return;
        }
        JSONObject rootJsonObject = new JSONObject();
        rootJsonObject.put("cityCode", cityCode);
        rootJsonObject.put("keyWord", keyword);
        RestfulService2.postJson(
            IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/building/brief-info", rootJsonObject, callback);
    }

    /**
     * 查询户型空间拓扑模型
     *
     * @param cityCode   城市编码
     * @param buildingId 楼盘id
     * @param userId     用户id
     * @param callback   异步回调
     */
    public static void queryBuildingModel(@NonNull String cityCode, @NonNull String buildingId,
        @Nullable String userId, @NonNull RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(buildingId)) {
            callback.onRequestFailure(-1, "param is empty");
            return;
        }
        JSONObject rootJsonObject = new JSONObject();
        rootJsonObject.put("cityCode", cityCode);
        rootJsonObject.put("buildingId", buildingId);
        // userId is optional: when null or empty the field is left out of the body, and when
        // present it is sent under the key keyWord.
        if (!TextUtils.isEmpty(userId)) {
            rootJsonObject.put("keyWord", userId);
        }
        RestfulService2.postJson(
            IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/building/model", rootJsonObject, callback);
    }

    /**
     * 根据模型id查询户型的详细空间拓扑/结构树
     *
     * @param modelId  模型id
     * @param callback 异步回调
     */
    public static void queryModelStructure(@NonNull String modelId, @NonNull RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(modelId)) {
            callback.onRequestFailure(-1, "param is empty");
            return;
        }
        JSONObject rootJsonObject = new JSONObject();
        rootJsonObject.put("modelId", modelId);
        RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/building/model/structure",
            rootJsonObject, callback);
    }

    /**
     * 查询模型的版本
     *
     * @param modelId  模型id
     * @param callback 异步回调
     */
    public static void queryModelVersion(String modelId, RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(modelId)) {
            callback.onRequestFailure(-1, "param is empty");
            return;
        }
        JSONObject rootJsonObject = new JSONObject();
        rootJsonObject.put("modelId", modelId);
        RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/building/model/version",
            rootJsonObject, callback);
    }
}
