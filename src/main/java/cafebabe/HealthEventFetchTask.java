/*
 * Posts a health-event JSON string to the cloud through CloudApiClient in doInBackground and
 * parses the returned data into an HsSingleEventEntity. onPostExecute then passes the result's
 * code, message and data to the optional callback. On success the parsed events are also queued on
 * the thread pool and written as HealthEventTable rows to the local database, so the write may
 * finish after the callback has run. The serviceId stored with each row is read back from the same
 * request JSON held in eventJson.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthEventDatabaseManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.HealthEventTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HealthEvent;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsSingleEventEntity;

import java.util.ArrayList;
import java.util.List;

public class HealthEventFetchTask extends BaseTask {
    public static final String TAG = "g3f";
    public String eventJson;
    public BaseCallback<HsSingleEventEntity> callback;

    public HealthEventFetchTask(String event, BaseCallback<HsSingleEventEntity> callback) {
        this.eventJson = event;
        this.callback = callback;
    }

    @Override
    public SyncResult<HsSingleEventEntity> doInBackground() {
        // Null or empty input fails at once with code -1, and no request is made.
        if (TextUtils.isEmpty(eventJson)) {
            Log.warn(true, TAG, "event entity is null");
            return new SyncResult<>(-1, "invalid event entity");
        }

        SyncResult result = CloudApiClient.postServiceEvents(eventJson);
        Log.info(true, TAG, result.getMsg());
        // A cloud failure keeps its code and message but carries no data.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }

        HsSingleEventEntity entity = JsonUtil.parseObject((String) result.getData(), HsSingleEventEntity.class);
        // A null parse result is reported as -1, and nothing is saved.
        if (entity == null) {
            Log.info(true, TAG, "healthEvents is null");
            return new SyncResult<>(-1, "invalid response data format");
        }

        // The save is only queued here, so the success result does not wait for the database
        // write.
        scheduleSave(entity);

        // Success always uses code 0 and carries the parsed entity as data.
        return new SyncResult<>(0, " GetHealthEventsTask success", entity);
    }

    @Override
    public void onPostExecute(Object healthEventResult) {
        // The cast relies on doInBackground always returning a SyncResult of this type.
        deliverResult((SyncResult<HsSingleEventEntity>) healthEventResult);
    }

    public void deliverResult(SyncResult<HsSingleEventEntity> healthEventResult) {
        // A missing callback or result is ignored without any report.
        if (callback == null || healthEventResult == null) {
            return;
        }
        callback.onResult(healthEventResult.getCode(), healthEventResult.getMsg(), healthEventResult.getData());
    }

    public final void scheduleSave(HsSingleEventEntity entity) {
        ThreadPoolUtil.execute(() -> saveEventsAsync(entity));
    }

    public final void saveEventsAsync(HsSingleEventEntity entity) {
        saveEvents(entity);
    }

    /**
     * Runs on a pool thread. A null event list or a missing serviceId skips the write entirely.
     */
    public final void saveEvents(HsSingleEventEntity entity) {
        List<HealthEvent> events = entity.getEventList();
        if (events == null) {
            return;
        }
        String serviceId = getServiceId();
        if (serviceId == null) {
            return;
        }
        List<HealthEventTable> healthEvents = new ArrayList<>(events.size());
        for (HealthEvent event : events) {
            // Null entries are skipped, so fewer rows than events may be written.
            if (event == null) {
                continue;
            }
            HealthEventTable healthEvent = new HealthEventTable();
            healthEvent.setEventId(event.getEventId());
            healthEvent.setDeviceId(event.getDeviceId());
            healthEvent.setServiceId(serviceId);
            healthEvent.setOccurTime(event.getOccurTime());
            healthEvent.setEventType(event.getEventType());
            healthEvent.setRoomId(event.getRoomId());
            healthEvent.setActive(event.getActive());
            healthEvent.setStatus(event.getStatus());
            healthEvent.setReadFlag(event.getReadFlag());
            // Event details are stored as a JSON string.
            healthEvent.setEventDetail(JsonUtil.getJsonString(event.getEventDetails()));
            healthEvents.add(healthEvent);
        }
        // All rows are written in one batch call.
        HealthEventDatabaseManager.updateBatchHealthEventTable(healthEvents);
    }

    /**
     * Parses eventJson again on each call and returns null when it does not parse as a JSON
     * object.
     */
    private String getServiceId() {
        JSONObject serviceJson = JsonUtil.parseObject(eventJson);
        if (serviceJson == null) {
            return null;
        }
        return JsonUtil.getString(serviceJson, "serviceId");
    }
}
