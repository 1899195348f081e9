/*
 * Connects an H5 home-overview page in a WebView with native code, in both directions. The page
 * calls the @JavascriptInterface methods. Each one posts an EventBus4 event, records analytics, or
 * gathers data from HomeOverviewHelper or the room tables and answers through a JS callback name
 * the page supplies. The RoomOverviewCallback methods push native changes to fixed JS function
 * names. Every reply is escaped into a "javascript:" URL by callJavascript or buildJsCall and
 * queued by postLoadUrl on the WebView's thread. Nothing reaches the page until attachWebView has
 * stored a WebView. The static room helpers join stored room rows with the layout config by room
 * id.
 */
package com.huawei.smarthome.house.overview.ui.jsapi;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cafebabe.CommonUtils2;
import cafebabe.DeviceCapabilityConfig;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.HomeDashboardBi;
import cafebabe.HomeOverviewHelper;
import cafebabe.HouseOverviewPluginManager;
import cafebabe.HubDeviceUtils;
import cafebabe.PrivacyMaskUtil;
import cafebabe.RoomOverviewCallback;
import cafebabe.SecurityUtils2;
import cafebabe.UrlUtils2;
import cafebabe.WebDebugHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.house.overview.R;
import com.huawei.smarthome.house.overview.ui.bean.FloorStatus;
import com.huawei.smarthome.house.overview.ui.bean.OverviewLayoutInfo;
import com.huawei.smarthome.house.overview.ui.bean.RoomCategoryData;
import com.huawei.smarthome.house.overview.ui.bean.RoomCfgList;
import com.huawei.smarthome.house.overview.ui.bean.RoomInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备管家H5接口类
 */
public class HomeWatchingJsApi implements RoomOverviewCallback {
    public static final String TAG = HomeWatchingJsApi.class.getSimpleName();

    /**
     * Used for the network check, the status bar size and dp conversion; when null, floorControl
     * skips its network check and computeStatusBarHeight returns 0.
     */
    public Context context;
    /**
     * Stays null until attachWebView succeeds; while null, postLoadUrl drops every reply to the
     * page.
     */
    public WebView webView;

    public HomeWatchingJsApi(Context context) {
        this.context = context;
    }

    /**
     * 关联webView
     *
     * @param webView      webView
     * @param jsInterfaces jsInterfaces
     */
    public void attachWebView(WebView webView, String jsInterfaces) {
        // A null WebView or an empty interface name leaves the object unchanged, including any
        // WebView stored earlier.
        if (webView == null || TextUtils.isEmpty(jsInterfaces)) {
            return;
        }
        this.webView = webView;
        setupWebView(webView, jsInterfaces);
    }

    public final void setupWebView(@NonNull WebView webView, String jsInterfaces) {
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            // 开启JavaScript支持
            webSettings.setJavaScriptEnabled(true);
        }
        // 将Java对象映射到JS对象
        webView.addJavascriptInterface(this, jsInterfaces);
        // 开启WebView调试
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        // The chrome client only delegates alert handling to the default WebChromeClient
        // behaviour.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * 断开webView js
     *
     * @param jsInterfaces 断开的js名称
     */
    public void removeJsInterface(String jsInterfaces) {
        // Must use the same name given to attachWebView; does nothing if no WebView was ever
        // attached.
        if (webView != null) {
            webView.removeJavascriptInterface(jsInterfaces);
        }
    }

    /**
     * 页面加载结果通知
     *
     * @param status status 页面加载结果
     */
    @JavascriptInterface
    public void HDB_notifyLoadResult(int status) {
        Log.info(true, TAG, "h5call HDB_notifyLoadResult, progress: ", status);
        // Only status -1 is acted on; any other status is just logged.
        if (status == -1) {
            EventBus4.post(new EventBus4.Event2("load_overview_failed"));
        }
    }

