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

    /**
     * Same query as getSwitchStatusFromCloud; a null message type asks for every switch.
     */
    public static void queryNotificationSwitches(String messageType, ResultCallback14 callback) {
        getSwitchStatusFromCloud(messageType, callback);
    }

    /**
     * Sends one switch (such as "COMMENT" or "PREFER") to the cloud, retried like the query.
     */
    public static void setNotificationSwitch(String switchType, boolean isEnabled, ResultCallback14 callback) {
        CommControl.getInstance().setPostPushSwitch(switchType, isEnabled, callback, 3);
    }

    /**
     * Sends the locally stored like/collect and comment switches (PUSH_LIKE_COLLECT and
     * PUSH_COMMENT_REMIND) to the cloud as PREFER and COMMENT, so the cloud follows this phone;
     * a switch never stored is left alone.
     */
    public static void syncNotificationStatus(android.content.Context context) {
        if (context == null) {
            return;
        }
        syncStoredSwitch("PUSH_LIKE_COLLECT", "PREFER");
        syncStoredSwitch("PUSH_COMMENT_REMIND", "COMMENT");
    }

    private static void syncStoredSwitch(String storageKey, String switchType) {
        String storedValue = com.huawei.smarthome.common.db.DataBaseApi.getInternalStorage(storageKey);
        if (android.text.TextUtils.isEmpty(storedValue)) {
            return;
        }
        setNotificationSwitch(switchType, "true".equals(storedValue), (errorCode, errorMsg, result) ->
            LogUtil4.infoWithFile(true, "NotificationSwitchUtil", "sync ", switchType, " errorCode:", errorCode));
    }

    /**
     * Opens the system notification settings page of this app.
     */
    public static void openNotificationSettings(android.content.Context context) {
        if (context == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, "NotificationSwitchUtil", "no notification settings activity");
        }
    }
}
