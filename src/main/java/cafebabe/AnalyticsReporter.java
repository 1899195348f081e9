/*
 * Sends analytics events to HiAnalytics and, when HiAnalyUtils.isUploadToDap allows it, also saves
 * them and posts them through HiAnalyUtils. Events arrive as a LinkedHashMap, a HiAnalyticsContent
 * or a string. Each doReport method adds the TID from SharedPreferenceStore, calls
 * HiAnalytics.onEvent and then reportIfNeeded, and builds an AnalyticsReport with createReportInfo
 * for dispatchReport. reportEventWithContent defers an event by 3 seconds through reportHandler
 * while no TID is stored, and handler codes 10, 11 and 12 lead back into the string, content and
 * map paths. All state is static: a lazily made Gson, plus reportCount and lastReportTime, which
 * decide when HiAnalytics.onReport flushes.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.hianalytics.util.HiAnalyticTools;
import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hianalytics.v2.HiAnalyticsConf;
import com.huawei.vmallsdk.monitor.HiAnalyticsContent;
import com.huawei.vmallsdk.monitor.ReportInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 埋点上报
 */
public class AnalyticsReporter {
    /**
     * The doReport methods create this on first use with double-checked locking on the class. It
     * is volatile so that a thread which sees it non-null also sees the finished object.
     */
    public static volatile Gson gson;

    /**
     * Counts the events seen by reportIfNeeded since the last flush; a count of 10 forces a flush,
     * and reportNow sets it back to 0.
     */
    public static int reportCount = 0;

    /**
     * Holds the time in milliseconds of the latest event recorded by reportIfNeeded; reportNow
     * stores it as the last flush time.
     */
    public static long lastReportTime = 0;

    /**
     * Keys in this list make reportIfNeeded flush at once and make dispatchReport post with true.
     * The list is filled by the instance initializer of an anonymous ArrayList subclass, hence the
     * serialVersionUID.
     */
    public static List<String> priorityEventIds = new ArrayList<String>() {
        private static final long serialVersionUID = -8349730723693096396L;

        {
            add("100000001");
            add("100000002");
            add("100000101");
            add("100000301");
            add("100000401");
            add("100000402");
            add("100020201");
            add("100020301");
            add("100020401");
            add("100030401");
            add("100090101");
            add("100090003");
        }
    };