    /**
     * 页面就绪事件
     */
    @JavascriptInterface
    public void HDB_h5PageMounted() {
        Log.info(true, TAG, "h5call HDB_h5PageMounted");
        EventBus4.post(new EventBus4.Event2("h5_page_mounted"));
    }

    /**
     * 获取当前显示的设备
     *
     * @param callbackMethodName callbackMethodName js方法名
     */
    @JavascriptInterface
    public void HDB_getDisplayIconInfo(String callbackMethodName) {
        Log.info(true, TAG, "h5call getDisplayIconInfo");
        // Passes the helper's string to callJavascript unchanged, so it must not be null, because
        // callJavascript calls replace on it.
        callJavascript(callbackMethodName, HomeOverviewHelper.getDisplayIconInfo());
    }

    /**
     * 获取设备分类数据
     *
     * @param capacityJsonArray category数据
     * @param methodName        js方法名
     */
    @JavascriptInterface
    public void HDB_getFloorCategoryData(String capacityJsonArray, String methodName) {
        Log.info(true, TAG, "h5call getFloorCategoryData");
        // The page sends a JSON array of strings; the helper receives it together with the fixed
        // DeviceCapabilityConfig.SUB_CATEGORIES list and returns the JSON sent back.
        List<String> capacities = JsonUtil.parseArray(capacityJsonArray, String.class);
        List<String> supportedCapabilities = DeviceCapabilityConfig.SUB_CATEGORIES;
        String callbackJsonData = HomeOverviewHelper.getFloorCategoryData(capacities, supportedCapabilities);
        callJavascript(methodName, callbackJsonData);
        // The analytics report runs after the reply has been queued, not before.
        HomeDashboardBi.reportSubsystemDataItems();
    }

    /**
     * 获取楼层灯的状态
     *
     * @param callbackMethodName js方法名
     */
    @JavascriptInterface
    public void HDB_getFloorStatus(String callbackMethodName) {
        Log.info(true, TAG, "h5call getFloorStatus ");
        callJavascript(callbackMethodName, HomeOverviewHelper.getAllFloorStatus());
    }

    /**
     * 获取资源路径
     *
     * @param callbackMethodName js方法名
     */
    @JavascriptInterface
    public void HDB_getResPath(String callbackMethodName) {
        Log.info(true, TAG, "h5call getResPath");
        callJavascript(callbackMethodName, HomeOverviewHelper.getResPath());
    }

    /**
     * 获取房间列表
     *
     * @param callbackMethodName   js方法名
     */
    @JavascriptInterface
    public void HDB_getRoomList(String callbackMethodName) {
        Log.info(true, TAG, "h5call getRoomList");
        // An empty list still produces errorCode 0, e.g. {"errorCode":0,"result":[]}, so the page
        // cannot tell "no rooms" apart from a failed lookup.
        List<RoomInfo> roomInfoList = getRoomInfoList();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("errorCode", 0);
        jsonObject.put("result", roomInfoList);
        callJavascript(callbackMethodName, jsonObject.toJSONString());
    }

    @JavascriptInterface
    @Override
    public void HDB_onRoomChangeEvent() {
        Log.info(true, TAG, "h5call onRoomChangeEvent");
        List<RoomInfo> roomInfoList = getRoomInfoList();
        // Unlike HDB_getRoomList, sends the bare JSON array without an errorCode wrapper, to a
        // fixed JS function name.
        callJavascript("HDB_onRoomChangeEvent", JsonUtil.toJsonString(roomInfoList));
    }

    @JavascriptInterface
    @Override
    public void HDB_onRoomChangeEventForH5() {
        Log.info(true, TAG, "h5call onRoomChangeEventForH5");
        List<RoomInfo> roomInfoList = getRoomInfoList();
        // Same list and format as HDB_onRoomChangeEvent, sent to the separate H5 function name.
        callJavascript("HDB_onRoomChangeEventForH5", JsonUtil.toJsonString(roomInfoList));
    }

