package cafebabe;

/**
 * Message notification switches of the discovery center, read from the cloud.
 */
public final class NotificationSwitchUtil {
    private NotificationSwitchUtil() {
    }

    /**
     * Queries the switch list; an empty message type asks for every type. The callback gets 0 and
     * the response text on success.
     */
    public static void getSwitchStatusFromCloud(String messageType, ResultCallback14 callback) {
        CommControl.getInstance().queryPostPushSwitch(messageType, callback, 3);
    }
}
