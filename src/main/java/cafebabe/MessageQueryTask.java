/*
 * Runs one cloud call for message records in the background and hands the outcome to a
 * BaseCallback. doInBackground picks the request from the type in QueryParams: "top" builds the
 * top-messages URL, "all" builds the complicated-query URL, and "delete" builds the plain messages
 * URL and sends it through CloudApiClient.deleteResourceById. Each URL starts from smart-life/v3/
 * plus the subsystemId and carries instanceId plus any filters that are set. The SyncResult then
 * passes through onPostExecute to deliverResult, which forwards code, message and data to the
 * callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.List;

public class MessageQueryTask extends BaseTask {
    public static final String TAG = "bxe";
    public BaseCallback<String> callback;
    public QueryParams params;
    public String subsystemId;

    /**
     * Mutable filter set for one query; strings default to empty and pageSize to 0, and the URL
     * builders treat those defaults as not set and leave the parameter out, except level in the
     * top query.
     */
    public static class QueryParams {
        public String businessId = "";
        public String cursor = "";
        public String endTime = "";
        public boolean flagged = false;
        public String instanceId = "";
        public String level = "";
        public List<String> messageIds;
        public int pageSize = 0;
        public int sortOrder = 0;
        public String spaceId = "";
        public String startTime = "";
        public String type = "";

        public static String getBusinessId(QueryParams queryParams) {
            return queryParams.businessId;
        }

        public static String getEndTime(QueryParams queryParams) {
            return queryParams.endTime;
        }

        public static String getInstanceId(QueryParams queryParams) {
            return queryParams.instanceId;
        }

        public static String getLevel(QueryParams queryParams) {
            return queryParams.level;
        }

        public static List getMessageIds(QueryParams queryParams) {
            return queryParams.messageIds;
        }

        public static int getPageSize(QueryParams queryParams) {
            return queryParams.pageSize;
        }

        public static String getSpaceId(QueryParams queryParams) {
            return queryParams.spaceId;
        }

        public static String getStartTime(QueryParams queryParams) {
            return queryParams.startTime;
        }

        public static String getType(QueryParams queryParams) {
            return queryParams.type;
        }

        public String getCursor() {
            return this.cursor;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }

        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMessageIds(List<String> list) {
            this.messageIds = list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public MessageQueryTask(String subsystemId, QueryParams queryParams, BaseCallback<String> baseCallback) {
        this.params = queryParams;
        this.callback = baseCallback;
        this.subsystemId = subsystemId;
    }

    /**
     * Used for type "delete": sends the plain messages path through deleteResourceById. With
     * subsystemId "s1", instanceId "i1" and ids [a, b], the path becomes
     * smart-life/v3/s1/subsystem/messages?instanceId=i1&msgIds= followed by the JSON array of the
     * ids.
     */
    private SyncResult<String> requestAllMessages() {
        StringBuilder sb = new StringBuilder();
        sb.append("smart-life/v3/");
        sb.append(this.subsystemId);
        sb.append("/subsystem/messages?");
        sb.append("instanceId=");
        sb.append(QueryParams.getInstanceId(this.params));
        // A null or empty id list leaves out msgIds entirely, so the request names only the
        // instance.
        if (!(QueryParams.getMessageIds(this.params) == null || QueryParams.getMessageIds(this.params).isEmpty())) {
            sb.append("&msgIds=");
            sb.append(JsonUtil.toJsonString(QueryParams.getMessageIds(this.params)));
        }
        return CloudApiClient.deleteResourceById(sb.toString());
    }

    /**
     * Used for type "all": a GET whose query string carries instanceId and then, in fixed order,
     * cursor, pageSize, startTime, endTime, spaceId, businessId and level, each only when set. For
     * example, pageSize 20 and level "high" with nothing else set yields
     * ...?instanceId=i1&pageSize=20&level=high.
     */
    private SyncResult<String> requestComplicatedMessages() {
        StringBuilder sb = new StringBuilder();
        sb.append("smart-life/v3/");
        sb.append(this.subsystemId);
        sb.append("/subsystem/messages/bycomplicated-query?");
        sb.append("instanceId=");
        sb.append(QueryParams.getInstanceId(this.params));
        if (!TextUtils.isEmpty(this.params.getCursor())) {
            sb.append("&cursor=");
            sb.append(this.params.getCursor());
        }
        // pageSize 0 is the unset value and is left out; any other value, negative included, is
        // appended.
        if (QueryParams.getPageSize(this.params) != 0) {
            sb.append("&pageSize=");
            sb.append(QueryParams.getPageSize(this.params));
        }
        if (!TextUtils.isEmpty(QueryParams.getStartTime(this.params))) {
            sb.append("&startTime=");
            sb.append(QueryParams.getStartTime(this.params));
        }
        if (!TextUtils.isEmpty(QueryParams.getEndTime(this.params))) {
            sb.append("&endTime=");
            sb.append(QueryParams.getEndTime(this.params));
        }
        if (!TextUtils.isEmpty(QueryParams.getSpaceId(this.params))) {
            sb.append("&spaceId=");
            sb.append(QueryParams.getSpaceId(this.params));
        }
        if (!TextUtils.isEmpty(QueryParams.getBusinessId(this.params))) {
            sb.append("&businessId=");
            sb.append(QueryParams.getBusinessId(this.params));
        }
        if (!TextUtils.isEmpty(QueryParams.getLevel(this.params))) {
            sb.append("&level=");
            sb.append(QueryParams.getLevel(this.params));
        }
        return CloudApiClient.getCloudResourceDetail(sb.toString());
    }

    /**
     * Used for type "top": instanceId and level are always sent, so an empty level yields
     * "&level=" with no value; pageSize is added only when nonzero.
     */
    private SyncResult<String> requestTopMessages() {
        StringBuilder sb = new StringBuilder();
        sb.append("smart-life/v3/");
        sb.append(this.subsystemId);
        sb.append("/subsystem/messages/top?");
        sb.append("instanceId=");
        sb.append(QueryParams.getInstanceId(this.params));
        sb.append("&level=");
        sb.append(QueryParams.getLevel(this.params));
        if (QueryParams.getPageSize(this.params) != 0) {
            sb.append("&pageSize=");
            sb.append(QueryParams.getPageSize(this.params));
        }
        return CloudApiClient.getCloudResourceDetail(sb.toString());
    }

    /**
     * Calls the base onPostExecute first, then forwards code, message and data; a null result
     * (unknown type) or a missing callback means the callback is not invoked.
     */
    public void deliverResult(SyncResult<String> syncResult) {
        super.onPostExecute(syncResult);
        if (syncResult != null && this.callback != null) {
            Log.info(true, TAG, "get security record:", Integer.valueOf(syncResult.getCode()), ";", syncResult.getMsg());
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        QueryParams queryParams = this.params;
        // Null params or an empty type end the task at once with code -1 and empty data, which
        // deliverResult still forwards to the callback.
        if (queryParams == null || TextUtils.isEmpty(QueryParams.getType(queryParams))) {
            return new SyncResult<>(-1, "param invalid", "");
        }
        Log.info(true, TAG, "get security record type:", QueryParams.getType(this.params));
        char c = '\uffff';
        String type = QueryParams.getType(this.params);
        switch (type.hashCode()) {
            case 115029:
                if (type.equals("top")) {
                    c = 0;
                    break;
                }
                break;
            case 96673:
                if (type.equals("all")) {
                    c = 1;
                    break;
                }
                break;
            case -1335458389:
                if (type.equals("delete")) {
                    c = 2;
                    break;
                }
                break;
        }
        if (c == 0) {
            return requestTopMessages();
        }
        if (c == 1) {
            return requestComplicatedMessages();
        }
        // Any other type returns null, so no request is made and deliverResult skips the callback.
        if (c != 2) {
            return null;
        }
        return requestAllMessages();
    }

    /**
     * Casts the background result back to SyncResult and routes it to deliverResult.
     */
    @Override
    public void onPostExecute(Object result) {
        deliverResult((SyncResult) result);
    }
}
