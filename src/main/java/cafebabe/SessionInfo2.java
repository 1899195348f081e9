package cafebabe;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Session header of a message sent to the awareness service: message name and id, and the
 * sending device and package.
 */
public class SessionInfo2 {
    /**
     * Shared by all messages, so each build gets an id no earlier build used.
     */
    private static final AtomicInteger MESSAGE_ID_COUNTER = new AtomicInteger();

    public String messageName;
    public int messageId;
    public String deviceModel;
    public String deviceCategory;
    public String deviceName;
    public String packageName;

    public static int getNextMessageId() {
        return MESSAGE_ID_COUNTER.incrementAndGet();
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
