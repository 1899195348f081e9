/*
 * Binder stub behind the plugin service. The constructor runs CompHilinkApi.onProcessCreate when
 * the service builds it. Each incoming transaction first passes a signature check on the calling
 * uid. Only transactions that pass reach the stub's dispatch, so call is reached only by permitted
 * callers and forwards the key and callback to EmuiRouterRemoteControl.
 */
package com.huawei.hilinkcomp.common.router.plugin.service;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import cafebabe.PluginCallback;
import cafebabe.PluginRemoteControl;

import com.huawei.hilinkcomp.common.router.plugin.api.CompHilinkApi;

/**
 * Binder 服务端
 */
public class EmuiRouterPluginServiceBinder extends PluginRemoteControl.Stub {

    /**
     * 构造函数
     */
    public EmuiRouterPluginServiceBinder() {
        CompHilinkApi.onProcessCreate();
    }

    /**
     * call。
     * 不同的 pluginKey 对应不同的功能，通过 EmuiRouterRemoteControl 实现分发调用。
     *
     * @param pluginKey    统一API。
     * @param jsonCallback 回调。
     * @throws RemoteException 远程调用异常。
     */
    @Override
    public void call(String pluginKey, PluginCallback jsonCallback) throws RemoteException {
        EmuiRouterRemoteControl.call(pluginKey, jsonCallback);
    }

    /**
     * 只处理签名在可信列表内的调用方的请求。
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // getCallingUid gives the remote caller only while this transaction is running, so the
        // check must happen here, before dispatch.
        if (!ClientAuthorizeUtil.hasPermission(Binder.getCallingUid())) {
            return false;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
