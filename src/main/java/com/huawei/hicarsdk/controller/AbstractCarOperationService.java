/*
 * Exposes a Binder stub through onBind whose three entry points each verify the calling uid with
 * checkCaller before acting. registerCallback wraps the caller's interface in a RemoteServiceProxy
 * for onDeviceEvent, isCarConnected reports isReady, and sendCommand routes named actions through
 * handleCallback to event, lifecycle, card and media handlers. Uids that pass the check in
 * isCarConnected or sendCommand are cached in the static trustedUids set shared by every instance,
 * so later checks skip the install lookup.
 */
package com.huawei.hicarsdk.controller;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import cafebabe.AppInstallUtil;
import cafebabe.BundleResultCallback;
import cafebabe.BundleHandler;
import cafebabe.BundleReceiver;
import cafebabe.BundleUtils;
import cafebabe.CardManager;
import cafebabe.CarEventManager;
import cafebabe.CarOperateMgr;
import cafebabe.DeviceEventListener3;
import cafebabe.EventCallbackRegistry;
import cafebabe.HiCarEventSender;
import cafebabe.LogUtil8;
import cafebabe.RemoteServiceInterface;
import cafebabe.RemoteServiceProxy;

import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 业务实例抽象类 ，主要实现 跟车机的Binder AIDL连接，接收车机各种消息
 *
 */
public abstract class AbstractCarOperationService extends Service implements
    BundleResultCallback, BundleReceiver, BundleHandler, DeviceEventListener3 {
    /**
     * Synchronized so binder threads can read and add concurrently; contains-then-add is not
     * atomic, but adding an existing uid leaves the set unchanged.
     */
    public static final Set<Integer> trustedUids = Collections.synchronizedSet(new HashSet<>(1));

    public CarOperateMgr.Stub serviceStub = new CarOperateMgr.Stub() {
        @Override
        public void registerCallback(String id, RemoteServiceInterface callback) {
            // The calling uid is only meaningful inside the binder transaction, so it is read
            // first on each call.
            int uid = Binder.getCallingUid();
            // A null callback or a rejected caller is ignored silently, and unlike the other two
            // entry points this one does not add the uid to trustedUids.
            if (callback != null && AbstractCarOperationService.this.checkCaller(uid)) {
                onDeviceEvent(id, new RemoteServiceProxy(callback.asBinder()));
            }
        }

        @Override
        public boolean isCarConnected() {
            int uid = Binder.getCallingUid();
            if (!AbstractCarOperationService.this.checkCaller(uid)) {
                return false;
            }
            if (!trustedUids.contains(uid)) {
                trustedUids.add(uid);
            }
            return isReady();
        }

        @Override
        public void sendCommand(String action, Bundle bundle) {
            int uid = Binder.getCallingUid();
            // The empty-action check runs before the caller check, so the warning is logged even
            // for callers that would be rejected.
            if (TextUtils.isEmpty(action)) {
                LogUtil8.logWarn("AbstractCarOperationService ", "action is empty!");
                return;
            }
            if (!AbstractCarOperationService.this.checkCaller(uid)) {
                return;
            }
            // Caching the uid lets checkCaller skip AppInstallUtil on later calls from the same
            // uid.
            if (!trustedUids.contains(uid)) {
                trustedUids.add(uid);
            }
            handleCallback(action, bundle);
        }
    };

    /**
     * Three gates apply in order: a package manager must exist, the uid's package name must equal
     * "com.huawei.hicar" (TextUtils.equals treats a null name as a mismatch), and an uncached uid
     * must also pass the install check. For example, the first call from uid 10123 mapped to that
     * package runs the install check; once a caller adds it to trustedUids, later checks return
     * true after the name match alone.
     */
    public final boolean checkCaller(int uid) {
        Context context = getApplicationContext();
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        if (!TextUtils.equals("com.huawei.hicar", pm.getNameForUid(uid))) {
            return false;
        }
        if (!trustedUids.contains(uid) && !AppInstallUtil.isHiCarInstalled(context)) {
            LogUtil8.logWarn("AbstractCarOperationService ", "caller check digest failed!");
            return false;
        }
        return true;
    }

    public final void handleCallback(String action, Bundle bundle) {
        LogUtil8.logInfo("AbstractCarOperationService ", "callback action: " + action);
        // A String switch throws on null, so action must be non-null; sendCommand guarantees this
        // by rejecting empty actions.
        switch (action) {
            case "HiCarEventChange":
                handleEventChanged(bundle);
                break;
            case "HiCarStarted":
                onFailure(bundle);
                break;
            case "HiCarStopped":
                // After the bundle is passed to onSuccess, the card connection is dropped and
                // CarEventManager state is reset.
                onSuccess(bundle);
                CardManager.disconnect();
                CarEventManager.getInstance().reset();
                break;
            case "HiCarEventResult":
                handleEventResult(bundle);
                break;
            case "HiCarCallBack":
                onReceiveBundle(bundle);
                break;
            case "HiCarRemoveCard":
                if (bundle != null) {
                    // If the bundle has no cardId, -1 is passed to onStatusChanged.
                    onStatusChanged(bundle.getInt("cardId", -1));
                }
                break;
            case "HiCarMediaEvent":
                // Media requests without a bundle are skipped, because both building and sending
                // the reply read from it.
                if (bundle != null) {
                    Bundle rspBundle = buildMediaBundle(bundle);
                    sendMediaResult(bundle, rspBundle);
                }
                break;
            default:
                break;
        }
    }

    public final Bundle buildMediaBundle(Bundle bundle) {
        String mediaAction = BundleUtils.getString(bundle, "MediaAction");
        // An unrecognised MediaAction yields an empty Bundle, which is still sent as the reply
        // with the requestId attached.
        switch (mediaAction) {
            case "CallMediaRestart":
                return handleResult(bundle);
            case "CallMediaDestroy":
                return handleRequest(bundle);
            case "CallMediaStart":
                return handleEvent(bundle);
            default:
                return new Bundle();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil8.logInfo("AbstractCarOperationService ", "onBind.");
        return serviceStub;
    }

    public final void handleEventChanged(Bundle bundle) {
        LogUtil8.logInfo("AbstractCarOperationService ", "onEventChanged.");
        CarEventManager.getInstance().notifyEventChanged(bundle);
    }

    /**
     * The request's requestId is copied onto the response, which is sent as event 300000; if the
     * remote service is not running, the failure is logged and the reply is dropped.
     */
    public final void sendMediaResult(Bundle bundle, Bundle rspBundle) {
        rspBundle.putString("requestId", BundleUtils.getString(bundle, "requestId"));
        try {
            HiCarEventSender.sendEvent(getApplicationContext(), 300000, rspBundle, null);
        } catch (RemoteServiceNotRunning e) {
            LogUtil8.logWarn("AbstractCarOperationService ", "onMediaResult, remoteServicNotRunning!");
        }
    }

    /**
     * Results without a serializedId are logged and discarded; all others go to
     * EventCallbackRegistry, keyed by that id.
     */
    public final void handleEventResult(Bundle bundle) {
        String serializedId = BundleUtils.getString(bundle, "serializedId");
        if (TextUtils.isEmpty(serializedId)) {
            LogUtil8.logWarn("AbstractCarOperationService ", "cant find result id");
        } else {
            LogUtil8.logInfo("AbstractCarOperationService ", "call back: " + serializedId);
            EventCallbackRegistry.getInstance().dispatchResult(serializedId, bundle);
        }
    }
}
