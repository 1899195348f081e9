/*
 * Client-side IHiscenarioApp used once a service binder is held. Each request builds an Intent
 * whose action is "AudioPlugin" and whose COMMAND extra names the operation, adds the caller's
 * string as ARGS where there is one, and forwards it with the caller's callback to handleEvent.
 * Results arrive only through that callback. Before forwarding, checkConnectedState turns a null
 * service reference into a 401 callback followed by a HiscenarioException.
 */
package com.huawei.hiscenario.aidl;

import android.content.Intent;
import android.os.RemoteException;

import com.huawei.hiscenario.aidl.inf.IHiscenarioApp;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioService;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;

public class HiscenarioConnected implements IHiscenarioApp {
    /**
     * Binder proxy to the remote service. It may be null, and then every request method ends in
     * checkConnectedState's 401 failure.
     */
    private final IHiscenarioService mHiscenarioService;

    public HiscenarioConnected(IHiscenarioService iHiscenarioService) {
        mHiscenarioService = iHiscenarioService;
    }

    /**
     * Returns silently when the service reference is present. Otherwise it first sends the
     * callback an Intent with code "401" and the certificate-failed message, then throws, so the
     * caller is told both ways. A RemoteException from the callback is logged and does not stop
     * the throw.
     */
    private void checkConnectedState(IHiscenarioServiceCallback callback) throws HiscenarioException {
        if (mHiscenarioService != null) {
            return;
        }
        Intent tempRst = new Intent();
        tempRst.putExtra(HiscenarioConstants.ServiceConfig.CODE, HiscenarioConstants.ServiceConfig.CODE_401);
        tempRst.putExtra(HiscenarioConstants.ServiceConfig.MESSAGE, HiscenarioConstants.ServiceConfig.AIDL_CERTIFICATE_FAILED);
        try {
            callback.callback(tempRst);
        } catch (RemoteException e) {
            FastLogger.info(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
        throw new HiscenarioException(HiscenarioConstants.ServiceConfig.AIDL_CERTIFICATE_FAILED);
    }

    @Override
    public void queryScenario(String params, IHiscenarioServiceCallback callback) {
        FastLogger.info("queryScenario is invoked");
        // Must run before mHiscenarioService is used: it throws on a null field, so the try block
        // below never dereferences null.
        checkConnectedState(callback);
        try {
            // The action selects the strategy on the service side, and the COMMAND extra selects
            // the operation within it. ARGS carries the caller's string unchanged.
            Intent intent = new Intent(HiscenarioConstants.ServiceConfig.AUDIO_PLUGIN);
            intent.putExtra(HiscenarioConstants.ServiceConfig.COMMAND, HiscenarioConstants.ServiceConfig.QUERY_SCENARIO);
            intent.putExtra(HiscenarioConstants.ServiceConfig.ARGS, params);
            mHiscenarioService.handleEvent(intent, callback);
        } catch (RemoteException e) {
            FastLogger.info(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
    }

    @Override
    public void queryChannelInfo(IHiscenarioServiceCallback callback) {
        FastLogger.info("queryChannelInfo is invoked");
        checkConnectedState(callback);
        try {
            Intent intent = new Intent(HiscenarioConstants.ServiceConfig.AUDIO_PLUGIN);
            intent.putExtra(HiscenarioConstants.ServiceConfig.COMMAND, HiscenarioConstants.ServiceConfig.QUERY_CHANNELINFO);
            mHiscenarioService.handleEvent(intent, callback);
        } catch (RemoteException e) {
            FastLogger.info(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
    }

    @Override
    public void enableTextToSpeech(String ttsInfo, IHiscenarioServiceCallback callback) {
        FastLogger.info("enableTextToSpeech is invoked");
        checkConnectedState(callback);
        try {
            Intent intent = new Intent(HiscenarioConstants.ServiceConfig.AUDIO_PLUGIN);
            intent.putExtra(HiscenarioConstants.ServiceConfig.COMMAND, HiscenarioConstants.ServiceConfig.ENABLE_TEXT_TO_SPEECH);
            intent.putExtra(HiscenarioConstants.ServiceConfig.ARGS, ttsInfo);
            mHiscenarioService.handleEvent(intent, callback);
        } catch (RemoteException e) {
            FastLogger.info(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
    }

    @Override
    public boolean isServiceConnected() {
        // Returns true without inspecting mHiscenarioService. HiscenarioDefault answers false, and
        // that is how callers tell the two implementations apart.
        return true;
    }

    @Override
    public void updateScenario(String jsonArray, IHiscenarioServiceCallback callback) {
        FastLogger.info("updateScenario is invoked");
        checkConnectedState(callback);
        try {
            Intent intent = new Intent(HiscenarioConstants.ServiceConfig.AUDIO_PLUGIN);
            intent.putExtra(HiscenarioConstants.ServiceConfig.COMMAND, HiscenarioConstants.ServiceConfig.UPDATE_SCENARIO);
            intent.putExtra(HiscenarioConstants.ServiceConfig.ARGS, jsonArray);
            mHiscenarioService.handleEvent(intent, callback);
        } catch (RemoteException e) {
            FastLogger.info(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
    }

    @Override
    public void queryCity(String params, IHiscenarioServiceCallback callback) {
        FastLogger.info("queryCity is invoked");
        checkConnectedState(callback);
        try {
            Intent intent = new Intent(HiscenarioConstants.ServiceConfig.AUDIO_PLUGIN);
            intent.putExtra(HiscenarioConstants.ServiceConfig.COMMAND, HiscenarioConstants.ServiceConfig.QUERY_CITY);
            intent.putExtra(HiscenarioConstants.ServiceConfig.ARGS, params);
            mHiscenarioService.handleEvent(intent, callback);
        } catch (RemoteException e) {
            FastLogger.info(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
    }
}
