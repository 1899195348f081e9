package cafebabe;

/**
 * Activity stack steps of the security guard add flow, over ActivityStackManager.
 */
public final class ActivityStackUtil {
    private static final ActivityStackUtil INSTANCE = new ActivityStackUtil();

    private static final String PIN_GUIDE_ACTIVITY = "com.huawei.smarthome.mine.securityguard.SecurityGuardVerifyPinGuide";

    private ActivityStackUtil() {
    }

    public static ActivityStackUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Closes the PIN guide screen of the add flow if it is still open.
     */
    public static void clearDeviceAddFlow() {
        ActivityStackManager manager = ActivityStackManager.getInstance();
        android.app.Activity pinGuide = manager.getActivityInstance(PIN_GUIDE_ACTIVITY);
        if (pinGuide != null) {
            manager.finishAndRemoveActivity(pinGuide);
        }
    }

    /**
     * Finishes the activities above the named one, so that it is on top again; nothing when it is
     * not in the stack.
     */
    public static void popToCurrentActivity(String className) {
        ActivityStackManager.getInstance().popToActivity(className);
    }
}
