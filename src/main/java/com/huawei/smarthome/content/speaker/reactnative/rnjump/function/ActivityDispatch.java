/*
 * Handles the "ActivityDispatcher" command from React Native by opening a native page. dispose
 * checks the common arguments and reads the inner param map and its activityName. For "WebView" it
 * passes the nested params map to handleStartWebView. For task "startComplain", that method builds
 * an intent for WebViewActivity carrying the content details and resolves the promise after
 * starting it.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.business.unbind.view.WebViewActivity;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;

/**
 * 活动转场处理
 *
 */
public class ActivityDispatch implements FunctionDispatcher {
    private static final String START_COMPLAIN = "startComplain";

    private static final String ACTIVITY_NAME_WEB_VIEW = "WebView";

    private void handleStartWebView(ReadableMap param, Promise promise, Activity activity) {
        if (activity == null) {
            callRejectPromise("activity param is invalid", promise);
            return;
        }
        if (param == null) {
            callRejectPromise("params is invalid", promise);
            return;
        }
        // Only the complaint task is recognised here.
        String task = param.getString("task");
        if (START_COMPLAIN.equals(task)) {
            startComplainWebView(param, promise, activity);
        }
    }

    private void startComplainWebView(ReadableMap param, Promise promise, Activity activity) {
        String contentTitle = null;
        String contentId = null;
        String contentCdn = null;
        boolean isMusic = false;
        boolean isComplainSkill = false;
        if (param != null) {
            contentTitle = param.getString("contentTitle");
            contentId = param.getString("contentId");
            contentCdn = param.getString("contentCDN");
            // An absent flag keeps its false default, because getBoolean is read only when the key
            // exists.
            if (param.hasKey("isMusic")) {
                isMusic = param.getBoolean("isMusic");
            }
            if (param.hasKey("isComplainSkill")) {
                isComplainSkill = param.getBoolean("isComplainSkill");
            }
        }
        // Only the title and id are required; contentCDN may be null or empty and is still passed
        // on. The reject message includes the title, so a message showing a title points to a
        // missing id.
        if (TextUtils.isEmpty(contentTitle) || TextUtils.isEmpty(contentId)) {
            callRejectPromise("content param is invalid, contentTitle: " + contentTitle, promise);
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("isFromComplain", true);
        intent.putExtra("channelId", "Android");
        intent.putExtra("contentTitle", contentTitle);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentCDN", contentCdn);
        // DirUrl comes from the named DomainConfig property, not from the React Native params.
        intent.putExtra("DirUrl", DomainConfig.getInstance()
                .getProperty("domain_ailife_content_feedback"));
        intent.putExtra("isComplainSkill", isComplainSkill);
        intent.putExtra("isMusic", isMusic);
        ActivityUtil.startActivity(activity, intent);
        // The promise resolves as soon as startActivity returns, not when the opened page
        // finishes.
        callResolvePromise("start end", promise);
    }

    @Override
    public void dispose(ReadableMap param, Promise promise, Activity activity) {
        if (!isValidCommonParam(param, promise, activity)) {
            return;
        }
        // Expected shape: {commandName, param:{activityName, params:{task, contentTitle,
        // contentId, contentCDN, isMusic, isComplainSkill}}}.
        ReadableMap realParam = param.getMap(FunctionDispatcher.KEY_PARAM);
        if (realParam == null) {
            callRejectPromise("param is invalid", promise);
            return;
        }
        String activityName = realParam.getString("activityName");
        if (TextUtils.isEmpty(activityName)) {
            callRejectPromise("activity name is invalid", promise);
            return;
        }
        if (ACTIVITY_NAME_WEB_VIEW.equals(activityName)) {
            handleStartWebView(realParam.getMap("params"), promise, activity);
        }
    }

    @Override
    public String getCommandName() {
        return "ActivityDispatcher";
    }
}
