/*
 * Reports draw-task events to a cloud endpoint and keeps failed reports for retry. reportDrawTask
 * builds a body holding the event id and an eventKv map carrying an HMAC-SHA256 validateId, and
 * sendDrawTask posts it asynchronously with the stored access token. A failure goes through
 * handingException, which stores the body in DbConfig under its validateId, adds that id to the
 * semicolon-separated list under drawReportTask, and schedules an in-memory resend with a growing
 * delay, up to three attempts per id. checkDbTask replays stored bodies on a pool thread, and a
 * resend that succeeds deletes its stored record.
 */
package com.huawei.smarthome.content.speaker.business.luckydraw;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.core.mqtt.StaticHandler;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;
import com.huawei.smarthome.content.speaker.utils.security.GenerateUtil;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;
import com.huawei.smarthome.content.speaker.utils.security.codec.StaticCipherCodec;
import com.huawei.smarthome.content.speaker.utils.security.sha256.Sha256Coder;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽奖任务上报管理类
 *
 */
public class LuckyDrawManager {
    private static final String TAG = LuckyDrawManager.class.getSimpleName();

    private static final String DRAW_REPORT_TASK = "drawReportTask";

    private static final String SPLIT = ";";

    /**
     * Attempt counts above this stop in-memory resending for an id; its stored record stays for
     * checkDbTask.
     */
    private static final int MAX_RESEND_COUNT = 3;

    /**
     * Base delay in ms: attempt n is resent after n times this, and checkDbTask sleeps this long
     * between stored tasks.
     */
    private static final long WART_TIME = 2000L;

    private static final String EVENT_KV = "eventKv";

    private static final String VALIDATE_ID = "validateId";

    /**
     * Guards only singleton creation; instance methods lock on the instance itself.
     */
    private static final Object LOCK = new Object();

    private static final String CONNECTOR = "_";

    // 随机数数量
    private static final int RANDOM_LENGTH = 10;

    private static final String HUAWEI_MUSIC_APP = "HUAWEI_MUSIC_APP";

    private static volatile LuckyDrawManager sInstance;

    /**
     * Created on the first scheduled resend with its own HandlerThread; only its delayed-runnable
     * queue is used.
     */
    private DrawHandler mDrawHandler = null;

    // 重复次数
    private int mCurrentCount = 1;

    // 各任务的重复次数
    private final Map<String, Integer> mCurrentCounts = new HashMap<>();

    /**
     * Set while a database replay is queued or running, so overlapping checkDbTask calls return
     * early.
     */
    private volatile boolean mIsRunCheck = false;

    private LuckyDrawManager() {
    }

