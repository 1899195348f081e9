/*
 * Serves as the JavaScript bridge for an event-details web page. The page calls call() with a
 * route string, a JSON data string and a callback id, and the bridge dispatches on the route to a
 * handler that reads the JSON and acts on the hosting activity or on app services. Handlers reply
 * through respond(), which wraps a status code and optional data and posts sendToWeb() to the main
 * thread; sendToWeb() hands the JSON text and callback id to the activity's delegate. A location
 * request that first needs permission saves its callback id in permissionCallbackId, posts a
 * permission check, and is completed later by onStateChanged(). onDestroy() clears the activity
 * field, after which sendToWeb() and the activity-guarded handlers do nothing.
 */
package cafebabe;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HouseDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTable;
import com.huawei.smarthome.discovery.activity.DiscoveryOfflineEventH5Activity;
import com.huawei.smarthome.discovery.bean.StoreListRequestBean;
import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.operation.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动详情js交互类
 */
public class DiscoveryEventJsBridge extends DiscoveryH5BridgeBase {
    /**
     * Log tag passed to every logging call in this class.
     */
    public static final String TAG = "fg3";
    /**
     * Saved by requestLocationPermissions() so that onStateChanged(), which gets no id of its own,
     * can reply to the request that asked; a newer request overwrites it.
     */
    public String permissionCallbackId;

    /**
     * Building the bridge also starts DiscoveryManager's location-city setup with the activity
     * field, once the base constructor has run.
     */
    public DiscoveryEventJsBridge(BaseDiscoveryH5Activity activity, @NonNull DiscoveryCommonH5Presenter delegate) {
        super(activity, delegate);
        initBridge();
    }

    private void initBridge() {
        Logger4.infoWithFile(true, TAG, "init()");
        DiscoveryManager.getInstance().initLocationCity(this.activity);
    }