    /**
     * 获取状态栏高度
     *
     * @param methodName 方法
     */
    @JavascriptInterface
    public void getStatusBarHeight(String methodName) {
        // A null callback name returns without any reply at all.
        if (methodName == null) {
            return;
        }
        int statusBarHeight = computeStatusBarHeight();
        Log.info(true, TAG, "statusBarHeight = " + statusBarHeight);
        // computeStatusBarHeight returns 0 rather than a negative value on failure, so a failed
        // lookup still produces {"statusBarHeight":0}.
        if (statusBarHeight >= 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("statusBarHeight", statusBarHeight);
            // Builds the call with buildJsCall instead of callJavascript, so an empty method name
            // yields an empty URL, which postLoadUrl then ignores.
            postLoadUrl(buildJsCall(methodName, jsonObject.toJSONString()));
        } else {
            reportCommError(12, "errcode", methodName);
        }
    }

    /**
     * 跳转到空气治理activity
     *
     * @param downList 事件类型
     * @param roomId   房间ID
     */
    @JavascriptInterface
    public void jumpToHealthAir(String downList, String roomId) {
        Log.info(true, TAG, "h5call jumpToHealthAir");
        Bundle bundle = new Bundle();
        bundle.putString("eventType", downList);
        bundle.putString("roomId", roomId);
        // The bundle carries the raw downList and roomId strings; the screen that handles the
        // event reads them by these key names.
        EventBus4.post(new EventBus4.Event2("jump_to_health_air_activity", bundle));
        HomeDashboardBi.reportAirTreatmentClick(downList, roomId);
    }

    /**
     * 跳转到空气清新机页面
     *
     * @param roomId roomId
     */
    @JavascriptInterface
    public void jumpToHealthAirDevice(String roomId) {
        Log.info(true, TAG, "h5call jumpToHealthAirDevice");
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        EventBus4.post(new EventBus4.Event2("jump_to_air_purifier_activity", bundle));
        // Reuses the air-treatment click report, passing the fixed event type "6" where
        // jumpToHealthAir passes downList.
        HomeDashboardBi.reportAirTreatmentClick("6", roomId);
    }

    @JavascriptInterface
    public void finishDeviceActivity() {
        Log.info(true, TAG, "finishDeviceBleActivity");
        EventBus4.post(new EventBus4.Event2("house_overview_activity_finish"));
    }

    /**
     * 按级别输出H5日志
     *
     * @param level   level
     * @param strData strData
     */
    @JavascriptInterface
    public void HDB_writeLog(int level, String strData) {
        // Levels 1 to 3 map to debug, warn and error; for any other level only the number is
        // logged and strData is dropped.
        if (level == 1) {
            Log.debug(true, TAG, "3vj debug log: " + strData);
        } else if (level == 2) {
            Log.warn(true, TAG, "3vj warn log: " + strData);
        } else if (level == 3) {
            Log.error(true, TAG, "3vj error log: " + strData);
        } else {
            Log.warn(true, TAG, "log level is: " + level);
        }
    }

    /**
     * 楼层控制
     *
     * @param floor        楼层控制参数
     * @param methodName   js回调方法名
     */
    @JavascriptInterface
    public void floorControl(String floor, String methodName) {
        Log.info(true, TAG, "h5call floorControl");
        // The network check runs only when a context exists; without a network, a toast is shown
        // and the page's callback is never called.
        if (context != null && !NetworkUtil.isNetworkAvailable(context)) {
            Log.warn(true, TAG, "!NetworkUtil.isNetworkAvailable");
            ToastUtil.showToast(R.string.feedback_no_network_connection_prompt);
            return;
        }

        // The floor request runs on the thread pool, not the JavaBridge thread. Its reply still
        // reaches the page on the WebView's thread, because callJavascript goes through
        // webView.post.
        ThreadPoolUtil.execute(() -> runFloorControl(floor, this, methodName));
    }

    /**
     * 通知H5分类数据变化
     *
     * @param event 分类数据
     */
    @Override
    public void onRoomCategoriesLoaded(List<RoomCategoryData> event) {
        callJavascript("HDB_onCategoryDataChangeEvent", JsonUtil.toJsonString(event));
    }

