/*
 * Fetches an app's signing configuration from the cloud in the background and stores it locally.
 * doInBackground reads the package's signature, POSTs it with the built headers and clears the
 * package's request marker. On success it writes the returned payload to the SignatureConfig table
 * and to the ClientAppManager cache. onPostExecute then answers every callback in the static
 * stack, including ones queued by other instances. The static timestamp map lets callers skip a
 * new fetch for a package whose request began less than 10 seconds ago.
 */
package cafebabe;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.AppSignatureInfoUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.SignatureDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.SignatureInfoTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SignatureInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

public class SignatureFetchTask extends BaseTask {
    public static final String LOG_TAG = "m5e";
    /**
     * Shared by all instances: callbacks pushed by any constructor or addCallback wait here until
     * the next onPostExecute of any task answers and empties them together.
     */
    public static Stack<BaseCallback<Boolean>> sCallbackStack = new Stack<>();
    /**
     * Maps a package name to the time in milliseconds when setRequesting(name, true) was last
     * called; doInBackground removes the entry once its request returns.
     */
    public static Map<String, Long> sRequestTimestampMap = new HashMap<>();
    /**
     * Optional monitor. When it is non-null, doInBackground holds it while clearing the request
     * marker; otherwise the marker is cleared without any lock.
     */
    public final Object lock;
    public final String packageName;

    public SignatureFetchTask(String packageName2, Object lock, BaseCallback<Boolean> callback) {
        this.packageName = packageName2;
        this.lock = lock;
        addCallback(callback);
    }

    private static String getUrlPath() {
        StringBuilder sb = new StringBuilder(AppContextHolder4.getDomain());
        sb.append("/open-cloud/v1/api");
        return sb.toString();
    }

    public static void addCallback(BaseCallback<Boolean> callback) {
        if (callback != null) {
            sCallbackStack.push(callback);
        }
    }

    /**
     * Empty names are ignored. true stamps the current time, replacing any earlier stamp; false
     * removes the entry.
     */
    public static void setRequesting(String str, boolean z) {
        if (!TextUtils.isEmpty(str)) {
            if (z) {
                sRequestTimestampMap.put(str, Long.valueOf(System.currentTimeMillis()));
            } else {
                sRequestTimestampMap.remove(str);
            }
        }
    }

    /**
     * Returns true if a request for the package was started less than 10 seconds ago.
     */
    public static boolean isRecentlyRequested(String str) {
        // A missing entry or an empty name gives false. A stamp at 1,000 ms checked at 9,500 ms
        // gives 8,500 < 10,000, so true; at 11,000 ms the gap is exactly 10,000, so false.
        if (sRequestTimestampMap == null || sRequestTimestampMap.get(str) == null) {
            return false;
        }
        return !TextUtils.isEmpty(str) && System.currentTimeMillis() - sRequestTimestampMap.get(str).longValue() < 10000;
    }

    @Override
    public SyncResult<Boolean> doInBackground() {
        // Each early exit returns code -1 with data false and skips both the network call and the
        // marker clearing.
        if (TextUtils.isEmpty(this.packageName)) {
            Log.warn(true, LOG_TAG, "mPackageName is null");
            return new SyncResult<>(-1, "mPackageName is null", false);
        }
        String str = LOG_TAG;
        Log.debug(false, str, "mPackageName :", this.packageName);
        Context appContext = AppContextHolder4.getAppContext();
        if (appContext == null) {
            Log.warn(true, str, "appContext is null");
            return new SyncResult<>(-1, "appContext is null", false);
        }
        String signature = AppSignatureInfoUtil.getSignature(appContext, this.packageName);
        if (TextUtils.isEmpty(signature)) {
            Log.warn(true, str, "signature is empty");
            return new SyncResult<>(-1, "signature is empty", false);
        }
        // The body pairs the package name with its signature. The POST goes to the domain plus
        // /open-cloud/v1/api with a 10,000 ms timeout.
        Map<String, String> headers = SignatureRequests.buildHeaders();
        String jsonString = JsonUtil.toJsonString(SignatureRequests.buildBody(this.packageName, signature));
        SyncResult syncRequest = RestfulUtil.syncRequest(Method.POST, getUrlPath(), jsonString, headers, 10000);
        // The marker is cleared whether the request succeeded or failed, so isRecentlyRequested
        // stops reporting this package once the call returns.
        if (this.lock != null) {
            synchronized (this.lock) {
                setRequesting(this.packageName, false);
            }
        } else {
            setRequesting(this.packageName, false);
        }
        // Only a masked form of the failure message is logged. Callers get code -1 with data
        // false, and nothing is written.
        if (!syncRequest.isSuccess()) {
            Log.info(true, str, "response msg : ", CommonLibUtil.fuzzyData(syncRequest.getMsg()));
            return new SyncResult<>(-1, "invalid response data format", false);
        }
        // The signature is uppercased with the English locale so the stored form does not depend
        // on the device locale. Success is reported only after this write returns.
        saveSignatureToDatabase(JsonUtil.parseObject((String) syncRequest.getData(), SignatureInfoEntity.class), this.packageName, signature.toUpperCase(Locale.ENGLISH));
        return new SyncResult<>(0, " success", true);
    }

