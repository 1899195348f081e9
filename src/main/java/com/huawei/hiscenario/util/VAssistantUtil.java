/*
 * Holds voice-assistant tone information in a process-wide singleton: a tone list fetched from the
 * network and a tone type read from a bound assistant service. iniToneInfo starts both lookups
 * without waiting, and each one finishes asynchronously. Until its callback stores a value,
 * getToneList returns null and getToneType returns "-1". The tone-type path binds the service,
 * reads its status once in onServiceConnected, and unbinds in a finally block, so the connection
 * lasts only for that one query.
 */
package com.huawei.hiscenario.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import cafebabe.VaSkillInterface;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

public final class VAssistantUtil {
    private static final String ACTION_VASSISTANT_SERVICE = "com.huawei.vassistant.wisefunction.service.TriggerSkillService";
    private static final String PKG_SETTINGS = "com.huawei.vassistant";
    /**
     * Equal to the initial toneType, which getToneType reports until a status has been read.
     */
    public static final int TONE_DEFAULT_ERROR_CODE = -1;
    private static final String TONE_LIST_QUERY_INTENT = "ui.huawei.tone.color";
    private static final String VASSISTANT_SERVICE = "com.huawei.vassistant.wisefunction.TriggerSkillService";
    /**
     * Raw body of the tone-list inquiry. It stays null if the request fails or has not returned
     * yet.
     */
    private String toneList;
    /**
     * Overwritten by the service status on a successful query. A RemoteException leaves the
     * previous value in place.
     */
    private int toneType = -1;

    private VAssistantUtil() {
    }

    /**
     * SingletonHolder.TONE is built when the holder class is first loaded on the first call here.
     * Class-initialization rules make this lazy and thread-safe without explicit locking.
     */
    public static VAssistantUtil getInstance() {
        return SingletonHolder.TONE;
    }

    /**
     * Callers must not expect the getters to hold results right after this returns.
     */
    public void iniToneInfo() {
        intiToneList();
        intiToneType();
    }

    private void intiToneType() {
        // The tone type is only queried when the host app is the voice assistant. Elsewhere
        // toneType stays -1.
        if (!AppUtils.isVassistant()) {
            FastLogger.info("not in VAssistant, cannot bind tone server, will return");
            return;
        }
        FastLogger.info("start to bind VAssistant services");
        bindService(new ServiceConnection() {
            @Override // android.content.ServiceConnection
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                VaSkillInterface asInterface = VaSkillInterface.Stub.asInterface(iBinder);
                if (asInterface == null) {
                    FastLogger.warn("VAssistantServices is null");
                    return;
                }
                // Passes this connection along so execQueryTone can unbind it once the status is
                // read.
                VAssistantUtil.this.execQueryTone(asInterface, this);
            }

            @Override // android.content.ServiceConnection
            public void onServiceDisconnected(ComponentName componentName) {
                FastLogger.info("VAssistantServices onServiceDisconnected()");
            }

            // The platform keeps a dead binding registered until unbindService is called, so this
            // callback and onNullBinding release it.
            @Override // android.content.ServiceConnection
            public void onBindingDied(ComponentName componentName) {
                VAssistantUtil.this.unbindService(this);
                FastLogger.info("VAssistantServices onBindingDied()");
            }

            @Override // android.content.ServiceConnection
            public void onNullBinding(ComponentName componentName) {
                VAssistantUtil.this.unbindService(this);
                FastLogger.info("VAssistantServices onNullBinding()");
            }
        });
    }

    /**
     * Makes one synchronous binder call on the connection callback. The finally block unbinds
     * whether the call succeeds or throws.
     */
    private void execQueryTone(VaSkillInterface vaSkillInterface, ServiceConnection serviceConnection) {
        try {
            FastLogger.info("VAssistant queryTone request created");
            this.toneType = vaSkillInterface.getStatus();
            FastLogger.info("VAssistant queryTone result:{}", Integer.valueOf(this.toneType));
        } catch (RemoteException e) {
            FastLogger.error("VAssistant queryTone erorr:{}" + e.getMessage());
        } finally {
            unbindService(serviceConnection);
        }
    }

    private void intiToneList() {
        // The callback stores the body only when the response is OK. Otherwise toneList keeps its
        // previous value.
        InquiryReq build = InquiryReq.builder().intent(TONE_LIST_QUERY_INTENT).build();
        NetworkService.proxy().inquiry(build).enqueue(new NetResultCallback<String>() {
            @Override // com.huawei.hiscenario.service.network.NetResultCallback
            public void onNetResponse(Response<String> response) {
                if (response.isOK()) {
                    VAssistantUtil.this.toneList = response.getBody();
                } else {
                    FastLogger.error("query tone list onFailure");
                }
            }

            @Override // com.huawei.hiscenario.service.network.NetResultCallback
            public void onFailure(Throwable th) {
                FastLogger.error("query tone list onFailure");
            }
        });
    }

    /**
     * Returns the number as text, for example "-1" before or without a successful query.
     */
    public String getToneType() {
        return String.valueOf(this.toneType);
    }

    public String getToneList() {
        return this.toneList;
    }

    /**
     * Binds with an explicit component, so only that package and class can match. Flag 1 is
     * Context.BIND_AUTO_CREATE, which creates the service if it is not running. A
     * SecurityException is logged and the query is dropped.
     */
    private void bindService(ServiceConnection serviceConnection) {
        Context context = AppContext.getContext();
        if (context == null) {
            FastLogger.error("VAssistant illegal context");
            return;
        }
        Intent intent = new Intent(ACTION_VASSISTANT_SERVICE);
        intent.setComponent(new ComponentName(PKG_SETTINGS, VASSISTANT_SERVICE));
        try {
            FastLogger.info("bind VAssistant service");
            context.bindService(intent, serviceConnection, 1);
        } catch (SecurityException e) {
            FastLogger.error("bind VAssistant Service failed#" + e.getMessage());
        }
    }

    /**
     * Guards against a null connection or context. The IllegalArgumentException thrown for a
     * connection that is not registered, such as one already unbound, is logged instead of
     * propagated.
     */
    private void unbindService(ServiceConnection serviceConnection) {
        if (serviceConnection == null) {
            FastLogger.info("VAssistantServices serviceConnection is null.");
            return;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            FastLogger.error("VAssistant illegal context");
            return;
        }
        try {
            FastLogger.info("unbind VAssistant service");
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            FastLogger.error("VAssistant IllegalArgumentException#" + e.getMessage());
        }
    }

    public static class SingletonHolder {
        public static final VAssistantUtil TONE = new VAssistantUtil();

        private SingletonHolder() {
        }
    }
}