    public static List<String> batchEventIds = new ArrayList<String>() {
        {
            add("110000000");
            add("110000101");
            add("110001102");
            add("110000402");
            add("110000502");
            add("110000602");
            add("110000802");
            add("110000902");
        }
    };
    /**
     * 处理消息
     */
    public static Handler reportHandler = new Handler(new Handler.Callback() {
        /**
         * 消息处理方法
         *
         * @param msg 消息
         * @return 处理结果
         */
        @SuppressWarnings("unchecked")
        @Override
        public boolean handleMessage(Message msg) {
            // Each payload is a LinkedHashMap with context, key, value, time and analytcsCommon
            // entries, as reportEventWithContent builds it; any other obj is ignored.
            // Handler(Callback) uses the Looper of the thread that first initialises this class,
            // so messages are handled on that thread.
            switch (msg.what) {
                // Map event: key and time fall back to "" when they are not Strings, and page info
                // is kept only when it really is a PageEventInfo.
                case 12:
                    AppLog.info("HiAnalyticsControl", "REPORT_MAP_VALUE ---");
                    Object objMap = msg.obj;
                    if (objMap instanceof LinkedHashMap) {
                        LinkedHashMap<String, Object> linkedHashMap = (LinkedHashMap<String, Object>) objMap;
                        Object context = linkedHashMap.get("context");
                        Object hashMap = linkedHashMap.get("value");
                        String key = linkedHashMap.get("key") instanceof String
                                ? (String) linkedHashMap.get("key")
                                : "";
                        String time = linkedHashMap.get("time") instanceof String
                                ? (String) linkedHashMap.get("time")
                                : "";

                        Object analyticsCommon = linkedHashMap.get("analytcsCommon");
                        PageEventInfo pageEventInfo = null;
                        if (analyticsCommon instanceof PageEventInfo) {
                            pageEventInfo = (PageEventInfo) analyticsCommon;
                        }

                        // The message is dropped unless it carries a Context and a LinkedHashMap
                        // value.
                        if (context instanceof Context && hashMap instanceof LinkedHashMap) {
                            AnalyticsReporter.reportMap((Context) context, key, (LinkedHashMap) hashMap, time,
                                    pageEventInfo);
                        }
                    }
                    break;
                // This is the delayed content event that reportEventWithContent queues when no TID
                // is stored.
                case 11:
                    AppLog.info("HiAnalyticsControl", "REPORT_HIANALYTICS_VALUE ---");
                    Object objHiAnalytics = msg.obj;
                    if (objHiAnalytics instanceof LinkedHashMap) {
                        LinkedHashMap<String, Object> linkedHashMap = (LinkedHashMap<String, Object>) objHiAnalytics;
                        Object context = linkedHashMap.get("context");
                        String key = (String) linkedHashMap.get("key");
                        Object content = linkedHashMap.get("value");
                        String time = (String) linkedHashMap.get("time");
                        if (context instanceof Context && content instanceof HiAnalyticsContent) {
                            SharedPreferenceStore confModule = SharedPreferenceStore.getInstance((Context) context);
                            // The TID is read again at delivery time; if it is still empty, the
                            // event is reported with that value, since no further delay is
                            // scheduled.
                            String tid = confModule.getDecryptedString("TID", "");
                            // The pageEventInfo queued under "analytcsCommon" is passed on here,
                            // so delayed events keep their page info.
                            Object analyticsCommon = linkedHashMap.get("analytcsCommon");
                            PageEventInfo pageEventInfo = analyticsCommon instanceof PageEventInfo
                                    ? (PageEventInfo) analyticsCommon
                                    : null;
                            AnalyticsReporter.reportHiAnalytics((Context) context, key, (HiAnalyticsContent) content, time, pageEventInfo, tid);
                        }
                    }
                    break;
                // String event: the value falls back to "" when it is not a String, while key and
                // time are cast directly.
                case 10:
                    AppLog.info("HiAnalyticsControl", "REPORT_STRING_VALUE ---");
                    Object objString = msg.obj;
                    if (objString instanceof LinkedHashMap) {
                        LinkedHashMap<String, Object> linkedHashMap = (LinkedHashMap<String, Object>) objString;
                        Object context = linkedHashMap.get("context");
                        String key = (String) linkedHashMap.get("key");
                        String content = linkedHashMap.get("value") instanceof String
                                ? (String) linkedHashMap.get("value")
                                : "";
                        String time = (String) linkedHashMap.get("time");

                        Object analyticsCommon = linkedHashMap.get("analytcsCommon");
                        PageEventInfo pageEventInfo = null;
                        if (analyticsCommon != null) {
                            pageEventInfo = (PageEventInfo) analyticsCommon;
                        }

                        if (context instanceof Context) {
                            AnalyticsReporter.reportEventWithString((Context) context, key, content, time,
                                    pageEventInfo);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, and that method does nothing
            // on a plain Handler.
            return false;
        }
    });

    /**
     * Report event with string
     *
     * @param context   The context
     * @param eventId   The eventId
     * @param eventType The eventType
     * @param time      The time
     */
    public static void reportEventWithString(final Context context, final String eventId, final String eventType,
                                             final String time, final PageEventInfo pageEventInfo) {
        // Used by the handler's code-10 branch, this adds nothing over doReportString;
        // reportHiAnalytics and reportMap likewise just forward.
        doReportString(context, eventId, eventType, time, pageEventInfo);
    }

    /**
     * Report HiAnalytics
     *
     * @param context The context
     * @param eventId The eventId
     * @param content HiAnalyticsContent
     * @param time    The time
     */
    public static void reportHiAnalytics(final Context context, final String eventId,
                                         final HiAnalyticsContent content, final String time,
                                         final PageEventInfo pageEventInfo, final String tid) {
        doReportHiAnalytics(context, eventId, content, time, pageEventInfo, tid);
    }

    /**
     * reportMap
     *
     * @param context      The context
     * @param eventId      The eventId
     * @param eventContent HashMap
     * @param time         time
     */
    public static void reportMap(final Context context, final String eventId, final LinkedHashMap eventContent,
                                 final String time, final PageEventInfo pageEventInfo) {
        doReportMap(context, eventId, eventContent, time, pageEventInfo);
    }

    /**
     * whether string is non-numeric
     *
     * @param value String
     * @return boolean
     */
    public static boolean isNonNumeric(String value) {
        // Null or empty counts as non-numeric, so reportEventWithContent drops such keys.
        if (TextUtils.isEmpty(value)) {
            return true;
        }

        // Only ASCII digits pass: "100000001" gives false, while "10a" or "-1" gives true.
        for (char item : value.toCharArray()) {
            if (item < '0' || item > '9') {
                return true;
            }
        }
        return false;
    }

    public static AnalyticsReport createReportInfo(final Context context, String time,
                                                     final PageEventInfo pageEventInfo) {
        // Fills the common report fields (app identity and channel, stored uid, TID, cid and wi,
        // country, time zone, OS, brand, screen, language and network), then page info if given;
        // IA, UDID and Oaid are set to "" each time.
        AnalyticsReport reportInitializer = AnalyticsReport.getInstance(context,
                BaseUtils2.getOrCreateDid(context), BaseUtils2.getVersionNameWithTip(context, false),
                ChannelUtils.getChannel(context));

        SharedPreferenceStore confModule = SharedPreferenceStore.getInstance(context);
        reportInitializer.setDid(context);
        reportInitializer.setUid(confModule.getDecryptedString("uid", ""));
        reportInitializer.setTid(confModule.getDecryptedString("TID", ""));
        reportInitializer.setAnalyticsTIME(time);
        reportInitializer.setCid(confModule.getCid());
        reportInitializer.setWi(confModule.getWi());
        reportInitializer.setAnalyticsCO(BaseUtils2.getCountryCode(context));
        // 时区
        reportInitializer.setAnalyticsDAT(BaseUtils2.getTimeZoneOffset());
        reportInitializer.setAnalyticsOS("Android");
        // 系统版本号
        reportInitializer.setAnalyticsOSV(Build.VERSION.RELEASE);
        reportInitializer.setAnalyticsDM(Build.BRAND);
        // EMUI版本号
        reportInitializer.setAnalyticsOUV(EmuiVersion.emuiVersion);
        reportInitializer.setAnalyticsSR(BaseUtils2.getScreenSize(context));
        reportInitializer.setAnalyticsLN(BaseUtils2.getLauguage());
        reportInitializer.setAnalyticsIA("");
        // WiFi状态
        reportInitializer.setAnalyticsWF(NetworkUtils2.getWifiFlag(context));
        String networkType = com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil.getNetworkType(context);
        reportInitializer.setAnalyticsNT(BaseUtils2.isStringEmpty(networkType) ? "" : networkType);
        String networkName = NetworkUtils2.getNetworkName(context);
        reportInitializer.setAnalyticsNN(BaseUtils2.isStringEmpty(networkName) ? "" : networkName);
        reportInitializer.setUDID("");
        reportInitializer.setAnalyticsAC(HiAnalyUtils.acCode);
        reportInitializer.setAnalyticsOaid("");
        // Page fields are set only when pageEventInfo is non-null.
        if (pageEventInfo != null) {
            reportInitializer.setAppPath(pageEventInfo.getAppPath());
            reportInitializer.setPageId(pageEventInfo.getPageId());
            reportInitializer.setEventType(pageEventInfo.getEventType());
        }
        return reportInitializer;
    }

    public static void dispatchReport(Context context, String key, Map<String, Object> content,
                                      AnalyticsReport reportFormat, Gson gson) {
        // Only this key triggers the debug log of the start and pull-up type labels.
        if ("100000001".equals(key)) {
            logReportContent(reportFormat);
        }

        // Saves first, then posts; keys in priorityEventIds pass true and all others pass false.
        HiAnalyUtils.saveReportInfo(context, key, content, reportFormat, gson);
        if (priorityEventIds.contains(key)) {
            HiAnalyUtils.postReportInfo(context, true);
        } else {
            HiAnalyUtils.postReportInfo(context, false);
        }
    }

    /**
     * HiAnalytics Event init
     *
     * @param application 进程上下文
     */
    public static void initHiAnalyticsConf(Context application) {
        HiAnalyticsConf.Builder builder = new HiAnalyticsConf.Builder(application);

        // Uses the channel and BiConfig's collect URL at index 0, turns off Android ID and IMEI
        // collection, and turns on UUID collection.
        builder.setChannel(ChannelUtils.getChannel(application)).setCollectURL(0, BiConfig.getBiUrl())
                //AndroidID采集
                .setEnableAndroidID(false)
                //IMEI采集
                .setEnableImei(false)
                //UUID采集
                .setEnableUUID(true);

        builder.create();

        // HiAnalytics debug logging is turned on only when BiConfig.isHttpsTest() is true.
        if (BiConfig.isHttpsTest()) {
            HiAnalyticTools.enableLog(application, Log.DEBUG);
        }
    }

    /**
     * 进行常规判断，判断是否是一个合法的JSON
     *
     * @param json json字符串
     * @param gson Gson
     * @return 是否合法
     */
    public static boolean isValidReportJson(String json, Gson gson) {
        // A string counts as valid when Gson binds it to ReportInfo without throwing, and a null
        // gson argument gets a fresh Gson. A plain word such as click fails, because an object is
        // expected.
        Gson myGson = gson;
        if (myGson == null) {
            myGson = new Gson();
        }
        try {
            myGson.fromJson(json, ReportInfo.class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Report event with content
     *
     * @param context The context
     * @param key     The eventId
     * @param content HiAnalyticsContent
     */
    public static void reportEventWithContent(final Context context, final String key, final HiAnalyticsContent content,
                                              final PageEventInfo pageEventInfo) {
        // pageEventInfo must be non-null here, because this log line reads its fields.
        AppLog.info("HiAnalyticsControl", "key = " + key + " context" + context.getClass().getName() + " EventType = "
                + pageEventInfo.getEventType() + " PageId=" + pageEventInfo.getPageId());
        // Keys that are empty or contain any non-digit are dropped without reporting.
        if (isNonNumeric(key)) {
            return;
        }

        String tid;
        SharedPreferenceStore confModule = SharedPreferenceStore.getInstance(context);
        tid = confModule.getDecryptedString("TID", "");

        // TID为空时延迟3秒后再上报
        if (TextUtils.isEmpty(tid)) {
            // With no TID yet, the event is packed for handler code 11 and sent 3000 ms later; the
            // timestamp is taken now, so the event keeps its original time.
            LinkedHashMap<String, Object> linkedObj = new LinkedHashMap<>();
            // The application context is queued when available, so the 3-second delay holds no
            // shorter-lived context.
            linkedObj.put("context", context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context);
            linkedObj.put("key", key);
            linkedObj.put("value", content);
            linkedObj.put("time", DateUtil.formatTime(System.currentTimeMillis(),
                    "yyyyMMddHHmmssfff"));

            // 上报的额外标签
            linkedObj.put("analytcsCommon", pageEventInfo);

            Message msg = reportHandler.obtainMessage(11);
            msg.obj = linkedObj;
            reportHandler.sendMessageDelayed(msg, 3000);
        } else {
            // With a TID stored, the event is reported at once on the caller's thread.
            doReportHiAnalytics(context, key, content, DateUtil.formatTime(System.currentTimeMillis(),
                    "yyyyMMddHHmmssfff"), pageEventInfo, tid);
        }
    }

    public static void doReportHiAnalytics(Context context, String key, HiAnalyticsContent content, String time,
                                           PageEventInfo pageEventInfo, String tid) {
        // createReportInfo and content.getMap() run before the try, so their exceptions reach the
        // caller.
        AnalyticsReport reportFormat = createReportInfo(context, time, pageEventInfo);
        reportFormat.setContent(content.getMap());
        try {
            if (gson == null) {
                synchronized (AnalyticsReporter.class) {
                    if (gson == null) {
                        gson = new Gson();
                    }
                }
            }
            // The report is serialised to JSON and parsed back into a LinkedHashMap, which
            // HiAnalytics.onEvent receives together with the tid.
            String uploadContent = gson.toJson(reportFormat);
            LinkedHashMap<String, String> contentMap = (LinkedHashMap<String, String>) JsonConverter2
                    .parseJson(uploadContent);
            // The tid goes only into the HiAnalytics map; dispatchReport receives content.getMap()
            // without it.
            contentMap.put("tid", tid);
            HiAnalytics.onEvent(key, contentMap);
            reportIfNeeded(context, key);
            if (HiAnalyUtils.isUploadToDap(context)) {
                dispatchReport(context, key, content.getMap(), reportFormat, gson);
            }
        } catch (RuntimeException exception) {
            AppLog.error("HiAnalyticsControl", "RuntimeException:" + exception.getMessage());
        } catch (Exception exception) {
            AppLog.error("HiAnalyticsControl", "onEvent :com.huawei.vmallsdk.monitor."
                    + "HiAnalyticsControl.onEventHiAnalyticsValue");
        }
    }

    public static void doReportMap(Context context, String key, LinkedHashMap eventContent, String time,
                                   PageEventInfo pageEventInfo) {
        try {
            // The caller's map is changed in place: the tid is added for HiAnalytics and removed
            // again only on the upload path, so it stays in the map when isUploadToDap is false.
            SharedPreferenceStore confModule = SharedPreferenceStore.getInstance(context);
            eventContent.put("tid",
                    confModule.getDecryptedString("TID", ""));
            HiAnalytics.onEvent(key, eventContent);
            reportIfNeeded(context, key);
            if (HiAnalyUtils.isUploadToDap(context)) {
                if (gson == null) {
                    synchronized (AnalyticsReporter.class) {
                        if (gson == null) {
                            gson = new Gson();
                        }
                    }
                }
                // The AnalyticsReport is built only when uploading.
                AnalyticsReport reportFormat = createReportInfo(context, time, pageEventInfo);
                eventContent.remove("tid");
                dispatchReport(context, key, eventContent, reportFormat, gson);
            }
        } catch (RuntimeException exception) {
            AppLog.error("HiAnalyticsControl", "RuntimeException:" + exception.getMessage());
        } catch (Exception exception) {
            AppLog.error("HiAnalyticsControl",
                    "com.huawei.vmallsdk.monitor.HiAnalyticsControl#onEventMapValue");
        }
    }

    public static void doReportString(Context context, String key, String eventType, String time,
                                      PageEventInfo pageEventInfo) {
        // HiAnalytics receives the string under "value", plus the tid.
        LinkedHashMap<String, String> uploadContent = new LinkedHashMap<>();
        uploadContent.put("value", eventType);

        SharedPreferenceStore confModule = SharedPreferenceStore.getInstance(context);
        uploadContent.put("tid",
                confModule.getDecryptedString("TID", ""));
        HiAnalytics.onEvent(key, uploadContent);
        reportIfNeeded(context, key);
        if (gson == null) {
            synchronized (AnalyticsReporter.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        if (HiAnalyUtils.isUploadToDap(context)) {
            AnalyticsReport reportFormat = createReportInfo(context, time, pageEventInfo);

            Map<String, Object> report;
            // A string that parses as a report object is uploaded as its parsed map. Any other
            // string becomes a single key-to-string entry: key 100000002 with text abc gives
            // {100000002: abc}.
            if (isValidReportJson(eventType, gson)) {
                report = (LinkedHashMap<String, Object>) JsonConverter2.parseJson(eventType);
            } else {
                report = new LinkedHashMap<>();
                report.put(key, eventType);
            }
            dispatchReport(context, key, report, reportFormat, gson);
        }
    }

    public static String getPullUpTypeText(HashMap<String, Object> map) {
        // pullUpType must be present because toString is called on it; an Integer 3 matches the
        // same way as the string "3".
        String type = map.get("pullUpType").toString();
        String pullTypeStr = "";
        // Codes 1 to 9 each map to a fixed label, and any other code gives "" plus a log line.
        if ("1".equals(type)) {
            pullTypeStr = "\u5176\u4ed6APP\u62c9\u8d77";
        } else if ("2".equals(type)) {
            pullTypeStr = "\u901a\u77e5\u680f\u62c9\u8d77";
        } else if ("3".equals(type)) {
            pullTypeStr = "\u70b9\u51fb\u62c9\u8d77";
        } else if ("4".equals(type)) {
            pullTypeStr = "https\u62c9\u8d77";
        } else if ("5".equals(type)) {
            pullTypeStr = "\u5feb\u6377\u5165\u53e3\u62c9\u8d77";
        } else if ("6".equals(type)) {
            pullTypeStr = "\u641c\u7d22\u62c9\u8d77";
        } else if ("7".equals(type)) {
            pullTypeStr = "\u5c0f\u7a0b\u5e8f\u62c9\u8d77";
        } else if ("8".equals(type)) {
            pullTypeStr = "\u8bed\u97f3\u62c9\u8d77";
        } else if ("9".equals(type)) {
            pullTypeStr = "\u77ed\u4fe1\u62c9\u8d77";
        } else {
            AppLog.info("HiAnalyticsControl", "pullTypeStr else");
        }
        return pullTypeStr;
    }

    public static void reportIfNeeded(Context context, String key) {
        SharedPreferenceStore confModule = SharedPreferenceStore.getInstance(context);
        // When no flush time is stored it defaults to 0, so the gap is the whole current epoch
        // time and the event flushes.
        long lastAnalyticsTime = confModule.getLong("report_time", 0L);
        reportCount += 1;
        lastReportTime = System.currentTimeMillis();
        // A flush happens when more than 10 seconds have passed since the stored flush, the key is
        // a priority one, or 10 events have built up. For example, stored 50000, now 55000, count
        // 4 and an ordinary key give no flush; the tenth event would flush.
        if ((lastReportTime - lastAnalyticsTime) > 10000 ||
                priorityEventIds.contains(key) ||
                reportCount >= 10) {
            reportNow(context);
        }
    }

    public static void reportNow(Context context) {
        // 执行一次埋点请求
        HiAnalytics.onReport();

        // 将上次上报时间保存至本地
        SharedPreferenceStore confModule = SharedPreferenceStore.getInstance(context);
        // Passes the latest event time recorded by reportIfNeeded, not a fresh clock reading,
        // under the "report_time" key read above, and then clears the count.
        confModule.putLong(lastReportTime, "report_time");
        reportCount = 0;
    }

    public static void logReportContent(AnalyticsReport reportFormat) {
        /*
         {启动方式}-{拉起方式}
         */
        HashMap<String, Object> map = reportFormat.getContent();
        // Without content there is nothing to label; the line is logged only in debug mode.
        if (map == null) {
            return;
        }

        if (SecurityUtils2.isDebugMode()) {
            AppLog.info("HiAnalyticsControl", getStartTypeText(map) + "-" + getPullUpTypeText(map));
        }
    }

    public static String getStartTypeText(Map<String, Object> map) {
        // type must be present; codes 0, 1 and 2 map to fixed labels, and anything else gives ""
        // plus a log line.
        String type = map.get("type").toString();
        String startTypeStr = "";
        if ("0".equals(type)) {
            startTypeStr = "\u7b2c\u4e00\u6b21\u542f\u52a8";
        } else if ("1".equals(type)) {
            startTypeStr = "\u6b63\u5e38\u542f\u52a8";
        } else if ("2".equals(type)) {
            startTypeStr = "\u540e\u53f0\u5207\u524d\u53f0";
        } else {
            AppLog.info("HiAnalyticsControl", "startTypeStr else");
        }
        return startTypeStr;
    }

}
