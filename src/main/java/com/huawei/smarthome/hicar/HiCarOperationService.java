/*
 * Receives callbacks from the car-connection SDK through AbstractCarOperationService and forwards
 * them to HiCarCardManager and HiCarDeviceManager. When CustCommUtil.isGlobalRegion() is true,
 * every callback returns at once and onCreate stops the service. Otherwise each card, status and
 * bundle callback ends with stopSelf, so the service lives only for one message. onStartCommand
 * puts the service in the foreground with a blank notification and then stops it.
 */
package com.huawei.smarthome.hicar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import cafebabe.BundleReader;
import cafebabe.HiCarCardManager;
import cafebabe.HiCarDeviceManager;
import cafebabe.Logger4;

import com.huawei.hicarsdk.controller.AbstractCarOperationService;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 车联服务实现类，承接从HiCar传递过来的消息
 *
 */
public class HiCarOperationService extends AbstractCarOperationService {
    public static final String logTag = "HiCarOperationService";

    @Override
    public boolean isReady() {
        Logger4.infoWithFile(true, logTag, "isKeepConnect:", HiCarDeviceManager.getInstance().isHiCarKeepConnect());
        return HiCarDeviceManager.getInstance().isHiCarKeepConnect();
    }

    @Override
    public Bundle handleRequest(Bundle bundle) {
        return null;
    }

    @Override
    public Bundle handleResult(Bundle bundle) {
        return null;
    }

    @Override
    public void onStatusChanged(int cardId) {
        // Region check comes first so no card or device state is touched in the global build.
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // A status change drops that card from HiCarCardManager before the service stops.
        HiCarCardManager.getInstance().removeCardById(cardId);
        stopSelf();
    }

    @Override
    public void onSuccess(Bundle bundle) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // Success is forwarded as a stop to the card manager and a disconnect to the device
        // manager.
        HiCarCardManager.getInstance().onHiCarStopped2();
        HiCarDeviceManager.getInstance().onHiCarDisconnected();
        stopSelf();
    }

    @Override
    public void onFailure(Bundle bundle) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // Failure is forwarded as a start to the card manager, and the connected device info is
        // requested again.
        HiCarCardManager.getInstance().onHiCarStarted();
        HiCarDeviceManager.getInstance().getConnectedCarDeviceInfo();
        stopSelf();
    }

    @Override
    public Bundle handleEvent(Bundle bundle) {
        return null;
    }

    @Override
    public void onReceiveBundle(Bundle bundle) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // The card manager handles the rule request from the bundle first, then the device manager
        // gets the isHiCarAlertFinish flag. A null bundle is only logged, and the service still
        // stops.
        if (bundle != null) {
            Logger4.infoWithFile(true, logTag, "callbackApp");
            BundleReader reader = new BundleReader(bundle);
            HiCarCardManager.getInstance().onRuleExecuteRequested(reader);
            HiCarDeviceManager.getInstance().onCallbackAppFinished(reader.getBoolean("isHiCarAlertFinish"));
        } else {
            Logger4.infoWithFile(true, logTag, "bundle is null");
        }
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (CustCommUtil.isGlobalRegion()) {
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground runs before stopSelf, which meets the platform rule for services started
        // with startForegroundService.
        showForegroundNotification();
        stopSelf();
        return Service.START_NOT_STICKY;
    }

    public final void showForegroundNotification() {
        Object object = getSystemService(NOTIFICATION_SERVICE);
        if (!(object instanceof NotificationManager)) {
            return;
        }
        // The package name is the channel id. NotificationChannel needs API 26 or later.
        String channelId = getApplicationContext().getPackageName();
        NotificationChannel channel = new NotificationChannel(channelId, "HiCarOperationService",
            NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, channelId).build();
        // startForeground requires a nonzero notification id.
        startForeground(1038, notification);
    }
}