    /**
     * 通知H5回退
     */
    @Override
    public void onDataReset() {
        // An empty argument produces the call javascript:h5BackForward('').
        callJavascript("h5BackForward", "");
    }

    /**
     * 通知H5楼层状态变化
     *
     * @param eventList eventList
     */
    @Override
    public void onFloorStatusLoaded(List<FloorStatus> eventList) {
        callJavascript("HDB_onFloorStatusChangeEvent", JsonUtil.toJsonString(eventList));
    }

    @Override
    public void onLoadFinished() {
        Log.info(true, TAG, "HDB_onInitDataReadyEvent");
        callJavascript("HDB_onInitDataReadyEvent", "");
    }


    /**
     * Returns an immutable empty list if there is no user id stored under "last_id", no room rows
     * for the current full-house home, or no layout room list. Callers must not add to the result.
     */
    public static List<RoomInfo> getRoomInfoList() {
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Log.error(true, TAG, "getRoomInfoList userId is empty");
            return Collections.emptyList();
        }

        String fullHouseHomeId = HubDeviceUtils.getCurrentFullHouseHomeId();
        // Rows and layout are both looked up by the same full-house home id, so the match below
        // only pairs rooms of one home.
        CopyOnWriteArrayList<RoomInfoTable> roomInfoTableList = RoomInfoManager.getRoomInfoByHome(fullHouseHomeId);
        if (CommonUtils2.isListEmpty(roomInfoTableList)) {
            Log.error(true, TAG, "roomInfoTableList is empty");
            return Collections.emptyList();
        }

        OverviewLayoutInfo overviewLayoutInfo = HouseOverviewPluginManager.getOverviewLayoutInfo(fullHouseHomeId);
        if (overviewLayoutInfo == null || CommonUtils2.isListEmpty(overviewLayoutInfo.getRoomList())) {
            Log.error(true, TAG, "overviewLayoutInfo or getRoomList is empty");
            return Collections.emptyList();
        }