    @Override
    public void onPostExecute(Object obj) {
        notifyCallbacks((SyncResult) obj);
    }

    public void notifyCallbacks(SyncResult<Boolean> syncResult) {
        List<BaseCallback<Boolean>> arrayList;
        // The snapshot and the clear happen under the stack's monitor, and the callbacks run
        // outside it, so a callback that queues a new one leaves it for a later task.
        synchronized (sCallbackStack) {
            arrayList = new ArrayList<>(sCallbackStack);
            sCallbackStack.clear();
        }
        if (syncResult == null) {
            syncResult = new SyncResult<>(-1, "get signature no result", false);
        }
        for (BaseCallback<Boolean> baseCallback : arrayList) {
            if (baseCallback != null) {
                baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
            }
        }
    }

    public final void saveSignatureToDatabase(SignatureInfoEntity signatureInfoEntity, String str, String str2) {
        List list;
        if (signatureInfoEntity == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Log.error(true, LOG_TAG, "saveDataToDataBase parameter null");
            return;
        }
        SignatureInfoEntity.SignaturePayloadEntity payload = signatureInfoEntity.getPayload();
        // A response without a payload writes nothing to the table or the cache.
        if (payload == null) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("packageName", str);
        contentValues.put("appSignature", str2.toUpperCase(Locale.ENGLISH));
        // Null scopes and devices are stored as empty JSON lists rather than null.
        if (payload.getScopes() == null) {
            list = CompatUtil.emptyList();
        } else {
            list = payload.getScopes();
        }
        contentValues.put("scopes", JsonUtil.toJsonString(list));
        contentValues.put("supportAttach", Integer.valueOf(payload.getSupportAttach()));
        // Expiry converts ttl seconds to milliseconds from now: ttl 3600 at time T stores T +
        // 3,600,000.
        contentValues.put("expirationTime", Long.valueOf(payload.getTtl() * 1000 + System.currentTimeMillis()));
        contentValues.put("match", Integer.valueOf(payload.getMatch()));
        List emptyList = payload.getDevices() == null ? CompatUtil.emptyList() : payload.getDevices();
        contentValues.put("devices", JsonUtil.toJsonString(emptyList));
        ArrayList arrayList = new ArrayList();
        arrayList.add(contentValues);
        // Existing rows for this package are deleted and the single new row inserted, leaving one
        // row per package.
        DatabaseUtil.deleteAndInsert(SignatureDbManager.getDatabase(), "SignatureConfig", arrayList, "packageName = ? ", new String[]{str});
        Log.debug(false, LOG_TAG, "saveDataToDataBase info : ", "packageName:" + str, "appSignature:" + CommonLibUtil.fuzzyData(str2), "match:" + payload.getMatch(), "scope:" + list);
        // The in-memory cache mirrors the stored fields, with expiry recomputed from the current
        // time.
        cacheSignature(str, str2, payload);
    }

    public final void cacheSignature(String str, String str2, SignatureInfoEntity.SignaturePayloadEntity signaturePayloadEntity) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || signaturePayloadEntity == null) {
            Log.error(true, LOG_TAG, "setSignatureCache parameter null");
            return;
        }
        SignatureInfoTable signatureInfoTable = new SignatureInfoTable();
        signatureInfoTable.setPackageName(str);
        signatureInfoTable.setAppSignature(str2);
        signatureInfoTable.setDevices(signaturePayloadEntity.getDevices());
        signatureInfoTable.setScopes(signaturePayloadEntity.getScopes());
        signatureInfoTable.setExpirationTime(signaturePayloadEntity.getTtl() * 1000 + System.currentTimeMillis());
        signatureInfoTable.setSupportAttach(signaturePayloadEntity.getSupportAttach());
        signatureInfoTable.setMatch(signaturePayloadEntity.getMatch());
        ClientAppManager.getInstance().setSignatureCache(str, str2, signatureInfoTable);
    }
}
