/*
 * Receives WeChat SDK callbacks and turns them into in-app navigation or events. After a region
 * check, onCreate and onNewIntent hand the current intent to the SDK, which calls back onReq for
 * incoming messages or onResp for results. onReq parses the message's extension string into
 * key=value pairs. By their content it opens a deep-linked page, the launcher with a QR or share
 * code, or a hot-events page. onResp logs the result code and forwards the response to the event
 * bus, a plugin or the JavaScript bridge. The activity finishes itself on most paths.
 */
package com.huawei.smarthome.wxapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.ActivityStackManager;
import cafebabe.ActivityStarter;
import cafebabe.AppGlobals;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.PushDebouncer;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.login.LauncherActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * 微信回调activity
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "WXEntryActivity";
    public IWXAPI wxApi;

    /**
     * The delimiter is a regular expression for String.split. A piece is kept only if "=" splits
     * it into exactly two parts with a non-empty key. With "&", "a=1&b=2" gives {a=1, b=2}, while
     * "c=1=2" and "d=" are dropped; "d=" fails because split discards the trailing empty value. A
     * later duplicate key overwrites the earlier one.
     */
    public static HashMap<String, String> parseParams(String param, String delimiter) {
        HashMap<String, String> hashMap = new HashMap<>(10);
        String[] splits = param.split(delimiter);
        for (int i = 0; i < splits.length; i++) {
            String[] sourceStrArray = splits[i].split("=");
            if (sourceStrArray.length == 2) {
                String key = sourceStrArray[0];
                String value = sourceStrArray[1];
                if (!TextUtils.isEmpty(key)) {
                    hashMap.put(key, value);
                }
            }
        }
        return hashMap;
    }

    /**
     * Returns true when the string was handled here. The first case is from equal to
     * wxOfficialAccountLaunch, where the to value picks a device page, a discovery page or the
     * default device link, and the parsed pairs ride along as parameters. The second is a string
     * starting with "qrcode=". Anything else returns false so onReq tries its other format.
     */
    public final boolean handleLauncherParam(String launcherParam) {
        LogUtil4.infoWithFile(true, TAG, "dealWeChatLauncherParam");
        HashMap<String, String> dataMap = parseParams(launcherParam, "&");
        boolean isWeChatLauncher = true;
        if (TextUtils.equals(dataMap.get("from"), "wxOfficialAccountLaunch")) {
            String toKey = dataMap.get("to");
            if (TextUtils.equals(toKey, "deviceDetailPage")) {
                startPageByDeepLink2("hilink://smarthome.vendor.example?type=web&action=device", dataMap);
            } else if (TextUtils.equals(toKey, "DiscoveryFeedDetailH5Activity")) {
                startPageByDeepLink2("hilink://smarthome.vendor.example?type=web&action=discovery", dataMap);
            } else {
                startMainActivity2();
            }
        } else if (launcherParam.startsWith("qrcode=")) {
            startQrCodeLauncher(launcherParam);
        } else {
            isWeChatLauncher = false;
        }
        return isWeChatLauncher;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // With a stored language index, uses the saved language name, or the system language if
        // that name is empty. Otherwise it builds a context from the system locale.
        if (LanguageUtil.isLanguageIndexSet()) {
            String languageName = LanguageUtil.getLanguageName();
            if (TextUtils.isEmpty(languageName)) {
                languageName = LanguageUtil.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtil.getContextForLanguage(newBase, languageName));
            return;
        }
        super.attachBaseContext(LanguageUtil.createSystemLocaleContext(newBase));
    }

    /**
     * Always starts LauncherActivity, even with no share keys. A sharecode of "abc#join" gives
     * shareCode "abc" and action "join". A value with no "#", or with more than one, is stored
     * whole as shareCode. Each value goes both to internal storage and into the intent extras.
     */
    public final void handleShareParams(HashMap<String, String> dataMap) {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), LauncherActivity.class.getName());
        String shareStr = dataMap.get("sharecode");
        if (!TextUtils.isEmpty(shareStr)) {
            String[] shareArry = shareStr.split("#");
            if (shareArry.length == 2) {
                String shareCode = shareArry[0];
                DataBaseApi.setInternalStorage("shareCode", shareCode);
                intent.putExtra("shareCode", shareCode);
                String action = shareArry[1];
                DataBaseApi.setInternalStorage("action", action);
                intent.putExtra("action", action);
            } else {
                DataBaseApi.setInternalStorage("shareCode", shareStr);
                intent.putExtra("shareCode", shareStr);
            }
        }
        String groupMark = dataMap.get("groupmark");
        if (!TextUtils.isEmpty(groupMark)) {
            DataBaseApi.setInternalStorage("groupMark", groupMark);
            intent.putExtra("groupMark", groupMark);
        }
        startActivity(intent);
    }

    public final void startQrCodeLauncher(String qrCode) {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), LauncherActivity.class.getName());
        // "qrcode=X1" delivers "X1". This activity finishes right after the start.
        intent.putExtra("qrcode", qrCode.replace("qrcode=", ""));
        startActivity(intent);
        finish();
    }

    /**
     * Appends "&key=value" for each entry whose key and value are both non-empty, URI-encoding
     * each part, so {to=a b} gives "&to=a%20b". The result can follow the random parameter
     * directly. The order follows HashMap iteration and is not fixed.
     */
    public final String buildParamString(HashMap<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        StringBuilder strBuilder = new StringBuilder(16);
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (entry != null) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    strBuilder.append(String.format(Locale.ENGLISH, "&%s=%s", Uri.encode(entry.getKey()),
                            Uri.encode(entry.getValue())));
                }
            }
        }
        return strBuilder.toString();
    }

    public final String getSupportedRegion() {
        return "ZH";
    }

    public final void pushKuGouMiniAuth(String authInfo) {
        LogUtil4.info(TAG, "handleKuGouMiniAuth");
        if (!TextUtils.isEmpty(authInfo)) {
            ModuleCallJs.getInstance().push("kugouMiniAuthEventEmitter", authInfo);
        }
    }

    public final void handleWeChatIntent() {
        // The API object is created anew for each intent. handleIntent dispatches to onReq or
        // onResp on this activity; if it returns false, the activity finishes at once.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        boolean handleValue = wxApi.handleIntent(getIntent(), this);
        LogUtil4.warnWithFile(true, TAG, "handleValue =", Boolean.valueOf(handleValue));
        if (!handleValue) {
            finish();
        }
    }

    public final boolean isRegionSupported() {
        String region = CustCommUtil.getRegion();
        String supportRegion = getSupportedRegion();
        // True when the current region string occurs within the fixed "ZH" value.
        return !TextUtils.isEmpty(supportRegion) && supportRegion.contains(region);
    }

    public final void startHotEventActivity(String id) {
        Intent intent = new Intent();
        // The target is named by a class string. A missing activity is only logged.
        intent.setClassName(this, "com.huawei.smarthome.hotevents.activity.HotEventsH5Activity");
        intent.putExtra("extra_hot_events_activity_id", id);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException err) {
            LogUtil4.errorWithFile(true, TAG, "activity not found");
        }
    }

    /**
     * 通过深链打开设备页面
     *
     */
    public final void startMainActivity2() {
        LogUtil4.infoWithFile(true, TAG, "startMainActivity()");
        // This activity closes before the link starts. The link is started from the application
        // context, which needs FLAG_ACTIVITY_NEW_TASK.
        ActivityStackManager.getInstance().finishActivity(this);
        finish();
        try {
            // The random parameter carries the current time in milliseconds, so each link differs
            // from the last.
            String deepLink = "hilink://smarthome.vendor.example?type=web&action=device&random="
                    + System.currentTimeMillis();
            if (TextUtils.isEmpty(deepLink)) {
                return;
            }
            Uri uri = Uri.parse(deepLink);
            if (uri == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityStarter.getInstance().startActivityChecked(AppGlobals.getAppContext(), intent);
        } catch (ActivityNotFoundException err) {
            LogUtil4.error(TAG, "ActivityNotFound fail");
        }
    }

    /**
     * 通过深链方式跳转页面
     *
     * @param deepLinkPre 跳转深链的前缀字符串
     * @param params      需要传递的参数
     */
    public final void startPageByDeepLink2(String deepLinkPre, HashMap<String, String> params) {
        LogUtil4.infoWithFile(true, TAG, "startPageByDeepLink()");
        // An empty prefix returns before finishing, leaving the activity open.
        if (TextUtils.isEmpty(deepLinkPre)) {
            LogUtil4.warnWithFile(true, TAG, "startPageByDeepLink() deepLinkPre empty!");
            return;
        }
        ActivityStackManager.getInstance().finishActivity(this);
        finish();
        try {
            String paramStr = buildParamString(params);
            // A prefix P with {to=x} gives "P&random=<ms>&to=x".
            String deepLink = deepLinkPre + "&random=" + System.currentTimeMillis()
                    + (TextUtils.isEmpty(paramStr) ? "" : paramStr);
            if (TextUtils.isEmpty(deepLink)) {
                return;
            }
            Uri uri = Uri.parse(deepLink);
            if (uri == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityStarter.getInstance().startActivityChecked(AppGlobals.getAppContext(), intent);
        } catch (ActivityNotFoundException err) {
            LogUtil4.error(TAG, "ActivityNotFound fail");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtil4.infoWithFile(true, TAG, "onCreate");
        // Outside the region, the activity closes without letting the SDK dispatch anything.
        if (!isRegionSupported()) {
            finish();
            return;
        }
        handleWeChatIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent in handleWeChatIntent return this new intent rather than the one that
        // created the activity.
        setIntent(intent);
        handleWeChatIntent();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil4.warnWithFile(true, TAG, " baseReq");
        // Only message requests are processed; other requests fall through to finish. A null
        // message or null extension string returns early without finishing.
        if (baseReq instanceof ShowMessageFromWX.Req) {
            WXMediaMessage wxMediaMessage = ((ShowMessageFromWX.Req) baseReq).message;
            if (wxMediaMessage == null) {
                LogUtil4.warnWithFile(true, TAG, " req.message is null");
                return;
            }
            String str = wxMediaMessage.messageExt;
            if (str == null) {
                LogUtil4.warnWithFile(true, TAG, " param is null");
                return;
            }
            // When the debouncer blocks this extension string, the activity only closes.
            if (PushDebouncer.getInstance().isBlockPush(str)) {
                LogUtil4.warnWithFile(true, TAG, "isBlockPush return");
                finish();
                return;
            }
            // Only type 4 requests try the "&"-separated launcher format. When it handles one, the
            // launch helpers finish the activity themselves, so this returns without calling
            // finish.
            if (baseReq.getType() == 4) {
                if (handleLauncherParam(str)) {
                    LogUtil4.infoWithFile(true, TAG, "isWeChatLauncher");
                    return;
                }
            }
            // Other strings use "&&" between pairs, as in "activityId=7&&x=1". A non-empty
            // activityId opens the hot-events page and reports it; anything else is treated as
            // share parameters.
            HashMap<String, String> objectMap = parseParams(str, "&&");
            String activityId = objectMap.get("activityId");
            if (!TextUtils.isEmpty(activityId)) {
                LogUtil4.infoWithFile(true, TAG, "onReq() form hot events");
                startHotEventActivity(activityId);
                BiReportEventUtil.reportPlatformWeChatDump(0, activityId);
                finish();
                return;
            }
            handleShareParams(objectMap);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            LogUtil4.errorWithFile(true, TAG, "onResp baseResp is null");
            finish();
            return;
        }
        int errCode = baseResp.errCode;
        // Code -4 is logged as auth denied, and -2 as a cancelled share that also posts
        // event_share_cancel. 0 is logged as ok share; any other code is logged as back share.
        if (errCode == -4) {
            LogUtil4.warnWithFile(true, TAG, "auth denied");
        } else if (errCode != -2) {
            if (errCode != 0) {
                LogUtil4.warnWithFile(true, TAG, "back share");
            } else {
                LogUtil4.warnWithFile(true, TAG, "ok share");
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "Cancel share");
            EventBus4.post(new EventBus4.Event2("event_share_cancel"));
        }
        LogUtil4.infoWithFile(true, TAG, " baseResp.errCode = ", Integer.valueOf(baseResp.errCode), " type = ",
                Integer.valueOf(baseResp.getType()));
        // Types 18 and 1 forward the whole response, serialized with fastjson, to the plugin as
        // wx_subscribe_once.
        if (baseResp.getType() == 18 || baseResp.getType() == 1) {
            PluginHomeMbbHelper.postEventToPlugin("wx_subscribe_once", "eventBusType", JSON.toJSONString(baseResp));
        }
        // Subscribers to we_chat_send_auth_callback receive the auth response object itself.
        if ((baseResp instanceof SendAuth.Resp)) {
            EventBus4.post(new EventBus4.Event2("we_chat_send_auth_callback", baseResp));
        }
        // For a type 19 mini-program response, its extMsg is pushed to the JavaScript side through
        // pushKuGouMiniAuth.
        if (baseResp.getType() == 19 && (baseResp instanceof WXLaunchMiniProgram.Resp)) {
            pushKuGouMiniAuth(((WXLaunchMiniProgram.Resp) baseResp).extMsg);
        }
        finish();
    }
}
