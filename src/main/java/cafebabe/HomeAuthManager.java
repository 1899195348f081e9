/*
 * Handles home authorisation requests for a third party named in a Bundle. authHomes toggles that
 * party's id in the home's thirdIds list and sends the update on a pool thread, answering through
 * the caller's callback. requestHomes fetches the homes for the calling package; filterAuthHomes
 * then trims that list in place to the party's authorised homes, and the result goes on the main
 * thread to the ICommCallback stored by setCallback. One shared instance is made lazily by
 * getInstance.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class HomeAuthManager {
    public static final String TAG = "rzd";
    public static volatile HomeAuthManager instance;
    public static final Object lock = new Object();
    public ICommCallback callback;

    /**
     * Double-checked locking: the volatile field lets threads that skip the lock see the instance
     * built inside it.
     */
    public static HomeAuthManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HomeAuthManager();
                }
            }
        }
        return instance;
    }

    public static void updateHomeThirdIds(String homeId, String body, BaseCallback baseCallback) {
        // Runs on a pool thread started by authHomes; the result's code, message and data reach
        // the callback unchanged.
        SyncResult<String> result = CloudApiClient.updateHome(homeId, body);
        baseCallback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    public final String toStringSafe(Object value) {
        if (value == null) {
            return "";
        }
        // Strings pass through and other values, such as the filtered home list, become JSON; null
        // gives an empty string.
        return value instanceof String ? (String) value : JsonUtil.toJsonString(value);
    }

    public void requestHomes(Bundle bundle) {
        // Binder.getCallingUid is evaluated here, on the thread that called requestHomes, not
        // later inside the callback.
        DeviceMgrOpenApi.getHomes((errCode, msg, list) -> onHomesFetched(bundle, errCode, msg, list),
                PackageUtil.getPackageNameByUid(Binder.getCallingUid()));
    }

    public final void onHomesFetched(Bundle bundle, int errorCode, String message, List list) {
        Log.info(true, TAG, "authHomesChanged errCode = ", Integer.valueOf(errorCode), " msg = ", message);
        // The list is filtered in place before it is sent, so the callback receives only the homes
        // that are kept.
        filterAuthHomes(bundle, list);
        notifyCallback(this.callback, errorCode, message, list);
    }

    public void authHomes(Bundle bundle, BaseCallback<String> baseCallback) {
        // Without a callback nothing can be reported, so the request is dropped after a warning.
        if (baseCallback == null) {
            Log.warn(true, TAG, "authHomes callback is null");
        } else if (bundle == null) {
            // Every rejected input reports code -4 with an empty data string.
            baseCallback.onResult(-4, "param is null", "");
        } else {
            String homeId = bundle.getString("home_id");
            if (TextUtils.isEmpty(homeId)) {
                baseCallback.onResult(-4, "homeId is empty", "");
                return;
            }
            String thirdId = bundle.getString("third_id");
            if (TextUtils.isEmpty(thirdId)) {
                baseCallback.onResult(-4, "thirdId is empty", "");
                return;
            }
            String thirdIdsJson = bundle.getString("thirdIds");
            Log.info(true, TAG, "authHomes start thirdId = ", CommonLibUtil.fuzzyData(thirdId));
            List thirdIds = JsonUtil.parseArray(thirdIdsJson, String.class);
            // toggles the third party id in the authorised list
            if (thirdIds == null) {
                thirdIds = new ArrayList(10);
                thirdIds.add(thirdId);
            } else if (thirdIds.contains(thirdId)) {
                thirdIds.remove(thirdId);
            } else {
                thirdIds.add(thirdId);
            }
            // For thirdIds ["a","b"] and third_id "b" the body is {"thirdIds":["a"]}; for third_id
            // "c" it is {"thirdIds":["a","b","c"]}.
            HashMap hashMap = new HashMap();
            hashMap.put("thirdIds", thirdIds);
            String body = JsonUtil.toJsonString(hashMap);
            // The update and the callback both run on the pool thread, so authHomes returns before
            // any result arrives.
            ThreadPoolUtil.execute(() -> updateHomeThirdIds(homeId, body, baseCallback));
        }
    }

    public void filterAuthHomes(Bundle bundle, List<HomeInfoEntity> list) {
        List<String> thirdIds;
        // Null input leaves the list untouched and only logs a warning.
        if (bundle == null) {
            Log.warn(true, TAG, "getAiLifeAuthHomes param is null");
        } else if (list == null) {
            Log.warn(true, TAG, "getAiLifeAuthHomes allHomeInfoList is null");
        } else {
            String tag = TAG;
            Log.info(true, tag, "getAiLifeAuthHomes start allHomeInfoList.size() = ", Integer.valueOf(list.size()));
            String thirdId = bundle.getString("third_id");
            if (TextUtils.isEmpty(thirdId)) {
                Log.warn(true, tag, "getAiLifeAuthHomes thirdId is null");
                return;
            }
            Log.info(true, tag, "getAiLifeAuthHomes thirdId = ", CommonLibUtil.fuzzyData(thirdId));
            Iterator<HomeInfoEntity> it = list.iterator();
            // keeps null entries and homes authorised for this third party whose role is not "family"
            while (it.hasNext()) {
                HomeInfoEntity next = it.next();
                // For third_id "x", a home with thirdIds ["x"] and role "owner" stays, while one
                // with role "family", one with no thirdIds or one with only ["y"] is removed.
                if (next != null && (StringUtil.isEmptyList(thirdIds = next.getThirdIds()) || !thirdIds.contains(thirdId) || TextUtils.equals(next.getRole(), "family"))) {
                    it.remove();
                }
            }
            Log.info(true, TAG, "getAiLifeAuthHomes end allHomeInfoList.size() = ", Integer.valueOf(list.size()));
        }
    }

    public void setCallback(ICommCallback callback) {
        this.callback = callback;
    }

    public final void notifyCallback(ICommCallback commCallback, int errorCode, String message, Object data) {
        if (commCallback == null) {
            Log.warn(true, TAG, "commonCallback callback is null");
        } else {
            // The binder call is posted to the main thread, so notifyCallback returns before
            // onResult runs.
            ThreadPoolUtil.executeInMainThread(() -> invokeCallback(commCallback, errorCode, message, data));
        }
    }

    public final void invokeCallback(ICommCallback commCallback, int errorCode, String message, Object data) {
        try {
            // TAG is sent as the first argument and the data as a string from toStringSafe; a
            // RemoteException is only logged, never rethrown.
            commCallback.onResult(TAG, errorCode, message, toStringSafe(data));
        } catch (RemoteException unused) {
            Log.error(true, TAG, "commonCallback exception");
        }
    }
}
