/*
 * Routes plugin calls about buildings and models to BuildingApi and sends each answer back on the
 * caller's PluginCallback. handleCall parses the JSON argument, and dispatchFunction chooses the
 * BuildingApi query by function id. Each query gets a fresh RequestCallback2 tied to the same
 * callback. Both request outcomes end in notifyResult.
 */
package cafebabe;

import android.os.RemoteException;

import com.alibaba.fastjson.JSONObject;

/**
 * 户型图处理
 *
 */
public class HouseholdHandler implements PluginCallHandler2 {
    public static final String TAG = HouseholdHandler.class.getSimpleName();

    public static void dispatchResult(HouseholdHandler hand, int ret, String msg,
        Object response, PluginCallback cb) {
        hand.notifyResult(ret, msg, response, cb);
    }

    @Override
    public void handleCall(String functionId, String resp, PluginCallback cb) {
        // Without a callback the result cannot be reported, so the call is dropped before its JSON
        // is parsed.
        if (cb == null) {
            return;
        }
        dispatchFunction(functionId, FastJsonUtils2.parseJsonObject(resp), cb);
    }

    public final RequestCallback2 createRequestCallback(PluginCallback cb) {
        return new RequestCallback2() {
            @Override
            public void onRequestSuccess(int retCode, Object entity) {
                // The message passed on is the fixed text onRequestSuccess, and the entity becomes
                // the payload through toString.
                HouseholdHandler.dispatchResult(HouseholdHandler.this, retCode, "onRequestSuccess", entity, cb);
            }

            @Override
            public void onRequestFailure(int errCode, Object request) {
                HouseholdHandler.dispatchResult(HouseholdHandler.this, errCode, "onRequestFailure", request, cb);
            }
        };
    }

    /**
     * A missing key comes back from getString as null and is passed on to BuildingApi as null; a
     * null resp makes these reads throw.
     */
    public final void dispatchFunction(String functionId, JSONObject resp, PluginCallback cb) {
        if ("getBuildingInfo".equals(functionId)) {
            String cityCode = resp.getString("cityCode");
            String keyWord = resp.getString("keyWord");
            BuildingApi.queryBuildingBriefInfo(cityCode, keyWord, createRequestCallback(cb));
        } else if ("getBuildingModel".equals(functionId)) {
            String cityCode = resp.getString("cityCode");
            String buildingId = resp.getString("buildingId");
            String keyWord = resp.getString("keyWord");
            BuildingApi.queryBuildingModel(cityCode, buildingId, keyWord, createRequestCallback(cb));
        } else if ("getModelInfo".equals(functionId)) {
            String modelId = resp.getString("modelId");
            BuildingApi.queryModelStructure(modelId, createRequestCallback(cb));
        } else if ("getModelVersion".equals(functionId)) {
            String modelId = resp.getString("modelId");
            BuildingApi.queryModelVersion(modelId, createRequestCallback(cb));
        } else {
            // An unknown function id is answered at once with code -1, which notifyResult sends to
            // onFailure.
            notifyResult(-1, "not support function", null, cb);
        }
    }

    public final void notifyResult(int code, String msg, Object response, PluginCallback cb) {
        String respJson;
        if (response == null) {
            respJson = "";
        } else {
            respJson = response.toString();
        }
        try {
            // Only 200 counts as success, so a retCode of 201 arriving through onRequestSuccess is
            // still sent to onFailure.
            if (code == 200) {
                cb.onSuccess(code, msg, respJson);
            } else {
                cb.onFailure(code, msg, respJson);
            }
        } catch (RemoteException e) {
            // The RemoteException is logged and swallowed, so the caller receives no error.
            LogUtil4.errorWithFile(true, TAG, "GetHouseHoldHandler RemoteException error");
        }
    }
}
