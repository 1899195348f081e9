package cafebabe;

/**
 * Tells the main screen that HMS Core is missing or unusable, so that it shows the HMS-missing dialog.
 */
public class HmsMissingHandler {
    private static final String TAG = "HmsMissingHandler";

    public static void onHmsMissing() {
        LogUtil.w(true, TAG, "hms service missing");
        EventBus4.post(new EventBus4.Event2("hms_service_missing"));
    }
}
