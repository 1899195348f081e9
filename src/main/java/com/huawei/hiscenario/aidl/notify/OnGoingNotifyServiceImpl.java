/*
 * Posts scenario execution-status notifications and confirm-before-execute notifications, then
 * sends the user's choice back to the execution engine. Requests arrive through
 * OnGoingNotifyBinder.handleEvent, and through notifyLiteState via the handler. Local
 * confirmations travel as ConfirmExecuteCacheData packed into PendingIntent extras; cloud ones
 * travel as CloudConfirmExecuteCacheData. Taps return through onStartCommand into handleFgcAction.
 * Local choices end in FGCUtils.continueExecute, and cloud choices end in an /asynccallback
 * request sent through NetworkService. Static maps hold cached RemoteViews, the view keys owned by
 * each notification id, and confirmations queued until unlock. onCreate must set up the strategy,
 * the NotificationManager and the channels before any of this runs.
 */
package com.huawei.hiscenario.aidl.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.huawei.fgc.virtual.bean.EdgeRequest;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.aidl.notify.strategy.SmartHomeStrategy;
import com.huawei.hiscenario.aidl.notify.strategy.Strategy;
import com.huawei.hiscenario.aidl.notify.strategy.VassistantStrategy;
import com.huawei.hiscenario.aidl.util.NotifyUtil;
import com.huawei.hiscenario.aidl.util.ScreenBroadcastUtil;
import com.huawei.hiscenario.backend.util.AIDLCertificate;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeArray;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.IHiscenarioService;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.common.android.services.HisBaseService;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.CalendarUtil;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场景执行状态通知及执行确认通知服务
 */
public class OnGoingNotifyServiceImpl extends HisBaseService {
    private static final String TAG = "Hiscenario_Backend";

    /**
     * Template with a single %s that buildJumpDetailPendingIntent fills with the scenario ID.
     * After formatting, the URL is also compared against the final jump URL to decide which
     * package the VIEW intent is pinned to.
     */
    private static final String SMART_HOME_JUMP_URL =
            "hilink://home.example?action=hiscenario&login=true&startMainActivity=false&type=scenario&subType=sceneDetail&scenarioId=%s&from=ongoing_notification&showSettingTip=1";

    /**
     * Second jump template, handled the same way as SMART_HOME_JUMP_URL. Its own formatted value
     * picks the other target package in buildJumpDetailPendingIntent.
     */
    private static final String VA_JUMP_URL =
            "hw://vassistant/hiscenario?login=true&type=scenario&scenarioId=%s&subType=sceneDetail&from=ongoing_notification&showSettingTip=1";

    /**
     * FLAG_UPDATE_CURRENT makes a later PendingIntent with the same request code and equal intent
     * replace the extras of the earlier one. FLAG_IMMUTABLE stops the receiving side from filling
     * in or changing the intent.
     */
    private static final int FLAG_IMMUTABLE_AND_UPDATE =
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

    /**
     * Channel for confirm-before-execute cards (card type 5). setBuilderAndChannelByType selects
     * it, and getExecuteConfirmBuilder uses it for every confirm type other than 4.
     */
    private static final String CHANNEL_ID_CONFIRM_EXECUTE = "com.huawei.hiscenario.channel.confirmExecute.id";

    /**
     * Channel for lock-screen confirm cards (card type 4). It is the only channel that
     * createNotificationChannel creates with vibration enabled.
     */
    private static final String CHANNEL_ID_LOCK_SCREEN = "com.huawei.hiscenario.channel.lockScreen.id";

    /**
     * Default channel, used for every card type other than 4 and 5. That includes all ongoing
     * status and finish notifications built from the 0–3 types that getScenarioType returns.
     */
    private static final String CHANNEL_ID = "com.huawei.hiscenario.channel.new.linkage.scenario.id";

    /**
     * Group that holds CHANNEL_ID_CONFIRM_EXECUTE. Groups must exist before
     * initNotificationChannelGroup assigns channels to them.
     */
    private static final String GROUP_ID_CONFIRM_EXECUTE = "com.huawei.hiscenario.group.confirmExecute.scenario.id";

    /**
     * Group that holds CHANNEL_ID_LOCK_SCREEN.
     */
    private static final String GROUP_ID_LOCK_SCREEN = "com.huawei.hiscenario.group.lockScreen.scenario.id";

    /**
     * Group that holds the default CHANNEL_ID.
     */
    private static final String GROUP_ID = "com.huawei.hiscenario.group.linkage.scenario.id";

    /**
     * key为场景ID（或场景ID加后缀），value为Notification的RemoteViews
     */
    private static Map<String, RemoteViews> mScenarioIdAndRemoteViews = new HashMap<>();

    /**
     * Maps the accepted "from" values to built-in deep-link templates. A notification whose source
     * is not a key here gets no content intent, so tapping its body does nothing.
     */
    private static final Map<String, String> JUMP_APPS = new HashMap<>();

    /**
     * Notify id → the RemoteViews cache keys that belong to it, without duplicates. Only the
     * confirm paths register here. cancelNotify reads this map so that dropping a notification
     * also evicts its cached views.
     */
    private static final Map<Integer, List<String>> NOTIFY_ID_AND_REMOTE_KEY_MAP = new HashMap<>();

    /**
     * Scenario ID → local confirmation waiting for the screen to unlock. A second wait for the
     * same scenario replaces the earlier entry. handleLocalUnlockAutoExecute drains the map;
     * cancel and direct execute prune it.
     */
    private static final Map<String, ConfirmExecuteCacheData> WAIT_UNLOCK_TO_EXECUTE_MAP = new HashMap<>();

    /**
     * Scenario ID → rebuilt cloud confirm intent waiting for unlock. It mirrors
     * WAIT_UNLOCK_TO_EXECUTE_MAP but stores the intent that continueCloudExecute needs.
     */
    private static final Map<String, Intent> WAIT_UNLOCK_TO_CLOUD_EXECUTE_MAP = new HashMap<>();

    /**
     * Created in onCreate. The binder rejects every call whose caller fails its certificate()
     * check.
     */
    private AIDLCertificate aidlCertificate;

    /**
     * JSON object of per-source jump-URL overrides. It is loaded lazily from SpUtils on first use
     * and kept for later notifications.
     */
    private String notificationDeepLinkUrl;

    /**
     * Starts as VassistantStrategy and may be replaced by initStrategy. It supplies the target
     * service class for every PendingIntent, handles execute_state messages, and schedules
     * clearing of ongoing notifications.
     */
    private Strategy strategy = new VassistantStrategy(this);

    static {
        // The keys here are the only "from" values buildJumpDetailPendingIntent will turn into a
        // content intent.
        JUMP_APPS.put("smarthome", SMART_HOME_JUMP_URL);
        JUMP_APPS.put("vassistant", VA_JUMP_URL);
    }

    /**
     * Stays null if getSystemService returns anything other than a NotificationManager. Every
     * notify and cancel path here dereferences it without a check.
     */
    private NotificationManager notificationManager;

