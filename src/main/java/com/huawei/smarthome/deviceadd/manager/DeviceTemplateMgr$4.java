/*
 * Handles the response of a device template request and falls back to the default language once.
 * On success it logs the template type and, if the callback's target is still present, passes the
 * response to the callback's handleSuccess. On failure it either reports to the callback's
 * handleFailure or, when this instance is not yet the fallback, asks DeviceTemplateMgr for the
 * default-language URL and issues a new authorized request with a fresh instance whose flag is
 * true.
 */
package com.huawei.smarthome.deviceadd.manager;

import android.text.TextUtils;

import cafebabe.BaseCallback3;
import cafebabe.LogUtil2;
import cafebabe.RequestCallback;
import cafebabe.RestfulService2;

/**
 * 模板请求回调，失败时改用默认语言的模板再请求一次
 */
public final class DeviceTemplateMgr$4 implements RequestCallback
{
    /**
     * Receives the final outcome; its targetRef is read at delivery time, not at construction.
     */
    final BaseCallback3 callback;

    final DeviceTemplateMgr templateMgr;

    /**
     * True only on the fallback instance, so a failed fallback is reported rather than retried,
     * capping each fetch at two requests.
     */
    final boolean useDefaultLanguage;

    public DeviceTemplateMgr$4(DeviceTemplateMgr templateMgr1, BaseCallback3 callback1, boolean flag)
    {
        templateMgr = templateMgr1;
        callback = callback1;
        useDefaultLanguage = flag;
    }

    @Override
    public final void onRequestSuccess(int i, Object object)
    {
        Object[] logArgs = {"get device config ", templateMgr.mTemplateType, " success"};
        LogUtil2.recordLog(DeviceTemplateMgr.TAG, LogUtil2.join(logArgs, "|"));
        LogUtil2.info(DeviceTemplateMgr.TAG, logArgs);
        // A null target ends the call without reporting the result.
        Object target = callback.targetRef.get();
        if (target == null) {
            return;
        }
        callback.handleSuccess(target, object);
    }

    @Override
    public final void onRequestFailure(int i, Object object)
    {
        LogUtil2.error(true, DeviceTemplateMgr.TAG,
            new Object[]{"get device config ", templateMgr.mTemplateType, "failed, status code = ", i});
        if (useDefaultLanguage) {
            Object target = callback.targetRef.get();
            if (target == null) {
                return;
            }
            callback.handleFailure(target, object);
            return;
        }
        // getTemplateUrl(true) swaps the language segment for zh-CN or en-UK; it returns an empty
        // string for unsupported template types, which the check below uses to skip the request.
        String tempUrl = templateMgr.getTemplateUrl(true);
        if (!TextUtils.isEmpty(tempUrl)) {
            RestfulService2.getAuthorized(tempUrl, null,
                new DeviceTemplateMgr$4(templateMgr, callback, true));
        }
    }
}
