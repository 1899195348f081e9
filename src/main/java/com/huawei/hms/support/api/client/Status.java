/*
 * Immutable outcome of an HMS call: a code, an optional message, and an optional PendingIntent the
 * user can run to resolve the problem. The shorter constructors chain to the full one with null
 * for the missing parts.
 */
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/**
 * The outcome of an HMS call: a status code, a message and, where the user can fix it, a resolution to start.
 */
public class Status {
    /**
     * Shared success value with code 0 and no message.
     */
    public static final Status SUCCESS = new Status(0);

    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Any code zero or below counts as success; e.g. 0 succeeds and 2001 fails.
     */
    public boolean isSuccess() {
        return statusCode <= 0;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Without a resolution this does nothing. With one, it starts the PendingIntent's sender
        // for a result under requestCode, so activity must not be null.
        if (hasResolution()) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