    /**
     * Created once in onCreate, so every onBind hands out the same binder instance.
     */
    private OnGoingNotifyBinder mOnGoingNotifyBinder;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service, so
     * status messages posted from binder threads are handled on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only message code 1 is acted on. notifyLiteState sends exactly that code with a
            // SafeIntent as obj; other codes are ignored.
            if (msg.what == 1) {
                SafeIntent intent = FindBugs.cast(msg.obj);
                onStateNotifyImpl(intent);
            }
        }
    };

    /**
     * State for one local confirm-before-execute request. saveCacheDataFromIntent fills it from
     * the incoming binder intent. getConfirmExecuteIntent packs it into PendingIntent extras, and
     * parsesIntent unpacks it when the user taps. continueExecute finally forwards its fields to
     * the engine.
     */
    public static class ConfirmExecuteCacheData {
        /**
         * 场景名称
         */
        private String name;

        /**
         * 场景ID
         */
        private String scenarioId;

        /**
         * 虚拟应用ID
         */
        private String vaId;

        /**
         * 事件名称
         */
        private String eventName;

        /**
         * 来源
         */
        private String from;

        /**
         * 通知ID，由场景ID生成
         */
        private int notifyId;

        /**
         * 卡片类型
         */
        private int reason;

        /**
         * 场景触发的时间
         */
        private long time;

        /**
         * 流程时间戳
         */
        private long timeStamp;

        /**
         * 全链路追踪TraceID (可选)
         */
        private String traceId;

        /**
         * 条件id (可选)
         */
        private String conditionId;

        /**
         * 超时时间（秒）
         */
        private long timeout;

        /**
         * confirmType: 1 锁屏执行；2 二次确认执行；3 按是否锁屏选择1或2，默认1。
         */
        private int confirmType;

        /**
         * 事件JSON (可选)
         */
        private String event;

        /**
         * 异步参数 (可选)
         */
        private String asyncParams;

        /**
         * Lets equals stay symmetric with subclasses. Both objects must accept each other before
         * any field is compared.
         */
        public boolean canEqual(Object other) {
            return other instanceof OnGoingNotifyServiceImpl.ConfirmExecuteCacheData;
        }

        public int getNotifyId() {
            return this.notifyId;
        }

        public int getReason() {
            return this.reason;
        }

        public long getTime() {
            return this.time;
        }

        public long getTimeStamp() {
            return this.timeStamp;
        }

        public long getTimeout() {
            return this.timeout;
        }

        public int getConfirmType() {
            return this.confirmType;
        }

        public String getName() {
            return this.name;
        }

        public String getScenarioId() {
            return this.scenarioId;
        }

        public String getVaId() {
            return this.vaId;
        }

        public String getEventName() {
            return this.eventName;
        }

        public String getFrom() {
            return this.from;
        }

        public String getTraceId() {
            return this.traceId;
        }

        public String getConditionId() {
            return this.conditionId;
        }

        public String getEvent() {
            return this.event;
        }

        public String getAsyncParams() {
            return this.asyncParams;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setScenarioId(final String scenarioId) {
            this.scenarioId = scenarioId;
        }

        public void setVaId(final String vaId) {
            this.vaId = vaId;
        }

        public void setEventName(final String eventName) {
            this.eventName = eventName;
        }

        public void setFrom(final String from) {
            this.from = from;
        }

        public void setNotifyId(final int notifyId) {
            this.notifyId = notifyId;
        }

        public void setReason(final int reason) {
            this.reason = reason;
        }

        public void setTime(final long time) {
            this.time = time;
        }

        public void setTimeStamp(final long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTraceId(final String traceId) {
            this.traceId = traceId;
        }

        public void setConditionId(final String conditionId) {
            this.conditionId = conditionId;
        }

        public void setTimeout(final long timeout) {
            this.timeout = timeout;
        }

        public void setConfirmType(final int confirmType) {
            this.confirmType = confirmType;
        }

        public void setEvent(final String event) {
            this.event = event;
        }

        public void setAsyncParams(final String asyncParams) {
            this.asyncParams = asyncParams;
        }

        /**
         * Value equality over all fifteen fields. It compares the six primitives first, then each
         * reference field with a null-safe check in which two nulls count as equal.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof OnGoingNotifyServiceImpl.ConfirmExecuteCacheData)) {
                return false;
            }
            final OnGoingNotifyServiceImpl.ConfirmExecuteCacheData other =
                    (OnGoingNotifyServiceImpl.ConfirmExecuteCacheData) o;
            if (!other.canEqual((Object) this)) {
                return false;
            }
            if (this.getNotifyId() != other.getNotifyId()) {
                return false;
            }
            if (this.getReason() != other.getReason()) {
                return false;
            }
            if (this.getTime() != other.getTime()) {
                return false;
            }
            if (this.getTimeStamp() != other.getTimeStamp()) {
                return false;
            }
            if (this.getTimeout() != other.getTimeout()) {
                return false;
            }
            if (this.getConfirmType() != other.getConfirmType()) {
                return false;
            }
            final Object ongoing$name = this.getName();
            final Object execute$name = other.getName();
            if (ongoing$name == null) {
                if (execute$name != null) {
                    return false;
                }
            } else if (!ongoing$name.equals(execute$name)) {
                return false;
            }
            final Object ongoing$scenarioId = this.getScenarioId();
            final Object execute$scenarioId = other.getScenarioId();
            if (ongoing$scenarioId == null) {
                if (execute$scenarioId != null) {
                    return false;
                }
            } else if (!ongoing$scenarioId.equals(execute$scenarioId)) {
                return false;
            }
            final Object ongoing$vaId = this.getVaId();
            final Object execute$vaId = other.getVaId();
            if (ongoing$vaId == null) {
                if (execute$vaId != null) {
                    return false;
                }
            } else if (!ongoing$vaId.equals(execute$vaId)) {
                return false;
            }
            final Object ongoing$eventName = this.getEventName();
            final Object execute$eventName = other.getEventName();
            if (ongoing$eventName == null) {
                if (execute$eventName != null) {
                    return false;
                }
            } else if (!ongoing$eventName.equals(execute$eventName)) {
                return false;
            }
            final Object ongoing$from = this.getFrom();
            final Object execute$from = other.getFrom();
            if (ongoing$from == null) {
                if (execute$from != null) {
                    return false;
                }
            } else if (!ongoing$from.equals(execute$from)) {
                return false;
            }
            final Object ongoing$traceId = this.getTraceId();
            final Object execute$traceId = other.getTraceId();
            if (ongoing$traceId == null) {
                if (execute$traceId != null) {
                    return false;
                }
            } else if (!ongoing$traceId.equals(execute$traceId)) {
                return false;
            }
            final Object ongoing$conditionId = this.getConditionId();
            final Object execute$conditionId = other.getConditionId();
            if (ongoing$conditionId == null) {
                if (execute$conditionId != null) {
                    return false;
                }
            } else if (!ongoing$conditionId.equals(execute$conditionId)) {
                return false;
            }
            final Object ongoing$event = this.getEvent();
            final Object execute$event = other.getEvent();
            if (ongoing$event == null) {
                if (execute$event != null) {
                    return false;
                }
            } else if (!ongoing$event.equals(execute$event)) {
                return false;
            }
            final Object ongoing$asyncParams = this.getAsyncParams();
            final Object execute$asyncParams = other.getAsyncParams();
            if (ongoing$asyncParams == null) {
                if (execute$asyncParams != null) {
                    return false;
                }
            } else if (!ongoing$asyncParams.equals(execute$asyncParams)) {
                return false;
            }
            return true;
        }

        /**
         * Folds every field with multiplier 59, using 43 for a null reference. Longs are folded by
         * XORing their high and low halves: a time of 2^32 + 5 gives (1 ^ (2^32 + 5)), which the
         * int cast truncates to 4.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getNotifyId();
            result = result * PRIME + this.getReason();
            final long $time = this.getTime();
            result = result * PRIME + (int) ($time >>> 32 ^ $time);
            final long $timeStamp = this.getTimeStamp();
            result = result * PRIME + (int) ($timeStamp >>> 32 ^ $timeStamp);
            final long $timeout = this.getTimeout();
            result = result * PRIME + (int) ($timeout >>> 32 ^ $timeout);
            result = result * PRIME + this.getConfirmType();
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $scenarioId = this.getScenarioId();
            result = result * PRIME + ($scenarioId == null ? 43 : $scenarioId.hashCode());
            final Object $vaId = this.getVaId();
            result = result * PRIME + ($vaId == null ? 43 : $vaId.hashCode());
            final Object $eventName = this.getEventName();
            result = result * PRIME + ($eventName == null ? 43 : $eventName.hashCode());
            final Object $from = this.getFrom();
            result = result * PRIME + ($from == null ? 43 : $from.hashCode());
            final Object $traceId = this.getTraceId();
            result = result * PRIME + ($traceId == null ? 43 : $traceId.hashCode());
            final Object $conditionId = this.getConditionId();
            result = result * PRIME + ($conditionId == null ? 43 : $conditionId.hashCode());
            final Object $event = this.getEvent();
            result = result * PRIME + ($event == null ? 43 : $event.hashCode());
            final Object $asyncParams = this.getAsyncParams();
            result = result * PRIME + ($asyncParams == null ? 43 : $asyncParams.hashCode());
            return result;
        }

        /**
         * Lists every field, including event and asyncParams, in declaration-independent fixed
         * order.
         */
        @Override
        public String toString() {
            return "OnGoingNotifyServiceImpl.ConfirmExecuteCacheData(name=" + this.getName() + ", scenarioId=" + this.getScenarioId() + ", vaId=" + this.getVaId() + ", eventName=" + this.getEventName() + ", from=" + this.getFrom() + ", notifyId=" + this.getNotifyId() + ", reason=" + this.getReason() + ", time=" + this.getTime() + ", timeStamp=" + this.getTimeStamp() + ", traceId=" + this.getTraceId() + ", conditionId=" + this.getConditionId() + ", timeout=" + this.getTimeout() + ", confirmType=" + this.getConfirmType() + ", event=" + this.getEvent() + ", asyncParams=" + this.getAsyncParams() + ")";
        }

    }

    /**
     * Binder returned from onBind. Each call is checked, unwrapped and routed to
     * handleFgcNotifyMsg.
     */
    public class OnGoingNotifyBinder extends IHiscenarioService.Stub {
        @Override
        public Intent handleEvent(Intent intent, IHiscenarioServiceCallback callback) {
            FastLogger.iTag(TAG, "receive binder msg");
            // The caller's certificate is checked before the intent is even looked at. A failed
            // check returns null, which is also how the caller sees a null intent or a missing
            // command.
            if (!aidlCertificate.certificate()) {
                FastLogger.eTag(TAG, "certificate failed, unable to bindService");
                return null;
            }
            if (intent == null) {
                return null;
            }
            // SafeIntent wraps the raw intent so that reading extras goes through its guarded
            // accessors.
            SafeIntent safeIntent = new SafeIntent(intent);
            String command = safeIntent.getStringExtra("command");
            if (command == null) {
                FastLogger.iTag(TAG, "handleEvent fail,wrong command");
                return null;
            }
            // Only one command is supported. An unknown command is logged, but the method still
            // returns an empty Intent, so a caller cannot tell it apart from a success.
            if (command.equals("onStateNotifyDataReceive")) {
                handleFgcNotifyMsg(safeIntent);
                FastLogger.iTag(TAG, "onGoing callback success");
            } else {
                FastLogger.eTag(TAG, "onGoing unknown command");
            }
            return new Intent();
        }
    }

    /**
     * Cloud confirm request. Gson parses it from the message extra, or parseCloudIntent rebuilds
     * it from PendingIntent extras. params carries confirmType, scenarioId and scenarioName.
     * extension carries the async callback token and type, plus optional time and timeout in
     * seconds.
     */
    public static class CloudConfirmExecuteCacheData {
        /**
         * 动作id
         */
        private String actionId;

        /**
         * 动作类型
         */
        private String actionType;

        /**
         * 类型
         */
        private String type;

        /**
         * 执行路径
         */
        private String endpoint;

        /**
         * 执行参数
         */
        private JsonObject params;

        /**
         * 是否为推送动作
         */
        private Boolean isPushAction;

        /**
         * 调用方trace id
         */
        private String traceId;

        /**
         * 调用方id
         */
        private String app;

        /**
         * 目标ID
         */
        private String targetId;

        /**
         * 扩展参数
         */
        private JsonObject extension;

        /**
         * 通知ID，由场景ID生成
         */
        private int notifyId;

        /**
         * Same symmetric-equality guard as in ConfirmExecuteCacheData.canEqual.
         */
        public boolean canEqual(Object other) {
            return other instanceof OnGoingNotifyServiceImpl.CloudConfirmExecuteCacheData;
        }

        public int getNotifyId() {
            return this.notifyId;
        }

        public String getActionId() {
            return this.actionId;
        }

        public String getActionType() {
            return this.actionType;
        }

        public String getType() {
            return this.type;
        }

        public String getEndpoint() {
            return this.endpoint;
        }

        public JsonObject getParams() {
            return this.params;
        }

        /**
         * A Boolean wrapper rather than a boolean, so an absent JSON field stays null. equals and
         * hashCode treat that null as its own value.
         */
        public Boolean getIsPushAction() {
            return this.isPushAction;
        }

        public String getTraceId() {
            return this.traceId;
        }

        public String getApp() {
            return this.app;
        }

        public String getTargetId() {
            return this.targetId;
        }

        public JsonObject getExtension() {
            return this.extension;
        }

        public void setActionId(final String actionId) {
            this.actionId = actionId;
        }

        public void setActionType(final String actionType) {
            this.actionType = actionType;
        }

        public void setType(final String type) {
            this.type = type;
        }

        public void setEndpoint(final String endpoint) {
            this.endpoint = endpoint;
        }

        public void setParams(final JsonObject params) {
            this.params = params;
        }

        public void setNotifyId(final int notifyId) {
            this.notifyId = notifyId;
        }

        public void setIsPushAction(final Boolean isPushAction) {
            this.isPushAction = isPushAction;
        }

        public void setTraceId(final String traceId) {
            this.traceId = traceId;
        }

        public void setApp(final String app) {
            this.app = app;
        }

        public void setTargetId(final String targetId) {
            this.targetId = targetId;
        }

        public void setExtension(final JsonObject extension) {
            this.extension = extension;
        }

        /**
         * Field-by-field value equality with null-safe reference checks. The two JsonObject fields
         * are compared with JsonObject.equals, which compares their members.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof OnGoingNotifyServiceImpl.CloudConfirmExecuteCacheData)) {
                return false;
            }
            final OnGoingNotifyServiceImpl.CloudConfirmExecuteCacheData other =
                    (OnGoingNotifyServiceImpl.CloudConfirmExecuteCacheData) o;
            if (!other.canEqual((Object) this)) {
                return false;
            }
            if (this.getNotifyId() != other.getNotifyId()) {
                return false;
            }
            final Object ongoing$isPushAction = this.getIsPushAction();
            final Object execute$isPushAction = other.getIsPushAction();
            if (ongoing$isPushAction == null) {
                if (execute$isPushAction != null) {
                    return false;
                }
            } else if (!ongoing$isPushAction.equals(execute$isPushAction)) {
                return false;
            }
            final Object ongoing$actionId = this.getActionId();
            final Object execute$actionId = other.getActionId();
            if (ongoing$actionId == null) {
                if (execute$actionId != null) {
                    return false;
                }
            } else if (!ongoing$actionId.equals(execute$actionId)) {
                return false;
            }
            final Object ongoing$actionType = this.getActionType();
            final Object execute$actionType = other.getActionType();
            if (ongoing$actionType == null) {
                if (execute$actionType != null) {
                    return false;
                }
            } else if (!ongoing$actionType.equals(execute$actionType)) {
                return false;
            }
            final Object ongoing$type = this.getType();
            final Object execute$type = other.getType();
            if (ongoing$type == null) {
                if (execute$type != null) {
                    return false;
                }
            } else if (!ongoing$type.equals(execute$type)) {
                return false;
            }
            final Object ongoing$endpoint = this.getEndpoint();
            final Object execute$endpoint = other.getEndpoint();
            if (ongoing$endpoint == null) {
                if (execute$endpoint != null) {
                    return false;
                }
            } else if (!ongoing$endpoint.equals(execute$endpoint)) {
                return false;
            }
            final Object ongoing$params = this.getParams();
            final Object execute$params = other.getParams();
            if (ongoing$params == null) {
                if (execute$params != null) {
                    return false;
                }
            } else if (!ongoing$params.equals(execute$params)) {
                return false;
            }
            final Object ongoing$traceId = this.getTraceId();
            final Object execute$traceId = other.getTraceId();
            if (ongoing$traceId == null) {
                if (execute$traceId != null) {
                    return false;
                }
            } else if (!ongoing$traceId.equals(execute$traceId)) {
                return false;
            }
            final Object ongoing$app = this.getApp();
            final Object execute$app = other.getApp();
            if (ongoing$app == null) {
                if (execute$app != null) {
                    return false;
                }
            } else if (!ongoing$app.equals(execute$app)) {
                return false;
            }
            final Object ongoing$targetId = this.getTargetId();
            final Object execute$targetId = other.getTargetId();
            if (ongoing$targetId == null) {
                if (execute$targetId != null) {
                    return false;
                }
            } else if (!ongoing$targetId.equals(execute$targetId)) {
                return false;
            }
            final Object ongoing$extension = this.getExtension();
            final Object execute$extension = other.getExtension();
            if (ongoing$extension == null) {
                if (execute$extension != null) {
                    return false;
                }
            } else if (!ongoing$extension.equals(execute$extension)) {
                return false;
            }
            return true;
        }

        /**
         * Same 59-multiplier scheme as the local class. A null reference contributes 43, and
         * notifyId is folded first.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getNotifyId();
            final Object $isPushAction = this.getIsPushAction();
            result = result * PRIME + ($isPushAction == null ? 43 : $isPushAction.hashCode());
            final Object $actionId = this.getActionId();
            result = result * PRIME + ($actionId == null ? 43 : $actionId.hashCode());
            final Object $actionType = this.getActionType();
            result = result * PRIME + ($actionType == null ? 43 : $actionType.hashCode());
            final Object $type = this.getType();
            result = result * PRIME + ($type == null ? 43 : $type.hashCode());
            final Object $endpoint = this.getEndpoint();
            result = result * PRIME + ($endpoint == null ? 43 : $endpoint.hashCode());
            final Object $params = this.getParams();
            result = result * PRIME + ($params == null ? 43 : $params.hashCode());
            final Object $traceId = this.getTraceId();
            result = result * PRIME + ($traceId == null ? 43 : $traceId.hashCode());
            final Object $app = this.getApp();
            result = result * PRIME + ($app == null ? 43 : $app.hashCode());
            final Object $targetId = this.getTargetId();
            result = result * PRIME + ($targetId == null ? 43 : $targetId.hashCode());
            final Object $extension = this.getExtension();
            result = result * PRIME + ($extension == null ? 43 : $extension.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "OnGoingNotifyServiceImpl.CloudConfirmExecuteCacheData(actionId=" + this.getActionId() + ", actionType=" + this.getActionType() + ", type=" + this.getType() + ", endpoint=" + this.getEndpoint() + ", params=" + this.getParams() + ", isPushAction=" + this.getIsPushAction() + ", traceId=" + this.getTraceId() + ", app=" + this.getApp() + ", targetId=" + this.getTargetId() + ", extension=" + this.getExtension() + ", notifyId=" + this.getNotifyId() + ")";
        }
    }

    /**
     * Registers each key under notifyId. It creates the list on the first key and skips keys
     * already present, so calling it again when a notification is re-posted does not grow the
     * list.
     */
    private void addNotifyIdAndRemoteView(int notifyId, String... keys) {
        for (String key : keys) {
            if (!NOTIFY_ID_AND_REMOTE_KEY_MAP.containsKey(notifyId)) {
                List<String> list = new ArrayList<>();
                list.add(key);
                NOTIFY_ID_AND_REMOTE_KEY_MAP.put(notifyId, list);
            } else if (!NOTIFY_ID_AND_REMOTE_KEY_MAP.get(notifyId).contains(key)) {
                NOTIFY_ID_AND_REMOTE_KEY_MAP.get(notifyId).add(key);
            }
        }
    }

    /**
     * Reports one exposure event. getRemoteViews calls this only when it inflates a new view, not
     * on a cache hit.
     */
    private void biNotificationExposure() {
        BiExposureBean bean = new BiExposureBean();
        bean.setPageId("page_ongoing_scenario_execute");
        bean.setPageView("exposure_fgc_ongoing_remote_view");
        BiUtils.getHiScenarioExposure(bean);
    }

    /**
     * Sets the notification body's tap target to a VIEW intent for the scenario detail page. It
     * returns early, with no content intent, when "from" is not a JUMP_APPS key.
     */
    @HAInstrumented
    private void buildJumpDetailPendingIntent(NotificationCompat.Builder builder, String scenarioId, String from) {
        if (!JUMP_APPS.containsKey(from)) {
            FastLogger.wTag(TAG, "jumpDetail from is not exists");
            return;
        }
        JsonObject tempObj = new JsonObject();
        // The overrides are loaded from preferences only while the field is empty. Once a
        // non-empty value is read it is reused.
        if (TextUtils.isEmpty(notificationDeepLinkUrl)) {
            notificationDeepLinkUrl = SpUtils.getNotificationDeepLinkUrl();
        }
        // A parse failure is only logged. tempObj then keeps the empty object created above, so
        // the lookup below finds nothing and the built-in template is used.
        try {
            tempObj = GsonUtils.fromJson(notificationDeepLinkUrl, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "gson parse notificationDeepLinkUrl exception");
        }

        // An override for this source wins. An empty or missing override falls back to the
        // built-in template for the same key.
        String jumpUrl = GsonUtils.optString(tempObj, from);
        if (TextUtils.isEmpty(jumpUrl)) {
            jumpUrl = JUMP_APPS.get(from);
        }

        // Both templates take exactly one %s. An override URL without %s is used unchanged, and
        // the scenario ID is dropped.
        jumpUrl = String.format(jumpUrl, scenarioId);
        Intent jumpDetailIntent = new Intent("android.intent.action.VIEW");
        jumpDetailIntent.setData(Uri.parse(jumpUrl));
        String pkg = "";
        // A package is pinned only when the URL equals one of the two built-in templates. An
        // override URL leaves the intent implicit, so any app that handles the URI may receive it.
        if (TextUtils.equals(String.format(SMART_HOME_JUMP_URL, scenarioId), jumpUrl)) {
            pkg = "com.huawei.smarthome";
            jumpDetailIntent.setPackage(pkg);
        } else if (TextUtils.equals(String.format(VA_JUMP_URL, scenarioId), jumpUrl)) {
            pkg = "com.huawei.vassistant";
            jumpDetailIntent.setPackage(pkg);
        }
        SafeIntent data = new SafeIntent(jumpDetailIntent);
        // Using the URL's hash as the request code gives each scenario its own PendingIntent. With
        // FLAG_UPDATE_CURRENT, two scenarios sharing a code would overwrite each other's target.
        int id = jumpUrl.hashCode();
        // The instrumentation calls bracket PendingIntent.getActivity with the same arguments, so
        // analytics sees the intent before and after it is created.
        NotificationInstrumentation.handleIntentByGetActivity(this, id, data, FLAG_IMMUTABLE_AND_UPDATE);
        PendingIntent jumpDetailPendingIntent = PendingIntent.getActivity(this, id, data, FLAG_IMMUTABLE_AND_UPDATE);
        NotificationInstrumentation.handlePendingIntentByGetActivity(jumpDetailPendingIntent, this, id, data,
                FLAG_IMMUTABLE_AND_UPDATE);
        builder.setContentIntent(jumpDetailPendingIntent);
        FastLogger.iTag(TAG, "Notification add jumpDetail intent");
    }

    /**
     * Applies the small icon and default behaviour: not ongoing, show the timestamp, dismiss on
     * tap. getExecuteConfirmBuilder later turns auto-cancel off for confirm cards.
     */
    private void buildNotificationCompat(NotificationCompat.Builder builder) {
        setNotificationIcon(builder);
        builder.setOngoing(false).setShowWhen(true).setAutoCancel(true);
    }

    /**
     * Evicts every cached RemoteViews registered for this id, forgets the id, then cancels the
     * notification. The cancel runs even when the id was never registered, as for ongoing
     * notifications.
     */
    private void cancelNotify(int notifyId) {
        if (NOTIFY_ID_AND_REMOTE_KEY_MAP.containsKey(notifyId)) {
            List<String> remoteViewsKeyList = NOTIFY_ID_AND_REMOTE_KEY_MAP.get(notifyId);
            for (String remoteViewKey : remoteViewsKeyList) {
                mScenarioIdAndRemoteViews.remove(remoteViewKey);
            }
            NOTIFY_ID_AND_REMOTE_KEY_MAP.remove(notifyId);
        }
        notificationManager.cancel(notifyId);
    }

    /**
     * Removes only the view cached under the bare scenario ID, which is the ongoing/finish key,
     * and cancels the ongoing notification id. Confirm views keyed with a suffix are left alone.
     */
    private void clearNotification(String scenarioId) {
        mScenarioIdAndRemoteViews.remove(scenarioId);
        int notifyId = getOnGoingNotifyId(scenarioId);
        FastLogger.iTag(TAG, "notifyCanceledBy expire  " + notifyId);
        notificationManager.cancel(notifyId);
    }

    /**
     * Maps a cloud status string to the same notification builders the local path uses. Any status
     * other than begin, success, cancel or partialSuccess, including the default "fail" set by
     * handleCloudOnGoingNotify, shows the failure text.
     */
    private void cloudStateNotify(String iScenarioId, String state, String scenarioName, String scenarioType,
            String flowId, String autoEvent) {
        StringBuilder sb;
        // Converts the cloud scenario type to a display type of 0–3. These values never reach the
        // lock-screen or confirm channels.
        int type = getScenarioType(scenarioType);
        // Only the masked form of the ID is logged. The raw ID is still what is passed to the
        // notification builders.
        String scenarioId = SecurityUtils.fuzzyData(iScenarioId);
        switch (state) {
            case "begin":
                onStateStart(scenarioName, iScenarioId, flowId, type, autoEvent);
                sb = new StringBuilder("onCloudStateStart executed, scenarioId={}");
                break;
            case "success":
                onStateSuccess(scenarioName, iScenarioId, type, autoEvent);
                sb = new StringBuilder("onCloudStateSuccess executed, scenarioId={}");
                break;
            case "cancel":
                onStateCancel(scenarioName, iScenarioId, type, autoEvent);
                sb = new StringBuilder("onCloudStateCancel executed, scenarioId={}");
                break;
            case "partialSuccess":
                onStatePartialSuccess(scenarioName, iScenarioId, type, autoEvent);
                sb = new StringBuilder("onCloudStatePartialSuccess executed, scenarioId={}");
                break;
            default:
                onStateFail(scenarioName, iScenarioId, type, autoEvent);
                sb = new StringBuilder("onCloudStateFail executed, scenarioId={}");
                break;
        }
        FastLogger.iTag(TAG, sb.append(scenarioId).toString());
    }

    /**
     * Common builder setup for a channel: no sound, the shared icon and flags, and the given
     * priority. The channel ID is set both in the constructor and explicitly.
     */
    private NotificationCompat.Builder constructNotificationBuilder(String channelId, int priority) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setChannelId(channelId);
        builder.setSound(null);
        buildNotificationCompat(builder);
        builder.setPriority(priority);
        return builder;
    }

    /**
     * Reports a cloud confirmation result. It builds a POST to /asynccallback carrying the confirm
     * type and scenario ID as params, the result code as body, and the async callback token and
     * type as extension. The request is then sent through fgcEdgeFullThrough.
     */
    private void continueCloudExecute(Intent intent, int flowState) {
        // Initialisation is triggered before the request is built, since this path can run from a
        // notification tap with nothing else set up in the process.
        ScenarioCommonUtil.initDoraInVassistant(this);

        JsonObject fullThroughReq = new JsonObject();
        GsonUtils.put(fullThroughReq, "method", "POST");
        GsonUtils.put(fullThroughReq, "path", "/asynccallback");
        JsonObject paramsJson = new JsonObject();
        SafeIntent safeIntent = new SafeIntent(intent);
        String confirmType = safeIntent.getStringExtra("confirmType");
        String iScenarioId = safeIntent.getStringExtra("scenarioId");
        GsonUtils.put(paramsJson, "confirmType", confirmType);
        GsonUtils.put(paramsJson, "scenarioId", iScenarioId);

        JsonObject bodyJson = new JsonObject();
        // flowState is one of the ExecType reason codes: CONFIRM_EXECUTE, CONFIRM_IGNORE or
        // CONFIRM_NO_NOTIFICATION, depending on the caller.
        GsonUtils.put(bodyJson, "confirmResult", flowState);

        JsonObject extensionJson = new JsonObject();
        // Copies the token and type that getCloudExecuteConfirmIntent put on the intent. These are
        // what let the receiving side match the reply to its pending request.
        GsonUtils.put(extensionJson, "asyncCallbackToken", safeIntent.getStringExtra("asyncCallbackToken"));
        GsonUtils.put(extensionJson, "asyncCallbackType", safeIntent.getStringExtra("asyncCallbackType"));

        GsonUtils.put(fullThroughReq, "params", paramsJson);
        GsonUtils.put(fullThroughReq, "body", bodyJson);
        GsonUtils.put(fullThroughReq, "extension", extensionJson);
        // Wraps the whole JSON as the input parameter of an EdgeRequest. fgcEdgeFullThrough
        // forwards it without changes.
        EdgeRequest request = new EdgeRequest().setInputParameter(fullThroughReq);
        FastLogger.warn("Hiscenario_Backend continueCloudExecute scenarioId={}, confirmType={}, flowState={}",
                SecurityUtils.fuzzyData(iScenarioId), confirmType, flowState);

        // The send runs through InitUtil.waitTillOK with an empty second runnable, so nothing else
        // happens on that path.
        InitUtil.waitTillOK(() -> fgcEdgeFullThrough(request), () -> {
        }, 3, new AtomicInteger(), 100, 100);
    }

    /**
     * Resumes a local execution that was waiting for confirmation. It copies the cached fields,
     * with confirmResult set to the given ExecType reason, into a confirm intent and hands it to
     * FGCUtils.
     */
    private void continueExecute(ConfirmExecuteCacheData cacheData, int flowState) {
        Intent continueIntent = new Intent("com.huawei.fgc.function.execute.confirm");
        continueIntent.putExtra("traceId", cacheData.getTraceId());
        continueIntent.putExtra("conditionId", cacheData.getConditionId());
        continueIntent.putExtra("scenarioCardId", cacheData.getScenarioId());
        continueIntent.putExtra("virtualAppId", cacheData.getVaId());
        continueIntent.putExtra("confirmType", cacheData.getConfirmType());
        continueIntent.putExtra("confirmResult", flowState);
        continueIntent.putExtra("timeout", cacheData.getTimeout());
        continueIntent.putExtra("event", cacheData.getEvent());
        continueIntent.putExtra("asyncParams", cacheData.getAsyncParams());
        FastLogger.warn("Hiscenario_Backend continueExecute scenarioId={}, confirmType={}, flowState={}",
                SecurityUtils.fuzzyData(cacheData.getScenarioId()), cacheData.getConfirmType(), flowState);
        // FGCUtils.INSTANCE receives the intent directly. This service does not wait for or read
        // any result.
        FGCUtils.INSTANCE.continueExecute(continueIntent);
    }

    /**
     * Creates a silent channel without lights, assigned to its group and visible in full on the
     * lock screen. Android keeps the user-facing settings of a channel that already exists, so
     * later edits here may not reach existing installs.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelID, String groupId, String name, int importance) {
        NotificationChannel notificationChannel = new NotificationChannel(channelID, name, importance);
        notificationChannel.setGroup(groupId);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setSound(null, null);
        // Only the lock-screen channel re-enables vibration, which matches the DEFAULT_VIBRATE set
        // on confirm builders.
        if (Objects.equals(channelID, CHANNEL_ID_LOCK_SCREEN)) {
            notificationChannel.enableVibration(true);
        }
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Registers a channel group. Channels created afterwards refer to it by ID.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationGroup(String id, String name) {
        NotificationChannelGroup newGroup = new NotificationChannelGroup(id, name);
        notificationManager.createNotificationChannelGroup(newGroup);
    }

    /**
     * Sends the request asynchronously. The callback only logs the outcome; nothing is retried or
     * fed back to the notification.
     */
    private void fgcEdgeFullThrough(EdgeRequest request) {
        NetworkService.proxy().fgcEdgefullThrough(request).enqueue(new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                if (response.isOK()) {
                    FastLogger.iTag(TAG, "onGoing invoke fgc full-through successfully");
                    return;
                }
                FastLogger.eTag(TAG,
                        "onGoing invoke fgc full-through failed, code = " + response.getCode());
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.eTag(TAG, "onGoing invoke fgc full-through cloud failed.");
            }
        });
    }

    /**
     * Builds the same intent as the cloud execute button but tags it with the cloud-cancel action.
     * handleFgcAction then routes the tap to handleCloudCancelAction.
     */
    private Intent getCancelCloudIntent(CloudConfirmExecuteCacheData cacheData) {
        Intent cancelIntent = getCloudExecuteConfirmIntent(cacheData);
        cancelIntent.putExtra("com.huawei.hiscenario.action", "actions.huawei.hiscenario.ongoingConfirm.cancel");
        return cancelIntent;
    }

    /**
     * Builds the same extras as the execute button with the Cancel action. That is why
     * onHandlingCancelAction can parse it with the same parsesIntent.
     */
    private Intent getCancelIntent(ConfirmExecuteCacheData cacheData) {
        Intent cancelIntent = getConfirmExecuteIntent(cacheData);
        cancelIntent.putExtra("com.huawei.hiscenario.action", "com.huawei.fgc.function.Cancel");
        return cancelIntent;
    }

    /**
     * Builds the Ignore button for a local confirm card, as a service PendingIntent keyed by the
     * notify id.
     */
    @HAInstrumented
    private PendingIntent getCancelPendingIntent(Context context, ConfirmExecuteCacheData cacheData) {
        // Each button type subtracts or adds its own constant offset to notifyId. The execute and
        // cancel intents differ only in extras, and extras do not count when matching
        // PendingIntents, so equal request codes would make FLAG_UPDATE_CURRENT overwrite one
        // button with the other.
        int id = cacheData.getNotifyId() - 1367724422;
        Intent cancelIntent = getCancelIntent(cacheData);
        NotificationInstrumentation.handleIntentByGetService(context, id, cancelIntent, FLAG_IMMUTABLE_AND_UPDATE);
        PendingIntent cancelService = PendingIntent.getService(context, id, cancelIntent,
                FLAG_IMMUTABLE_AND_UPDATE);
        NotificationInstrumentation.handlePendingIntentByGetService(cancelService, context, id, cancelIntent,
                FLAG_IMMUTABLE_AND_UPDATE);
        return cancelService;
    }

    /**
     * Builds the Ignore button for a cloud confirm card, following the same pattern as the local
     * cancel button.
     */
    @HAInstrumented
    private PendingIntent getCloudCancelPendingIntent(Context context, CloudConfirmExecuteCacheData cacheData) {
        // Uses an offset distinct from the cloud execute button's, so the two cloud buttons for
        // one notification never share a request code.
        int id = cacheData.getNotifyId() - 1999586033;
        Intent cancelIntent = getCancelCloudIntent(cacheData);
        NotificationInstrumentation.handleIntentByGetService(context, id, cancelIntent, FLAG_IMMUTABLE_AND_UPDATE);
        PendingIntent cancelService = PendingIntent.getService(context, id, cancelIntent,
                FLAG_IMMUTABLE_AND_UPDATE);
        NotificationInstrumentation.handlePendingIntentByGetService(cancelService, context, id, cancelIntent,
                FLAG_IMMUTABLE_AND_UPDATE);
        return cancelService;
    }

    /**
     * Returns null when Gson cannot parse the message. onStateCloudNotify treats that null as a
     * reason to drop the message.
     */
    private CloudConfirmExecuteCacheData getCloudConfirmExecuteCacheData(String message) {
        CloudConfirmExecuteCacheData cacheData = null;
        try {
            cacheData = GsonUtils.fromJson(message, CloudConfirmExecuteCacheData.class);
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "gson parse CloudConfirmExecuteCacheData failed ");
        }
        return cacheData;
    }

    /**
     * Builds the intent that carries a cloud confirmation through a button tap: scenario fields
     * from params, callback fields from extension, and the notify id. It returns null when params
     * or extension is missing or the scenario ID is empty.
     */
    private Intent getCloudExecuteConfirmIntent(CloudConfirmExecuteCacheData cacheData) {
        JsonObject params = cacheData.getParams();
        String confirmType = null;
        String scenarioId = null;
        String scenarioName = null;
        // Missing params means there is no scenario to confirm. A null return makes
        // onCloudLockAndExecuteConfirmNotify stop before any notification is shown.
        if (params == null) {
            FastLogger.eTag(TAG, "CloudConfirmExecuteCacheData  params is null ");
            return null;
        }
        // A parse failure is logged only. Whatever fields were read before the exception keep
        // their values, and the rest stay null.
        try {
            confirmType = GsonUtils.getString(params, "confirmType");
            scenarioId = GsonUtils.getString(params, "scenarioId");
            scenarioName = GsonUtils.getString(params, "scenarioName");
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "gson parse params is null");
        }
        // Without a scenario ID there is no wait-map key and no notify id, so the request is
        // rejected here.
        if (TextUtils.isEmpty(scenarioId)) {
            FastLogger.eTag(TAG, "start cloud execute confirm notification , scenarioId is empty");
            return null;
        }
        JsonObject extension = cacheData.getExtension();
        // The extension holds the async callback token and type. Without it the cloud side could
        // not match the reply, so the request is rejected.
        if (extension == null) {
            FastLogger.eTag(TAG, "start cloud execute confirm notification , extension is empty");
            return null;
        }

        String asyncCallbackToken = null;
        String asyncCallbackType = null;
        try {
            asyncCallbackToken = GsonUtils.getString(extension, "asyncCallbackToken");
            asyncCallbackType = GsonUtils.getString(extension, "asyncCallbackType");
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "gson parse asyncCallbackToken|asyncCallbackType error ");
        }
        Intent intent = new Intent();
        intent.putExtra("scenarioId", scenarioId);
        intent.putExtra("confirmType", confirmType);
        intent.putExtra("asyncCallbackToken", asyncCallbackToken);
        intent.putExtra("asyncCallbackType", asyncCallbackType);
        intent.putExtra("notifyId", cacheData.getNotifyId());
        intent.putExtra("scenarioName", scenarioName);
        // The component comes from the strategy, so taps are delivered to whichever service class
        // the current strategy names, inside this package.
        String serviceName = strategy.getTargetServiceClass();
        intent.setClassName(getPackageName(), serviceName);
        return intent;
    }

    /**
     * Builds the Execute button for a cloud confirm card.
     */
    @HAInstrumented
    private PendingIntent getCloudExecutePendingIntent(Context context, CloudConfirmExecuteCacheData cacheData) {
        // This offset is added rather than subtracted, which keeps this request code apart from
        // the cloud cancel button for the same notification.
        int id = cacheData.getNotifyId() + 567556992;
        Intent executeIntent = getExecuteCloudIntent(cacheData);
        NotificationInstrumentation.handleIntentByGetService(context, id, executeIntent, FLAG_IMMUTABLE_AND_UPDATE);
        PendingIntent pendingIntent = PendingIntent.getService(context, id, executeIntent,
                FLAG_IMMUTABLE_AND_UPDATE);
        NotificationInstrumentation.handlePendingIntentByGetService(pendingIntent, context, id, executeIntent,
                FLAG_IMMUTABLE_AND_UPDATE);
        return pendingIntent;
    }

    /**
     * Packs every field that parsesIntent reads back into extras, so a button tap can rebuild the
     * ConfirmExecuteCacheData. The key names here must match parsesIntent exactly.
     */
    private Intent getConfirmExecuteIntent(ConfirmExecuteCacheData cacheData) {
        Intent dealIntent = new Intent();
        dealIntent.putExtra("com.huawei.fgc.param.scenarioId", cacheData.getScenarioId());
        dealIntent.putExtra("com.huawei.fgc.param.notifyId", cacheData.getNotifyId());
        dealIntent.putExtra("com.huawei.fgc.param.virtualAppId", cacheData.getVaId());
        dealIntent.putExtra("com.huawei.fgc.param.eventName", cacheData.getEventName());
        dealIntent.putExtra("com.huawei.fgc.param.title", cacheData.getName());
        dealIntent.putExtra("com.huawei.fgc.param.time", cacheData.getTime());
        dealIntent.putExtra("com.huawei.fgc.param.timeStamp", cacheData.getTimeStamp());
        dealIntent.putExtra("com.huawei.fgc.param.from", cacheData.getFrom());
        dealIntent.putExtra("com.huawei.fgc.param.reason", cacheData.getReason());
        dealIntent.putExtra("com.huawei.fgc.param.timeout", cacheData.getTimeout());
        dealIntent.putExtra("com.huawei.fgc.param.conditionId", cacheData.getConditionId());
        dealIntent.putExtra("com.huawei.fgc.param.traceId", cacheData.getTraceId());
        dealIntent.putExtra("confirmType", cacheData.getConfirmType());
        dealIntent.putExtra("event", cacheData.getEvent());
        dealIntent.putExtra("asyncParams", cacheData.getAsyncParams());
        // 获取用来执行动作的服务的名字
        String serviceName = strategy.getTargetServiceClass();
        // Explicit component within this package, so the PendingIntent is delivered only to the
        // strategy's service.
        dealIntent.setClassName(getPackageName(), serviceName);
        return dealIntent;
    }

    /**
     * Adds the cloud execute action to the base confirm intent. This dereferences the base intent
     * without a null check.
     */
    private Intent getExecuteCloudIntent(CloudConfirmExecuteCacheData cacheData) {
        Intent executeIntent = getCloudExecuteConfirmIntent(cacheData);
        executeIntent.putExtra("com.huawei.hiscenario.action", "actions.huawei.hiscenario.ongoingConfirm");
        return executeIntent;
    }

    /**
     * Card type 4 goes to the lock-screen channel; every other type goes to the confirm-execute
     * channel.
     */
    private NotificationCompat.Builder getExecuteConfirmBuilder(int cardType) {
        NotificationCompat.Builder builder;
        if (cardType == 4) {
            builder = setBuilderAndChannelByType(4);
        } else {
            builder = setBuilderAndChannelByType(5);
        }
        // Auto-cancel is off, so only the buttons or the timeout remove the card. onlyAlertOnce
        // keeps a re-post of the same id, for example the lock-screen tip, from alerting again.
        builder.setShowWhen(true).setAutoCancel(false).setOnlyAlertOnce(true).setDefaults(Notification.DEFAULT_VIBRATE);
        // Shows a private version on the lock screen when NotifyUtil reports that content should
        // be hidden, and the full content otherwise.
        builder.setVisibility(NotifyUtil.isHideContent() ? NotificationCompat.VISIBILITY_PRIVATE
                : NotificationCompat.VISIBILITY_PUBLIC);
        return builder;
    }

    /**
     * Builds the JSON payload for button-click analytics: whether this was a confirm card, whether
     * the screen was locked, and the jump source.
     */
    private String getExecuteContent(boolean isConfirmExecuteNotify, boolean isLockScreen, String from) {
        JsonObject jsonObject = new JsonObject();
        GsonUtils.put(jsonObject, "isConfirmExecuteNotify", isConfirmExecuteNotify);
        GsonUtils.put(jsonObject, "isLockScreen", isLockScreen);
        GsonUtils.put(jsonObject, "from", from);
        return GsonUtils.toJson(jsonObject);
    }

    /**
     * Adds the Executing action to the base confirm extras; handleFgcAction routes that action to
     * onHandlingExecuteAction.
     */
    private Intent getExecuteIntent(ConfirmExecuteCacheData cacheData) {
        Intent executeIntent = getConfirmExecuteIntent(cacheData);
        executeIntent.putExtra("com.huawei.hiscenario.action", "com.huawei.fgc.function.Executing");
        return executeIntent;
    }

    /**
     * Returns the "extension" field of the JSON in the "event" extra. It returns null when there
     * is no event or the event does not parse.
     */
    private String getExtensionFromEvent(SafeIntent intent) {
        String event = intent.getStringExtra("event");
        if (TextUtils.isEmpty(event)) {
            return null;
        }

        String extension;
        try {
            JsonObject eventJson = GsonUtils.fromJson(event, JsonObject.class);
            extension = GsonUtils.optString(eventJson, "extension");
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "event is parsed error");
            return null;
        }
        return extension;
    }

    /**
     * 从extension（或event中的extension）中读取跳转来源
     */
    private String getJumpPathName(SafeIntent intent) {
        // A direct extension extra takes priority; the event's embedded extension is only a
        // fallback.
        String extension = intent.getStringExtra("extension");
        if (TextUtils.isEmpty(extension)) {
            // Both sources may be empty, for example for a tap intent that carries neither key. In
            // that case the method returns null.
            extension = getExtensionFromEvent(intent);
        }
        if (TextUtils.isEmpty(extension)) {
            FastLogger.wTag(TAG, "jumpDetail extension is not empty");
            return null;
        }
        // The extension must itself be a JSON object; its "from" value becomes the jump source
        // used by buildJumpDetailPendingIntent.
        try {
            JsonObject extensionJson = GsonUtils.fromJson(extension, JsonObject.class);
            return GsonUtils.optString(extensionJson, "from");
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "extension is parsed error");
            return null;
        }
    }

    /**
     * Builds the Execute button for a local confirm card.
     */
    @HAInstrumented
    private PendingIntent getExecutePendingIntent(Context context, ConfirmExecuteCacheData cacheData) {
        // Its own offset from notifyId keeps this button apart from the cancel button of the same
        // card.
        int id = cacheData.getNotifyId() - 1319569547;
        Intent executeIntent = getExecuteIntent(cacheData);
        NotificationInstrumentation.handleIntentByGetService(context, id, executeIntent, FLAG_IMMUTABLE_AND_UPDATE);
        PendingIntent pendingIntent = PendingIntent.getService(context, id, executeIntent, FLAG_IMMUTABLE_AND_UPDATE);
        NotificationInstrumentation.handlePendingIntentByGetService(pendingIntent, context, id, executeIntent,
                FLAG_IMMUTABLE_AND_UPDATE);
        return pendingIntent;
    }

    /**
     * 按key缓存RemoteViews，不存在时按锁屏、执行确认或普通通知布局新建
     */
    private RemoteViews getRemoteViews(String remoteViewsKey, boolean isLockScreen, boolean isConfirmExecute) {
        // A cache hit returns the existing views unchanged. Callers overwrite only the fields they
        // set, so anything set earlier and not reset stays as it was.
        RemoteViews remoteViews = mScenarioIdAndRemoteViews.get(remoteViewsKey);
        if (remoteViews == null) {
            int layoutId;
            // When both flags are set, the lock-screen layout wins; the plain ongoing layout is
            // used only when both are false.
            if (isLockScreen) {
                layoutId = R.layout.hiscenario_lock_screen_notification_layout;
            } else if (isConfirmExecute) {
                layoutId = R.layout.hiscenario_confirm_execute_notification_layout;
            } else {
                layoutId = R.layout.hiscenario_ongoing_notification_layout;
            }
            remoteViews = new RemoteViews(getPackageName(), layoutId);
            // Exposure is reported once per inflation, so repeat updates of a cached view do not
            // count again.
            biNotificationExposure();
            mScenarioIdAndRemoteViews.put(remoteViewsKey, remoteViews);
        }
        return remoteViews;
    }

    /**
     * Uses the "reason" extra when present. Otherwise an autoEvent flag maps to 2, and everything
     * else maps to 0. The result also serves as the card type that selects the channel.
     */
    private int getScenarioType(SafeIntent intent) {
        int type = 0;
        if (intent.hasExtra("reason")) {
            type = intent.getIntExtra("reason", 0);
        } else {
            boolean isAutoEvent = intent.getBooleanExtra("autoEvent", false);
            if (isAutoEvent) {
                type = 2;
            }
        }
        return type;
    }

    /**
     * Shows a cloud confirm card. It reads its start and timeout from the extension, derives the
     * notify id if it is missing, wires the Execute and Ignore buttons, and posts the card with an
     * automatic timeout. Callers always pass a non-null extension.
     */
    @HAInstrumented
    private void handleAdvancedCloudNotify(CloudConfirmExecuteCacheData cacheData, String remoteViewsKey,
        RemoteViews remoteViews, String title, int confirmNotifyType) {
        long startTime = 0L;
        long existTime = 0L;
        JsonObject extension = cacheData.getExtension();

        // The extension's time is in seconds, so it is scaled to milliseconds. When it is absent,
        // the card is stamped with the current time.
        if (extension.get("time") != null) {
            startTime = extension.get("time").getAsLong() * 1000L;
        } else {
            startTime = System.currentTimeMillis();
        }

        // Timeout in seconds. When it is absent, existTime stays 0, which leads the card to the 1
        // ms or 0 ms timeout computed below.
        if (extension.get("timeout") != null) {
            existTime = extension.get("timeout").getAsLong() * 1000L;
        }

        JsonObject params = cacheData.getParams();
        if (params == null) {
            FastLogger.eTag(TAG, "CloudConfirmExecuteCacheData params is null ");
            return;
        }
        String iScenarioId = null;
        try {
            iScenarioId = GsonUtils.getString(params, "scenarioId");
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "gson parse scenarioId is null");
        }

        long presentTime = System.currentTimeMillis();

        // A notify id of 0 means none was carried over, so it is derived from the scenario ID.
        // Tapped intents carry the id, so the card that is posted again keeps its number.
        if (cacheData.getNotifyId() == 0) {
            cacheData.setNotifyId(getConfirmNotifyId(iScenarioId));
        }

        remoteViews.setTextViewText(R.id.content_title, title);
        remoteViews.setTextViewText(R.id.time, CalendarUtil.timeStampToDateSecond(startTime));

        NotificationCompat.Builder builder = getExecuteConfirmBuilder(confirmNotifyType);

        // The notify id must be settled before the PendingIntents are built, because their request
        // codes are offsets from it.
        PendingIntent executePendingIntent = getCloudExecutePendingIntent(this, cacheData);
        PendingIntent cancelPendingIntent = getCloudCancelPendingIntent(this, cacheData);
        // Button labels are upper-cased with the English locale, so the result does not depend on
        // the device's locale rules.
        remoteViews.setTextViewText(R.id.immediate_execution,
                this.getString(R.string.hiscenario_execute_immediately).toUpperCase(Locale.ENGLISH));
        remoteViews.setOnClickPendingIntent(R.id.immediate_execution, executePendingIntent);
        remoteViews.setTextViewText(R.id.ignore, this.getString(R.string.hiscenario_ignore).toUpperCase(Locale.ENGLISH));
        remoteViews.setOnClickPendingIntent(R.id.ignore, cancelPendingIntent);
        builder.setCustomContentView(remoteViews);
        builder.setContentTitle(title);
        // Remaining lifetime = start + timeout − now. Example: start 1,000,000 ms, timeout 30,000
        // ms, now 1,010,000 ms gives 20,000 ms.
        long targetTime = startTime + existTime - presentTime;
        // A negative remainder (already expired) or one longer than the full timeout (start in the
        // future) is clamped to 1 ms, so the card disappears almost at once.
        long timeOut = targetTime > existTime || targetTime < 0 ? 1L : targetTime;
        builder.setTimeoutAfter(timeOut);

        Notification notification = builder.build();
        notificationManager.notify(cacheData.getNotifyId(), notification);
        NotificationInstrumentation.onNotifyEvent(notificationManager, cacheData.getNotifyId(), notification);
        // Registering the key lets cancelNotify evict this cached view when the card is cancelled.
        addNotifyIdAndRemoteView(cacheData.getNotifyId(), remoteViewsKey);
    }

    /**
     * Local counterpart of handleAdvancedCloudNotify. Start time and notify id come from the cache
     * data and are filled in there when they are zero.
     */
    @HAInstrumented
    private void handleAdvancedLocalNotify(ConfirmExecuteCacheData cacheData, String remoteViewsKey,
        RemoteViews remoteViews, String title, int confirmNotifyType) {
        remoteViews.setTextViewText(R.id.content_title, title);
        // The timeout is in seconds, so it is scaled to milliseconds. A timeout of 0 gives the
        // near-immediate 1 ms or 0 ms timeout computed below.
        long existTime = cacheData.getTimeout() * 1000;
        long presentTime = System.currentTimeMillis();
        // saveCacheDataFromIntent never sets time, so a fresh request is stamped here with the
        // current time. A tapped intent keeps the time carried in its extras.
        if (cacheData.getTime() == 0) {
            cacheData.setTime(presentTime);
        }

        // Derives the notify id from the scenario ID when none was carried over, before the button
        // request codes are computed from it.
        if (cacheData.getNotifyId() == 0) {
            cacheData.setNotifyId(getConfirmNotifyId(cacheData.getScenarioId()));
        }

        remoteViews.setTextViewText(R.id.time, CalendarUtil.timeStampToDateSecond(cacheData.getTime()));

        NotificationCompat.Builder builder = getExecuteConfirmBuilder(confirmNotifyType);

        PendingIntent executePendingIntent = getExecutePendingIntent(this, cacheData);
        PendingIntent cancelPendingIntent = getCancelPendingIntent(this, cacheData);
        remoteViews.setTextViewText(R.id.immediate_execution,
                this.getString(R.string.hiscenario_execute_immediately).toUpperCase(Locale.ENGLISH));
        remoteViews.setOnClickPendingIntent(R.id.immediate_execution, executePendingIntent);
        remoteViews.setTextViewText(R.id.ignore, this.getString(R.string.hiscenario_ignore).toUpperCase(Locale.ENGLISH));
        remoteViews.setOnClickPendingIntent(R.id.ignore, cancelPendingIntent);
        builder.setCustomContentView(remoteViews);
        builder.setContentTitle(title);
        // Same remaining-lifetime formula as the cloud path. Example: time 5,000 ms, timeout 10 s,
        // now 8,000 ms gives 5,000 + 10,000 − 8,000 = 7,000 ms.
        long targetTime = cacheData.getTime() + existTime - presentTime;
        // Values out of range, either negative or longer than the full timeout, collapse to 1 ms.
        long timeOut = targetTime > existTime || targetTime < 0 ? 1L : targetTime;
        builder.setTimeoutAfter(timeOut);

        Notification notification = builder.build();
        notificationManager.notify(cacheData.getNotifyId(), notification);
        NotificationInstrumentation.onNotifyEvent(notificationManager, cacheData.getNotifyId(), notification);
        addNotifyIdAndRemoteView(cacheData.getNotifyId(), remoteViewsKey);
    }

    /**
     * The Ignore tap for a cloud card. It rebuilds the request from the tap extras, reports
     * CONFIRM_IGNORE, cancels the card and drops any pending unlock entry.
     */
    private void handleCloudCancelAction(SafeIntent safeIntent) {
        CloudConfirmExecuteCacheData cacheData = parseCloudIntent(safeIntent);
        Intent intent = getCloudExecuteConfirmIntent(cacheData);
        continueCloudExecute(intent, ExecType.CONFIRM_IGNORE.getReason());
        cancelNotify(cacheData.getNotifyId());
        removeUnlockMap(intent.getStringExtra("scenarioId"), true);
    }

    /**
     * The Execute tap for a cloud card. The confirmation is reported at once unless the screen is
     * locked and the request is not a plain confirm (type "2"). In that case execution is deferred
     * until unlock.
     */
    private void handleCloudExecuteAction(SafeIntent safeIntent) {
        CloudConfirmExecuteCacheData cacheData = parseCloudIntent(safeIntent);
        Intent intent = getCloudExecuteConfirmIntent(cacheData);
        SafeIntent data = new SafeIntent(intent);
        String confirmType = data.getStringExtra("confirmType");
        String scenarioId = data.getStringExtra("scenarioId");
        String scenarioName = data.getStringExtra("scenarioName");
        // Type "2" always executes at once. For other types on a locked screen, the card is
        // re-shown with the unlock tip and queued instead.
        if (!Objects.equals(confirmType, "2") && NotifyUtil.isLockScreen(this)) {
            onCloudLockScreen(cacheData, getString(R.string.hiscenario_execute_lock_screen_tips_new,
                    "\"" + scenarioName + "\""));
            // Keyed by scenario ID, so tapping again for the same scenario replaces the queued
            // intent rather than adding a second one.
            WAIT_UNLOCK_TO_CLOUD_EXECUTE_MAP.put(scenarioId, intent);
            FastLogger.info(TAG, "add wait cloud execute notify {} , map size {}",
                    SecurityUtils.fuzzyData(scenarioId), WAIT_UNLOCK_TO_CLOUD_EXECUTE_MAP.size());

            // The unlock callback is handleCloudUnlockAutoExecute, which reports every queued
            // cloud confirmation.
            ScreenBroadcastUtil.registerBroadcast(getApplicationContext(), this::handleCloudUnlockAutoExecute);
            return;
        }
        // Unlocked path: report the execute result, remove the card and its cached views, and
        // clear any stale queue entry.
        continueCloudExecute(intent, ExecType.CONFIRM_EXECUTE.getReason());
        cancelNotify(cacheData.getNotifyId());
        removeUnlockMap(data.getStringExtra("scenarioId"), true);
    }

    /**
     * Reports the confirmation straight away without showing a card, used when a lock-only
     * confirmation arrives with the screen already unlocked.
     */
    private void handleCloudLockExecute(Intent intent, int flowState) {
        continueCloudExecute(intent, flowState);
    }

    /**
     * 云侧联动执行推送
     *
     * @param pushMessage 云侧推送消息的JSON字符串
     * @param from 跳转来源
     */
    private void handleCloudOnGoingNotify(String pushMessage, String from) {
        JSONObject pushJSON;
        try {
            // Each required level (the message, its params, and scenarioCardId) aborts on a parse
            // failure. The optional fields that follow fall back to defaults instead.
            pushJSON = new JSONObject(pushMessage);
        } catch (JSONException e) {
            FastLogger.eTag(TAG, "pushJSON.init");
            return;
        }

        JSONObject paramsJSON;
        try {
            paramsJSON = pushJSON.getJSONObject("params");
        } catch (JSONException e) {
            FastLogger.eTag(TAG, "paramsJSON.init");
            return;
        }

        String scenarioId;
        try {
            // The scenario ID must be a non-empty string. Without it no notification id can be
            // derived, so the message is dropped.
            scenarioId = paramsJSON.getString("scenarioCardId");
        } catch (JSONException e) {
            FastLogger.eTag(TAG, "paramsJSON.scenarioCardId");
            return;
        }

        if (TextUtils.isEmpty(scenarioId)) {
            FastLogger.eTag(TAG, "illegal scenarioCardId");
            return;
        }

        // A missing or empty status becomes "fail", which cloudStateNotify maps to the failure
        // notification.
        String status = "fail";
        try {
            status = paramsJSON.getString("status");
            if (TextUtils.isEmpty(status)) {
                status = "fail";
            }
        } catch (JSONException e) {
            FastLogger.eTag(TAG, "paramsJSON.status");
        }

        String name = "";
        try {
            name = paramsJSON.getString("scenarioName");
        } catch (JSONException e) {
            FastLogger.eTag(TAG, "paramsJSON.scenarioName");
        }

        String type = "";
        try {
            type = paramsJSON.getString("scenarioType");
        } catch (JSONException e) {
            FastLogger.eTag(TAG, "paramsJSON.scenarioType");
        }

        String flowId = "";
        try {
            flowId = paramsJSON.getString("flowId");
        } catch (JSONException e) {
            FastLogger.eTag(TAG, "paramsJSON.vaId");
        }
        // The flowId is passed on as the vaId of onStateStart. It ends up in the Stop button's
        // intent.
        cloudStateNotify(scenarioId, status, name, type, flowId, from);
    }

    /**
     * Runs after unlock. It reports CONFIRM_EXECUTE for every queued cloud confirmation, cancels
     * each card, and empties the queue. Active registration is held for the duration of the drain.
     */
    private void handleCloudUnlockAutoExecute() {
        FastLogger.info(TAG, "reBind fgc service {}", ScreenBroadcastUtil.class.getName());
        ScenarioServiceUtil.addActive(ScreenBroadcastUtil.class.getName());
        // The drain runs through InitUtil.waitTillOK with an empty second runnable.
        InitUtil.waitTillOK(() -> {
            Iterator<Map.Entry<String, Intent>> iterator = WAIT_UNLOCK_TO_CLOUD_EXECUTE_MAP.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Intent> entry = iterator.next();
                Intent intent = entry.getValue();
                SafeIntent safeIntent = new SafeIntent(intent);
                String scenarioId = entry.getKey();
                continueCloudExecute(intent, ExecType.CONFIRM_EXECUTE.getReason());
                FastLogger.info(TAG, "continue cloud execute notify {}", SecurityUtils.fuzzyData(scenarioId));
                // The notify id comes from the stored intent's extra; a missing extra cancels id
                // 0.
                cancelNotify(safeIntent.getIntExtra("notifyId", 0));
                // Entries are removed through the iterator while looping, which is the only
                // removal that does not break the iteration.
                iterator.remove();
                FastLogger.info(TAG, "remove wait cloud execute notify {}", SecurityUtils.fuzzyData(scenarioId));
            }
            FastLogger.info(TAG, "unBind fgc service {}", ScreenBroadcastUtil.class.getName());
            ScenarioServiceUtil.removeActive(ScreenBroadcastUtil.class.getName());
        }, () -> {
        }, 4, new AtomicInteger(0), 15, 200);
    }

    /**
     * Routes a notification-button tap by its action extra. An empty action is logged and ignored;
     * unknown actions return silently.
     */
    private void handleFgcAction(Intent intent) {
        StringBuilder builder;
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getStringExtra("com.huawei.hiscenario.action");
        if (TextUtils.isEmpty(action)) {
            FastLogger.wTag(TAG, "HandleFgcAction action is empty");
            return;
        }
        switch (action) {
            case "com.huawei.fgc.function.Executing":
                onHandlingExecuteAction(safeIntent);
                builder = new StringBuilder("onHandlingExecuteAction() executed");
                break;
            case "com.huawei.fgc.function.Cancel":
                onHandlingCancelAction(safeIntent);
                builder = new StringBuilder("onHandlingCancelAction() executed");
                break;
            case "com.huawei.fgc.function.stopExecuting":
                onHandlingStopAction(safeIntent);
                builder = new StringBuilder("onHandlingStopAction() executed");
                break;
            case "actions.huawei.hiscenario.ongoingConfirm":
                onHandlingCloudExecuteAction(safeIntent);
                builder = new StringBuilder("onHandlingCloudExecuteAction() executed");
                break;
            case "actions.huawei.hiscenario.ongoingConfirm.cancel":
                onHandlingCloudCancelAction(safeIntent);
                builder = new StringBuilder("onHandlingCloudCancelAction() executed");
                break;
            default:
                return;
        }
        FastLogger.iTag(TAG, "" + builder);
    }

    /**
     * Routes binder messages by intent action: status updates to the strategy, local confirm
     * requests, and cloud messages. Unknown actions are logged and dropped.
     */
    private void handleFgcNotifyMsg(SafeIntent safeIntent) {
        StringBuilder builder;
        String action = safeIntent.getAction();
        if (action == null) {
            FastLogger.eTag(TAG, "the action is null");
            return;
        }
        switch (action) {
            case "com.huawei.fgc.action.execute_state":
                onStateNotify(safeIntent);
                builder = new StringBuilder("onStateNotify() executed");
                break;
            case "com.huawei.fgc.action.execute_confirm":
                onLockAndExecuteConfirmNotify(safeIntent);
                builder = new StringBuilder("onLockAndExecuteConfirmNotify() executed");
                break;
            case "com.huawei.fgc.action.cloud_state":
                onStateCloudNotify(safeIntent);
                builder = new StringBuilder("onStateCloudNotify() executed");
                break;
            default:
                FastLogger.wTag(TAG, "not support action");
                return;
        }
        FastLogger.iTag(TAG, "" + builder);
    }

    /**
     * Local counterpart of handleCloudUnlockAutoExecute. It resumes every queued local
     * confirmation with CONFIRM_EXECUTE, cancels its card, and empties WAIT_UNLOCK_TO_EXECUTE_MAP.
     */
    private void handleLocalUnlockAutoExecute() {
        FastLogger.info(TAG, "reBind fgc service {}", ScreenBroadcastUtil.class.getName());
        ScenarioServiceUtil.addActive(ScreenBroadcastUtil.class.getName());
        InitUtil.waitTillOK(() -> {
            Iterator<Map.Entry<String, ConfirmExecuteCacheData>> iterator =
                    WAIT_UNLOCK_TO_EXECUTE_MAP.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ConfirmExecuteCacheData> entry = iterator.next();
                ConfirmExecuteCacheData cacheData = entry.getValue();
                continueExecute(cacheData, ExecType.CONFIRM_EXECUTE.getReason());
                FastLogger.info(TAG, "continue execute notify {}",
                        SecurityUtils.fuzzyData(cacheData.getScenarioId()));
                cancelNotify(cacheData.getNotifyId());
                iterator.remove();
                FastLogger.info(TAG, "remove wait execute notify {}",
                        SecurityUtils.fuzzyData(cacheData.getScenarioId()));
            }
            FastLogger.info(TAG, "unBind fgc service {}", ScreenBroadcastUtil.class.getName());
            ScenarioServiceUtil.removeActive(ScreenBroadcastUtil.class.getName());
        }, () -> {
        }, 4, new AtomicInteger(0), 15, 200);
    }

    /**
     * Groups are created first so that the channels created afterwards can refer to them. Each
     * channel gets its own group and a high importance.
     */
    private void initNotificationChannelGroup() {
        createNotificationGroup(GROUP_ID, getString(R.string.hiscenario_execute_scenario_service));
        createNotificationGroup(GROUP_ID_LOCK_SCREEN, getString(R.string.hiscenario_lock_screen_scenario_service_group));
        createNotificationGroup(GROUP_ID_CONFIRM_EXECUTE,
                getString(R.string.hiscenario_confirm_execute_scenario_service_group));

        // Removes the channel registered under this other ID before creating the three channels
        // that setBuilderAndChannelByType chooses from.
        notificationManager.deleteNotificationChannel("com.huawei.hiscenario.channel.linkage.scenario.id");
        createNotificationChannel(CHANNEL_ID, GROUP_ID, getString(R.string.hiscenario_execute_scenario_service),
                NotificationManager.IMPORTANCE_HIGH);
        createNotificationChannel(CHANNEL_ID_LOCK_SCREEN, GROUP_ID_LOCK_SCREEN,
                getString(R.string.hiscenario_lock_screen_scenario_service), NotificationManager.IMPORTANCE_HIGH);
        createNotificationChannel(CHANNEL_ID_CONFIRM_EXECUTE, GROUP_ID_CONFIRM_EXECUTE,
                getString(R.string.hiscenario_confirm_execute_scenario_service), NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Looks up the notification service by its string name. If the result is not a
     * NotificationManager, the field stays unset.
     */
    private void initNotificationManager() {
        Object systemService = this.getSystemService("notification");
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        }
    }

    /**
     * Picks the strategy from the host package name. An unlisted package keeps the
     * VassistantStrategy set at field initialisation.
     */
    private void initStrategy() {
        switch (getPackageName()) {
            case "com.huawei.vassistant":
            case "com.huawei.hilink.framework":
            case "com.huawei.fastapp":
                // For this group of host packages, the choice depends on the device-manufacturer
                // check in DeviceInfoUtils.
                if (DeviceInfoUtils.isManufacturedByHonor()) {
                    strategy = new SmartHomeStrategy(this);
                } else {
                    strategy = new VassistantStrategy(this);
                }
                break;
            case "com.huawei.smarthome":
            case "com.huawei.hiscenario":
                strategy = new SmartHomeStrategy(this);
                break;
            default:
                FastLogger.eTag(TAG, "not match any strategy");
                break;
        }
    }

    /**
     * Shows a confirm-before-execute card for a cloud request, using its own cache key and card
     * type 5.
     */
    private void onCloudExecuteConfirm(CloudConfirmExecuteCacheData cacheData) {
        JsonObject params = cacheData.getParams();
        if (params == null) {
            FastLogger.eTag(TAG, "CloudConfirmExecuteCacheData  params is null ");
            return;
        }
        String scenarioName = null;
        String scenarioId = null;
        try {
            scenarioName = GsonUtils.getString(params, "scenarioName");
            scenarioId = GsonUtils.getString(params, "scenarioId");
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "gson parse scenarioName is null");
        }

        // The suffix keeps this view apart from the ongoing view, which is keyed by the bare
        // scenario ID, and from the local confirm view, which uses a different suffix. A null
        // scenario ID still yields a usable key.
        String remoteViewsKey = scenarioId + "-1652260342";
        RemoteViews remoteViews = getRemoteViews(remoteViewsKey, false, true);
        setRemoteViewsTitleAndLogo(remoteViews);
        handleAdvancedCloudNotify(cacheData, remoteViewsKey, remoteViews,
                getString(R.string.hiscenario_pre_execute_confirm_content,
                        "\"" + scenarioName + "\""),
                5);
    }

    /**
     * Entry for cloud confirm requests. It validates the request, executes without asking when
     * notifications are disabled, and otherwise chooses the lock-screen or confirm card from
     * confirmType.
     */
    private void onCloudLockAndExecuteConfirmNotify(CloudConfirmExecuteCacheData cacheData) {
        FastLogger.iTag(TAG, "Start cloud lock and execute confirm notification");

        Intent intent = getCloudExecuteConfirmIntent(cacheData);
        if (intent == null) {
            FastLogger.eTag(TAG, "intent obtained from cloud execute confirm notification is null");
            return;
        }
        // With notifications turned off the user cannot answer, so the engine gets
        // CONFIRM_NO_NOTIFICATION straight away and no card is posted.
        if (!NotifyUtil.areNotificationsEnabled()) {
            continueCloudExecute(intent, ExecType.CONFIRM_NO_NOTIFICATION.getReason());
            FastLogger.wTag(TAG, "notification permission is not enable, cloud execute not notify");
            return;
        }
        JsonObject params = cacheData.getParams();
        if (params == null) {
            FastLogger.eTag(TAG, "CloudConfirmExecuteCacheData  params is null ");
            return;
        }
        String confirmType = "";
        try {
            confirmType = GsonUtils.getString(params, "confirmType");
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "gson parse params is null");
        }
        // confirmType comes from params as a string, so "1", "2" and "3" are compared as text. Any
        // other value is logged and nothing is shown or reported.
        switch (confirmType) {
            // Type "1" needs a card only while the screen is locked; when unlocked, the request
            // executes at once.
            case "1":
                if (NotifyUtil.isLockScreen(this)) {
                    onCloudLockScreen(cacheData);
                    FastLogger.iTag(TAG, "confirmType = 1, onCloudLockScreen()");
                    break;
                } else {
                    handleCloudLockExecute(intent, ExecType.CONFIRM_EXECUTE.getReason());
                    FastLogger.iTag(TAG, "confirmType = 1, onCloudLockScreen(), execute immediately");
                    return;
                }
            case "2":
                onCloudExecuteConfirm(cacheData);
                FastLogger.iTag(TAG, "confirmType = 2, onCloudExecuteConfirm()");
                break;
            case "3":
                // Type "3" is rewritten to "1" or "2" inside params, so the button intents built
                // later carry the resolved type. handleCloudExecuteAction relies on that resolved
                // type.
                if (NotifyUtil.isLockScreen(this)) {
                    GsonUtils.put(cacheData.getParams(), "confirmType", "1");
                    onCloudLockScreen(cacheData);
                    FastLogger.iTag(TAG, "confirmType = 3, onCloudLockScreen(), change confirmType = 1");
                } else {
                    GsonUtils.put(cacheData.getParams(), "confirmType", "2");
                    onCloudExecuteConfirm(cacheData);
                    FastLogger.iTag(TAG, "confirmType = 3, onCloudExecuteConfirm(), change confirmType = 2");
                }
                break;
            default:
                FastLogger.wTag(TAG, "ConfirmType is Invalid parameter");
                return;
        }
    }

    /**
     * Shows the lock-screen card for a cloud request. The optional title replaces the default
     * "unlock to run" title; handleCloudExecuteAction passes the tip shown after a tap.
     */
    private void onCloudLockScreen(CloudConfirmExecuteCacheData cacheData, String... title) {
        FastLogger.iTag(TAG, "Start cloud lock screen notification");
        JsonObject params = cacheData.getParams();
        if (params == null) {
            FastLogger.eTag(TAG, "CloudConfirmExecuteCacheData  params is null ");
            return;
        }
        String scenarioName = null;
        String scenarioId = null;
        try {
            scenarioName = GsonUtils.getString(params, "scenarioName");
            scenarioId = GsonUtils.getString(params, "scenarioId");
        } catch (GsonUtilException e) {
            FastLogger.eTag(TAG, "gson parse scenarioName is null");
        }

        // Same suffix as the local onLockScreen, so local and cloud lock cards for one scenario
        // share a cached view.
        String remoteViewsKey = scenarioId + "2373963";
        RemoteViews remoteViews = getRemoteViews(remoteViewsKey, true, false);
        setRemoteViewsTitleAndLogo(remoteViews);
        String defaultTitle = getString(R.string.hiscenario_lock_screen_title,
                "\"" + scenarioName + "\"");
        // A null or empty varargs array falls back to the default title; only the first title is
        // used.
        handleAdvancedCloudNotify(cacheData, remoteViewsKey, remoteViews,
                title != null && title.length > 0 ? title[0] : defaultTitle, 4);
    }

    /**
     * Shows the local confirm-before-execute card, with card type 5 and its own cache key.
     */
    private void onExecuteConfirm(ConfirmExecuteCacheData cacheData) {
        FastLogger.iTag(TAG, "Start execute confirm notification");

        // This suffix differs from both the lock-screen suffix and the cloud confirm suffix, so
        // each card kind keeps its own cached view.
        String remoteViewsKey = cacheData.getScenarioId() + "-1319478091";
        RemoteViews remoteViews = getRemoteViews(remoteViewsKey, false, true);
        setRemoteViewsTitleAndLogo(remoteViews);
        handleAdvancedLocalNotify(cacheData, remoteViewsKey, remoteViews,
                getString(R.string.hiscenario_pre_execute_confirm_content,
                        "\"" + cacheData.getName() + "\""),
                5);
    }

    /**
     * Ignore tap on a local card. It logs the click, reports CONFIRM_IGNORE to the engine, then
     * cancels the card and any unlock wait.
     */
    private void onHandlingCancelAction(SafeIntent safeIntent) {
        ConfirmExecuteCacheData cacheData = parsesIntent(safeIntent);
        // By this point confirmType is 1 or 2, because type 3 was resolved before the card was
        // built, so 2 identifies a confirm card.
        boolean isConfirmExecuteNotify = cacheData.getConfirmType() == 2;
        String from = getJumpPathName(safeIntent);
        BiUtils.getHiScenarioClick("click_ongoing_scene_execute_ignore",
                "page_ongoing_scenario_execute", BiUtils.getTraceId(),
                getExecuteContent(isConfirmExecuteNotify, NotifyUtil.isLockScreen(this), from), "", "", "");
        // The engine is told first; the card and its cached views are removed afterwards.
        continueExecute(cacheData, ExecType.CONFIRM_IGNORE.getReason());
        cancelNotify(cacheData.getNotifyId());
        removeUnlockMap(cacheData.getScenarioId(), false);
    }

    private void onHandlingCloudCancelAction(SafeIntent safeIntent) {
        handleCloudCancelAction(safeIntent);
    }

    private void onHandlingCloudExecuteAction(SafeIntent safeIntent) {
        handleCloudExecuteAction(safeIntent);
    }

    /**
     * Execute tap on a local card. It runs at once for confirm cards or on an unlocked screen.
     * Otherwise it shows the unlock tip and waits for unlock.
     */
    private void onHandlingExecuteAction(SafeIntent safeIntent) {
        ConfirmExecuteCacheData cacheData = parsesIntent(safeIntent);
        boolean isConfirmExecuteNotify = cacheData.getConfirmType() == 2;
        String from = getJumpPathName(safeIntent);

        BiUtils.getHiScenarioClick("click_ongoing_scene_execute_immediately",
                "page_ongoing_scenario_execute", BiUtils.getTraceId(),
                getExecuteContent(isConfirmExecuteNotify, NotifyUtil.isLockScreen(this), from), "", "", "");
        // Example: a type-1 lock card tapped while still locked fails both conditions, so it falls
        // through to the wait. The same card tapped after unlock runs at once.
        if (isConfirmExecuteNotify || !NotifyUtil.isLockScreen(this)) {
            continueExecute(cacheData, ExecType.CONFIRM_EXECUTE.getReason());
            cancelNotify(cacheData.getNotifyId());
            removeUnlockMap(cacheData.getScenarioId(), false);
            return;
        }
        // Re-posts the lock card under the same notify id with the tip as its title. onlyAlertOnce
        // keeps this update silent.
        onLockScreen(cacheData, getString(R.string.hiscenario_execute_lock_screen_tips_new,
                "\"" + cacheData.getName() + "\""));
        // One entry per scenario; a later tap for the same scenario overwrites the earlier cache
        // data.
        WAIT_UNLOCK_TO_EXECUTE_MAP.put(cacheData.getScenarioId(), cacheData);
        FastLogger.info(TAG, "add wait execute notify {} , map size {}",
                SecurityUtils.fuzzyData(cacheData.getScenarioId()), WAIT_UNLOCK_TO_EXECUTE_MAP.size());
        // Registers handleLocalUnlockAutoExecute to drain the queue when the screen is unlocked.
        ScreenBroadcastUtil.registerBroadcast(getApplicationContext(), this::handleLocalUnlockAutoExecute);
    }

    /**
     * Stop button on an ongoing notification. It stops the run, removes that notification, and
     * logs the click with its source.
     */
    private void onHandlingStopAction(SafeIntent safeIntent) {
        String scenarioId = safeIntent.getStringExtra("com.huawei.fgc.param.scenarioId");
        String vaId = safeIntent.getStringExtra("com.huawei.fgc.param.virtualAppId");
        // Without a virtual app ID the whole scenario is stopped; otherwise the stop is limited to
        // that one virtual app.
        if (TextUtils.isEmpty(vaId)) {
            FGCUtils.INSTANCE.stopExecuting(scenarioId);
        } else {
            FGCUtils.INSTANCE.stopExecuting(scenarioId, Collections.singletonList(vaId));
        }
        // The id is derived the same way as in sendNotification, so this cancels exactly the
        // ongoing notification of this scenario.
        int notifyId = getOnGoingNotifyId(scenarioId);
        FastLogger.iTag(TAG, "notifyCanceledBy stop action  " + notifyId);
        notificationManager.cancel(notifyId);

        String from = safeIntent.getStringExtra("com.huawei.fgc.param.from");
        FastLogger.wTag(TAG, "onHandlingStopAction from = {}" + from);
        JsonObject jsonObject = new JsonObject();
        GsonUtils.put(jsonObject, "from", from);
        BiUtils.getHiScenarioClick("click_ongoing_scene_execute_cancel",
                "page_ongoing_scenario_execute", BiUtils.getTraceId(), GsonUtils.toJson(jsonObject), "", "", "");
    }

    /**
     * Handles a local confirm request from the binder. It fills the cache data, checks the
     * scenario ID and notification permission, then chooses the card kind.
     */
    private void onLockAndExecuteConfirmNotify(SafeIntent safeIntent) {
        ConfirmExecuteCacheData cacheData = new ConfirmExecuteCacheData();
        // Time and notifyId stay 0 here; handleAdvancedLocalNotify fills them in when the card is
        // built.
        saveCacheDataFromIntent(safeIntent, cacheData);

        if (TextUtils.isEmpty(cacheData.getScenarioId())) {
            FastLogger.eTag(TAG, "start execute LockAndExecuteConfirm notification scenarioId is empty");
            return;
        }
        // With notifications disabled the engine gets CONFIRM_NO_NOTIFICATION immediately and no
        // card is shown.
        if (!NotifyUtil.areNotificationsEnabled()) {
            continueExecute(cacheData, ExecType.CONFIRM_NO_NOTIFICATION.getReason());
            FastLogger.wTag(TAG, "notification permission is not enable, local execute not notify");
            return;
        }
        int confirmType = cacheData.getConfirmType();
        // Unlike the cloud path, type 1 always shows the lock-screen card, whether or not the
        // screen is currently locked.
        switch (confirmType) {
            case 1:
                onLockScreen(cacheData);
                FastLogger.iTag(TAG, "confirmType = 1, onLockScreen()");
                break;
            case 2:
                onExecuteConfirm(cacheData);
                FastLogger.iTag(TAG, "confirmType = 2, onExecuteConfirm()");
                break;
            // Type 3 is resolved to 1 or 2 before the card is built, so the button intents carry
            // the concrete type that the tap handlers test.
            case 3:
                if (NotifyUtil.isLockScreen(this)) {
                    cacheData.setConfirmType(1);
                    onLockScreen(cacheData);
                    FastLogger.iTag(TAG, "confirmType = 3, onLockScreen(), change confirmType = 1");
                } else {
                    cacheData.setConfirmType(2);
                    onExecuteConfirm(cacheData);
                    FastLogger.iTag(TAG, "confirmType = 3, onExecuteConfirm(), change confirmType = 2");
                }
                break;
            default:
                FastLogger.wTag(TAG, "ConfirmType is Invalid parameter");
                return;
        }
    }

    /**
     * Builds the local lock-screen card. The first optional title overrides the default, and card
     * type 4 selects the lock-screen channel.
     */
    private void onLockScreen(ConfirmExecuteCacheData cacheData, String... title) {
        FastLogger.iTag(TAG, "Start lock screen notification");

        // Shares its key suffix with onCloudLockScreen, so one cached view serves both local and
        // cloud lock cards of a scenario.
        String remoteViewsKey = cacheData.getScenarioId() + "2373963";
        RemoteViews remoteViews = getRemoteViews(remoteViewsKey, true, false);
        setRemoteViewsTitleAndLogo(remoteViews);
        String defaultTitle = getString(R.string.hiscenario_lock_screen_title,
                "\"" + cacheData.getName() + "\"");
        // SafeArray.isEmpty covers both a null and an empty varargs array before title[0] is read.
        handleAdvancedLocalNotify(cacheData, remoteViewsKey, remoteViews, SafeArray.isEmpty(title) ? defaultTitle : title[0],
                4);
    }

    /**
     * 推送处理
     *
     * @param safeIntent Intent
     */
    private void onStateNotify(SafeIntent safeIntent) {
        // The strategy decides how a status message becomes a notification.
        strategy.onStateNotify(safeIntent);
    }

    /**
     * Rebuilds a minimal cloud request from tap extras: params, extension and notifyId only. Every
     * other field stays null, and the extension has no time or timeout.
     */
    private CloudConfirmExecuteCacheData parseCloudIntent(SafeIntent safeIntent) {
        JsonObject params = new JsonObject();
        GsonUtils.put(params, "confirmType", safeIntent.getStringExtra("confirmType"));
        GsonUtils.put(params, "scenarioId", safeIntent.getStringExtra("scenarioId"));
        GsonUtils.put(params, "scenarioName", safeIntent.getStringExtra("scenarioName"));

        JsonObject extension = new JsonObject();
        GsonUtils.put(extension, "asyncCallbackToken", safeIntent.getStringExtra("asyncCallbackToken"));
        GsonUtils.put(extension, "asyncCallbackType", safeIntent.getStringExtra("asyncCallbackType"));

        CloudConfirmExecuteCacheData cloudCacheData = new CloudConfirmExecuteCacheData();
        int notifyId = safeIntent.getIntExtra("notifyId", 0);

        cloudCacheData.setExtension(extension);
        cloudCacheData.setParams(params);
        cloudCacheData.setNotifyId(notifyId);
        return cloudCacheData;
    }

    /**
     * Reverses getConfirmExecuteIntent: it reads each key back with defaults of 0 for numbers and
     * 1 for confirmType. An intent missing extras therefore yields a type-1 request with notify id
     * 0.
     */
    private ConfirmExecuteCacheData parsesIntent(SafeIntent safeIntent) {
        ConfirmExecuteCacheData cacheData = new ConfirmExecuteCacheData();
        String scenarioId = safeIntent.getStringExtra("com.huawei.fgc.param.scenarioId");
        String vaId = safeIntent.getStringExtra("com.huawei.fgc.param.virtualAppId");
        String eventName = safeIntent.getStringExtra("com.huawei.fgc.param.eventName");
        String name = safeIntent.getStringExtra("com.huawei.fgc.param.title");
        String from = safeIntent.getStringExtra("com.huawei.fgc.param.from");
        int reason = safeIntent.getIntExtra("com.huawei.fgc.param.reason", 0);
        long timeStamp = safeIntent.getLongExtra("com.huawei.fgc.param.timeStamp", 0L);
        int notifyId = safeIntent.getIntExtra("com.huawei.fgc.param.notifyId", 0);
        long time = safeIntent.getLongExtra("com.huawei.fgc.param.time", 0L);
        long timeout = safeIntent.getLongExtra("com.huawei.fgc.param.timeout", 0L);
        String conditionId = safeIntent.getStringExtra("com.huawei.fgc.param.conditionId");
        String traceId = safeIntent.getStringExtra("com.huawei.fgc.param.traceId");
        // A missing confirmType defaults to 1, the lock-screen behaviour. This matches
        // saveCacheDataFromIntent.
        int confirmType = safeIntent.getIntExtra("confirmType", 1);
        String event = safeIntent.getStringExtra("event");
        String asyncParams = safeIntent.getStringExtra("asyncParams");

        cacheData.setName(name);
        cacheData.setScenarioId(scenarioId);
        cacheData.setVaId(vaId);
        cacheData.setEventName(eventName);
        cacheData.setNotifyId(notifyId);
        cacheData.setTime(time);
        cacheData.setTimeStamp(timeStamp);
        cacheData.setFrom(from);
        cacheData.setReason(reason);
        cacheData.setTimeout(timeout);
        cacheData.setConditionId(conditionId);
        cacheData.setTraceId(traceId);
        cacheData.setConfirmType(confirmType);
        cacheData.setEvent(event);
        cacheData.setAsyncParams(asyncParams);
        return cacheData;
    }

    /**
     * Removes a scenario from the local or cloud wait queue. It logs only when an entry was
     * actually present, and removing an absent key is a no-op.
     */
    private void removeUnlockMap(String scenarioId, boolean isCloud) {
        if (isCloud) {
            if (WAIT_UNLOCK_TO_CLOUD_EXECUTE_MAP.remove(scenarioId) != null) {
                FastLogger.info(TAG, "removeUnlockMap remove wait cloud execute scenarioId {}",
                        SecurityUtils.fuzzyData(scenarioId));
            }
            return;
        }
        if (WAIT_UNLOCK_TO_EXECUTE_MAP.remove(scenarioId) != null) {
            FastLogger.info(TAG, "removeUnlockMap remove wait execute scenarioId {}",
                    SecurityUtils.fuzzyData(scenarioId));
        }
    }

    /**
     * Reads the binder's own key names, which differ from the PendingIntent keys read by
     * parsesIntent. Time and notifyId are not read, so both stay 0 for later derivation.
     */
    private void saveCacheDataFromIntent(SafeIntent intent, ConfirmExecuteCacheData cacheData) {
        String scenarioId = intent.getStringExtra("scenarioCardId");
        String name = intent.getStringExtra("scenarioCardName");
        String vaId = intent.getStringExtra("virtualAppId");
        String eventName = intent.getStringExtra("eventName");
        int reason = intent.getIntExtra("reason", 0);
        String from = intent.getStringExtra("from");
        long timeStamp = intent.getLongExtra("fgc.flow_timestamp", 0L);
        long timeout = intent.getLongExtra("timeout", 0L);
        String traceId = intent.getStringExtra("traceId");
        String conditionId = intent.getStringExtra("conditionId");
        int confirmType = intent.getIntExtra("confirmType", 1);
        String event = intent.getStringExtra("event");
        String asyncParams = intent.getStringExtra("asyncParams");

        cacheData.setName(name);
        cacheData.setScenarioId(scenarioId);
        cacheData.setVaId(vaId);
        cacheData.setEventName(eventName);
        cacheData.setTimeStamp(timeStamp);
        cacheData.setReason(reason);
        cacheData.setFrom(from);
        cacheData.setTimeout(timeout);
        cacheData.setTraceId(traceId);
        cacheData.setConditionId(conditionId);
        cacheData.setConfirmType(confirmType);
        cacheData.setEvent(event);
        cacheData.setAsyncParams(asyncParams);
    }

    /**
     * Posts an ongoing or finish notification under the scenario's ongoing id. It does nothing
     * when HiScenario disables the ongoing display.
     */
    @HAInstrumented
    private void sendNotification(String scenarioId, NotificationCompat.Builder builder) {
        int notifyId = getOnGoingNotifyId(scenarioId);
        FastLogger.iTag(TAG, "notify pop-up " + notifyId);
        // When display is disabled the builder is discarded, but any delayed clear already
        // scheduled by the caller still runs later.
        if (HiScenario.INSTANCE.isShowFgcOnGoingShow()) {
            Notification notification = builder.build();
            notificationManager.notify(notifyId, notification);
            NotificationInstrumentation.onNotifyEvent(notificationManager, notifyId, notification);
        }
    }

    /**
     * Type 4 uses the lock-screen channel and type 5 the confirm channel; every other value uses
     * CHANNEL_ID. All of them use high priority.
     */
    private NotificationCompat.Builder setBuilderAndChannelByType(int cardType) {
        String channelId = CHANNEL_ID;
        if (cardType == 4) {
            channelId = CHANNEL_ID_LOCK_SCREEN;
        } else if (cardType == 5) {
            channelId = CHANNEL_ID_CONFIRM_EXECUTE;
        }
        return constructNotificationBuilder(channelId, NotificationCompat.PRIORITY_HIGH);
    }

    /**
     * The icon depends on the host: the app logo in the smart-home host, otherwise an icon chosen
     * by the manufacturer check.
     */
    private void setNotificationIcon(NotificationCompat.Builder builder) {
        boolean isHonorBrand = DeviceInfoUtils.isManufacturedByHonor();
        int icon;
        if (AppUtils.isSmarthome()) {
            icon = R.drawable.hiscenario_app_logo;
        } else if (isHonorBrand) {
            icon = R.drawable.hiscenario_yoyo_voice_icon;
        } else {
            icon = R.drawable.hiscenario_ic_create_add_trigger_voice_control;
        }
        builder.setSmallIcon(icon);
    }

    /**
     * Header text and icon follow the same host and manufacturer rules as setNotificationIcon, so
     * the custom view matches the small icon.
     */
    private void setRemoteViewsTitleAndLogo(RemoteViews remoteViews) {
        if (AppUtils.isSmarthome()) {
            remoteViews.setTextViewText(R.id.ongoing_app_name, getAppName());
            remoteViews.setImageViewResource(R.id.small_icon, R.drawable.hiscenario_app_logo);
        } else {
            boolean isHonorBrand = DeviceInfoUtils.isManufacturedByHonor();
            remoteViews.setTextViewText(R.id.ongoing_app_name, getString(R.string.hiscenario_notification_title));
            remoteViews.setImageViewResource(R.id.small_icon, isHonorBrand ? R.drawable.hiscenario_yoyo_voice_icon : R.drawable.hiscenario_ic_create_add_trigger_voice_control);
        }
    }

    /**
     * 延迟指定时间后清除该场景缓存的RemoteViews并取消通知
     *
     * @param scenarioId 场景ID
     * @param delayMs 延时毫秒
     */
    public void delayedClearMessage(String scenarioId, long delayMs) {
        // Posted on the service handler's thread. The clear runs even if the notification was
        // updated in the meantime, because it is keyed only by scenario ID.
        handler.postDelayed(() -> clearNotification(scenarioId), delayMs);
    }

    /**
     * Reads the app label from the package info. Any lookup failure, including a label resource of
     * 0 that makes getString throw, gives an empty string.
     */
    public String getAppName() {
        Context context = getApplicationContext();
        if (context == null) {
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.eTag(TAG, "fail to getAppName");
            return "";
        }
    }

    /**
     * Derives a stable id from the scenario ID with a fixed suffix. An empty or null ID gives 0.
     * The different suffix keeps it apart from the ongoing id of the same scenario.
     */
    public int getConfirmNotifyId(String scenarioId) {
        return TextUtils.isEmpty(scenarioId) ? 0 : (scenarioId + "_confirmNotify").hashCode();
    }

    /**
     * The same scheme with the ongoing suffix. The Stop button's request code also uses this
     * value, so it lines up with the posted notification.
     */
    public int getOnGoingNotifyId(String scenarioId) {
        return TextUtils.isEmpty(scenarioId) ? 0 : (scenarioId + "_ongoingNotify").hashCode();
    }

    /**
     * Applies the HiScenario locale on every call, so getString in this service returns text in
     * that locale rather than the system one.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Locale locale = HiScenario.INSTANCE.getLocale();
        if (locale != null) {
            Configuration config = res.getConfiguration();
            // Mutates the configuration of the returned Resources in place before pushing it back
            // with updateConfiguration.
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 将执行状态投递到主线程处理
     *
     * @param safeIntent Intent
     */
    public void notifyLiteState(SafeIntent safeIntent) {
        // The message code 1 matches the only case the handler handles; the intent is processed
        // later on the handler's thread.
        Message.obtain(handler, 1, safeIntent).sendToTarget();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        FastLogger.iTag(TAG, "new OnGoingBinder by onBind");
        // Returns the binder built in onCreate; a bind before onCreate would return null.
        return mOnGoingNotifyBinder;
    }

    @Override
    public void onCreate() {
        // The initialisation call runs before super.onCreate, ahead of the base service's own
        // setup.
        ScenarioCommonUtil.initDoraInVaLite(this);
        super.onCreate();
        // Order matters: the strategy, the NotificationManager and the channels must exist before
        // the binder can deliver messages that post notifications.
        initStrategy();
        initNotificationManager();
        initNotificationChannelGroup();
        aidlCertificate = new AIDLCertificate(this);
        mOnGoingNotifyBinder = new OnGoingNotifyBinder();
        FastLogger.iTag(TAG, "OnGoingNotifyService onCreate()");
    }

    @Override
    public void onDestroy() {
        FastLogger.iTag(TAG, "ongoingNotify onDestroy");
        super.onDestroy();
    }

    /**
     * 基础推送处理
     */
    public void onExecuteFinish(String content, String title, String scenarioId, int cardType, String from) {
        // Shared builder for every finish state (success, fail, cancel, partial, no network); only
        // the content text differs between them.
        NotificationCompat.Builder builder = setBuilderAndChannelByType(cardType);
        // Reuses the view cached under the bare scenario ID, the same one onStateStart set up, so
        // a finish replaces the running card in place.
        RemoteViews remoteViews = getRemoteViews(scenarioId, false, false);
        setRemoteViewsTitleAndLogo(remoteViews);
        remoteViews.setTextViewText(R.id.time, CalendarUtil.timeStampToDateSecond(System.currentTimeMillis()));
        remoteViews.setTextViewText(R.id.content_title, title);
        remoteViews.setTextViewText(R.id.content_text, content);
        // Hides the Stop button that onStateStart showed, since a finished run has nothing left to
        // stop.
        remoteViews.setViewVisibility(R.id.large_icon, View.INVISIBLE);
        builder.setCustomContentView(remoteViews);
        builder.setContentTitle(title);
        buildJumpDetailPendingIntent(builder, scenarioId, from);
        // Example: a success posted now is cleared 5,000 ms later, together with its cached view.
        delayedClearMessage(scenarioId, 5000);
        sendNotification(scenarioId, builder);
    }

    /**
     * Shows the no-network text through the finish path; it is used for both no-network codes in
     * onStateNotifyImpl.
     */
    public void onNoNetwork(String title, String scenarioId, int type, String from) {
        onExecuteFinish(getString(R.string.hiscenario_no_network), title, scenarioId, type, from);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FastLogger.iTag(TAG, "OnGoingNotifyService onStartCommand()");
        if (intent != null) {
            // The tap is handled through InitUtil.waitTillOK, and both runnables end with
            // stopSelf(startId), so this start request is released on either path.
            InitUtil.waitTillOK(() -> {
                handleFgcAction(intent);
                stopSelf(startId);
            }, () -> stopSelf(startId), 4, new AtomicInteger(0), 15, 200);
        } else {
            stopSelf(startId);
        }
        // The return value is whatever the base service returns for restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Finish notification with the cancelled text.
     */
    public void onStateCancel(String title, String scenarioId, int type, String from) {
        onExecuteFinish(getString(R.string.hiscenario_execute_canceled), title, scenarioId, type, from);
    }

    /**
     * 云侧状态推送处理
     */
    public void onStateCloudNotify(SafeIntent safeIntent) {
        FastLogger.iTag(TAG, "Start state cloud notification");
        // A cloud message arrives as a JSON string extra; an empty one is dropped.
        String message = safeIntent.getStringExtra("com.huawei.fgc.param.message");
        if (TextUtils.isEmpty(message)) {
            FastLogger.eTag(TAG, "illegal message");
            return;
        }
        // It is parsed first into the confirm model even for status messages; a failed parse drops
        // the message.
        CloudConfirmExecuteCacheData cacheData = getCloudConfirmExecuteCacheData(message);
        if (cacheData == null) {
            FastLogger.eTag(TAG, "cloud execute confirm ,CloudConfirmExecuteCacheData is empty");
            return;
        }
        // An actionType containing the confirm action marks a confirm request. Everything else is
        // treated as a status push and re-parsed by handleCloudOnGoingNotify.
        if (cacheData.getActionType() != null
                && cacheData.getActionType().contains("actions.huawei.hiscenario.ongoingConfirm")) {
            onCloudLockAndExecuteConfirmNotify(cacheData);
        } else {
            handleCloudOnGoingNotify(message, getJumpPathName(safeIntent));
        }
    }

    /**
     * Finish notification with the failure text.
     */
    public void onStateFail(String title, String scenarioId, int type, String from) {
        onExecuteFinish(getString(R.string.hiscenario_execute_fail), title, scenarioId, type, from);
    }

    /**
     * Maps a local execute-result code to a notification. Missing codes default to -1 and land in
     * the failure branch.
     */
    public void onStateNotifyImpl(SafeIntent safeIntent) {
        StringBuilder sb;
        String name = safeIntent.getStringExtra("scenarioCardName");
        String iScenarioId = safeIntent.getStringExtra("scenarioCardId");
        String vaId = safeIntent.getStringExtra("virtualAppId");
        // Codes handled: 0 success, 1 start, -7 no notification, -11 partial, -5 cancel, -201 and
        // -200 no network; anything else is a failure.
        int stateCode = safeIntent.getIntExtra("executeResult", -1);
        int type = getScenarioType(safeIntent);
        boolean isExecuteLocal = safeIntent.getBooleanExtra("executeLocal", false);
        String from = getJumpPathName(safeIntent);
        String scenarioId = SecurityUtils.fuzzyData(iScenarioId);
        switch (stateCode) {
            case 0:
                onStateSuccess(name, iScenarioId, type, from);
                sb = new StringBuilder("onStateSuccess executed, scenarioId=");
                break;
            // Start builds the ongoing card with a Stop button. executeLocal only changes which
            // message is logged.
            case 1:
                if (isExecuteLocal) {
                    sb = new StringBuilder("onStateStart executed, scenarioId=");
                } else {
                    sb = new StringBuilder("onCloudStateStart executed, scenarioId=");
                }
                FastLogger.iTag(TAG, sb.append(scenarioId).toString());
                onStateStart(name, iScenarioId, vaId, type, from);
                return;
            // A condition mismatch is logged only; no notification is posted or cleared.
            case -7:
                FastLogger.eTag(TAG, "condition not match,fail to execute, scenarioId=" + scenarioId);
                return;
            case -11:
                onStatePartialSuccess(name, iScenarioId, type, from);
                sb = new StringBuilder("onStatePartialSuccess executed, scenarioId=");
                break;
            case -5:
                onStateCancel(name, iScenarioId, type, from);
                sb = new StringBuilder("onStateCancel executed, scenarioId=");
                break;
            case -201:
                onNoNetwork(name, iScenarioId, type, from);
                sb = new StringBuilder("onNoNetwork for no available network executed, scenarioId=");
                break;
            case -200:
                onNoNetwork(name, iScenarioId, type, from);
                sb = new StringBuilder("onNoNetwork for sleep control executed, scenarioId=");
                break;
            // The failure branch logs at error level and returns before the shared info log below.
            default:
                onStateFail(name, iScenarioId, type, from);
                sb = new StringBuilder("onStateFail executed, scenarioId={}");
                FastLogger.eTag(TAG, sb.append(scenarioId).toString());
                return;
        }
        FastLogger.iTag(TAG, sb.append(scenarioId).toString());
    }

    /**
     * Finish notification with the partial-success text.
     */
    public void onStatePartialSuccess(String title, String scenarioId, int type, String from) {
        onExecuteFinish(getString(R.string.hiscenario_scene_execute_partially_successful), title, scenarioId, type, from);
    }

    /**
     * Posts the running card with a Stop button. It caches the view under the bare scenario ID,
     * which the finish states later reuse, and lets the strategy schedule its clearing.
     */
    public void onStateStart(String title, String scenarioId, String vaId, int notifyType, String from) {
        NotificationCompat.Builder builder = setBuilderAndChannelByType(notifyType);
        RemoteViews remoteViews = getRemoteViews(scenarioId, false, false);
        setRemoteViewsTitleAndLogo(remoteViews);
        remoteViews.setTextViewText(R.id.time, CalendarUtil.timeStampToDateSecond(System.currentTimeMillis()));
        remoteViews.setImageViewResource(R.id.large_icon, R.drawable.hiscenario_ic_stop);
        remoteViews.setViewVisibility(R.id.large_icon, View.VISIBLE);
        remoteViews.setTextViewText(R.id.content_title, title);
        remoteViews.setTextViewText(R.id.content_text, getString(R.string.hiscenario_execute_ing));
        // The Stop button's intent carries the scenario, virtual app, card type and source, so
        // onHandlingStopAction can stop the right run and log the click.
        remoteViews.setOnClickPendingIntent(R.id.large_icon,
                stopPendingIntent(this, scenarioId, vaId, notifyType, from));
        builder.setCustomContentView(remoteViews);
        builder.setContentTitle(title);
        buildJumpDetailPendingIntent(builder, scenarioId, from);
        // The strategy may attach its own timeout or delayed clear before the notification is
        // posted.
        strategy.delayedClearNotification(builder, scenarioId);
        sendNotification(scenarioId, builder);
    }

    /**
     * Finish notification with the success text.
     */
    public void onStateSuccess(String title, String scenarioId, int type, String from) {
        onExecuteFinish(getString(R.string.hiscenario_execute_scenario_success), title, scenarioId, type, from);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        FastLogger.iTag(TAG, "ongoingNotify on unbind");
        return super.onUnbind(intent);
    }

    /**
     * Builds the stop intent sent to the strategy's service. handleFgcAction routes it by its
     * stopExecuting action.
     */
    public Intent stopIntent(String scenarioId, String vaId, int cardType, String from) {
        Intent intent = new Intent();
        intent.putExtra("com.huawei.hiscenario.cardType", cardType);
        intent.putExtra("com.huawei.fgc.param.scenarioId", scenarioId);
        intent.putExtra("com.huawei.fgc.param.virtualAppId", vaId);
        intent.putExtra("com.huawei.fgc.param.from", from);
        intent.putExtra("com.huawei.hiscenario.action", "com.huawei.fgc.function.stopExecuting");

        String serviceName = strategy.getTargetServiceClass();
        intent.setClassName(getPackageName(), serviceName);
        return intent;
    }

    /**
     * The request code equals the scenario's ongoing notify id, so each scenario's Stop button is
     * a separate PendingIntent.
     */
    @HAInstrumented
    public PendingIntent stopPendingIntent(Context context, String scenarioId, String vaId, int cardType,
        String from) {
        Intent intent = stopIntent(scenarioId, vaId, cardType, from);
        // Different scenarios get different ids, while one scenario reuses its id, and
        // FLAG_UPDATE_CURRENT refreshes the extras on each start.
        int id = getOnGoingNotifyId(scenarioId);
        NotificationInstrumentation.handleIntentByGetService(context, id, intent, FLAG_IMMUTABLE_AND_UPDATE);
        PendingIntent stopService =
                PendingIntent.getService(context, id, intent, FLAG_IMMUTABLE_AND_UPDATE);
        NotificationInstrumentation.handlePendingIntentByGetService(stopService, context, id, intent,
                FLAG_IMMUTABLE_AND_UPDATE);
        return stopService;
    }

    /**
     * 根据云侧场景类型获取显示类型
     *
     * @param cardType 云侧场景类型
     * @return 显示类型
     */
    private int getScenarioType(String cardType) {
        // Maps the cloud type to a display type: "1"→0 and "3"→2 return directly, "5"→1, "6"→3,
        // and anything else gives 0.
        int type = -1;
        switch (cardType) {
            case "1":
                return 0;
            case "3":
                return 2;
            case "5":
                type = 1;
                break;
            case "6":
                type = 2;
                break;
            default:
                break;
        }

        // Second step of the mapping: 1 stays 1, 2 becomes 3, and the unmatched -1 falls to the
        // default 0.
        switch (type) {
            case 0:
                type = 2;
                break;
            case 1:
                type = 1;
                break;
            case 2:
                type = 3;
                break;
            default:
                type = 0;
        }
        return type;
    }

}
