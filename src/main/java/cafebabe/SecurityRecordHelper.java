package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.activity.DetailRecordsActivity;
import com.huawei.smarthome.homeskill.security.activity.SnapshotRecordsActivity;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Helpers for the defense record screens that work on DefenseMessageBean.
 */
public class SecurityRecordHelper {
    private static final String TAG = "SecurityRecordHelper";

    /**
     * Records of the security skill in one page of up to 99, read from the "messages" field.
     */
    private static final int PAGE_SIZE = 99;
    /**
     * Groups the records by their "MM-dd" day string, newest day first, in the same way
     * DefenseRecordManager.groupByDays does for SecurityRecord. A null list gives an empty map.
     *
     * @param records defense records
     * @return records keyed by day
     */
    public static TreeMap<String, List<DefenseMessageBean>> groupByDate(List<DefenseMessageBean> records) {
        TreeMap<String, List<DefenseMessageBean>> treeMap =
            new TreeMap<>((str, str2) -> DefenseRecordManager.compareDayKeys(str, str2));
        treeMap.putAll(DefenseRecordManager.groupBy(records, DefenseMessageBean::getDays));
        return treeMap;
    }

    /**
     * Reads a string value from the record's extData JSON. Returns an empty string when the record,
     * its extData or the value is missing, or when the value is not a string.
     *
     * @param bean defense record
     * @param key key in extData, for example "prodId" or "devName"
     * @return the value, or ""
     */
    public static String getRecordString(DefenseMessageBean bean, String key) {
        if (bean == null || bean.getExtData() == null) {
            return "";
        }
        JSONObject extData = JsonUtil.parseObject(bean.getExtData());
        if (extData == null) {
            return "";
        }
        Object value = extData.get(key);
        if (value instanceof String) {
            return value.toString();
        }
        return "";
    }

    /**
     * Loads the security skill's records of one message type ("device" or "service"). The callback
     * gets the raw answer text, which parseRecords reads.
     *
     * @param messageType message type
     * @param callback answer
     */
    public static void getSecurityRecords(String messageType, DataCallback callback) {
        if (callback == null) {
            return;
        }
        HomeSkill homeSkill = SecuritySkillManager.getInstance().getSecuritySkill();
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (homeSkill == null || aiLifeProxy == null) {
            callback.onFailure(-1, "security skill is null");
            return;
        }
        Bundle msgCondition = new Bundle();
        msgCondition.putInt("pageSize", PAGE_SIZE);
        msgCondition.putString("messageType", messageType);
        msgCondition.putInt("cursor", 0);
        aiLifeProxy.getSkillAllMessage(DataBaseApi.getCurrentHomeId(), homeSkill.getHomeSkillId(), msgCondition,
            (resultCode, msg, data) -> deliver(callback, resultCode, msg, data));
    }

    /**
     * Runs an operation on one record of the security skill: 1 marks it read, 99 asks for its
     * detail. The callback gets the raw answer text.
     *
     * @param operateType operation
     * @param msgId record id
     * @param isRead read flag sent with the operation
     * @param callback answer
     */
    public static void operateRecord(int operateType, String msgId, boolean isRead, DataCallback callback) {
        if (callback == null) {
            return;
        }
        HomeSkill homeSkill = SecuritySkillManager.getInstance().getSecuritySkill();
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (homeSkill == null || aiLifeProxy == null || TextUtils.isEmpty(msgId)) {
            callback.onFailure(-1, "security skill or record id is null");
            return;
        }
        Bundle msgCondition = new Bundle();
        msgCondition.putString("skillId", homeSkill.getHomeSkillId());
        msgCondition.putString("msgId", msgId);
        msgCondition.putInt("operateType", operateType);
        msgCondition.putBoolean("isRead", isRead);
        aiLifeProxy.getHomeSkillMessage(DataBaseApi.getCurrentHomeId(), msgCondition,
            (resultCode, msg, data) -> deliver(callback, resultCode, msg, data));
    }

    /**
     * Deletes records of the security skill; an empty list deletes them all. The outcome is only
     * logged.
     *
     * @param msgIds record ids
     */
    public static void deleteRecords(List<String> msgIds) {
        SecuritySkillManager.getInstance().deleteMessages(null, msgIds,
            (resultCode, msg, data) -> Logger.info(TAG, "deleteRecords errorCode ", resultCode));
    }

