/*
 * Carries one request from a plugin. The constructor takes the client's reply binder out of the
 * extras and turns the remaining entries into JSON params; dispatch() runs the subclass's accept()
 * on those params on the calling thread. setResult() then sends at most one response Bundle back
 * through the binder. With null extras both params and binder stay null, so accept() gets null and
 * any result is only logged.
 */
package com.huawei.smarthome.host;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.util.Consumer;

import cafebabe.AsyncCallHolder;
import cafebabe.BundleMap;
import cafebabe.LogUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Async call holder
 *
 */
public abstract class AsyncCall implements Consumer<JSONObject> {
    public static final String TAG = AsyncCall.class.getSimpleName();

    public JSONObject params;

    public IBinder replyBinder;

    /**
     * Guards the one-shot reply: the first setResult wins, and later calls are logged and dropped.
     */
    public AtomicBoolean replied = new AtomicBoolean(false);

    public AsyncCall(Bundle extras) {
        if (extras == null) {
            return;
        }
        this.replyBinder = extras.getBinder("_replyBinder");
        // Removed before conversion so the binder is not carried into params.
        extras.remove("_replyBinder");
        this.params = new JSONObject(new BundleMap(extras));
    }

    /**
     * dispatch async
     */
    public void dispatch() {
        accept(params);
    }

    /**
     * send reply
     *
     * @param response response
     */
    public void sendReply(Bundle response) {
        if (replyBinder == null) {
            LogUtil.warnWithFile(true, TAG, "onCallback: empty reply binder");
            return;
        }

        if (!replyBinder.isBinderAlive()) {
            LogUtil.warnWithFile(true, TAG, "onCallback: client dead");
            // Cleared so that later replies stop at the null check instead of probing a dead
            // client again.
            replyBinder = null;
            return;
        }

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("PluginReplyBinder");
            data.writeBundle(response);
            // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
            // exception the client wrote into the reply.
            replyBinder.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            LogUtil.errorWithFile(true, TAG, "setResult: remote error");
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Set result callback
     *
     * @param response response
     */
    public void setResult(Bundle response) {
        if (!replied.compareAndSet(false, true)) {
            LogUtil.warnWithFile(true, TAG, "setResult: multiple calls");
        } else {
            sendReply(response);
        }
    }

    public AsyncCallHolder getProxy() {
        return new AsyncCallHolder(this);
    }
}
