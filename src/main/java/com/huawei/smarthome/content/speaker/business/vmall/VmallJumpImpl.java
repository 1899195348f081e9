/*
 * Opens a mall detail page for an H5 link, but only when the link starts with one of two domains
 * read from DomainConfig, and reports each attempt's result to BI with a tag. The single shared
 * instance handles a deep link that arrives before an app context exists by storing the link in
 * mH5Link and registering an EventBus4 listener for "onAttach". When that event fires, the
 * listener unregisters itself, performs the jump and clears the stored link. The encoded-URL entry
 * decodes with UTF-8 and then follows the same domain check and jump as isToVmallSuccess. Because
 * mH5Link is one field, a second deferred link before "onAttach" replaces the first.
 */
package com.huawei.smarthome.content.speaker.business.vmall;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cafebabe.EventBus4;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理商城跳转相关逻辑
 */
public class VmallJumpImpl implements VmallJump {
    private static final String TAG = VmallJumpImpl.class.getSimpleName();
    private static final String JUMP_TAG = "deepLink";
    private static final String URL_DEFAULT_CHARACTER = "utf-8";
    private static final String EVENT_VMALL_JUMP = "event_vmall_jump";
    /**
     * Created eagerly when the class loads; getInstance always returns this same object, so
     * mEventCall and mH5Link are shared by all callers.
     */
    private static final VmallJumpImpl INSTANCE = new VmallJumpImpl();

    /**
     * Built lazily by initEventCall and set back to null after it fires, so a later deferred link
     * builds a fresh listener.
     */
    private EventBus4.Listener mEventCall;
    /**
     * Link waiting for "onAttach"; it is non-null only between a deferred deep link and the event
     * that consumes it.
     */
    private String mH5Link;

    private VmallJumpImpl() {
    }

    /**
     * 获取一个单例
     *
     * @return VmallJump
     */
    public static VmallJump getInstance() {
        return INSTANCE;
    }

    /**
     * Sends one event_vmall_jump record holding the jump result and the caller's tag, for
     * successes and failures alike.
     */
    private void biReport(boolean result, String tag) {
        JSONObject biObject = new JSONObject();
        try {
            biObject.put("key_vmall_jump", result);
            biObject.put("key_vmall_jump_tag", tag);
            BiReportUtil.baseReportEvent(biObject, EVENT_VMALL_JUMP);
        } catch (JSONException exception) {
            // If the JSON cannot be built, the report is skipped after logging and the jump result
            // is unaffected.
            Log.error(TAG, "biReport put biData json fail");
        }
    }

    private void initEventCall() {
        mEventCall = param -> {
            if (param == null || ObjectUtils.isEmpty(param.getAction())) {
                Log.warn(TAG, "eventBus catch null action");
                return;
            }
            Log.info(TAG, "eventBus action:", param.getAction());
            // Events with any other action are ignored, and the listener stays registered until an
            // "onAttach" arrives.
            if (TextUtils.equals(param.getAction(), "onAttach")) {
                // If the link was already consumed, the listener returns without unregistering.
                if (mH5Link == null) {
                    Log.warn(TAG, "eventCall mH5Link is null");
                    return;
                }
                // Unregistering before the jump keeps a repeated "onAttach" from opening the same
                // page twice.
                if (mEventCall != null) {
                    EventBus4.unregister(mEventCall);
                    mEventCall = null;
                }
                // The jump's boolean result is discarded here; it reaches only the BI report made
                // inside isToVmallActivity.
                isToVmallActivity(mH5Link, JUMP_TAG);
                mH5Link = null;
            }
        };
    }

    private boolean isToVmallActivity(String h5Link, String jumpTag) {
        boolean jumpRet;
        Context context = BaseUtil.getAppContext();
        // The mall page is started from an Activity context: the app context is used only if it is
        // one, otherwise the current foreground Activity is used.
        if (!(context instanceof Activity)) {
            Log.info(TAG, "isToVmallActivity context is not Activity");
            context = LifecycleManager.getCurrentActivity();
        }
        // Covers both a null app context and no current Activity; no BI report is sent on this
        // path.
        if (context == null) {
            Log.info(TAG, "jumpToVmallDetailActivity context is null ");
            return false;
        }
        jumpRet = JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(context, h5Link);
        Log.info(TAG, "jumpToVmallDetailActivity : ", jumpRet);
        biReport(jumpRet, jumpTag);
        return jumpRet;
    }

    private boolean isVmallLink(String h5Link) {
        if (h5Link == null) {
            return false;
        }
        boolean isVmallUrl = false;
        String vmallDomain = DomainConfig.getInstance().getProperty("domain_ailife_vmall");
        String murlVmallDomain = DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall");
        // Prefix match against either configured domain, so a link beginning with the
        // "domain_ailife_murl_vmall" value passes even when "domain_ailife_vmall" is unset; a
        // property that is null is skipped instead of compared.
        if ((vmallDomain != null && h5Link.startsWith(vmallDomain)) || (murlVmallDomain != null && h5Link.startsWith(murlVmallDomain))) {
            isVmallUrl = true;
        }
        return isVmallUrl;
    }

    @Override
    public boolean isDeepLinkToVmallSuccess(String h5Link) {
        if (!isVmallLink(h5Link)) {
            return false;
        }
        // Without an app context the jump is deferred, and true is returned although no page has
        // opened yet.
        if (BaseUtil.getAppContext() == null) {
            Log.warn(TAG, "deepJump getAppContext is null");
            if (mEventCall == null) {
                initEventCall();
            }
            // Any earlier pending link is overwritten here.
            mH5Link = h5Link;
            EventBus4.register(mEventCall, 2, "onAttach");
            return true;
        }
        return isToVmallActivity(h5Link, JUMP_TAG);
    }

    @Override
    public boolean isEncodeUrlToVmallSuccess(String h5Link, String jumpTag) {
        String decodeUrl;
        try {
            // Decodes percent escapes, so "%3A%2F%2F" becomes "://"; a malformed escape such as
            // "%zz" throws IllegalArgumentException, which is treated as failure.
            decodeUrl = URLDecoder.decode(h5Link, URL_DEFAULT_CHARACTER);
        } catch (UnsupportedEncodingException | IllegalArgumentException exception) {
            Log.warn(TAG, "getDecodeUrl fail");
            return false;
        }
        // The decoded link still has to pass the domain check before any jump.
        return isToVmallSuccess(decodeUrl, jumpTag);
    }

    @Override
    public boolean isToVmallSuccess(String h5Link, String jumpTag) {
        if (!isVmallLink(h5Link)) {
            return false;
        }
        return isToVmallActivity(h5Link, jumpTag);
    }
}
