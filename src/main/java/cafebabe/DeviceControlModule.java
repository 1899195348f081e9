/*
 * React Native module for device pages that forwards navigation requests to ActivityUtils2 or
 * DeviceEventSender, first checking whether the hosting activity is finished. jumpToMainActivity
 * also sends the string parameters for page 2 to another process through ReactProcessBinder and
 * settles the promise from that response.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;

import java.util.HashMap;

public class DeviceControlModule extends BaseReactDeviceManager {
    public DeviceControlModule(@NonNull ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    /**
     * Uses ActivityUtil2 to judge whether the hosting activity is finished.
     */
    public boolean isActivityFinished() {
        return ActivityUtil2.isFinished(getActivity());
    }

    /**
     * Unlike the other jumps, this one does not check the activity state first.
     */
    public void jumpTo(String sn, Promise promise) {
        ActivityUtils2.jumpTo(sn, promise, getDeviceHandler());
    }

    /**
     * The request is silently dropped when the activity is finished.
     */
    public void jumpToContent(String deviceId, String fromType) {
        if (ActivityUtil2.isFinished(getActivity())) {
            return;
        }
        DeviceEventSender.jumpToContent(this, deviceId, fromType);
    }

    /**
     * The request is silently dropped when the activity is finished.
     */
    public void jumpToHiScenario(String jsonString) {
        if (ActivityUtil2.isFinished(getActivity())) {
            return;
        }
        DeviceEventSender.jumpToHiScenario(this, jsonString);
    }

    /**
     * A finished activity rejects the promise with code "-1" and an empty message; a null promise
     * is tolerated.
     */
    public void jumpToMainActivity(int pageIndex, ReadableMap params, Promise promise) {
        BaseReactDeviceActivity activity = getActivity();
        if (ActivityUtil2.isFinished(activity)) {
            if (promise != null) {
                promise.reject(String.valueOf(-1), "");
            }
            return;
        }
        ActivityUtils2.jumpToMainActivity(activity, pageIndex, true, promise);
        // Only page index 2 with non-null params sends the extra request.
        if (pageIndex == 2 && params != null) {
            JSONObject jsonObject = new JSONObject();
            HashMap<String, Object> paramMap = params.toHashMap();
            for (String key : paramMap.keySet()) {
                Object obj = paramMap.get(key);
                // Non-string values are dropped, and a speakerDeviceId of "0" is replaced by the
                // activity's own device id.
                if (obj instanceof String) {
                    if ("speakerDeviceId".equals(key) && "0".equals(obj)) {
                        jsonObject.put(key, activity.getDevId());
                    } else {
                        jsonObject.put(key, (String) obj);
                    }
                }
            }
            jsonObject.put("function_name", "jumpContentMainActivity");
            jsonObject.put("key_page_index", Integer.valueOf(pageIndex));
            ReactProcessBinder.getInstance().invokeAsync(jsonObject.toString(), new CallbackHub.ResponseListener() {
                @Override
                public void onSuccess(int i, String response, String optString) {
                    // The promise resolves with 0 only for result code 0.
                    if (i == 0 && promise != null) {
                        promise.resolve(0);
                    }
                }

                @Override
                public void onFailure(int i, String response, String optString) {
                    // A -1 failure code resolves the promise, rather than rejecting it, with the
                    // string "-1"; other codes leave it unsettled here.
                    if (i == -1 && promise != null) {
                        promise.resolve(String.valueOf(-1));
                    }
                }
            });
        }
    }

    public void jumpToMeetTime(String jsonString, Promise promise) {
        // When no promise is given, nothing is sent; when the activity is finished, the promise
        // is rejected.
        if (!ActivityUtil2.isFinished(getActivity()) && promise != null) {
            DeviceEventSender.jumpToMeetTime(this, jsonString, promise);
        } else if (promise != null) {
            promise.reject(String.valueOf(-1), "");
        }
    }
}
