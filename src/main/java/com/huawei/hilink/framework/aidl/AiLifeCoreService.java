/*
 * Concrete service that supplies AiLifeCoreServiceBinder as the base class's binder. On each bind
 * it runs the child-account login step synchronously, then returns the binder. It then checks the
 * privacy switch on a pooled thread and, only when the switch is open, starts HomeManager with a
 * client record built from the bind intent. Low-memory and trim callbacks are passed through to
 * CallEventLogger.
 */
package com.huawei.hilink.framework.aidl;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cafebabe.CallEventLogger;
import cafebabe.HomeManager;
import cafebabe.PrivacySignManager4;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

public class AiLifeCoreService extends AiLifeBaseService {
    private static final String TAG = "AiLifeCoreService";

    /**
     * Builds the client record from the bind intent. The flag defaults to 1024 and clientVersion
     * to -1, so a null intent or one without extras starts HomeManager with flag 1024. For
     * example, clientVersion 8 or higher skips the start entirely, while version 7 with flag 5
     * starts it with flag 5.
     */
    final void doServiceStart(Intent intent) {
        int clientFlag = 1024;
        boolean autoStartClientEnabled = true;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            clientFlag = safeIntent.getIntExtra("flag", 1024);
            int clientVersion = safeIntent.getIntExtra("clientVersion", -1);

            // 客户端版本8及以上不自动启动
            if (clientVersion >= 8) {
                autoStartClientEnabled = false;
            }
        }
        if (autoStartClientEnabled) {
            ClientInfoEntity clientInfoEntity = new ClientInfoEntity();
            clientInfoEntity.setPid(Binder.getCallingPid());
            clientInfoEntity.setFlag(clientFlag);
            HomeManager.getInstance().start(clientInfoEntity);
        }
    }

    /**
     * AILife服务与其他模块或应用间onBind时触发
     *
     * @param intent intent
     * @return IBinder
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.info(true, TAG, "AiLifeCoreService-onBind");

        HomeManager.getInstance().handleChildAccountLogin();

        // The privacy check and start run off the calling thread, so onBind returns without
        // waiting, and the start may finish after the client is already connected.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                if (PrivacySignManager4.getInstance().isPrivacySwitchOpen()) {
                    doServiceStart(intent);
                }
            }
        });

        // Returns the binder created in the base onCreate, which is null if setup was skipped for
        // a non-current user.
        return super.onBind(intent);
    }

    @Override
    public IBinder initializeBinder() {
        return new AiLifeCoreServiceBinder();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        CallEventLogger.logLowMemory(TAG);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The level is forwarded unchanged, so the logger records which trim severity the system
        // reported.
        CallEventLogger.logTrimMemory(TAG, level);
    }

}