    /**
     * 单例模式
     *
     * @return LuckyDrawManager
     */
    @NonNull
    public static LuckyDrawManager getInstance() {
        // Double-checked locking; sInstance is volatile so other threads see a fully constructed
        // instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LuckyDrawManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 上报抽奖任务
     *
     * @param eventId 事件id
     */
    public void reportDrawTask(String eventId) {
        // 用户Id标识
        String userId = DataBaseApi.getInternalStorage("last_id");
        // Without a user id, or below without a current speaker, nothing is sent or stored,
        // because a failure record needs a validateId.
        if (ObjectUtils.isEmpty(userId)) {
            Log.warn(TAG, "reportDrawTask userId is null");
            return;
        }

        // 封装json
        Map<String, Object> bodysMap = new HashMap<>(2);
        bodysMap.put("eventId", eventId);
        Map<String, Object> paramsMap = new HashMap<>(6);
        paramsMap.put("appVer", "13.0.2.303");
        paramsMap.put("appVerType", "android");
        paramsMap.put("ts", System.currentTimeMillis());
        paramsMap.put("userId", userId);
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "current speaker is null");
            return;
        }
        paramsMap.put("prodId", deviceInfoEntity.getProdId());
        // The signed input is the user id, the current millisecond time and 10 random characters
        // joined by underscores; the time is read again here, so it can differ from ts.
        StringBuilder validateBuild = new StringBuilder();
        validateBuild.append(userId)
                .append(CONNECTOR)
                .append(System.currentTimeMillis())
                .append(CONNECTOR)
                .append(GenerateUtil.generateRandomString(RANDOM_LENGTH));
        try {
            // The secret stored under HUAWEI_MUSIC_APP is decrypted with the static codec to give
            // the HMAC key; a ServiceException anywhere in this chain ends the report without
            // storing it for retry.
            String domainSecret = DomainManagerUtils.getInstance().getCommonData(HUAWEI_MUSIC_APP);
            StaticCipherCodec codec = MultiLayerCodecSingleton.getInstance().getStaticCipherCodec();
            String key = ByteUtils.getString(codec.decrypt(domainSecret));
            // This validateId is also the key for the stored record and for the retry counter.
            String validateId = Sha256Coder.hmacSha256Cur(validateBuild.toString(), key);
            paramsMap.put(VALIDATE_ID, validateId);
        } catch (ServiceException error) {
            Log.error(TAG, "get music secret error");
            return;
        }
        bodysMap.put(EVENT_KV, paramsMap);
        // New reports pass false, so a first failure starts the attempt count at 1.
        sendDrawTask(bodysMap, false);
    }

    /**
     * 发送抽奖任务，调用抽奖云接口
     *
     * @param bodysMap   参数
     * @param isReSendTask 是否重发任务
     */
    public void sendDrawTask(Map<String, Object> bodysMap, final boolean isReSendTask) {
        // A missing token returns before any request, and unlike a network failure nothing is
        // stored for retry.
        Map<String, Object> headerMap = new HashMap<>(1);
        String token = SpeakerDatabaseApi.getAccessToken(TAG);
        if (TextUtils.isEmpty(token)) {
            Log.warn(TAG, "authorization is null");
            return;
        }
        headerMap.put("Authorization", token);

        // The request is asynchronous; both callbacks run on OkHttp's thread, not the caller's.
        ContentOperationCloud.post(DomainManagerUtils.getInstance().getDomain(com.huawei.smarthome.content.music.domain.DomainKeyEnum.DRAW_TASK_URL.name()),
                headerMap, bodysMap, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException error) {
                        Log.warn(TAG, "sendDrawTask onFailure");
                        handingException(bodysMap, isReSendTask);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response == null) {
                            Log.warn(TAG, "sendDrawTask response is null");
                            handingException(bodysMap, isReSendTask);
                            return;
                        }
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                String resultBody = response.body().string();
                                // Success needs an HTTP 2xx with a body whose top-level result
                                // field parses to IotResultBean; a missing result key throws
                                // JSONException and is handled as a failure.
                                resultBody = new JSONObject(resultBody).getString("result");
                                IotResultBean iotResultBean = FastJsonUtils.parseObject(resultBody,
                                        IotResultBean.class);
                                if (iotResultBean == null) {
                                    Log.info(TAG, "sendDrawTask iotResultBean is null");
                                    handingException(bodysMap, isReSendTask);
                                    return;
                                }
                                handResult(iotResultBean, bodysMap, isReSendTask);
                            } else {
                                Log.warn(TAG, "sendDrawTask response fail:", response.code());
                                handingException(bodysMap, isReSendTask);
                            }
                        } catch (JSONException | NumberFormatException | IOException error) {
                            Log.error(TAG, "sendDrawTask exception");
                            handingException(bodysMap, isReSendTask);
                        } finally {
                            // Closing in finally releases the connection on every path, including
                            // the exception paths.
                            response.close();
                        }
                    }
                });
    }

    /**
     * 处理结果
     *
     * @param iotResultBean   结果
     * @param bodysMap    任务参数
     * @param isReSendTask 是否重发任务
     */
    private void handResult(IotResultBean iotResultBean, Map<String, Object> bodysMap, boolean isReSendTask) {
        // Only result codes 000000 and 260004 count as success; any other code takes the failure
        // path.
        if (!ObjectUtils.isEquals(iotResultBean.getResultCode(), "000000")
                && !ObjectUtils.isEquals(iotResultBean.getResultCode(), "260004")) {
            Log.info(TAG, "sendDrawTask result fail", iotResultBean.getResultCode());
            handingException(bodysMap, isReSendTask);
        } else {
            // First-time sends have no stored record, so only a successful resend needs to clear
            // one.
            if (isReSendTask) {
                // 重新发送成功,清空当前任务数据
                removeTaskData(bodysMap);
            }
            Log.info(TAG, "sendDrawTask success" + iotResultBean.getResultCode());
        }
    }

    /**
     * 执行一次当前上报任务轮询
     */
    public void checkDbTask() {
        Log.info(TAG, "checkDbTask");
        // The test and set happen under one lock, so only one replay can be queued at a time.
        synchronized (this) {
            if (mIsRunCheck) {
                Log.info(TAG, "is run check db task");
                return;
            }
            mIsRunCheck = true;
        }
        ThreadPoolUtilsForContent.execute(() -> runCheckDbTask(this));
    }

    /**
     * 执行数据库check任务逻辑
     */
    private void doCheckDbTask() {
        mIsRunCheck = true;
        Object taskProperty = DbConfig.get(DRAW_REPORT_TASK);
        String[] tempArray = null;
        if (taskProperty instanceof String) {
            tempArray = ((String) taskProperty).split(SPLIT);
        }
        // tempArray is null only when no string is stored; an empty string splits into one empty
        // id, which is skipped below.
        if (tempArray == null) {
            Log.warn(TAG, "No task needs to be reported again");
            mIsRunCheck = false;
            return;
        }
        for (String taskId : tempArray) {
            // Stops the replay when the app is detached; the remaining ids stay stored for a later
            // check.
            if (!AarApp.isAttach()) {
                Log.info(TAG, "checkDbTask is dettach");
                break;
            }
            if (ObjectUtils.isEmpty(taskId)) {
                Log.warn(TAG, "checkDbTask is is empty");
                continue;
            }
            Object taskObj = DbConfig.get(taskId);
            if (!(taskObj instanceof String)) {
                Log.warn(TAG, "checkDbTask taskObj is error");
                continue;
            }
            String taskBody = (String) taskObj;
            try {
                Map<String, Object> bodysMap = JsonUtil.jsonToMap(taskBody);
                if (bodysMap != null) {
                    // Replays with isReSendTask true, so success removes the record and failure
                    // continues the id's attempt count.
                    sendDrawTask(bodysMap, true);
                }
                Log.info(TAG, "checkDbTask send id:" + taskId);
                // Sends are asynchronous, so the sleep only spaces the requests 2 s apart and does
                // not wait for responses.
                Thread.sleep(WART_TIME);
            } catch (JsonSyntaxException | JsonIOException | ClassCastException
                    | JSONException | InterruptedException exception) {
                Log.error(TAG, "checkDbTask get boy Exception");
            }
        }
        // Clearing the flag lets the next checkDbTask start a new replay.
        mIsRunCheck = false;
    }

    /**
     * 处理异常情况
     *
     * @param bodysMap     参数
     * @param isReSendTask 重发任务结果
     */
    private void handingException(Map<String, Object> bodysMap, boolean isReSendTask) {
        if (bodysMap == null) {
            Log.warn(TAG, "handingException bodys is null");
            return;
        }
        JSONObject object = new JSONObject(bodysMap);
        // A body without eventKv.validateId cannot be keyed, so it is neither stored nor retried.
        String validateId = getValidateId(object);
        if (ObjectUtils.isEmpty(validateId)) {
            Log.warn(TAG, "handingException validateId is empty");
            return;
        }
        // 保存当前任务数据,下次轮询发送
        savaTaskData(validateId, object);
        // 重试处理检测
        reSendCheck(bodysMap, isReSendTask);
    }

    /**
     * Returns null when eventKv or validateId is missing or of the wrong type, with the
     * JSONException logged.
     */
    private String getValidateId(JSONObject object) {
        String validateId = null;
        try {
            JSONObject eventKv = object.getJSONObject(EVENT_KV);
            if (eventKv == null) {
                Log.warn(TAG, "handingException eventKv is null");
                return validateId;
            }
            validateId = eventKv.getString(VALIDATE_ID);
        } catch (JSONException exception) {
            Log.error(TAG, "handingException get validateId JSONException");
        }
        return validateId;
    }

    /**
     * 重试发送任务处理
     *
     * @param bodysMap     参数
     * @param isReSendTask 重发任务结果
     */
    private synchronized void reSendCheck(Map<String, Object> bodysMap, boolean isReSendTask) {
        // Example: a new report failing gives count 1 and a resend after 2 s; failures of that
        // resend give 2 (4 s) and 3 (6 s); the next failure gives 4, which exceeds 3, so the entry
        // is dropped and nothing more is scheduled. A checkDbTask replay of an id with no entry
        // starts at 2.
        String taskId = getValidateId(new JSONObject(bodysMap));
        Integer lastCount = mCurrentCounts.get(taskId);
        if (isReSendTask) {
            mCurrentCount = (lastCount == null ? 1 : lastCount) + 1;
        } else {
            mCurrentCount = 1;
        }
        mCurrentCounts.put(taskId, mCurrentCount);
        Log.info(TAG, new StringBuilder().append("resend count ").append(mCurrentCount).toString());
        if (mCurrentCount > MAX_RESEND_COUNT) {
            mCurrentCounts.remove(taskId);
            Log.info(TAG, "resend count over max");
            return;
        } else {
            if (mDrawHandler == null) {
                // 初始化handlerThread
                HandlerThread handlerThread = new HandlerThread("DrawTask");
                handlerThread.start();
                mDrawHandler = new DrawHandler("", handlerThread.getLooper());
            }
            // The delay scales with the attempt count: count times 2000 ms.
            mDrawHandler.postDelayed(() -> runResendTask(this, bodysMap), mCurrentCount * WART_TIME);
        }
    }

    /**
     * When the app is detached the resend is skipped, but the stored record remains for
     * checkDbTask.
     */
    private void doResendTask(Map bodysMap) {
        if (!AarApp.isAttach()) {
            Log.info(TAG, "resend app is dettach");
            return;
        }
        sendDrawTask(bodysMap, true);
    }

    /**
     * Stores the body under its id and appends the id to the list, unless the list string already
     * contains the id, in which case list and body are left as they are.
     */
    private void savaTaskData(String taskId, JSONObject body) {
        Object taskProperty = DbConfig.get(DRAW_REPORT_TASK);
        String tempStr = "";
        String[] tempArray = null;
        if (taskProperty instanceof String) {
            tempStr = (String) taskProperty;
            tempArray = tempStr.split(SPLIT);
        }
        if (tempStr.contains(taskId)) {
            return;
        }
        // An empty stored string splits into one element and takes the else branch, so the list
        // becomes ";id"; checkDbTask skips the leading empty entry.
        if (tempArray == null || tempArray.length == 0) {
            DbConfig.set(taskId, body.toString());
            DbConfig.set(DRAW_REPORT_TASK, taskId);
        } else {
            tempStr = tempStr + SPLIT + taskId;
            DbConfig.set(taskId, body.toString());
            DbConfig.set(DRAW_REPORT_TASK, tempStr);
        }
        Log.warn(TAG, "save fail task success");
    }

    /**
     * Clears the retry counter, removes the id from the list and deletes its stored body; for
     * example, removing b from a;b;c stores a;c.
     */
    private void removeTaskData(Map<String, Object> bodysMap) {
        JSONObject object = new JSONObject(bodysMap);
        String validateId = getValidateId(object);
        if (ObjectUtils.isEmpty(validateId)) {
            Log.warn(TAG, "removeTaskData validateId is empty");
            return;
        }
        synchronized (this) {
            mCurrentCounts.remove(validateId);
        }
        Object taskProperty = DbConfig.get(DRAW_REPORT_TASK);
        String tempStr = "";
        String[] tempArray = null;
        if (taskProperty instanceof String) {
            tempStr = (String) taskProperty;
            tempArray = tempStr.split(SPLIT);
        }
        // If the id is not in the list, only its body key is deleted below.
        if (tempStr.contains(validateId) && tempArray != null) {
            if (tempArray.length == 1) {
                DbConfig.set(DRAW_REPORT_TASK, "");
                DbConfig.remove(validateId);
                Log.info(TAG, "removeTaskData only one success");
                return;
            }
            StringBuilder idStr = new StringBuilder();
            for (String id : tempArray) {
                if (!ObjectUtils.isEquals(id, validateId)) {
                    idStr.append(id);
                    idStr.append(SPLIT);
                }
            }
            // Drops the trailing separator; removing a from ";a" leaves ";", which fails the
            // length test and becomes an empty list.
            if (idStr.length() > 1) {
                idStr.deleteCharAt(idStr.length() - 1);
                tempStr = idStr.toString();
            } else {
                tempStr = "";
            }
            DbConfig.set(DRAW_REPORT_TASK, tempStr);
        }
        DbConfig.remove(validateId);
        Log.info(TAG, "removeTaskData success");
    }

    /**
     * Serves only as a queue for the delayed resend runnables; messages are ignored.
     */
    static class DrawHandler extends StaticHandler {
        DrawHandler(@NonNull Object context, @NonNull Looper looper) {
            super(context, looper);
        }

        @Override
        public void handleMessage(Object context, Message msg) {
            // 无任务处理
        }
    }

    /**
     * Static entry points used by the lambdas posted from checkDbTask and reSendCheck.
     */
    public static void runCheckDbTask(LuckyDrawManager manager) {
        manager.doCheckDbTask();
    }

    public static void runResendTask(LuckyDrawManager managerTemp, Map map) {
        managerTemp.doResendTask(map);
    }
}
