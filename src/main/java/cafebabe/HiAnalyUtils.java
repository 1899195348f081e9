/*
 * Queues analytics events as JSON strings in the application-wide dap map and later drains them in
 * batches. saveReportInfo builds a ReportInfo from the context, event id, event map and analytics
 * entity, then stores its JSON. postReportInfo, either at once or at most every 3 seconds, calls
 * buildReportList to parse up to 30 stored entries into the shared static lists. It then hands
 * reportInfoList to ReportInfoManager, and removeDapEntries deletes just the keys collected in
 * reportKeyList.
 */
package cafebabe;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.monitor.ReportInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HiAnalyUtils {
    private static final String TAG = "HiAnalyUtils";
    public static final String acCode = VmallUrlConfig2.COUNTRY;
    public static volatile Gson gson;
    /**
     * Reports from the last buildReportList call; entry i came from the key at position i of
     * reportKeyList.
     */
    public static List<ReportInfo> reportInfoList = new ArrayList<>();
    public static ArrayList<String> reportKeyList = new ArrayList<>();

    /**
     * Removes each listed key from the dap map, leaving in place any entries added after the list
     * was built. Does nothing when either the map or the list is empty.
     */
    public static void removeDapEntries(ArrayList<String> keys) {
        if (!CommonApplication.getDapMap().isEmpty() && !BaseUtils2.isListEmpty(keys)) {
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                CommonApplication.getDapMap().remove(it.next());
            }
        }
    }

    /**
     * Clears both shared lists, then walks the map and parses each value into a ReportInfo using
     * the lazily created shared Gson.
     */
    public static void buildReportList(Context context, ConcurrentHashMap<String, String> dapMap) {
        reportInfoList.clear();
        reportKeyList.clear();
        if (gson == null) {
            synchronized (HiAnalyUtils.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        String cid = SharedPreferenceStore.getInstance(context).getCid();
        AppLog.info(TAG, "postReportInfo sp newCid:" + cid);
        Set<Map.Entry<String, String>> entrySet = dapMap.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            // Stops once 30 reports are collected, and the rest stay in the map for a later post.
            // For example, with 45 entries, 30 are posted and removed and 15 remain.
            if (reportInfoList.size() >= 30) {
                return;
            }
            String key = entry.getKey();
            String value = entry.getValue();
            if (value instanceof String) {
                ReportInfo reportInfo;
                try {
                    reportInfo = gson.fromJson(value, ReportInfo.class);
                } catch (JsonSyntaxException e) {
                    AppLog.warn(TAG, "JsonSyntaxException");
                    reportInfo = null;
                }
                // Stamps the stored cid into the report only when both are present and differ. For
                // example, stored cid "A" with report cpsId "B" becomes "A", while a null or empty
                // stored cid leaves "B".
                if (!(reportInfo == null || !BaseUtils2.isNotEmptyString(cid) || cid.equals(reportInfo.getCpsId()))) {
                    reportInfo.setCpsId(cid);
                }
                // A value that failed to parse is added as null, so its key is still removed after
                // the post.
                reportInfoList.add(reportInfo);
                reportKeyList.add(key);
            }
        }
    }

    /**
     * Uploading counts as enabled unless a stored flag exists and differs from "1", because a
     * missing flag defaults to "1".
     */
    public static boolean isUploadToDap(Context context) {
        return "1".equals(SharedPreferenceStore.getInstance(context).getDecryptedString("IS_UPLOAD_TO_DAP", "1"));
    }

    public static void postReportInfo(Context context, boolean isNow) {
        AppLog.info(TAG, "postReportInfo isNow=" + isNow);
        try {
            ConcurrentHashMap<String, String> dapMap = CommonApplication.getDapMap();
            // isNow skips the 3-second throttle and leaves the stored report time unchanged.
            if (isNow) {
                buildReportList(context, dapMap);
                ReportInfoManager.getInstance().postReportInfo(context, reportInfoList);
                removeDapEntries(reportKeyList);
                return;
            }
            long longValue = ((Long) ReportPreferences.getInstance("", context).get("dap_report_time", 0L)).longValue();
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - longValue;
            // For example, with a stored time of 10,000 ms, a call at 12,500 ms (2,500 elapsed) is
            // skipped and one at 13,500 ms posts. The first call ever posts because the default
            // time is 0.
            if (elapsed > 3000) {
                // The new time is stored before posting, so a post that throws still holds back
                // the next attempt for 3 seconds.
                ReportPreferences.getInstance("", context).put("dap_report_time", currentTimeMillis);
                buildReportList(context, dapMap);
                AppLog.info(TAG, "postReportInfo can report   " + (elapsed / 1000));
                ReportInfoManager.getInstance().postReportInfo(context, reportInfoList);
                removeDapEntries(reportKeyList);
                return;
            }
            AppLog.info(TAG, "postReportInfo can not report");
        } catch (RuntimeException e) {
            AppLog.error(TAG, "RuntimeException:" + e.getMessage());
        } catch (Exception e) {
            AppLog.error(TAG, "BaseUtils#postReportInfo");
        }
    }

    /**
     * Builds one report and queues it. context, eventId and hiAnalyticsEntity may each be null,
     * and then their fields stay unset; event "100012488" needs a non-null map.
     */
    public static void saveReportInfo(Context context, String eventId, Map<String, Object> map, AnalyticsReport hiAnalyticsEntity, Gson gson2) {
        ReportInfo reportInfo = new ReportInfo();
        if (context != null) {
            reportInfo.setUid(SharedPreferenceStore.getInstance(context).getDecryptedString("uid", ""));
            reportInfo.setTid(SharedPreferenceStore.getInstance(context).getDecryptedString("TID", ""));
        }
        if (eventId != null) {
            reportInfo.setActionCode(eventId);
            AppLog.info(TAG, "saveReportInfo eventID=" + eventId);
        }
        if (hiAnalyticsEntity != null) {
            reportInfo.setTime(hiAnalyticsEntity.getAnalyticsTIME());
            reportInfo.setAppVersionName(hiAnalyticsEntity.getDv());
            reportInfo.setChannel(hiAnalyticsEntity.getChanel());
            reportInfo.setDeviceId(hiAnalyticsEntity.getDid());
            reportInfo.setDeviceType(hiAnalyticsEntity.getDt());
            reportInfo.setCo(hiAnalyticsEntity.getAnalyticsCO());
            reportInfo.setDat(hiAnalyticsEntity.getDat());
            reportInfo.setOs(hiAnalyticsEntity.getAnalyticsOS());
            reportInfo.setOsv(hiAnalyticsEntity.getAnalyticsOSV());
            reportInfo.setDm(hiAnalyticsEntity.getAnalyticsDM());
            reportInfo.setOuv(hiAnalyticsEntity.getAnalyticsOUV());
            reportInfo.setSr(hiAnalyticsEntity.getAnalyticsSR());
            reportInfo.setLn(hiAnalyticsEntity.getAnalyticsLN());
            reportInfo.setIa(hiAnalyticsEntity.getAnalyticsIA());
            reportInfo.setWf(hiAnalyticsEntity.getAnalyticsWF());
            reportInfo.setNt(hiAnalyticsEntity.getAnalyticsNT());
            reportInfo.setNn(hiAnalyticsEntity.getAnalyticsNN());
            reportInfo.setAc(acCode);
            reportInfo.setUdid(hiAnalyticsEntity.getAnalyticsUDID());
            reportInfo.setOaid(hiAnalyticsEntity.getAnalyticsOaid());
        }
        // Chooses the content source. A DID of "11111111" means CONTENT holds a JSON string that
        // is parsed, event "100012488" takes actionName and content from the map, and any other
        // case stores the whole map.
        if (map != null && map.containsKey("DID") && map.get("DID") != null && "11111111".equals(map.get("DID").toString())) {
            try {
                reportInfo.setContent((LinkedHashMap) JsonConverter2.parseJson(map.get("CONTENT").toString()));
            } catch (ClassCastException e) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("CONTENT", map.get("CONTENT").toString());
                reportInfo.setContent(hashMap);
                AppLog.error(TAG, "ClassCastException");
            }
        } else if ("100012488".equals(eventId)) {
            reportInfo.setActionName((String) map.get("actionName"));
            reportInfo.setContent((LinkedHashMap) map.get("content"));
        } else {
            reportInfo.setContent(map);
        }
        // Runs after the context values, so the entity's tid replaces the stored TID set earlier.
        if (hiAnalyticsEntity != null) {
            reportInfo.setTid(hiAnalyticsEntity.getTid());
            reportInfo.setCpsId(hiAnalyticsEntity.getCid());
            reportInfo.setWi(hiAnalyticsEntity.getWi());
            reportInfo.setAppPath(hiAnalyticsEntity.getAppPath());
            // For this event the page id comes from the map, otherwise from the entity. A null in
            // either case becomes an empty string.
            if ("100012488".equals(eventId)) {
                Object obj = map.get("pageId");
                if (obj == null) {
                    obj = "";
                }
                reportInfo.setPageId(String.valueOf(obj));
                reportInfo.setAppid("VMALL");
            } else {
                Object pageId = hiAnalyticsEntity.getPageId();
                if (pageId == null) {
                    pageId = "";
                }
                reportInfo.setPageId(String.valueOf(pageId));
            }
            reportInfo.setEventType(hiAnalyticsEntity.getEventType());
        }
        // Uses a new Gson when the caller passes none.
        if (gson2 == null) {
            gson2 = new Gson();
        }
        String json = gson2.toJson(reportInfo);
        // Keys are the current time in milliseconds as a string, so two saves in the same
        // millisecond share a key and the later JSON replaces the earlier.
        CommonApplication.getDapMap().put("" + System.currentTimeMillis(), json);
    }
}
