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

/**
 * Lazily created singleton that handles home authorisation for third parties and relays home lists
 * to one registered callback.
 */
public class HomeAuthManager {
    public static final String TAG = "rzd";
    public static volatile HomeAuthManager instance;
    public static final Object lock = new Object();
    public ICommCallback callback;

    /**
     * Double-checked locking needs the field to be volatile, so another thread never sees a
     * half-built instance.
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

    /**
     * Runs a blocking request, so it is called from the thread pool in authHomes. It assumes the
     * callback is non-null.
     */
    public static void updateHomeThirdIds(String str, String str2, BaseCallback baseCallback) {
        SyncResult<String> updateHome = CloudApiClient.updateHome(str, str2);
        baseCallback.onResult(updateHome.getCode(), updateHome.getMsg(), updateHome.getData());
    }

    public final String toStringSafe(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj instanceof String ? (String) obj : JsonUtil.toJsonString(obj);
    }

    public void requestHomes(Bundle bundle) {
        // The calling uid is read here, on the binder thread, because Binder.getCallingUid only
        // gives the caller's uid during the incoming call.
        DeviceMgrOpenApi.getHomes((errCode, msg, list) -> onHomesFetched(bundle, errCode, msg, list),
                PackageUtil.getPackageNameByUid(Binder.getCallingUid()));
    }

    /**
     * The list is filtered in place before it is passed on, so the callback only sees the filtered
     * homes.
     */
    public final void onHomesFetched(Bundle bundle, int i10, String str, List list) {
        Log.info(true, TAG, "authHomesChanged errCode = ", Integer.valueOf(i10), " msg = ", str);
        filterAuthHomes(bundle, list);
        notifyCallback(this.callback, i10, str, list);
    }

    /**
     * With no callback there is no way to report an error, so the request is only logged. Missing
     * input returns -4.
     */
    public void authHomes(Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "authHomes callback is null");
        } else if (bundle == null) {
            baseCallback.onResult(-4, "param is null", "");
        } else {
            String string = bundle.getString("home_id");
            if (TextUtils.isEmpty(string)) {
                baseCallback.onResult(-4, "homeId is empty", "");
                return;
            }
            String string2 = bundle.getString("third_id");
            if (TextUtils.isEmpty(string2)) {
                baseCallback.onResult(-4, "thirdId is empty", "");
                return;
            }
            String string3 = bundle.getString("thirdIds");
            Log.info(true, TAG, "authHomes start thirdId = ", CommonLibUtil.fuzzyData(string2));
            // A missing or unparsable "thirdIds" value starts a new list that holds only this id.
            List parseArray = JsonUtil.parseArray(string3, String.class);
            // toggles the third party id in the authorised list
            if (parseArray == null) {
                parseArray = new ArrayList(10);
                parseArray.add(string2);
            } else if (parseArray.contains(string2)) {
                parseArray.remove(string2);
            } else {
                parseArray.add(string2);
            }
            HashMap hashMap = new HashMap();
            hashMap.put("thirdIds", parseArray);
            String jsonString = JsonUtil.toJsonString(hashMap);
            // The update runs off the calling thread, and the callback fires on the pool thread.
            ThreadPoolUtil.execute(() -> updateHomeThirdIds(string, jsonString, baseCallback));
        }
    }

    /**
     * Changes the given list in place. Null input, or an empty third_id, leaves the list
     * untouched.
     */
    public void filterAuthHomes(Bundle bundle, List<HomeInfoEntity> list) {
        List<String> thirdIds;
        if (bundle == null) {
            Log.warn(true, TAG, "getAiLifeAuthHomes param is null");
        } else if (list == null) {
            Log.warn(true, TAG, "getAiLifeAuthHomes allHomeInfoList is null");
        } else {
            String str = TAG;
            Log.info(true, str, "getAiLifeAuthHomes start allHomeInfoList.size() = ", Integer.valueOf(list.size()));
            String string = bundle.getString("third_id");
            if (TextUtils.isEmpty(string)) {
                Log.warn(true, str, "getAiLifeAuthHomes thirdId is null");
                return;
            }
            Log.info(true, str, "getAiLifeAuthHomes thirdId = ", CommonLibUtil.fuzzyData(string));
            Iterator<HomeInfoEntity> it = list.iterator();
            // keeps null entries and homes authorised for this third party whose role is not "family"
            while (it.hasNext()) {
                HomeInfoEntity next = it.next();
                if (next != null && (StringUtil.isEmptyList(thirdIds = next.getThirdIds()) || !thirdIds.contains(string) || TextUtils.equals(next.getRole(), "family"))) {
                    it.remove();
                }
            }
            Log.info(true, TAG, "getAiLifeAuthHomes end allHomeInfoList.size() = ", Integer.valueOf(list.size()));
        }
    }

    public void setCallback(ICommCallback iCommCallback) {
        this.callback = iCommCallback;
    }

    /**
     * The callback is invoked on the main thread. A null callback is only logged.
     */
    public final void notifyCallback(ICommCallback iCommCallback, int i10, String str, Object obj) {
        if (iCommCallback == null) {
            Log.warn(true, TAG, "commonCallback callback is null");
        } else {
            ThreadPoolUtil.executeInMainThread(() -> invokeCallback(iCommCallback, i10, str, obj));
        }
    }

    public final void invokeCallback(ICommCallback iCommCallback, int i10, String str, Object obj) {
        try {
            // A RemoteException, for example when the remote side has died, is logged and not
            // rethrown.
            iCommCallback.onResult(TAG, i10, str, toStringSafe(obj));
        } catch (RemoteException unused) {
            Log.error(true, TAG, "commonCallback exception");
        }
    }
}
