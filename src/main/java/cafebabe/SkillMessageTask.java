/*
 * Background task that turns MessageParams into one cloud request about a home's alarm messages
 * and hands the outcome to a BaseCallback. doInBackground checks the params, picks a request
 * builder by the type string and returns its SyncResult; onPostExecute passes that to
 * deliverResult, which forwards code, message and data to the callback. Each builder appends param
 * values to an opr-manager/v3 path without URL-encoding them.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.List;

public class SkillMessageTask extends BaseTask {
    public static final String TAG = "jie";
    public BaseCallback<String> callback;
    public String homeId;
    public MessageParams params;

    /**
     * Defaults are empty strings, page size 0, cursor -1 and read false, while msgIds starts null.
     */
    public static class MessageParams {
        public String devId = "";
        public List<String> msgIds;
        public int pageSize = 0;
        /**
         * Only 0 omits the cursor parameter, so this default sends "&cursor=-1".
         */
        public int cursor = -1;
        public boolean read = false;
        public String category = "";
        public String serviceType = "";
        public String type = "";
        public String messageType = "";
        public int unusedCount = 0;

        public static String getDevId(MessageParams messageParams) {
            return messageParams.devId;
        }

        public static String getMessageType(MessageParams messageParams) {
            return messageParams.messageType;
        }

        public static List getMsgIds(MessageParams messageParams) {
            return messageParams.msgIds;
        }

        public static int getPageSize(MessageParams messageParams) {
            return messageParams.pageSize;
        }

        public static String getServiceType(MessageParams messageParams) {
            return messageParams.serviceType;
        }

        public static String getType(MessageParams messageParams) {
            return messageParams.type;
        }

        public static int getCursorValue(MessageParams messageParams) {
            return messageParams.cursor;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCursor() {
            return this.cursor;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public void setMsgIds(List<String> list) {
            this.msgIds = list;
        }

        public boolean isRead() {
            return this.read;
        }

        public void setCursor(int cursor) {
            this.cursor = cursor;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }

    public SkillMessageTask(String homeId, MessageParams messageParams, BaseCallback<String> baseCallback) {
        this.params = messageParams;
        this.callback = baseCallback;
        this.homeId = homeId;
    }

    /**
     * The built URL goes to CloudApiClient.deleteCloudResource rather than a get call; devId and
     * msgIds are added only when non-empty, msgIds as a single JSON string.
     */
    private SyncResult<String> fetchAlarmMessages() {
        StringBuilder sb = new StringBuilder();
        sb.append("opr-manager/v3/messages/");
        sb.append(this.homeId);
        sb.append("/alarm?serviceType=");
        sb.append(MessageParams.getServiceType(this.params));
        if (!TextUtils.isEmpty(MessageParams.getDevId(this.params))) {
            sb.append("&devId=");
            sb.append(MessageParams.getDevId(this.params));
        }
        if (!(MessageParams.getMsgIds(this.params) == null || MessageParams.getMsgIds(this.params).isEmpty())) {
            sb.append("&msgIds=");
            sb.append(JsonUtil.toJsonString(MessageParams.getMsgIds(this.params)));
        }
        return CloudApiClient.deleteCloudResource(sb.toString());
    }

    /**
     * Only serviceType is sent, e.g. homeId "h1" and serviceType "s" give
     * "opr-manager/v3/messages/h1/alarm/top?serviceType=s".
     */
    private SyncResult<String> fetchTopMessages() {
        return CloudApiClient.getCloudResourceDetail("opr-manager/v3/messages/" + this.homeId + "/alarm/top?serviceType=" + MessageParams.getServiceType(this.params));
    }

    /**
     * super.onPostExecute runs first; the callback is skipped when the result or callback is null,
     * so a null result from an unknown type reaches no one.
     */
    public void deliverResult(SyncResult<String> syncResult) {
        super.onPostExecute(syncResult);
        if (!(syncResult == null || this.callback == null)) {
            Log.info(true, TAG, "get skill message:", Integer.valueOf(syncResult.getCode()), ";", syncResult.getMsg());
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }

    @Override
    public SyncResult<String> doInBackground() {
        SyncResult<String> syncResult = null;
        // Null params or an empty type fail fast with code -1 before any request is built.
        if (this.params == null || TextUtils.isEmpty(MessageParams.getType(this.params))) {
            return new SyncResult<>(-1, "param invalid", "");
        }
        Log.info(true, TAG, "get home skill message type:", MessageParams.getType(this.params));
        String type = MessageParams.getType(this.params);
        // The switch maps "delete" to 0, "device" to 1, "all" to 2 and "top" to 3; this starting
        // value matches no branch, so any other type returns null.
        char c = 65535;
        switch (type) {
            case "top":
                c = 3;
                break;
            case "delete":
                c = 0;
                break;
            case "all":
                c = 2;
                break;
            case "device":
                c = 1;
                break;
            default:
                break;
        }
        if (c == 0) {
            syncResult = fetchAlarmMessages();
        } else if (c != 1) {
            if (c == 2) {
                syncResult = fetchOverview();
            } else if (c == 3) {
                syncResult = fetchTopMessages();
            }
        } else {
            syncResult = fetchDeviceMessages();
        }
        return syncResult;
    }

    /**
     * Example: homeId "h1", serviceType "s", messageType "m", cursor 5 and pageSize 20 give
     * "opr-manager/v3/h1/alarm/overview?serviceType=s&messageType=m&cursor=5&pageSize=20"; this
     * path has no "messages/" segment.
     */
    public final SyncResult<String> fetchOverview() {
        StringBuilder sb = new StringBuilder();
        sb.append("opr-manager/v3/");
        sb.append(this.homeId);
        sb.append("/alarm/overview?serviceType=");
        sb.append(MessageParams.getServiceType(this.params));
        sb.append("&messageType=");
        sb.append(MessageParams.getMessageType(this.params));
        if (this.params.getCursor() != 0) {
            sb.append("&cursor=");
            sb.append(this.params.getCursor());
        }
        sb.append("&pageSize=");
        sb.append(MessageParams.getPageSize(this.params));
        return CloudApiClient.getCloudResourceDetail(sb.toString());
    }

    /**
     * Unlike the delete request, devId and read are always sent, an empty devId included, ending
     * e.g. in "&pageSize=20&devId=&read=false".
     */
    public final SyncResult<String> fetchDeviceMessages() {
        StringBuilder sb = new StringBuilder();
        sb.append("opr-manager/v3/messages/");
        sb.append(this.homeId);
        sb.append("/alarm?serviceType=");
        sb.append(MessageParams.getServiceType(this.params));
        sb.append("&messageType=");
        sb.append(MessageParams.getMessageType(this.params));
        if (this.params.getCursor() != 0) {
            sb.append("&cursor=");
            sb.append(MessageParams.getCursorValue(this.params));
        }
        sb.append("&pageSize=");
        sb.append(MessageParams.getPageSize(this.params));
        sb.append("&devId=");
        sb.append(MessageParams.getDevId(this.params));
        sb.append("&read=");
        sb.append(this.params.isRead());
        return CloudApiClient.getCloudResourceDetail(sb.toString());
    }
}
