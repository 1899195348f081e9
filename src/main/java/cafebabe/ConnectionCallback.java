package cafebabe;

/**
 * Stands in for the context-awareness SDK's connection callback (the type its AwarenessManager
 * connect call takes): told when the awareness service connects or goes away.
 */
public interface ConnectionCallback {
    void onConnected();

    void onDisconnected();
}
