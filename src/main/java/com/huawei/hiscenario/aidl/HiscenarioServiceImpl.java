/*
 * Bound Android service that takes requests from IHiscenarioApp clients through HiscenarioBinder.
 * Each handleEvent call is first checked by AIDLCertificate. The Intent action then picks a
 * CommonStrategy from CommonServiceFactory, which receives the command, the args and the caller's
 * callback. Errors are written as a code and message into an Intent sent to the callback. The
 * binder itself returns an empty Intent, or null when certification fails.
 */
package com.huawei.hiscenario.aidl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hiscenario.aidl.inf.Strategy;
import com.huawei.hiscenario.aidl.strategy.AudioPluginStrategy;
import com.huawei.hiscenario.backend.util.AIDLCertificate;
import com.huawei.hiscenario.aidl.CommonServiceFactory;
import com.huawei.hiscenario.common.audio.strategy.CommonStrategy;
import com.huawei.hiscenario.common.audio.strategy.CommonStrategyUtil;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioService;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;
import com.huawei.hiscenario.service.common.android.services.HisBaseService;
import com.huawei.secure.android.common.intent.SafeIntent;

public class HiscenarioServiceImpl extends HisBaseService implements Strategy {
    static {
        CommonServiceFactory.factory.put(HiscenarioConstants.ServiceConfig.AUDIO_PLUGIN,
                new AudioPluginStrategy());
    }

    private AIDLCertificate aidlCertificate;

    private HiscenarioBinder mHiscenarioBinder;

    @Override
    public void onCreate() {
        super.onCreate();
        // certificate() reads this field, so it must not be called before onCreate has run.
        aidlCertificate = new AIDLCertificate(this);
        mHiscenarioBinder = new HiscenarioBinder();
        FastLogger.info("HiscenarioService create from SmartHome");
    }

    @Override
    public void onDestroy() {
        FastLogger.info("HiscenarioService.onDestroy");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        FastLogger.info("new binder by onBind");
        // Every bind receives the same binder instance created in onCreate.
        return mHiscenarioBinder;
    }

    @Override
    public boolean certificate(Context context) {
        // The context argument is ignored; the check relies only on the AIDLCertificate built in
        // onCreate.
        return aidlCertificate.certificate();
    }

    /**
     * Writes code 402 into the caller's own Intent and returns it through the callback. A failing
     * callback is logged, not rethrown.
     */
    private void onActionIsEmpty(Intent data, IHiscenarioServiceCallback callback) {
        data.putExtra(HiscenarioConstants.ServiceConfig.CODE, HiscenarioConstants.ServiceConfig.CODE_402);
        data.putExtra(HiscenarioConstants.ServiceConfig.MESSAGE, HiscenarioConstants.ServiceConfig.ACTION_IS_EMPTY);
        try {
            callback.callback(data);
        } catch (RemoteException e) {
            FastLogger.error(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
    }

    private void onServiceNotFound(Intent data, IHiscenarioServiceCallback callback) {
        data.putExtra(HiscenarioConstants.ServiceConfig.CODE, HiscenarioConstants.ServiceConfig.CODE_404);
        data.putExtra(HiscenarioConstants.ServiceConfig.MESSAGE, HiscenarioConstants.ServiceConfig.SERVICE_NOT_FOUND);
        try {
            callback.callback(data);
        } catch (RemoteException e) {
            FastLogger.error(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
    }

    public class HiscenarioBinder extends IHiscenarioService.Stub {

        private HiscenarioBinder() {}

        @Override
        public Intent handleEvent(Intent intent, IHiscenarioServiceCallback callback) {
            if (!certificate(HiscenarioServiceImpl.this)) {
                FastLogger.error("certificate failed, unable to bindService");
                return null;
            }
            if (intent == null) {
                return new Intent();
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            if (TextUtils.isEmpty(action)) {
                onActionIsEmpty(intent, callback);
                return new Intent();
            }
            String command = CommonStrategyUtil.getCommandFromIntend(safeIntent);
            String args = CommonStrategyUtil.getArgsFromIntend(safeIntent);
            CommonStrategy commonStrategy = CommonServiceFactory.getService(action);
            if (commonStrategy == null) {
                FastLogger.info("HiscenarioServiceImpl commonStrategy is null");
                onServiceNotFound(safeIntent, callback);
            } else {
                FastLogger.info("HiscenarioServiceImpl commonStrategy doService start");
                commonStrategy.startAction(command, args, callback);
            }
            return new Intent();
        }
    }
}
