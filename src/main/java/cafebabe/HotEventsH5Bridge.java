/*
 * Exposes JavaScript-callable methods to a WebView page about one event, identified by mEventId,
 * and routes each call to HotEventsManager, deep links or native screens. Results return to the
 * page through loadCallbackUrl, which builds a javascript: call string and posts it to mHandler
 * instead of touching the WebView. Other outcomes reach the handler as messages with what 1002,
 * 1003 and 1005. queryHotEventsDetail caches the detail in mHotEventsDetailBean, and goComplete,
 * the click reports and the device dialog read that cache. goComplete does nothing and the reports
 * carry no activity fields until that query has succeeded.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.hotevents.activity.HotEventsH5Activity;
import com.huawei.smarthome.hotevents.bean.HotEventsDetailBean;
import com.huawei.smarthome.hotevents.bean.HotEventsParticipateBean;
import com.huawei.smarthome.hotevents.bean.HotEventsReceiveAwardBean;
import com.huawei.smarthome.hotevents.view.HotEventsDeviceDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotEventsH5Bridge extends JsWebViewBridge {
    public static final String TAG = "aw5";
    public String mEventId;
    /**
     * Receives every outgoing message: javascript: strings with what 1001 and result notices with
     * what 1002, 1003 and 1005. The constructor takes a WeakHandler2 bound to HotEventsH5Activity.
     */
    public Handler mHandler;
    /**
     * Latest dialog built by showDeviceSelectDialog; null until the first one is shown.
     */
    public HotEventsDeviceDialog mHotEventsDeviceDialog;
    /**
     * Detail from the last successful queryHotEventsDetail; null before that call or when its
     * response failed to parse.
     */
    public HotEventsDetailBean mHotEventsDetailBean;

    public HotEventsH5Bridge(Activity activity, WebView webView, String loadingPath, @NonNull String eventId, WeakHandler2<HotEventsH5Activity> handler) {
        super(activity, webView, loadingPath);
        this.mEventId = eventId;
        this.mHandler = handler;
    }

    /**
     * Calls adjustWindow on the latest device dialog if one was ever created; with no dialog this
     * is a no-op.
     */
    public void dismissDeviceDialog() {
        HotEventsDeviceDialog hotEventsDeviceDialog = this.mHotEventsDeviceDialog;
        if (hotEventsDeviceDialog != null) {
            hotEventsDeviceDialog.adjustWindow();
        }
    }

    /**
     * Wraps the result as {"errcode":N,"body":B} with B inserted as given, without quoting, and
     * passes the whole text as a single-quoted JavaScript string argument. Example: callbackName
     * cb, errorCode 0 and body {"k":"it's"} give
     * javascript:cb('{"errcode":0,"body":{"k":"it\'s"}}').
     */
    public final void loadCallbackUrl(String callbackName, int errorCode, String body) {
        LogUtil4.infoWithFile(true, TAG, "loadCallbackUrl resultCallback = ", callbackName, ", errorCode = ", Integer.valueOf(errorCode));
        StringBuilder sb = new StringBuilder();
        sb.append("{\"");
        sb.append("errcode");
        sb.append("\":");
        sb.append(errorCode);
        sb.append(",\"");
        sb.append("body");
        sb.append("\":");
        // The body is placed inside a single-quoted JavaScript string literal
        sb.append(body.replace("\\", "\\\\").replace("'", "\\'"));
        sb.append("}");
        String jsCall = "javascript:" + callbackName + "('" + sb + "')";
        Message msg = Message.obtain();
        msg.obj = jsCall;
        msg.what = 1001;
        // Handler.sendMessage may be called from any thread, so request callbacks can use this
        // method directly.
        this.mHandler.sendMessage(msg);
    }

    /**
     * Calls the page's onPause function with errcode 0 and an empty body; notifyResume does the
     * same for onResume.
     */
    public void notifyPause() {
        loadCallbackUrl("onPause", 0, "");
    }

    public void notifyResume() {
        loadCallbackUrl("onResume", 0, "");
    }

    /**
     * When offline, the method only shows a toast and never invokes callbackName; when online, the
     * manager's result goes to handleParticipate.
     */
    @JavascriptInterface
    public void participate(final String callbackName) {
        if (!NetworkUtil.isNetworkAvailable(this.activity)) {
            ToastUtil.showBottomToastById(com.huawei.smarthome.operation.R.string.h5_network_error);
        } else {
            HotEventsManager.getInstance().participateHotEvents(this.mEventId, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object data) {
                    HotEventsH5Bridge.this.handleParticipate(errorCode, data, callbackName);
                }
            });
        }
    }

    /**
     * Success needs both errorCode 0 and non-null data; otherwise the page gets errcode -1 with an
     * empty body and nothing else happens. On success the parsed resultCode decides: "0" gives
     * errcode 0, while any other code or an unparsable response gives -1, each with the raw
     * response as body.
     */
    public final void handleParticipate(int errorCode, @Nullable Object data, String callbackName) {
        if (errorCode == 0 && data != null) {
            LogUtil4.infoWithFile(true, TAG, "participate errorCode = ", Integer.valueOf(errorCode));
            HotEventsParticipateBean hotEventsParticipateBean = (HotEventsParticipateBean) FastJsonUtils2.parseObjectOfClass(data.toString(), HotEventsParticipateBean.class);
            // For this one result code the method shows a toast and returns, so the page callback,
            // the 1002 message and the click report are all skipped.
            if (hotEventsParticipateBean != null && TextUtils.equals(hotEventsParticipateBean.getResultCode(), "910010517")) {
                ToastUtil.showBottomToastById(com.huawei.smarthome.operation.R.string.hotevent_enrollment_closed);
                return;
            } else if (hotEventsParticipateBean == null || !TextUtils.equals(hotEventsParticipateBean.getResultCode(), "0")) {
                loadCallbackUrl(callbackName, -1, data.toString());
            } else {
                loadCallbackUrl(callbackName, 0, data.toString());
            }
            // The result code travels in the message Bundle under "resultCode". An unparsable
            // response sends no message but is still reported below.
            if (hotEventsParticipateBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("resultCode", hotEventsParticipateBean.getResultCode());
                Message msg = Message.obtain();
                msg.setData(bundle);
                msg.what = 1002;
                this.mHandler.sendMessage(msg);
            }
            Map<String, String> hashMap = new HashMap<>();
            if (this.mHotEventsDetailBean != null) {
                hashMap.put("activity_id", this.mHotEventsDetailBean.getActivityId());
                hashMap.put("activity_name", this.mHotEventsDetailBean.getActivityName());
                hashMap.put("activity_status", this.mHotEventsDetailBean.getActivityStatus());
            }
            // Reported for every successful response except the toast case, whatever its result
            // code; the map is empty when no detail is cached.
            BiReportHelper.reportEventDetailClick(hashMap, 0, "button", "", "");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "participate errorCode = ", Integer.valueOf(errorCode));
        loadCallbackUrl(callbackName, -1, "");
    }

    @JavascriptInterface
    public void goDump(String url, String str2) {
        String vmallUrl;
        // Empty urls, and calls made while Throttle.isThrottled() returns true, are dropped with
        // no page callback.
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "goDump return");
        } else if (!Throttle.isThrottled()) {
            Map<String, String> hashMap = new HashMap<>();
            if (this.mHotEventsDetailBean != null) {
                hashMap.put("activity_id", this.mHotEventsDetailBean.getActivityId());
                hashMap.put("activity_name", this.mHotEventsDetailBean.getActivityName());
                hashMap.put("activity_status", this.mHotEventsDetailBean.getActivityStatus());
            }
            // For a link containing the detail-activity marker, the target is everything after the
            // prefix: a url ending in "param=extra_vmall_url&extra_vmall_url=ABC" yields "ABC".
            if (url.contains("VmallDetailActivity")) {
                String vmallUrlPrefix = "param=extra_vmall_url&extra_vmall_url=";
                int indexOf = url.indexOf(vmallUrlPrefix);
                // indexOf > 0 also rejects a prefix at position 0. If the prefix is absent or
                // there, no click is reported and the whole url falls through to the deep-link
                // handler below.
                if (indexOf > 0) {
                    int length = indexOf + vmallUrlPrefix.length();
                    vmallUrl = url.substring(length);
                    BiReportHelper.reportEventDetailClick(hashMap, 6, "link", vmallUrl, "");
                    // Club URLs go only to jumpToNativeClubH5Activity and the method returns
                    // afterwards, so a club URL that fails that method's checks opens nothing.
                    if (JumpVmallDetailUtil.getInstance().isClubUrl(vmallUrl)) {
                        jumpToNativeClubH5Activity(vmallUrl);
                        return;
                    } else {
                        JumpVmallDetailUtil.getInstance().jumpToNativeVmallDetailActivity(this.activity, vmallUrl);
                        return;
                    }
                }
            } else {
                // Links without the marker are reported with index 5 and no URL before the
                // deep-link handler gets them.
                BiReportHelper.reportEventDetailClick(hashMap, 5, "link", "", "");
            }
            DeepLinkHandler.getInstance().handleDeepLinkAction(this.activity, url);
        }
    }

    @JavascriptInterface
    public void receiveAward(final String callbackName) {
        if (!NetworkUtil.isNetworkAvailable(this.activity)) {
            ToastUtil.showBottomToastById(com.huawei.smarthome.operation.R.string.h5_network_error);
        } else {
            HotEventsManager.getInstance().receiveHotEventsAward(this.mEventId, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object data) {
                    if (errorCode != 0 || data == null) {
                        LogUtil4.warnWithFile(true, HotEventsH5Bridge.TAG, "receiveAward errorCode = ", Integer.valueOf(errorCode));
                        HotEventsH5Bridge.this.loadCallbackUrl(callbackName, -1, "");
                        return;
                    }
                    LogUtil4.infoWithFile(true, HotEventsH5Bridge.TAG, "receiveAward errorCode = ", Integer.valueOf(errorCode));
                    HotEventsH5Bridge.this.handleReceiveAwardResult(data, callbackName);
                }
            });
        }
    }

    /**
     * Mirrors handleParticipate without the toast case. Only result code "0" gives errcode 0, a
     * 1003 message goes out whenever the response parses, and the click is reported with index 1.
     */
    public final void handleReceiveAwardResult(@NonNull Object data, String callbackName) {
        HotEventsReceiveAwardBean hotEventsReceiveAwardBean = (HotEventsReceiveAwardBean) FastJsonUtils2.parseObjectOfClass(data.toString(), HotEventsReceiveAwardBean.class);
        if (hotEventsReceiveAwardBean == null || !TextUtils.equals(hotEventsReceiveAwardBean.getResultCode(), "0")) {
            loadCallbackUrl(callbackName, -1, data.toString());
        } else {
            loadCallbackUrl(callbackName, 0, data.toString());
        }
        if (hotEventsReceiveAwardBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("resultCode", hotEventsReceiveAwardBean.getResultCode());
            Message msg = Message.obtain();
            msg.setData(bundle);
            msg.what = 1003;
            this.mHandler.sendMessage(msg);
        }
        Map<String, String> hashMap = new HashMap<>();
        if (this.mHotEventsDetailBean != null) {
            hashMap.put("activity_id", this.mHotEventsDetailBean.getActivityId());
            hashMap.put("activity_name", this.mHotEventsDetailBean.getActivityName());
            hashMap.put("activity_status", this.mHotEventsDetailBean.getActivityStatus());
        }
        BiReportHelper.reportEventDetailClick(hashMap, 1, "button", "", "");
        // The rating dialog is requested after every successful response, even when the result
        // code is not "0". runOnUiThread posts it to the main thread, where Android requires views
        // to be shown, whichever thread this callback runs on.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RatingDialogManager.getInstance().showEvaluateDialog(HotEventsH5Bridge.this.activity, null, "isTopEventReceiveAvailable");
            }
        });
    }

    @JavascriptInterface
    public void queryHotEventsDetail(final String callbackName) {
        if (!NetworkUtil.isNetworkAvailable(this.activity)) {
            ToastUtil.showBottomToastById(com.huawei.smarthome.operation.R.string.h5_network_error);
        } else {
            HotEventsManager.getInstance().queryHotEventsDetail(this.mEventId, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object data) {
                    if (errorCode != 0 || data == null) {
                        LogUtil4.warnWithFile(true, HotEventsH5Bridge.TAG, "queryHotEventsDetail errorCode = ", Integer.valueOf(errorCode));
                        HotEventsH5Bridge.this.loadCallbackUrl(callbackName, -1, "");
                        return;
                    }
                    LogUtil4.infoWithFile(true, HotEventsH5Bridge.TAG, "queryHotEventsDetail errorCode = ", Integer.valueOf(errorCode));
                    // The cache is overwritten on each success and becomes null if parsing fails,
                    // while the page still gets errcode 0 and the raw detail.
                    HotEventsH5Bridge.this.mHotEventsDetailBean = (HotEventsDetailBean) FastJsonUtils2.parseObjectOfClass(data.toString(), HotEventsDetailBean.class);
                    HotEventsH5Bridge.this.loadCallbackUrl(callbackName, 0, data.toString());
                    Message msg = Message.obtain();
                    // The handler gets the raw detail string as obj.
                    msg.what = 1005;
                    msg.obj = data.toString();
                    HotEventsH5Bridge.this.mHandler.sendMessage(msg);
                }
            });
        }
    }

    @JavascriptInterface
    public void goComplete(String callbackName) {
        // Needs a prior successful queryHotEventsDetail; before that the call is only logged and
        // callbackName is never invoked.
        HotEventsDetailBean hotEventsDetailBean = this.mHotEventsDetailBean;
        if (hotEventsDetailBean == null) {
            LogUtil4.warnWithFile(true, TAG, "goComplete mHotEventDetailBean == null");
        } else {
            handleGoComplete(hotEventsDetailBean, callbackName);
        }
    }

    /**
     * Picks one of three routes. A non-empty participant list leads to device selection and
     * errcode 0; otherwise a non-empty jump link opens as a deep link with errcode 0; with
     * neither, the page gets -1.
     */
    public final void handleGoComplete(HotEventsDetailBean hotEventsDetailBean, final String callbackName) {
        if (hotEventsDetailBean == null) {
            LogUtil4.warnWithFile(true, TAG, "dealWithGoComplete hotEventsDetailBean == null");
        } else if (hasParticipantRule(hotEventsDetailBean)) {
            // jumpToDeviceSelect may build and show a dialog, so it runs on the UI thread, and the
            // page callback is sent from there after it.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HotEventsH5Bridge.this.jumpToDeviceSelect();
                    HotEventsH5Bridge.this.loadCallbackUrl(callbackName, 0, "");
                }
            });
        } else if (!TextUtils.isEmpty(this.mHotEventsDetailBean.getJumpLink())) {
            DeepLinkHandler.getInstance().handleDeepLinkAction(this.activity, this.mHotEventsDetailBean.getJumpLink());
            loadCallbackUrl(callbackName, 0, "");
        } else {
            loadCallbackUrl(callbackName, -1, "");
        }
    }

    @JavascriptInterface
    public void clickVideo() {
        LogUtil4.warnWithFile(true, TAG, "clickVideo()");
        // Without cached detail nothing is reported; otherwise the click goes out with index 7.
        if (this.mHotEventsDetailBean != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("activity_id", this.mHotEventsDetailBean.getActivityId());
            hashMap.put("activity_name", this.mHotEventsDetailBean.getActivityName());
            hashMap.put("activity_status", this.mHotEventsDetailBean.getActivityStatus());
            BiReportHelper.reportEventDetailClick(hashMap, 7, "link", "", "");
        }
    }

    /**
     * Only a jump link naming SharedDeviceSelectActivity leads to the shared-device screen, and
     * only when at least one matching online device exists; every other case shows the device
     * dialog.
     */
    public final void jumpToDeviceSelect() {
        if (TextUtils.isEmpty(this.mHotEventsDetailBean.getJumpLink()) || !this.mHotEventsDetailBean.getJumpLink().contains("SharedDeviceSelectActivity")) {
            showDeviceSelectDialog();
            return;
        }
        ArrayList<AiLifeDeviceEntity> collectOnlineDevices = collectOnlineDevices();
        if (collectOnlineDevices.isEmpty()) {
            showDeviceSelectDialog();
        } else {
            jumpToSharedDeviceSelect(collectOnlineDevices);
        }
    }

    /**
     * Keeps devices that are online, whose product id is in the completion rule's participant
     * list, and whose group id is null or equal to the device id. Each must also have device info
     * JSON that parses to an entity with non-null getDeviceInfo(). A missing rule or list gives an
     * empty list.
     */
    public final ArrayList<AiLifeDeviceEntity> collectOnlineDevices() {
        HotEventsDetailBean.CompletionRule completionRule = this.mHotEventsDetailBean.getCompletionRule();
        if (completionRule == null) {
            return new ArrayList<>();
        }
        List<String> participantDetail = completionRule.getParticipantDetail();
        if (participantDetail == null) {
            return new ArrayList<>();
        }
        // 10 is only the initial capacity; the list grows as needed.
        ArrayList<AiLifeDeviceEntity> arrayList = new ArrayList<>(10);
        for (DeviceInfoTable deviceInfoTable : DataBaseApiBase.getDeviceInfo()) {
            if (deviceInfoTable != null && ((deviceInfoTable.getGroupId() == null || deviceInfoTable.getGroupId().equals(deviceInfoTable.getDeviceId())) && deviceInfoTable.isOnline() && participantDetail.contains(deviceInfoTable.getProductId()))) {
                String deviceInfo = deviceInfoTable.getDeviceInfo();
                if (!TextUtils.isEmpty(deviceInfo)) {
                    AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
                    if (!(aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null)) {
                        arrayList.add(aiLifeDeviceEntity);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * True only when a completion rule exists and its participant list is non-empty; an empty list
     * counts the same as none.
     */
    public final boolean hasParticipantRule(HotEventsDetailBean hotEventsDetailBean) {
        HotEventsDetailBean.CompletionRule completionRule = hotEventsDetailBean.getCompletionRule();
        return completionRule != null && !CommonUtils2.isListEmpty(completionRule.getParticipantDetail());
    }

    public final void showDeviceSelectDialog() {
        // Each call builds a new dialog and replaces the field, so dismissDeviceDialog reaches
        // only the latest one.
        this.mHotEventsDeviceDialog = new HotEventsDeviceDialog.Builder2(this.activity).setCancelable(true).setDetail(this.mHotEventsDetailBean).create();
        this.mHotEventsDeviceDialog.show();
    }

    public final void jumpToNativeClubH5Activity(String clubUrl) {
        // If any of the four conditions fails, the method does nothing at all, not even logging.
        if (this.activity != null && !TextUtils.isEmpty(clubUrl) && CustCommUtil.n("forum") && !CustCommUtil.isGlobalRegion()) {
            Intent intent = new Intent();
            intent.setClassName(this.activity, "com.huawei.smarthome.mine.club.activity.ClubH5Activity");
            intent.putExtra("extra_club_url", clubUrl);
            try {
                Activity activity = this.activity;
                // The instrumentation hook receives the same intent just before startActivity.
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
                Activity activity2 = this.activity;
                if (activity2 instanceof Activity) {
                    // Applies the open-enter animation to the new screen with no exit animation
                    // for this one.
                    activity2.overridePendingTransition(com.huawei.smarthome.homecommon.R.anim.animation_open_enter, 0);
                }
            } catch (ActivityNotFoundException unused) {
                // A missing activity is only logged; goDump has already committed to this route,
                // so nothing else opens.
                LogUtil4.errorWithFile(true, TAG, "jumpToNativeClubH5Activity error");
            }
        }
    }

    public final void jumpToSharedDeviceSelect(ArrayList<AiLifeDeviceEntity> arrayList) {
        Intent intent = new Intent();
        // The target is named by package and class strings, so a missing activity shows up only as
        // the ActivityNotFoundException caught below.
        intent.setClassName(this.activity.getPackageName(), "com.huawei.smarthome.family.activity.SharedDeviceSelectActivity");
        intent.putExtra("deviceList", arrayList);
        intent.putExtra("from", "MainActivity");
        intent.putExtra("key_share_entrance", "upperRightAddShare");
        intent.putExtra("key_group_entrance", "mine_family");
        try {
            Activity activity = this.activity;
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            LogUtil4.errorWithFile(true, TAG, "Activity no found");
        }
    }
}
