/*
 * Binds to a remote service in another app and exposes its calls through one shared client object.
 * The calls do not talk to the binder directly. Each one forwards to mHiscenarioState, which
 * starts as a HiscenarioDefault, is replaced by a HiscenarioConnected wrapping the binder proxy
 * when the connection comes up, and is reset to a default object when it drops. bindService must
 * run before unbindService, since unbinding uses the connection that bindService created.
 */
package com.huawei.hiscenario.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.huawei.hiscenario.aidl.inf.IHiscenarioApp;
import com.huawei.hiscenario.aidl.inf.Strategy;
import com.huawei.hiscenario.core.IHiscenarioService;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HiscenarioClient implements IHiscenarioApp {

    public static final Logger LOG = LoggerFactory.getLogger(HiscenarioClient.class);
    public static final HiscenarioClient INSTANCE = new HiscenarioClient();
    public ServiceConnection mServiceConnection;
    public IHiscenarioService mHiscenarioService;
    /**
     * Current state object; swapping it is what switches every delegating method between connected
     * and default behaviour.
     */
    public IHiscenarioApp mHiscenarioState = new HiscenarioDefault();
    public Strategy.OnServiceConnectListener mOnServiceListener;

    public static HiscenarioClient getInstance() {
        return INSTANCE;
    }

    /**
     * 模块间链接
     */
    public void bindService(Context context, Strategy.OnServiceConnectListener listener) {
        // A fresh connection is created on every call and replaces the previous one, so
        // unbindService can only release the most recent binding.
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Runs before the state swap below, so anything this listener calls on the client
                // still reaches the previous state.
                listener.onServiceConnected();
                LOG.info("bind service success");
                mHiscenarioService = IHiscenarioService.Stub.asInterface(binder);
                mHiscenarioState = new HiscenarioConnected(mHiscenarioService);
                if (mOnServiceListener != null) {
                    mOnServiceListener.onServiceConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                listener.onServiceDisconnected();
                LOG.info("bind service failed");
                // Only the state is reset; mHiscenarioService keeps the old proxy.
                mHiscenarioState = new HiscenarioDefault();
                if (mOnServiceListener != null) {
                    mOnServiceListener.onServiceDisconnected();
                }
            }
        };
        Intent intent = new Intent();
        intent.setAction("android.intent.action.RESPOND_AIDL_MESSAGE");
        // The intent names an explicit component plus an action, and BIND_AUTO_CREATE makes the
        // system start the service if it is not running.
        intent.setComponent(new ComponentName("com.huawei.smarthome", "com.huawei.wisescenario.aidl.HiscenarioService"));
        context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void enableTextToSpeech(String scenario, IHiscenarioServiceCallback callback) {
        mHiscenarioState.enableTextToSpeech(scenario, callback);
    }

    @Override
    public boolean isServiceConnected() {
        return mHiscenarioState.isServiceConnected();
    }

    @Override
    public void queryChannelInfo(IHiscenarioServiceCallback callback) {
        mHiscenarioState.queryChannelInfo(callback);

    }

    @Override
    public void queryCity(String key, IHiscenarioServiceCallback callback) {
        mHiscenarioState.queryCity(key, callback);
    }

    @Override
    public void queryScenario(String scenario, IHiscenarioServiceCallback callback) {
        mHiscenarioState.queryScenario(scenario, callback);
    }

    public void unbindService(Context context) {
        context.unbindService(mServiceConnection);
        LOG.info("unbind service success");
    }
    @Override
    public void updateScenario(String scenario, IHiscenarioServiceCallback callback) {
        mHiscenarioState.updateScenario(scenario, callback);
    }
}
