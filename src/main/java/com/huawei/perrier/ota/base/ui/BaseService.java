/*
 * Connects services to bus events. A subclass that returns true from isEventReceiverEnabled gets
 * its receiver registered with LocalBroadcastManager for Event.ACTION_EVENT in onCreate and
 * unregistered in onDestroy. The Event extra of each matching broadcast is passed to onEvent on
 * the main thread.
 */
package com.huawei.perrier.ota.base.ui;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.perrier.ota.base.event.Event;

/**
 * Base of the accessory services: services that enable bus events get each of them in {@link #onEvent(Event)}
 * from creation until they are destroyed.
 */
public abstract class BaseService extends Service {
    /**
     * Records whether onCreate registered the receiver, so onDestroy unregisters only in that
     * case. After clearing, a repeated onDestroy does nothing.
     */
    private boolean receiverRegistered;

    private final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            Object event = intent.getSerializableExtra(Event.KEY_EVENT);
            // Intents without an Event extra, or with an extra of another type, are ignored.
            if (event instanceof Event) {
                onEvent((Event) event);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The answer is read once here; changing it later does not register or unregister the
        // receiver.
        if (isEventReceiverEnabled()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver,
                    new IntentFilter(Event.ACTION_EVENT));
            receiverRegistered = true;
        }
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(eventReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Defaults to false, so a service receives no events unless it overrides this.
     */
    public boolean isEventReceiverEnabled() {
        return false;
    }

    public void onEvent(Event event) {
    }
}