    /**
     * 检查活动状态是否可用
     *
     * @param activity Activity 活动实例
     * @return 是否可用
     */
    private boolean isActivityValid(Activity activity) {
        // A null, destroyed or finishing activity counts as unusable, so UI work posted to the
        // main thread after the page closes is dropped.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * Reads contentId and contentName from the page JSON and passes them to the activity; only a
     * DiscoveryOfflineEventH5Activity accepts them, and any other host gets status -1.
     */
    private void setComplainContent2(String dataStr, String callbackId) {
        Logger4.infoWithFile(true, TAG, "setComplainContent()");
        JSONObject jsonObject = JsonUtils3.parseJsonObject(dataStr);
        String contentId = JsonUtils3.getStringValue(jsonObject, "contentId");
        String contentName = JsonUtils3.getStringValue(jsonObject, "contentName");
        if (!(activity instanceof DiscoveryOfflineEventH5Activity)) {
            Logger4.warnWithFile(true, TAG, "setShareContent() not instanceof!");
            respond(-1, null, callbackId);
            return;
        }
        ((DiscoveryOfflineEventH5Activity) activity).setComplainContent(contentId, contentName);
        respond(0, null, callbackId);
    }

    /**
     * 获取定位城市信息
     *
     * @param callbackId callbackId
     */
    private void getLocationCity(String callbackId) {
        Logger4.infoWithFile(true, TAG, "getLocationInfo");
        LocationManager2.resetInstance();
        // Only errorCode 0 with a StoreListRequestBean counts as success; the bean is serialized
        // to JSON text and parsed back into a JSONObject so it can be nested under "response". Any
        // other outcome passes the errorCode itself back with no data.
        DiscoveryManager.getInstance().getFullLocationCity(activity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object obj) {
                Logger4.infoWithFile(true, TAG, "getLocationCity errorCode = ", errorCode, " msg = ", message);
                if (errorCode == 0 && obj instanceof StoreListRequestBean) {
                    String response = JsonUtils3.serializeToJson((StoreListRequestBean) obj);
                    respond(0, JsonUtils3.parseJsonObject(response), callbackId);
                } else {
                    Logger4.infoWithFile(true, TAG, "getLocationCity fail");
                    respond(errorCode, null, callbackId);
                }
            }
        });
    }

    /**
     * 组装返回对象
     *
     * @param status status
     * @param data   data
     * @param callId callbackId
     */
    public final void respond(int status, JSONObject data, String callId) {
        // Without a callback id there is no JS callback to address, so nothing is built or posted.
        if (TextUtils.isEmpty(callId)) {
            return;
        }
        JSONObject result = new JSONObject();
        result.put("statusCode", status);
        // The response key is added only for a non-empty object; e.g. status 0 with null data
        // sends {"statusCode":0}.
        if (data != null && !data.isEmpty()) {
            result.put("response", data);
        }
        // sendToWeb() is run on the main thread because respond() is reached from the JavaScript
        // bridge thread and from async callbacks.
        TaskExecutor2.postToMain(() -> sendToWeb(result, callId));
    }

    /**
     * 获取位置授权
     *
     * @param callbackId callbackId
     */
    private void requestLocationPermissions(String callbackId) {
        Logger4.infoWithFile(true, TAG, "requestLocationPermissions() ", callbackId);
        // The id is stored before the check is posted, because the answer comes back through
        // onStateChanged() rather than through this call.
        permissionCallbackId = callbackId;
        TaskExecutor2.postToMain(() -> refreshActivity());
    }

    /**
     * Only logs; a pending location request is answered from onStateChanged() instead.
     */
    @Override
    public void onPermissionResult(boolean isGrant) {
        Logger4.infoWithFile(true, TAG, "dealLocationChangeCallback");
    }

    /**
     * Finishes a startLocation request that asked for permission: disabled answers -1, enabled
     * runs the city lookup with the saved id. If nothing was saved, the id is null and respond()
     * drops the reply.
     */
    @Override
    public void onStateChanged(boolean isEnable) {
        Logger4.infoWithFile(true, TAG, "dealRequestLocationCallback ", isEnable);
        if (!isEnable) {
            respond(-1, null, permissionCallbackId);
        } else {
            getLocationCity(permissionCallbackId);
        }
    }

    /**
     * Drops the activity reference; later sendToWeb() calls and isActivityValid() checks see null
     * and do nothing.
     */
    @Override
    public void onDestroy() {
        activity = null;
    }

    /**
     * The data, event, message, error, resume and pause callbacks are no-ops for this bridge.
     */
    @Override
    public void onDataReceived(String value) {
    }

    @Override
    public void onEventReceived(String value) {
    }

    @Override
    public void onMessageReceived(String value) {
    }

    @Override
    public void onErrorReceived(String value) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Only logs a warning and takes no action.
     */
    @Override
    public void onFinish() {
        Logger4.warnWithFile(true, TAG, "onFullScreenVideoClick not support");
    }

    /**
     * 判断代理是否为空
     *
     * @return true 代理为空
     */
    private boolean isDelegateMissing() {
        // Dereferences activity, so callers must rule out null first, as sendToWeb() does.
        if (activity.getDelegate() == null) {
            Logger4.warnWithFile(true, TAG, "discoveryWebDelegate is null");
            return true;
        }
        return false;
    }

    /**
     * 获取登录信息
     *
     * @param callbackId 回调ID
     */
    private void sendLoginInfo(String callbackId) {
        // With no stored login info the reply is -1. Otherwise it carries the display name as
        // nickName and the accountId found by matching the uid against house members, which is ""
        // when none matches.
        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        if (loginInfo == null) {
            respond(-1, null, callbackId);
            return;
        }
        String displayName = loginInfo.getDisplayName();
        String userId = loginInfo.getUid();
        String accountId = getAccountIdByUserId(userId);
        JSONObject response = new JSONObject();
        response.put("nickName", displayName);
        response.put("accountId", accountId);
        respond(0, response, callbackId);
    }

    public final void sendNetworkStatus(String callbackId) {
        // Reports the activity's current connectivity as isNetWorkConnected, always with status 0.
        boolean isNetWorkConnected = activity.isNetworkAvailable();
        JSONObject resObj = new JSONObject();
        resObj.put("isNetWorkConnected", isNetWorkConnected);
        respond(0, resObj, callbackId);
    }

    public final void jumpToMyEvents2(String callbackId) {
        Logger4.infoWithFile(true, TAG, "jumpToMyEvents()");
        // Navigation is posted to the main thread; openMyEvents() sends the reply only after it
        // has started the screen.
        TaskExecutor2.postToMain(() -> openMyEvents(callbackId));
    }

    public final void sendToWeb(JSONObject result, String callId) {
        // A destroyed bridge has no activity and an activity may lack a delegate; in either case
        // the reply is dropped.
        if (activity == null || isDelegateMissing()) {
            Logger4.warnWithFile(true, TAG, "mActivity or checkDelegateValid is null");
            return;
        }
        activity.getDelegate().callJsWithData(result.toJSONString(), callId);
    }

    public final void onJwtResult(String callbackId, int errorCode, String msg, Object obj) {
        Logger4.infoWithFile(true, TAG, "getJwt errorCode = ", errorCode, " msg = ", msg);
        // A non-zero error code, or a result that is not a String, is passed straight back with no
        // data. On success the string is parsed and data.uumJwt is returned; if data is absent,
        // uumJwt is sent as "" with status 0.
        if (errorCode != 0 || !(obj instanceof String)) {
            respond(errorCode, null, callbackId);
            return;
        }
        JSONObject result = JsonUtils3.parseJsonObject((String) obj);
        JSONObject data = JsonUtils3.getJsonObject(result, "data");
        String uumJwt = "";
        if (data != null) {
            uumJwt = JsonUtils3.getStringValue(data, "uumJwt");
        }
        JSONObject response = new JSONObject();
        response.put("uumJwt", uumJwt);
        respond(errorCode, response, callbackId);
    }

    /**
     * 打开我的活动
     *
     * @param callbackId 回调标识
     */
    public final void openMyEvents(String callbackId) {
        // With no usable activity, nothing is opened and no reply is sent.
        if (!isActivityValid(activity)) {
            return;
        } else {
            // The list is titled from the discovery_title_mine_events string resource; the reply
            // follows only after this start call returns.
            DiscoveryNavigator.startMyActivities(
                activity, AppGlobals.getString3(R.string.discovery_title_mine_events),
                "myEvetns", -2);
        }
        respond(0, null, callbackId);
    }

    /**
     * 检查定位权限
     */
    public final void refreshActivity() {
        if (!isActivityValid(activity)) {
            return;
        }
        // Reached on the main thread through the post in requestLocationPermissions().
        activity.onLocationPermissionCheck();
    }

    /**
     * 设置标题
     *
     * @param titleName 标题
     * @param callbackId 回调标识
     */
    public final void setTitle(String titleName, String callbackId) {
        // Runs on the main thread via setTitleName(); with no usable activity no reply is sent.
        if (!isActivityValid(activity)) {
            return;
        }
        activity.setTitleName(titleName);
        respond(0, null, callbackId);
    }

    public final void showShareMenu2(String callbackId, boolean isShowShare) {
        // A missing activity answers nothing, while a valid host that is not the offline-event
        // activity answers -1, since only that activity has a share button.
        if (!isActivityValid(activity)) {
            return;
        }
        if (!(activity instanceof DiscoveryOfflineEventH5Activity)) {
            Logger4.warnWithFile(true, TAG, "showShareMenu() not instanceof!");
            respond(-1, null, callbackId);
            return;
        }
        ((DiscoveryOfflineEventH5Activity) activity).setShareButtonVisible(isShowShare);
        respond(0, null, callbackId);
    }

    /**
     * 根据userId获取accountId
     *
     * @param userId userId
     * @return accountId
     */
    public final String getAccountIdByUserId(String userId) {
        // Scans all house members in order, skipping null entries; the first whose userId equals
        // the given id supplies the accountId. A null list or no match gives "". TextUtils.equals
        // treats two nulls as equal, so a null userId matches a member whose userId is null.
        List<HouseMemberTable> houseMembers = HouseDataBaseApi.getAllHouseMember();
        if (houseMembers == null) {
            return "";
        }
        for (HouseMemberTable houseMemberTable : houseMembers) {
            if (houseMemberTable == null) {
                continue;
            }
            if (TextUtils.equals(userId, houseMemberTable.getUserId())) {
                return houseMemberTable.getAccountId();
            }
        }

        return "";
    }

    public final void getDeviceInfo(String callbackId) {
        // Both values go out as strings: the version code is converted with Integer.toString, e.g.
        // 27 becomes "27", and deviceName is Build.MODEL.
        int iEmui = DiscoveryNavigator.getEmuiVersionCode();
        String modelId = Build.MODEL;
        String emuiVersion = Integer.toString(iEmui);
        JSONObject response = new JSONObject();
        response.put("emuiVersionCode", emuiVersion);
        response.put("deviceName", modelId);
        respond(0, response, callbackId);
    }

    public final void getJwt(String callbackId) {
        // The token request is asynchronous; onJwtResult() builds the reply when the callback
        // fires, using the callbackId captured here.
        DiscoveryApiHelper.getJwt((errCode, msg, obj) -> onJwtResult(callbackId, errCode, msg, obj));
    }

    public final void loginAccount(String callbackId) {
        // When not logged in, the web-view login is started with this activity if isHmsInstalled()
        // is false, otherwise login runs on the main activity. Every branch, including already
        // logged in, answers 0, so the page learns that the call was handled, not how login ended.
        if (DeviceControlUtil.isHmsLoggedIn() == false) {
            if (DeviceControlUtil.isHmsInstalled(AppGlobals.getAppContext()) == false) {
                DeviceControlUtil.loginFromWebView(activity);
                respond(0, null, callbackId);
                return;
            }
            DeviceControlUtil.login(AppGlobals.getMainActivity(), true);
        }
        respond(0, null, callbackId);
    }

    public final void setShareContent2(String dataStr, String callbackId) {
        Logger4.infoWithFile(true, TAG, "setShareContent()");
        JSONObject jsonObject = JsonUtils3.parseJsonObject(dataStr);
        String thumbPath = JsonUtils3.getStringValue(jsonObject, "thumbPath");
        // thumbPath and url arrive URL-encoded; a decoding error is only logged and the value
        // stays as received, e.g. "a%2Fb" becomes "a/b" while a malformed "%zz" is kept unchanged.
        try {
            thumbPath = URLDecoder.decode(thumbPath, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Logger4.error(TAG, "thumbPath decode URL error");
        } catch (IllegalArgumentException e) {
            Logger4.error(TAG, "thumbPath illegal URL");
        }
        String shareUrl = JsonUtils3.getStringValue(jsonObject, "url");
        try {
            shareUrl = URLDecoder.decode(shareUrl, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Logger4.error(TAG, "url decode URL error");
        } catch (IllegalArgumentException e) {
            Logger4.error(TAG, "illegal URL");
        }
        String shareTitle = JsonUtils3.getStringValue(jsonObject, "title");
        String shareDesc = JsonUtils3.getStringValue(jsonObject, "description");
        // The values are read before the type check, but only the offline-event activity can store
        // them; any other host answers -1.
        if (!(activity instanceof DiscoveryOfflineEventH5Activity)) {
            Logger4.warnWithFile(true, TAG, "setShareContent() not instanceof!");
            respond(-1, null, callbackId);
            return;
        }
        ((DiscoveryOfflineEventH5Activity) activity).setShareContent(shareTitle, shareDesc, thumbPath, shareUrl);
        respond(0, null, callbackId);
    }

    public final void sendTrack(String dataStr, String callbackId) {
        // The event field is itself a JSON string, so it is parsed a second time; each of its keys
        // is copied with a string value into an insertion-ordered map, in the order event.keySet()
        // yields them, and reported to BiAnalyticsManager under biKey.
        JSONObject jsonObject = JsonUtils3.parseJsonObject(dataStr);
        String biKey = JsonUtils3.getStringValue(jsonObject, "biKey");
        JSONObject event = JsonUtils3.parseJsonObject(JsonUtils3.getStringValue(jsonObject, "event"));
        LinkedHashMap<String, String> biMap = new LinkedHashMap<String, String>(10);
        for (String key : event.keySet()) {
            biMap.put(key, JsonUtils3.getStringValue(event, key));
        }
        BiAnalyticsManager.getInstance(activity).onEvent(biKey, biMap);
        respond(0, null, callbackId);
    }
    public final void finishActivity(String callbackId) {
        // Asks the activity to close, then replies 0 without waiting for it to finish.
        activity.finish();
        respond(0, null, callbackId);
    }

    public final void setTitleName(String dataStr, String callbackId) {
        JSONObject jsonObject = JsonUtils3.parseJsonObject(dataStr);
        String titleName = JsonUtils3.getStringValue(jsonObject, "titleName");
        // The title is parsed on the calling thread and applied on the main thread, where UI
        // changes are made.
        TaskExecutor2.postToMain(() -> setTitle(titleName, callbackId));
    }

    public final void startLocation(String dataStr, String callbackId) {
        // requestPermission true takes the permission path, whose reply comes from
        // onStateChanged(); false or absent goes straight to the lookup. A parsing or type error
        // answers -1.
        try {
            JSONObject jsonObject = JsonUtils3.parseJsonObject(dataStr);
            boolean reset = jsonObject.getBooleanValue("requestPermission");
            if (reset) {
                requestLocationPermissions(callbackId);
            } else {
                getLocationCity(callbackId);
            }
        } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "startLocation exception");
            respond(-1, null, callbackId);
        }
    }

    public final void startNavigation(String dataStr, String callbackId) {
        JSONObject jsonObject = JsonUtils3.parseJsonObject(dataStr);
        String destination = JsonUtils3.getStringValue(jsonObject, "destination");
        String longitude = JsonUtils3.getStringValue(jsonObject, "longitude");
        String latitude = JsonUtils3.getStringValue(jsonObject, "latitude");
        String areaCodeStandard = JsonUtils3.getStringValue(jsonObject, "areaCodeStandard");
        // The destination is masked before logging; the area code is logged as is.
        Logger4.infoWithFile(true, TAG, "startNavigation destination = ",
            StringUtils3.maskText(destination), " areaCodeStandard = ", areaCodeStandard);
        // destination, longitude and latitude must all be non-empty or the call answers -1;
        // areaCodeStandard may be empty and is passed on unchanged.
        if (destination.isEmpty() || longitude.isEmpty() || latitude.isEmpty()) {
            respond(-1, null, callbackId);
            return;
        }
        // The four values are serialized to a JSON string for the map dialog, with the page's
        // destination placed under the key target.
        Map<String, String> loc = new HashMap<>();
        loc.put("target", destination);
        loc.put("longitude", longitude);
        loc.put("latitude", latitude);
        loc.put("areaCodeStandard", areaCodeStandard);
        activity.showMapDialog(JsonUtil.getJsonString(loc));
        respond(0, null, callbackId);
    }

    /**
     * js回调函数
     *
     * @param url        bridge返回的地址
     * @param data       data
     * @param callbackId 回调标识
     */
    @JavascriptInterface
    public void call(String url, String data, String callbackId) {
        // Routes by exact path match; an unknown path hits default and gets no reply. The three
        // share routes go through dispatchShareCall(). Handlers that touch the UI, such as
        // setTitleName and jumpToMyEvents, post that work to the main thread themselves.
        Logger4.infoWithFile(true, TAG, "call() url = ", StringUtils3.maskText(url));
        if (TextUtils.isEmpty(url)) {
            Logger4.warnWithFile(true, TAG, "call() url is empty!");
            return;
        }
        switch (url) {
            case "operation/discovery/events/finish": {
                finishActivity(callbackId);
                break;
            }
            case "operation/discovery/events/sendTrack": {
                sendTrack(data, callbackId);
                break;
            }
            case "operation/discovery/events/setTitleName": {
                setTitleName(data, callbackId);
                break;
            }
            case "operation/discovery/events/setShareContent":
            case "operation/discovery/events/setComplainContent":
            case "operation/discovery/events/showShareMenu": {
                dispatchShareCall(url, data, callbackId);
                break;
            }
            case "operation/discovery/events/startLocation": {
                startLocation(data, callbackId);
                break;
            }
            case "operation/discovery/events/jumpToMyEvents": {
                jumpToMyEvents2(callbackId);
                break;
            }
            case "operation/discovery/events/isNetWorkConnected":
                sendNetworkStatus(callbackId);
                break;
            case "operation/discovery/events/getUserInfo": {
                sendLoginInfo(callbackId);
                break;
            }
            case "operation/discovery/events/loginAccount": {
                loginAccount(callbackId);
                break;
            }
            case "operation/discovery/events/startNavigation": {
                startNavigation(data, callbackId);
                break;
            }
            case "operation/discovery/events/getJWT": {
                getJwt(callbackId);
                break;
            }
            case "operation/discovery/events/getDeviceInfo": {
                getDeviceInfo(callbackId);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Second-level switch for the share routes; the empty-url check repeats call()'s guard for
     * direct callers.
     */
    public final void dispatchShareCall(String url, String data, String callbackId) {
        if (TextUtils.isEmpty(url)) {
            Logger4.warnWithFile(true, TAG, "call() shareUrl is empty!");
            return;
        }
        switch (url) {
            case "operation/discovery/events/setShareContent": {
                setShareContent2(data, callbackId);
                break;
            }
            case "operation/discovery/events/setComplainContent": {
                setComplainContent2(data, callbackId);
                break;
            }
            case "operation/discovery/events/showShareMenu": {
                handleShowShareMenu(data, callbackId);
                break;
            }
            default:
                break;
        }
    }

    /**
     * A missing isShowShare reads as false, which hides the button. A parse error is only logged,
     * and no reply is sent.
     */
    public final void handleShowShareMenu(String data, String callbackId) {
        try {
            JSONObject jsonObject = JsonUtils3.parseJsonObject(data);
            boolean isShowShare = jsonObject.getBooleanValue("isShowShare");
            Logger4.infoWithFile(true, TAG, "showShareMenu() isShowShare = ", isShowShare);
            TaskExecutor2.postToMain(() -> showShareMenu2(callbackId, isShowShare));
        } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "showShareMenu exception");
        }
    }
}
