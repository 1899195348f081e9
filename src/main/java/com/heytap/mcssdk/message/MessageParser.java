/*
 * Turns an incoming push Intent into message objects. The encrypted "type" extra is decrypted and
 * parsed to an int. Each handler registered with McsManager is then offered the context, type and
 * intent, and every non-null result is collected. Subclasses supply parseMode for a single intent.
 */
package com.heytap.mcssdk.message;

import android.content.Context;
import android.content.Intent;

import com.heytap.mcssdk.McsManager;
import com.heytap.mcssdk.util.DebugLogger;
import com.heytap.mcssdk.util.StringCodec;
import com.heytap.msp.push.mode.BaseMode;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageParser implements MessageHandler2 {
    public static List<BaseMode> parseMessages(Context context, Intent msgIntent) {

        if (msgIntent == null)
            return null;

        // Fallback kept when the extra is missing or bad: if decrypt yields an empty string,
        // parseInt throws, the error is logged and 4096 goes to the handlers.
        int type = 4096;

        try {
            String typeStr = msgIntent.getStringExtra("type");
            type = Integer.parseInt(StringCodec.decrypt(typeStr));
        } catch (Exception err) {
            DebugLogger.error("MessageParser--getMessageByIntent--Exception:" + err.getMessage());
        }

        DebugLogger.debug("MessageParser--getMessageByIntent--type:" + type);

        List<BaseMode> modes = new ArrayList<BaseMode>();

        for (MessageHandler2 handler : McsManager.getInstance().getMessageHandlers()) {

            if (handler != null) {
                BaseMode temp = handler.parseMessage(context, type, msgIntent);

                if (temp != null)
                    modes.add(temp);

            }

        }

        // The list is empty when no handler recognises the message; null is returned only for a
        // null intent.
        return modes;
    }


    public abstract BaseMode parseMode(Intent pIntent);
}
