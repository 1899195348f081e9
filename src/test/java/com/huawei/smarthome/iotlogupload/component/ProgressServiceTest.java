package com.huawei.smarthome.iotlogupload.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cafebabe.LogUploadInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

/**
 * The feedback upload's progress notification, fed by the uploader's progress broadcasts: an upload whose first
 * report is already complete is shown and then dismissed, and on the next service start the leftover notification
 * of a stored upload is taken down even when its id is longer than nine digits.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressServiceTest {
    private ProgressService service;

    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        service = Robolectric.buildService(ProgressService.class).get();
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.notificationManager = notificationManager;
        service.setPackageName(service.getPackageName());
    }

    private void broadcast(long notificationId, String progress) {
        Intent intent = new Intent("com.example.logupload.progress");
        intent.putExtra("mNotificationId", notificationId);
        intent.putExtra("progress", progress);
        intent.putExtra("isPause", "0");
        service.new ProgressReceiver().onReceive(service, intent);
    }

    @Test
    public void uploadReportedCompleteAtOnceIsDismissed() {
        broadcast(42L, "100");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, shadowOf(notificationManager).size());
    }

    @Test
    public void storedUploadWithLongIdHasItsNotificationCancelled() {
        broadcast(1234567890123L, "40");
        assertEquals(1, shadowOf(notificationManager).size());
        LogUploadInfo stored = new LogUploadInfo();
        stored.setTaskId(1234567890123L);
        stored.setPackageName(service.getPackageName());
        service.cancelNotifications(Collections.singletonList(stored));
        assertEquals(0, shadowOf(notificationManager).size());
    }
}
