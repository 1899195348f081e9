/*
 * Intercepts WebView navigation for the cool-play activity. URLs containing both checked
 * substrings open a native detail activity in the host app, with the URL passed in the
 * extra_vmall_url extra, and returning true keeps the WebView from loading them. All other URLs
 * are handled by the base client.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.webkit.WebView;

import cafebabe.BaseWebViewClient;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.discovery.CoolPlayActivity;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.WebViewUtils;

public final class VmallRedirectClient extends BaseWebViewClient {
    public final CoolPlayActivity activity;

    public VmallRedirectClient(CoolPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("vmall") && url.contains("/product")) {
            Intent intent = new Intent();
            Object[] logArgs = new Object[1];
            boolean isMultipleProcessOpened = WebViewUtils.isMultipleProcessOpened();
            logArgs[0] = Boolean.valueOf(isMultipleProcessOpened);
            FastLogger.info("isMultipleProcessOpened is {}", logArgs);
            // The multi-process flag chooses which of the two detail activity class names in the
            // host package is launched, using hostActivity as the package context.
            if (isMultipleProcessOpened) {
                intent.setClassName(this.activity.hostActivity, "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess");
            } else {
                intent.setClassName(this.activity.hostActivity, "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
            }
            intent.putExtra("extra_vmall_url", url);
            // Returns true after the launch attempt whatever its outcome, so the WebView never
            // loads the matched URL itself.
            SafeIntentUtils.safeStartActivity(this.activity, intent);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
