package com.huawei.perrier.ota.base.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.perrier.ota.base.event.Event;

/**
 * Base of the accessory pages: a main-thread handler, bus events delivered to {@link #onEvent(Event)} for pages
 * that enable them, the Bluetooth enable request and the window theme used while the page opens from a click.
 */
public class BaseActivity extends Activity {
    /** Request code of the system dialog that turns Bluetooth on (answered in onActivityResult). */
    public static final int REQUEST_OPEN_BLUETOOTH = 4097;

    private static final String TAG = "BaseActivity";

    /** Runs the open-from-click animation; null when the page was started without one. */
    protected Object animationHelper;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean receiverRegistered;

    private final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            Object event = intent.getSerializableExtra(Event.KEY_EVENT);
            if (event instanceof Event) {
                onEvent((Event) event);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventReceiverEnabled()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver,
                    new IntentFilter(Event.ACTION_EVENT));
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(eventReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Pages that handle bus events return true; they then get each event in {@link #onEvent(Event)}.
     */
    public boolean isEventReceiverEnabled() {
        return false;
    }

    /**
     * Called on the main thread for each bus event while the page is alive and receiving events.
     */
    public void onEvent(Event event) {
    }

    /**
     * With true the window is see-through and opens without the system transition, so the click animation
     * shows; with false the page gets its plain opaque window back.
     */
    protected void applyClickTheme(boolean isClickTheme) {
        if (isClickTheme) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            overridePendingTransition(0, 0);
        } else {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    protected void postDelayedToHandler(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Asks the user to turn Bluetooth on; the answer arrives in onActivityResult with {@link #REQUEST_OPEN_BLUETOOTH}.
     */
    protected void requestOpenBluetooth() {
        try {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BLUETOOTH);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "request open bluetooth failed");
        }
    }
}