        List<RoomInfo> roomInfoList = matchRoomsWithCfg(roomInfoTableList, overviewLayoutInfo.getRoomList());
        return roomInfoList;
    }

    /**
     * For each non-null room row, scans every config entry and adds one RoomInfo per entry whose
     * roomId equals the row's id as a string. A room listed in two config entries appears twice; a
     * room with no entry is left out. Output order follows the table rows. roomCfgList must not be
     * null, since its size is read first.
     */
    @NonNull
    public static List<RoomInfo> matchRoomsWithCfg(List<RoomInfoTable> roomInfoTableList,
        List<RoomCfgList> roomCfgList) {
        Log.info(true, TAG, "matchWithRoomCfgId roomCfgList size is ", roomCfgList.size());
        List<RoomInfo> roomInfoList = new ArrayList<>();
        for (RoomInfoTable roomInfoTable : roomInfoTableList) {
            if (roomInfoTable == null) {
                continue;
            }
            String roomId = String.valueOf(roomInfoTable.getRoomId());
            if (TextUtils.isEmpty(roomId)) {
                Log.warn(true, TAG, "matchWithRoomCfgId roomId is empty");
                continue;
            }
            Log.info(true, TAG, "matchWithRoomCfgId roomId is ", PrivacyMaskUtil.maskSensitive(roomId),
                ", roomName is ", PrivacyMaskUtil.maskSensitive(roomInfoTable.getRoomName()));
            for (RoomCfgList cfgList : roomCfgList) {
                if (cfgList == null) {
                    continue;
                }

                String roomCfgId = cfgList.getRoomCfgId();
                // An entry without a cfg id is skipped even if its roomId matches, so every
                // returned RoomInfo has a non-empty roomCfgId.
                if (TextUtils.isEmpty(roomCfgId)) {
                    Log.warn(true, TAG, "matchWithRoomCfgId roomCfgId is empty");
                    continue;
                }

                // roomId 匹配时生成对应的 RoomInfo
                String matchRoomId = cfgList.getRoomId();
                if (roomId.equals(matchRoomId)) {
                    RoomInfo roomInfo = new RoomInfo();
                    // A missing floor becomes "", so the page always receives a floor string.
                    String floor = roomInfoTable.getFloor() == null ? "" : roomInfoTable.getFloor();
                    roomInfo.setFloor(floor);
                    roomInfo.setRoomCfgId(roomCfgId);
                    roomInfo.setRoomId(roomId);
                    roomInfo.setRoomName(roomInfoTable.getRoomName());
                    roomInfoList.add(roomInfo);
                    Log.info(true, TAG, "matchWithRoomCfgId match floor is ", roomInfo.getFloor(), ", match roomId is ",
                        PrivacyMaskUtil.maskSensitive(roomInfo.getRoomId()), ", match roomName is ",
                        PrivacyMaskUtil.maskSensitive(roomInfo.getRoomName()));
                }
            }
        }
        return roomInfoList;
    }

    /**
     * Static with an explicit jsApi parameter; the helper's callback can arrive on any thread, and
     * callJavascript hands the UI work to the WebView.
     */
    private static void runFloorControl(String floor, HomeWatchingJsApi jsApi, String methodName) {
        HomeOverviewHelper.controlFloorList(floor, (errorCode, message, object) -> {
            Log.info(true, TAG, "floorControl callback errorCode ", errorCode);
            JSONObject jsonObject = new JSONObject();
            // Only the error code is forwarded; message and object from the helper are dropped, so
            // the page receives e.g. {"errorCode":0}.
            jsonObject.put("errorCode", errorCode);
            String callbackJsonData = JsonUtil.parseObjectToString(jsonObject);
            jsApi.callJavascript(methodName, callbackJsonData);
        });
    }

    /**
     * 构造携带错误码的js回调语句
     *
     * @param errorCode     errorCode
     * @param errorMessage  errorMessage
     * @param onErrCodeFunc errorCallBackFunctionName
     * @return string
     */
    public static String buildJsResult(int errorCode, String errorMessage, String onErrCodeFunc) {
        // 错误码 -2 转换为 10
        int param = errorCode;
        // Example: buildJsResult(-2, "errcode", "f") turns -2 into 10, which gives {"errcode":10}
        // and returns javascript:f('{"errcode":10}'). Every other code passes through unchanged.
        if (errorCode == -2) {
            param = 10;
        }
        String jsonResult = buildJsonResponse(param, errorMessage, "");
        return buildJsCall(onErrCodeFunc, jsonResult);
    }

    /**
     * 记录通用错误码并构造js回调语句
     *
     * @param commErrCode   commErrCode
     * @param errorMessage  errorMessage
     * @param onErrCodeFunc errorCallBackFunctionName
     * @return string
     */
    public static String reportCommError(int commErrCode, String errorMessage, String onErrCodeFunc) {
        Log.info(true, TAG, "commErrCodeH5 = ", commErrCode);
        Message msg = Message.obtain();
        msg.obj = commErrCode;
        msg.what = 10;
        // The returned call string is only built here; the caller must pass it to postLoadUrl for
        // it to reach the page.
        return buildJsResult(commErrCode, errorMessage, onErrCodeFunc);
    }

    /**
     * buildJsCall
     *
     * @param callbackName callbackName
     * @param eventJson    eventJson
     * @return String
     */
    public static String buildJsCall(String callbackName, String eventJson) {
        // An empty callback name gives "", which postLoadUrl treats as nothing to load.
        if (TextUtils.isEmpty(callbackName)) {
            return "";
        }
        String callStringTmp = "javascript:" + callbackName + "('";
        if (!TextUtils.isEmpty(eventJson)) {
            // Backslashes are doubled before quotes are escaped. If it ran the other way round,
            // the backslash added before each quote would be doubled too and would end the JS
            // string early. Example: a'b\c becomes a\'b\\c inside the quotes.
            eventJson = eventJson.replace("\\", "\\\\").replaceAll("'", "\\\\'");
        }
        // A null or empty payload gives callbackName(''), not a "null" literal.
        callStringTmp += (eventJson == null ? "" : eventJson);
        callStringTmp += "')";
        return callStringTmp;
    }

    /**
     * 计算状态栏高度
     *
     * @return 转换后的状态栏高度，获取失败时为0
     */
    public int computeStatusBarHeight() {
        if (context == null) {
            return 0;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        // A negative raw height is clamped to 0 and is not converted.
        if (statusBarHeight < 0) {
            return 0;
        }
        return SecurityUtils2.dpToPx(context, statusBarHeight);
    }

    /*
     * 打包返回结果
     * @param errorCode     错误码
     * @param fieldName     字段名称
     * @param jsonArray     jsonArray
     * @return js
     */
    public static String buildJsonResponse(int errorCode, String fieldName, String jsonArray) {
        JSONObject ret = new JSONObject();
        // An empty fieldName falls back to the key "errcode". Example: (10, "", "") gives
        // {"errcode":10}, and (3, "code", "{...}") gives {"code":3,"data":{...}}.
        if (TextUtils.isEmpty(fieldName)) {
            ret.put("errcode", errorCode);
        } else {
            ret.put(fieldName, errorCode);
        }
        if (!TextUtils.isEmpty(jsonArray)) {
            ret.put("data", FastJsonUtils2.parseJsonObject(jsonArray));
        }
        return FastJsonUtils2.serializeToJson(ret);
    }

    /**
     * callJavascript
     *
     * @param methodName methodName
     * @param parameter  parameter
     */
    public void callJavascript(String methodName, String parameter) {
        // Applies the same escaping as buildJsCall, but parameter must not be null and methodName
        // is not checked. A null methodName produces the text "null" as the function name, while
        // an empty one yields javascript:('...').
        String call = "javascript:"
            + methodName
            + "('"
            + parameter.replace("\\", "\\\\").replace("'", "\\'")
            + "')";
        Log.info(true, TAG, methodName);
        postLoadUrl(call);
    }

    /*
     * 信息记录
     * @param name     name
     * @param data     数据
     * @param time     时间
     * @param actionId 事件源
     * @param methodName js method name
     */
    @JavascriptInterface
    public void homeDashboardBiRecord(String name, String data, String time, String actionId, String methodName) {
        Log.info(true, TAG, "h5call HDB_homeDashboardBiRecord");
        JSONObject ret = new JSONObject();
        // Only the emptiness of name is checked; name is not passed to the BI record. On failure
        // the page gets {"errorCode":-2} and nothing is recorded.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(data)) {
            ret.put("errorCode", -2);
        } else {
            HomeDashboardBi.recordBiEvent(data, time, actionId);
            ret.put("errorCode", 0);
        }
        callJavascript(methodName, ret.toJSONString());
    }

    /**
     * postLoadUrl
     *
     * @param url url
     */
    public void postLoadUrl(String url) {
        // Queues the load on the WebView's own thread, so JavaBridge and thread-pool callers can
        // use it; with no WebView or an empty URL, nothing happens.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.post(() -> loadUrlInWebView(url));
        }
    }

    /**
     * Expects webView to be set, because it is read without a null check; postLoadUrl only calls
     * it after checking.
     */
    public final void loadUrlInWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            if (url.startsWith("file://") && UrlUtils2.isLegacyUrlAllowed(url)) {
                webSettings.setJavaScriptEnabled(false);
                webSettings.setAllowFileAccess(true);
            } else {
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(false);
            }
            // Content-provider access is switched off on every load, whichever branch ran.
            webSettings.setAllowContentAccess(false);
        }
        webView.loadUrl(url);
        // The same URL is also passed to the HiAnalytics WebView instrumentation after the real
        // load has been started.
        WebViewInstrumentation.loadUrl(webView, url);
    }
}
