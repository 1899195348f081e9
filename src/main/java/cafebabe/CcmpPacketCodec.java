package cafebabe;

import com.huawei.perrier.ota.base.event.Event;

/**
 * Handles CCMP frames (header byte 127) from the SPP link: each one announces that the device's
 * CCMP passcode changed, which the screens receive as event 7 and answer by querying the device
 * info again.
 */
public final class CcmpPacketCodec {
    private static final String TAG = "CcmpPacketCodec";

    /**
     * Event code of a CCMP passcode change.
     */
    private static final int EVENT_CCMP_PASSCODE_CHANGED = 7;

    private CcmpPacketCodec() {
    }

    /**
     * Posts the CCMP frame to the event receivers.
     *
     * @param frame frame whose first byte is 127
     */
    public static void dispatchFrame(byte[] frame) {
        if (frame == null || frame.length == 0) {
            Logger5.error(TAG, "ccmp frame is empty");
            return;
        }
        Logger5.info(TAG, "ccmp frame, length " + frame.length);
        EventBus2.post(new Event<>(EVENT_CCMP_PASSCODE_CHANGED, frame));
    }
}
