/*
 * Loads per-home health summaries through the AiLifeProxy, caches one SummaryCardData per home id,
 * and reports reloads to a single registered listener. initHealthData fetches the summary list
 * without a caller callback, loadHealthService fetches it with delayed retries, and
 * updateHealthData makes a single attempt. The first two also fetch a security-card visited flag
 * through CloudDataManager and store it in internal storage. On success each loader clears and
 * refills the cache under LOCK and then notifies dataListener.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.healthservice.BeCaredPersonInfo;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.manager.HealthServiceManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HealthServiceManager2 {
    public static final Object LOCK = new Object();
    public static final String TAG = "ue5";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    public static final HealthServiceManager2 instance = new HealthServiceManager2();
    /**
     * Keyed by home id. Reads through getCardData take no lock, so a reader can find the map empty
     * between the clear and the refill of a reload.
     */
    public Map<String, SummaryCardData> cardCache = new ConcurrentHashMap<>();

    /**
     * Told each time the health data is loaded again; a new registration replaces the old one.
     */
    public volatile BaseCallback<Object> dataListener;

    /**
     * Only a zero error code stores the data; a failure leaves the previously stored value
     * untouched.
     */
    public static void onSecurityVisitedStatus(int errorCode, String message, String data) {
        Logger3.info(true, TAG, "getCustomData security visited status ", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            Logger3.info(true, TAG, "getCustomData security visited status from cloud success");
            DataBaseApi.setInternalStorage("SecurityCardVisited", data);
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static HealthServiceManager2 getInstance() {
        return instance;
    }

    /**
     * LOCK guards only the read of the field, not the map's contents. The returned map is the live
     * cache, so later reloads change what the caller sees.
     */
    public Map<String, SummaryCardData> getData() {
        Map<String, SummaryCardData> map;
        synchronized (LOCK) {
            map = this.cardCache;
        }
        return map;
    }

    /**
     * Loaders call this while holding LOCK, so the clear and the following refill happen together
     * with respect to other LOCK holders.
     */
    public void clearCache() {
        Map<String, SummaryCardData> map = this.cardCache;
        if (map != null && !map.isEmpty()) {
            Logger3.info(true, TAG, "clear Health card data");
            this.cardCache.clear();
        }
    }

    /**
     * Returns 1 as soon as one listed person has a non-empty device id that HealthServiceManager
     * finds for this summary and whose sleep switch is on; otherwise 0. Example: person A with no
     * device id and person B with a found device and the switch on give 1; with B's switch off, 0.
     */
    public final int getCardType(HsSummaryEntity hsSummaryEntity) {
        int cardType = 0;
        List<BeCaredPersonInfo> beCaredList = hsSummaryEntity.getBeCaredList();
        if (beCaredList == null || beCaredList.isEmpty()) {
            Logger3.info(true, TAG, "caredList is empty");
            return 0;
        }
        Iterator<BeCaredPersonInfo> it = beCaredList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BeCaredPersonInfo next = it.next();
            if (next != null && !TextUtils.isEmpty(next.getDeviceId())) {
                String deviceId = next.getDeviceId();
                if (!(HealthServiceManager.getInstance().findDeviceEntity(deviceId, hsSummaryEntity) == null || !HealthServiceManager.getInstance().isSleepSwitchOpen(deviceId))) {
                    cardType = 1;
                    break;
                }
            }
        }
        Logger3.info(true, TAG, "getCardType= ", Integer.valueOf(cardType));
        return cardType;
    }

    public final void loadSecurityCardStatus() {
        CloudDataManager.getInstance().getCustomerDataAsync("SecurityCardVisited", (errorCode, message, data) -> onSecurityVisitedStatus(errorCode, message, data));
    }

    public ServiceSkillData getCardData(String homeId) {
        Map<String, SummaryCardData> map = this.cardCache;
        // Returns null both when the cache is empty and when homeId has no entry.
        if (map == null || map.isEmpty()) {
            return null;
        }
        return this.cardCache.get(homeId);
    }

    public void initHealthData() {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger3.warn(true, TAG, "initHealthData proxy is null");
            return;
        }
        loadSecurityCardStatus();
        // The summary list is requested with the fixed arguments 1 and two empty strings, as in
        // the other two loaders.
        aiLifeProxy.getSummaryList(1, "", "", (errorCode, message, list) -> onHealthDataLoaded(errorCode, message, list));
    }

    public final void onHealthDataLoaded(int errorCode, String message, List list) {
        Logger3.info(true, TAG, "errCode = ", Integer.valueOf(errorCode), "msg : ", message);
        // A null list leaves the existing cache as it was. An empty list still clears it, because
        // cacheSummaryList then stores nothing.
        if (list == null) {
            Logger3.warn(true, TAG, "getSummaryList error");
            return;
        }
        synchronized (LOCK) {
            clearCache();
            cacheSummaryList(list);
        }
        // The field is read once into a local, so a concurrent registerListener cannot change it
        // between the check and the call; the listener runs outside LOCK.
        BaseCallback<Object> listener = this.dataListener;
        if (listener != null) {
            listener.onResult(errorCode, message, list);
        }
    }

    /**
     * Registers the listener that is told when the health data has been loaded again (code 0 on
     * success).
     */
    public void registerListener(BaseCallback<Object> listener) {
        this.dataListener = listener;
    }

    /**
     * retryCount counts remaining retries. A null proxy or a non-zero error code retries after 500 ms with
     * retryCount - 1. For example, retryCount = 2 allows attempts at 2, 1 and 0, then reports -1. A null list fails
     * at once with no retry.
     */
    public void loadHealthService(BaseCallback<String> baseCallback, int retryCount) {
        // A null callback stops everything at once: no load and no retry.
        if (baseCallback == null) {
            Logger3.warn(true, TAG, "callback is null");
        } else if (retryCount < 0) {
            baseCallback.onResult(-1, "loadHealthService error", null);
        } else {
            Logger3.info(true, TAG, "get healthService, retryCount : ", Integer.valueOf(retryCount));
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                Logger3.warn(true, TAG, "initHealthData proxy is null");
                // The retry runs on TaskExecutor2 after 500 ms; the retry count, not elapsed time,
                // bounds the attempts.
                TaskExecutor2.executeDelayed(() -> retryLoadHealthServiceOnNullProxy(baseCallback, retryCount), 500L);
                return;
            }
            loadSecurityCardStatus();
            aiLifeProxy.getSummaryList(1, "", "", (errorCode, msg, list) -> onSummaryListLoaded(baseCallback, retryCount, errorCode, msg, list));
        }
    }

    public final void onSummaryListLoaded(BaseCallback baseCallback, int retryCount, int errorCode, String message, List list) {
        Logger3.info(true, TAG, "errCode = ", Integer.valueOf(errorCode), "msg : ", message);
        // A non-zero code retries even when a list came back; the cache is refreshed only on code
        // 0 with a list.
        if (errorCode != 0) {
            Logger3.warn(true, TAG, "get summary list error");
            TaskExecutor2.executeDelayed(() -> retryLoadHealthServiceOnDelay(baseCallback, retryCount), 500L);
        } else if (list == null) {
            Logger3.warn(true, TAG, "getSummaryList error");
            baseCallback.onResult(-1, "getSummaryList is null", null);
        } else {
            synchronized (LOCK) {
                clearCache();
                cacheSummaryList(list);
            }
            BaseCallback<Object> listener = this.dataListener;
            if (listener != null) {
                listener.onResult(errorCode, message, list);
            }
            // The caller is told only after the cache is filled and the listener notified, so it
            // can call getCardData straight away.
            baseCallback.onResult(0, "getSummaryList form database success", null);
        }
    }

    public void cacheSummaryList(List<HsSummaryEntity> list) {
        if (list == null || list.isEmpty()) {
            Logger3.warn(true, TAG, "dataList is empty");
            return;
        }
        for (HsSummaryEntity hsSummaryEntity : list) {
            if (!(hsSummaryEntity == null || hsSummaryEntity.getHomeInfo() == null)) {
                // A later entry with the same home id replaces an earlier one; entries without
                // home info are skipped.
                this.cardCache.put(hsSummaryEntity.getHomeInfo().getHomeId(), new SummaryCardData(hsSummaryEntity, getCardType(hsSummaryEntity)));
            }
        }
        Logger3.info(true, TAG, "mCacheDataList.size = ", Integer.valueOf(this.cardCache.size()));
    }

    public final void retryLoadHealthServiceOnNullProxy(BaseCallback baseCallback, int retryCount) {
        loadHealthService(baseCallback, retryCount - 1);
    }

    public final void retryLoadHealthServiceOnDelay(BaseCallback baseCallback, int retryCount) {
        loadHealthService(baseCallback, retryCount - 1);
    }

    public void saveCardSequence(List<String> list) {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger3.warn(true, TAG, "saveHealthCardSeq proxy is null");
        } else if (list == null || list.isEmpty()) {
            Logger3.warn(true, TAG, "list is empty");
        } else {
            // The outcome is only logged; the caller gets no result and the cache is not touched.
            aiLifeProxy.changeHsCardSequence(list, new BaseCallback<String>() {
                @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
                public void onResult(int errorCode, String message, String data) {
                    Logger3.info(true, HealthServiceManager2.getTag(), "changeHsCardSequence errorCode = ", Integer.valueOf(errorCode), " msg = ", message);
                }
            });
        }
    }

    public void updateHealthData(BaseCallback baseCallback) {
        if (baseCallback == null) {
            Logger3.warn(true, TAG, "updateHealthData callback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger3.warn(true, TAG, "initHealthData proxy is null");
            // Unlike loadHealthService, a missing proxy fails at once with -1 and is not retried.
            baseCallback.onResult(-1, "getSummaryList fail", null);
            return;
        }
        aiLifeProxy.getSummaryList(1, "", "", (errorCode, message, list) -> onSummaryListCallback(baseCallback, errorCode, message, list));
    }

    /**
     * errorCode is ignored here: any non-null list is cached, and both the listener and the caller
     * get 0. For example, code 5 with a list still reports success.
     */
    public final void onSummaryListCallback(BaseCallback baseCallback, int errorCode, String message, List list) {
        Logger3.info(true, TAG, "errCode = ", Integer.valueOf(errorCode), "msg : ", message);
        if (list == null) {
            Logger3.warn(true, TAG, "getSummaryList error");
            baseCallback.onResult(-1, "getSummaryList fail", null);
            return;
        }
        synchronized (LOCK) {
            clearCache();
            cacheSummaryList(list);
        }
        BaseCallback<Object> listener = this.dataListener;
        if (listener != null) {
            listener.onResult(0, message, list);
        }
        baseCallback.onResult(0, "getSummaryList success", null);
    }
}
