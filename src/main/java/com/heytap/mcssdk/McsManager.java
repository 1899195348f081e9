package com.heytap.mcssdk;

import com.heytap.mcssdk.message.MessageHandler2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Push client entry: keeps the handlers that parse incoming push messages.
 */
public class McsManager {
    private static final McsManager INSTANCE = new McsManager();

    private final List<MessageHandler2> messageHandlers = new CopyOnWriteArrayList<>();

    private McsManager() {
    }

    public static McsManager getInstance() {
        return INSTANCE;
    }

    /**
     * The registered message handlers; empty until a handler is added to it.
     */
    public List<MessageHandler2> getMessageHandlers() {
        return messageHandlers;
    }
}
