package com.heytap.mcssdk.message;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;

/**
 * Turns a push message intent of one kind into its message object.
 */
public interface MessageHandler2 {
    /**
     * @return the message, or null when the intent is not of this handler's kind
     */
    BaseMode parseMessage(Context context, int type, Intent intent);
}
