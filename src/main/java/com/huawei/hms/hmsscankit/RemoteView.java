// Stand-in for the scan kit's camera scan view: a plain view with no camera, so it never reports a scan.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * A camera view that scans barcodes; keeps the callbacks and torch state the app sets.
 */
public class RemoteView extends FrameLayout {
    /**
     * Bit mask that Builder.setFormat builds by ORing every format it is passed.
     */
    private final int format;
    private final boolean returnBitmap;
    private OnResultCallback onResultCallback;
    private OnLightVisibleCallBack onLightVisibleCallback;
    private OnErrorCallback onErrorCallback;
    /**
     * Torch state, off at first and flipped by switchLight; getLightStatus reports only this
     * field.
     */
    private boolean lightOn;
    /**
     * Set true by onStart, onResume and resumeContinuouslyScan. Set false by onPause, onStop,
     * onDestroy and pauseContinuouslyScan. Only isScanning reads it.
     */
    private boolean scanning;

    /**
     * Package-private, so callers create views through Builder.
     */
    RemoteView(Context context, int format, boolean returnBitmap) {
        super(context);
        this.format = format;
        this.returnBitmap = returnBitmap;
        setBackgroundColor(Color.BLACK);
    }

    public int getFormat() {
        return format;
    }

    public boolean isReturnBitmap() {
        return returnBitmap;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        onLightVisibleCallback = callback;
    }

    public void setOnErrorCallback(OnErrorCallback callback) {
        onErrorCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        scanning = true;
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        scanning = false;
    }

    public void onStop() {
        scanning = false;
    }

    public void onDestroy() {
        scanning = false;
        // Drops the result callback so the destroyed view no longer holds it. The light and error
        // callbacks stay set.
        onResultCallback = null;
    }

    public void pauseContinuouslyScan() {
        scanning = false;
    }

    public void resumeContinuouslyScan() {
        scanning = true;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public static class Builder {
        private Context context;
        private int format;
        private boolean returnBitmap;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Joins the first format with any extra ones by bitwise OR: 1 with 2 and 4 gives 7. A
         * later call replaces the earlier mask instead of adding to it.
         */
        public Builder setFormat(int format, int... formats) {
            int all = format;
            for (int other : formats) {
                all |= other;
            }
            this.format = all;
            return this;
        }

        public Builder enableReturnBitmap() {
            returnBitmap = true;
            return this;
        }

        /**
         * Uses whatever was set: without setContext the context is null, and without setFormat the
         * mask is 0.
         */
        public RemoteView build() {
            return new RemoteView(context, format, returnBitmap);
        }
    }
}