    /**
     * The records of an answer, from its "messages" field; an empty list when there are none.
     *
     * @param json answer text
     * @return records
     */
    public static List<DefenseMessageBean> parseRecords(String json) {
        return parseByKey(json, "messages");
    }

    /**
     * The records of a snapshot answer, from its "snapshots" field; an empty list when there are
     * none.
     *
     * @param json answer text
     * @return records
     */
    public static List<DefenseMessageBean> parseSnapshotRecords(String json) {
        return parseByKey(json, "snapshots");
    }

    /**
     * Opens the detail of one record with the detail answer, titled with the device name.
     *
     * @param json detail answer
     * @param deviceName device name
     * @param activity current screen
     */
    public static void showRecordDetail(String json, String deviceName, Activity activity) {
        if (activity == null) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("msgType", "device");
        data.put("jsonbean", json);
        data.put("defMsgTitle", deviceName);
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.homeskill.security.activity.DefenseRecordsActivity");
        intent.putExtra("defense_record_msg_intent_key", data);
        activity.startActivity(intent);
    }

    /**
     * Opens the page of all snapshot records.
     *
     * @param activity current screen
     */
    public static void openRecordPage(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, SnapshotRecordsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the records of the device a record came from.
     *
     * @param activity current screen
     * @param bean record
     */
    public static void navigateToDetail(Activity activity, DefenseMessageBean bean) {
        if (bean == null) {
            return;
        }
        String deviceName = getRecordString(bean, "devName");
        DetailRecordsActivity.start(activity, getRecordString(bean, "devId"),
            TextUtils.isEmpty(deviceName) ? bean.getTitle() : deviceName);
    }

    private static List<DefenseMessageBean> parseByKey(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<DefenseMessageBean> records = JsonUtils3.parseListByKey(json, key, DefenseMessageBean.class);
        return records == null ? new ArrayList<>() : records;
    }

    private static void deliver(DataCallback callback, int resultCode, String msg, String data) {
        if (resultCode == 0) {
            callback.onSuccess(data);
        } else {
            callback.onFailure(resultCode, msg);
        }
    }

    /**
     * The icon of a device: the infrared curtain for infrared products, else the icon of its type
     * group.
     *
     * @param deviceTypeId device type id
     * @param productId product id
     * @return drawable id
     */
    public static int getDeviceIconRes(String deviceTypeId, String productId) {
        if (!TextUtils.isEmpty(productId) && SwitchPropertyHelper.isInfraredProduct(productId)) {
            return R.drawable.ic_defense_infrared_curtain;
        }
        return DefenseRecordManager.getDeviceTypeIcon(deviceTypeId);
    }

    /**
     * Asks for the snapshot of an alarm; the callback gets its url.
     *
     * @param deviceId device id
     * @param manufacturerId manufacturer id
     * @param alarmId alarm id
     * @param callback gets the url, "" when there is none
     */
    public static void updateAlarmIcon(String deviceId, String manufacturerId, String alarmId,
        BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null || TextUtils.isEmpty(alarmId) || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "", "");
            return;
        }
        aiLifeProxy.getSecurityAlarmIcon(DefenseRecordManager.buildThumbnailParams(alarmId, deviceId,
            manufacturerId, DataBaseApi.getCurrentHomeId()),
            (code, msg, data) -> DefenseRecordManager.onThumbnailResult(callback, alarmId, code, msg, data));
    }

    /**
     * A callback that shows the snapshot in the given view once its url is known.
     *
     * @param alarmId alarm id
     * @param imageView view of the row
     * @return callback for updateAlarmIcon
     */
    public static BaseCallback<String> loadAlarmIcon(String alarmId, ImageView imageView) {
        return (code, msg, url) -> {
            if (code != 0 || TextUtils.isEmpty(url) || imageView == null) {
                Logger.warn(TAG, "no snapshot for alarm ", code);
                return;
            }
            ThreadUtils.runOnMain(() -> ImageLoader.loadImage(imageView, url));
        };
    }
}
