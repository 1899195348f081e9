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

    public boolean isActivityFinished() {
        return ActivityUtil2.isFinished(getActivity());
    }

    public void getDeviceInfo(String sn, Promise promise) {
        ActivityUtils2.jumpTo(sn, promise, getDeviceHandler());
    }

    public void sendDeviceEvent(String tabId, String jsonString) {
        if (ActivityUtil2.isFinished(getActivity())) {
            return;
        }
        DeviceEventSender.sendDeviceEvent(this, tabId, jsonString);
    }

    public void emitEvent(String jsonString) {
        if (ActivityUtil2.isFinished(getActivity())) {
            return;
        }
        DeviceEventSender.emitEvent(this, jsonString);
    }

    public void jumpToContentPage(int pageIndex, ReadableMap params, Promise promise) {
        BaseReactDeviceActivity activity = getActivity();
        if (ActivityUtil2.isFinished(activity)) {
            return;
        }
        ActivityUtils2.jumpToMainActivity(activity, pageIndex, true, promise);
        // Extra parameters are forwarded only for page index 2; only string values are copied.
        if (pageIndex == 2 && params != null) {
            JSONObject jsonObject = new JSONObject();
            HashMap<String, Object> paramMap = params.toHashMap();
            for (String key : paramMap.keySet()) {
                Object obj = paramMap.get(key);
                if (obj instanceof String) {
                    // A speaker device id of "0" is replaced by the id of the current device
                    // activity.
                    if ("speakerDeviceId".equals(key) && "0".equals(obj)) {
                        jsonObject.put(key, activity.getDevId());
                    } else {
                        jsonObject.put(key, (String) obj);
                    }
                }
            }
            jsonObject.put("function_name", "jumpContentMainActivity");
            jsonObject.put("key_page_index", Integer.valueOf(pageIndex));
            // The promise may also be passed to jumpToMainActivity above, so it can be settled
            // from two paths.
            ReactProcessBinder.getInstance().invokeAsync(jsonObject.toString(), new CallbackHub.ResponseListener() {
                @Override
                public void onSuccess(int i, String response, String optString) {
                    // Resolves with 0 only for code 0; other success codes leave the promise
                    // unsettled.
                    if (i == 0 && promise != null) {
                        promise.resolve(0);
                    }
                }

                @Override
                public void onFailure(int i, String response, String optString) {
                    if (i == -1 && promise != null) {
                        // Failure still resolves the promise instead of rejecting it, using the
                        // string "-1", and only for code -1.
                        promise.resolve(String.valueOf(-1));
                    }
                }
            });
        }
    }

    public void queryDeviceState(String tabId, Promise promise) {
        // When the activity is finished or no promise is given, the promise is never settled.
        if (!ActivityUtil2.isFinished(getActivity()) && promise != null) {
            DeviceEventSender.queryDeviceState(this, tabId, promise);
        }
    }
}
