/*
 * Holds, in one shared instance, the family care data of the selected home hub and reloads it on
 * demand. A full load clears every list, initialises the service, optionally negotiates a shared
 * key, and then, on a pool thread, fires up to six queries. Their callbacks append results and
 * count down one shared latch, and the caller gets 0 once all have answered, whether each
 * succeeded or not. The latch stored in currentLatch marks the one load whose answers are kept, so
 * answers from a load superseded by clearData or by a newer load are dropped. Motion and wake-up
 * detail lists are loaded separately and replaced whole on each success.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.laboratory.entity.DetailsEntity;
import com.huawei.smarthome.laboratory.entity.FamilyCareVersion;
import com.huawei.smarthome.laboratory.entity.HomeAlertEntity;
import com.huawei.smarthome.laboratory.entity.InDoorEntity;
import com.huawei.smarthome.laboratory.entity.MotionSummaryEntity;
import com.huawei.smarthome.laboratory.entity.OutDoorEntity;
import com.huawei.smarthome.laboratory.entity.WakeUpSummaryEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class FamilyCareDataManager
{
    /**
     * Log tag passed to Logger4 by this class's log calls.
     */
    public static final String TAG = "m94";
    /**
     * Created eagerly at class load and returned by getInstance, so every caller shares the lists,
     * version and hub id below.
     */
    public static final FamilyCareDataManager INSTANCE = new FamilyCareDataManager();
    /**
     * The seven lists are CopyOnWriteArrayList, so request callbacks can append from their own
     * threads while readers iterate a snapshot. clearData empties them in place, so references
     * handed out by the getters stay valid but become empty.
     */
    public List<HomeAlertEntity> homeAlertSummaryList = new CopyOnWriteArrayList();
    public List<MotionSummaryEntity> motionSummaryList = new CopyOnWriteArrayList();
    public List<WakeUpSummaryEntity> wakeUpSummaryList = new CopyOnWriteArrayList();
    public List<OutDoorEntity> outDoorList = new CopyOnWriteArrayList();
    public List<InDoorEntity> inDoorList = new CopyOnWriteArrayList();
    public List<DetailsEntity> motionDetails = new CopyOnWriteArrayList();
    public List<DetailsEntity> wakeUpDetails = new CopyOnWriteArrayList();
    /**
     * First entry of the last accepted version query, or null after clearData or when the query
     * returned nothing.
     */
    public FamilyCareVersion familyCareVersion;
    /**
     * Public and read directly by loadData and the summary queries; getCurrentHomeHub fills it
     * lazily, and release sets it to null.
     */
    public String homeHubId;
    /**
     * Latch of the load whose answers are kept; each callback compares its own latch against it.
     * Volatile, so a value written by the loading thread or by clearData is seen on the callback
     * threads.
     */
    private volatile CountDownLatch currentLatch;

    /**
     * Each request callback holds the latch of the load that created it and counts it down once,
     * on failure or on success, so the await in loadAllData can end. Data is added only while that
     * latch is still current.
     */
    final class HomeAlertCallback implements DataCallback<List<HomeAlertEntity>> {
         final CountDownLatch latch;

        HomeAlertCallback(CountDownLatch countDownLatch) {
            this.latch = countDownLatch;
        }

        public void onFailure(int errorCode, String errorMsg) {
            this.latch.countDown();
        }

        @Override
        public void onSuccess(List<HomeAlertEntity> homeAlertEntities) {
            // A null or empty answer, or one from a superseded load, adds nothing but still counts
            // down.
            if (isCurrentLoad(this.latch) && !(homeAlertEntities == null || homeAlertEntities.isEmpty())) {
                FamilyCareDataManager.this.homeAlertSummaryList.addAll(homeAlertEntities);
            }
            this.latch.countDown();
        }
    }

    final class FamilyCareVersionCallback implements DataCallback<List<FamilyCareVersion>> {
    final CountDownLatch latch;

        FamilyCareVersionCallback(CountDownLatch countDownLatch) {
            this.latch = countDownLatch;
        }

        public void onFailure(int errorCode, String errorMsg) {
            this.latch.countDown();
        }

        @Override
        public void onSuccess(List<FamilyCareVersion> familyCareVersions) {
            if (isCurrentLoad(this.latch) && !(familyCareVersions == null || familyCareVersions.isEmpty())) {
                // Only the first entry is kept; any further entries are ignored.
                FamilyCareDataManager.this.familyCareVersion = familyCareVersions.get(0);
            }
            this.latch.countDown();
        }
    }

    final class WakeUpSummaryCallback implements DataCallback<List<WakeUpSummaryEntity>> {
         final CountDownLatch latch;

        WakeUpSummaryCallback(CountDownLatch countDownLatch) {
            this.latch = countDownLatch;
        }

        public void onFailure(int errorCode, String errorMsg) {
            this.latch.countDown();
        }

        public void onSuccess(List<WakeUpSummaryEntity> wakeUpSummaryEntities) {
            if (isCurrentLoad(this.latch) && !(wakeUpSummaryEntities == null || wakeUpSummaryEntities.isEmpty())) {
                FamilyCareDataManager.this.wakeUpSummaryList.addAll(wakeUpSummaryEntities);
            }
            // Sorting runs even when the answer was stale or empty, reordering whatever the list
            // already holds.
            FamilyCareDataManager.this.sortWakeUpSummaries();
            this.latch.countDown();
        }
    }

    final class OutDoorCallback implements DataCallback<List<OutDoorEntity>> {
         final CountDownLatch latch;

        OutDoorCallback(CountDownLatch countDownLatch) {
            this.latch = countDownLatch;
        }

        public void onFailure(int errorCode, String errorMsg) {
            this.latch.countDown();
        }

        public void onSuccess(List<OutDoorEntity> outDoorEntities) {
            if (isCurrentLoad(this.latch) && outDoorEntities != null) {
                FamilyCareDataManager.this.outDoorList.addAll(outDoorEntities);
            }
            this.latch.countDown();
        }
    }

    final class InDoorCallback implements DataCallback<List<InDoorEntity>> {
         final CountDownLatch latch;

        InDoorCallback(CountDownLatch countDownLatch) {
            this.latch = countDownLatch;
        }

        public void onFailure(int errorCode, String errorMsg) {
            this.latch.countDown();
        }

        public void onSuccess(List<InDoorEntity> inDoorEntities) {
            if (isCurrentLoad(this.latch) && inDoorEntities != null) {
                FamilyCareDataManager.this.inDoorList.addAll(inDoorEntities);
            }
            this.latch.countDown();
        }
    }

    final class MotionSummaryCallback implements DataCallback<List<MotionSummaryEntity>> {
         final CountDownLatch latch;

        MotionSummaryCallback(CountDownLatch countDownLatch) {
            this.latch = countDownLatch;
        }

        public void onFailure(int errorCode, String errorMsg) {
            this.latch.countDown();
        }

        public void onSuccess(List<MotionSummaryEntity> motionSummaryEntities) {
            if (isCurrentLoad(this.latch) && !(motionSummaryEntities == null || motionSummaryEntities.isEmpty())) {
                FamilyCareDataManager.this.motionSummaryList.addAll(motionSummaryEntities);
            }
            // Same descending reorder as the wake-up callback, applied to the whole list after the
            // append.
            FamilyCareDataManager.this.sortMotionSummaries();
            this.latch.countDown();
        }
    }

    public static FamilyCareDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Identity check: a latch from an earlier load is not current, and neither is any latch after
     * clearData has set the field to null.
     */
    private boolean isCurrentLoad(CountDownLatch latch) {
        return latch == this.currentLatch;
    }

    /**
     * Reorders the list in place by compareMotionSummaries, so the highest motion count comes
     * first.
     */
    public final void sortMotionSummaries() {
        Collections.sort(this.motionSummaryList, (motionSummary1, motionSummary2) -> compareMotionSummaries(motionSummary1, motionSummary2));
    }

    // Sorts by motion count, highest first
    public static int compareMotionSummaries(MotionSummaryEntity motionSummary1, MotionSummaryEntity motionSummary2) {
        // A null entry compares equal to anything.
        if (motionSummary1 == null || motionSummary2 == null) {
            return 0;
        }
        // The reversed difference gives descending order: counts 3 and 7 yield 7 - 3 = 4, a
        // positive result, so the entry with 3 is placed after the one with 7.
        return motionSummary2.getMotionCount() - motionSummary1.getMotionCount();
    }

    public final void sortWakeUpSummaries() {
        Collections.sort(this.wakeUpSummaryList, (wakeUpSummary1, wakeUpSummary2) -> compareWakeUpSummaries(wakeUpSummary1, wakeUpSummary2));
    }

    // Sorts by wake count, highest first
    public static int compareWakeUpSummaries(WakeUpSummaryEntity wakeUpSummary1, WakeUpSummaryEntity wakeUpSummary2) {
        if (wakeUpSummary1 == null || wakeUpSummary2 == null) {
            return 0;
        }
        // For example, wake counts 5 and 2 yield 2 - 5 = -3, so the entry with 5 stays ahead.
        return wakeUpSummary2.getWakeCount() - wakeUpSummary1.getWakeCount();
    }

    /**
     * Resetting currentLatch to null makes every callback of a load still in flight discard its
     * answer. Those callbacks still count down, so that load's caller still gets its result.
     */
    public void clearData() {
        this.homeAlertSummaryList.clear();
        this.motionSummaryList.clear();
        this.wakeUpSummaryList.clear();
        this.outDoorList.clear();
        this.inDoorList.clear();
        this.motionDetails.clear();
        this.wakeUpDetails.clear();
        this.familyCareVersion = null;
        this.currentLatch = null;
    }

    /**
     * Entry point of a full reload, which continues in onServiceInitialized. A null callback means
     * nothing happens, not even clearing. A nonzero staticCalls skips home alerts, and silentMode
     * true negotiates a shared key before loading.
     */
    public void loadData(BaseCallback<Object> callback, String startTime, String endTime, int staticCalls, boolean silentMode) {
        if (callback == null) {
            return;
        }
        // Clearing comes before the hub check, so a call that fails here still leaves the lists
        // empty.
        clearData();
        // Reads the field rather than calling getCurrentHomeHub, so the load fails here until the
        // id is set by getCurrentHomeHub, onHomeHubSelected or direct assignment.
        if (TextUtils.isEmpty(this.homeHubId)) {
            callback.onResult(-1, "home hub id is null", "");
            return;
        }
        FamilyCareSecurityManager.getInstance().initAiLife(AppGlobals.getAppContext(),
                (errorCode, msg, data) -> onServiceInitialized(callback, silentMode, startTime, endTime, staticCalls, errorCode, msg, data));
    }

    /**
     * Reloads every list the family care home page shows for one day. Home alerts are only
     * current, so they are loaded for today (dateOffset 0) alone; a refresh also negotiates a new
     * shared key with the hub first.
     *
     * @param callback called once all queries have answered
     * @param startTime start of the day
     * @param endTime end of the day
     * @param dateOffset days before today, 0 for today
     * @param isRefresh whether a new shared key is created first
     */
    public void refreshAllHomePageCache(ResultCallback<Object> callback, String startTime, String endTime,
            int dateOffset, boolean isRefresh) {
        if (callback == null) {
            return;
        }
        // dateOffset is passed on as staticCalls and isRefresh as silentMode, so only offset 0
        // loads home alerts and only a refresh negotiates a key first.
        loadData(callback::onResult, startTime, endTime, dateOffset, isRefresh);
    }

    public final void onServiceInitialized(BaseCallback<Object> callback, boolean silentMode, String startTime, String endTime, int staticCalls, int errorCode, String msg, Object obj) {
        // Error code 0 means the service is ready. Any other code ends the load with -1, and
        // nothing is requested.
        if (errorCode == 0) {
            createSharedKeyAndLoad(callback, silentMode, startTime, endTime, staticCalls);
        } else {
            callback.onResult(-1, "init service failed", "");
        }
    }

    public final void createSharedKeyAndLoad(BaseCallback<Object> callback, boolean silentMode, String startTime, String endTime, int staticCalls) {
        // With silentMode, a key negotiation with the hub must succeed before any query; without
        // it, the queries start at once.
        if (silentMode) {
            FamilyCareSecurityManager.getInstance().startKeyNegotiation(this.homeHubId,
                    (errorCode, msg, data) -> onSharedKeyCreated(callback, startTime, endTime, staticCalls, errorCode, msg, data));
        } else {
            loadAllInBackground(callback, startTime, endTime, staticCalls);
        }
    }

    public final void onSharedKeyCreated(BaseCallback callback, String startTime, String endTime, int staticCalls, int errorCode, String msg, Object obj) {
        Logger4.infoWithFile(true, TAG, "startCreationSharedKey errorCode : ", Integer.valueOf(errorCode), " msg ", msg);
        // Only a successful negotiation proceeds to loading. On failure the caller gets -1, and
        // the lists stay empty from the earlier clearData.
        if (errorCode == 0) {
            loadAllInBackground(callback, startTime, endTime, staticCalls);
        } else {
            callback.onResult(-1, "init share key failed", "");
        }
    }

    public final void loadAllInBackground(BaseCallback<Object> callback, String startTime, String endTime, int staticCalls) {
        // loadAllData blocks on its latch, so it runs on a pool thread rather than on the thread
        // that delivered the init or key result.
        ThreadPoolUtil.execute(() -> loadAllData(staticCalls, startTime, endTime, callback));
    }

    /**
     * Fires the queries, waits for every answer, then reports 0 whether or not individual queries
     * failed; a failure only leaves fewer entries in the lists.
     */
    public final void loadAllData(int staticCalls, String startTime, String endTime, BaseCallback callback) {
        // One count per request; home alerts are only requested when staticCalls is 0
        CountDownLatch latch = new CountDownLatch(6);
        // Stored before any request is sent, so even an answer delivered at once finds its latch
        // current.
        this.currentLatch = latch;
        if (staticCalls != 0) {
            // Stands in for the skipped alert request: with staticCalls 1 the count drops to 5,
            // and the five remaining requests bring it to 0.
            latch.countDown();
        } else {
            loadHomeAlerts( latch);
        }
        loadFamilyCareAndMotion( latch, startTime, endTime);
        loadWakeUpAndDoorData( latch, startTime, endTime);
        try {
            // No timeout: this returns only once every callback has counted down, or on
            // interruption.
            latch.await();
        } catch (InterruptedException e) {
            // Interruption is only logged; the caller is still told 0, possibly before all answers
            // have arrived.
            Logger4.errorWithFile(true, TAG, "getAllData exception");
        }
        // Invoked on the pool thread, not on the thread that called loadData.
        callback.onResult(0, "", "");
    }

    public final void loadHomeAlerts(CountDownLatch latch) {
        // Accounts for one count of the latch.
        FamilyCareManager.getInstance().getHomeAlertList(this.homeHubId, new HomeAlertCallback(latch));
    }

    /**
     * Accounts for two counts of the latch: version and motion summary.
     */
    public final void loadFamilyCareAndMotion(CountDownLatch latch, String startTime, String endTime) {
        FamilyCareManager.getInstance().getFamilyVersion(this.homeHubId,
                new FamilyCareVersionCallback(latch));
        FamilyCareManager.getInstance().getMotionSummary(this.homeHubId, startTime, endTime,
                new MotionSummaryCallback(latch));
    }

    /**
     * Accounts for three counts of the latch: wake-up summary, outdoor and indoor.
     */
    public final void loadWakeUpAndDoorData(CountDownLatch latch, String startTime, String endTime) {
        FamilyCareManager.getInstance().getWakeUpSummary(this.homeHubId, startTime, endTime,
                new WakeUpSummaryCallback(latch));
        FamilyCareManager.getInstance().getOutDoorInfo(this.homeHubId, startTime, endTime,
                new OutDoorCallback(latch));
        FamilyCareManager.getInstance().getInDoorInfo(this.homeHubId, startTime, endTime,
                new InDoorCallback(latch));
    }

    /**
     * The hub the family care pages read from: the one the user picked for the current home.
     *
     * @return hub device id, or null when none is picked
     */
    public String getCurrentHomeHub() {
        // The cached id is reused once set; only onHomeHubSelected or release replace it.
        if (TextUtils.isEmpty(this.homeHubId)) {
            this.homeHubId = HubDeviceManager.getInstance().getHubDeviceIdFromLocal();
        }
        return this.homeHubId;
    }

    /**
     * The user picked another hub: it is read from now on, and the data of the former one is
     * dropped.
     */
    public void onHomeHubSelected() {
        // The id is read before clearing, and clearData also invalidates any load of the former
        // hub still in flight.
        this.homeHubId = HubDeviceManager.getInstance().getHubDeviceIdFromLocal();
        clearData();
    }

    /**
     * The family care pages are left: their data is dropped.
     */
    public void release() {
        clearData();
        // With the id null, loadData fails until an id is set again; getCurrentHomeHub would read
        // it from HubDeviceManager.
        this.homeHubId = null;
    }

    public List<HomeAlertEntity> getHomeAlertSummaryList() {
        // This and the getters below return the live list, not a copy. It is emptied by clearData
        // and refilled by the next accepted load.
        return this.homeAlertSummaryList;
    }

    public List<MotionSummaryEntity> getMotionSummaryList() {
        return this.motionSummaryList;
    }

    public List<WakeUpSummaryEntity> getWakeUpSummaryList() {
        return this.wakeUpSummaryList;
    }

    public List<OutDoorEntity> getOutDoorList() {
        return this.outDoorList;
    }

    public List<InDoorEntity> getInDoorList() {
        return this.inDoorList;
    }

    public List<DetailsEntity> getMotionDetails() {
        return this.motionDetails;
    }

    public List<DetailsEntity> getWakeUpDetails() {
        return this.wakeUpDetails;
    }

    /**
     * The version entry kept from the last load (the first one the query returned), or null.
     *
     * @return family care version
     */
    public FamilyCareVersion getFamilyCareVersion() {
        // Null until a version query's answer has been accepted.
        return this.familyCareVersion;
    }


    /**
     * Loads the room activity details of the current hub for a time range into motionDetails;
     * the callback gets 0 once they are there.
     *
     * @param callback result
     * @param startTime start of the range
     * @param endTime end of the range
     */
    public void getMotionDetails(ResultCallback<Object> callback, String startTime, String endTime) {
        // Motion and wake-up details share loadDetails; the flag picks the query, and the caller's
        // target picks the list to refill.
        loadDetails(callback, this.motionDetails, true, startTime, endTime);
    }

    /**
     * Loads the night wake-up details of the current hub for a time range into wakeUpDetails;
     * the callback gets 0 once they are there.
     *
     * @param callback result
     * @param startTime start of the range
     * @param endTime end of the range
     */
    public void requestWakeUpDetails(ResultCallback<Object> callback, String startTime, String endTime) {
        loadDetails(callback, this.wakeUpDetails, false, startTime, endTime);
    }

    private void loadDetails(ResultCallback<Object> callback, List<DetailsEntity> target, boolean isMotion,
        String startTime, String endTime) {
        // A null callback means no request is sent and the list is left unchanged.
        if (callback == null) {
            return;
        }
        DataCallback<List<DetailsEntity>> detailsCallback = new DataCallback<List<DetailsEntity>>() {
            @Override
            public void onSuccess(List<DetailsEntity> details) {
                // Cleared before adding, so each success replaces the list, and a null answer
                // leaves it empty. No latch check applies here, so a late answer still overwrites.
                target.clear();
                if (details != null) {
                    target.addAll(details);
                }
                callback.onResult(0, "", "");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure, the list keeps its previous contents.
                callback.onResult(-1, msg, "");
            }
        };
        // Uses getCurrentHomeHub, so an empty id is first filled from HubDeviceManager, which
        // loadData does not do.
        String hubId = getCurrentHomeHub();
        if (isMotion) {
            FamilyCareManager.getInstance().getMotionDetails(hubId, startTime, endTime, detailsCallback);
        } else {
            FamilyCareManager.getInstance().getWakeUpDetails(hubId, startTime, endTime, detailsCallback);
        }
    }
}
