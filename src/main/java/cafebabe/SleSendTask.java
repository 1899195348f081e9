/*
 * Sends one packet of a chunked transfer by writing its bytes into the packet's SleSsapEntryIf and
 * passing that entry to the SleSsapIf. process returns true only when the write succeeds. A null
 * packet, null or empty bytes, or a null entry is rejected and logged before anything is written.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import huawei.sle.SleSsapEntryIf;
import huawei.sle.SleSsapIf;

public class SleSendTask extends BleDataSender2<SleSsapEntryIf> {
    public static final String tag = "v0f";
    public final SleSsapIf sleSsap;

    public SleSendTask(SleSsapIf sleSsapIf) {
        super("AdvSleSendTask");
        this.sleSsap = sleSsapIf;
    }

    @Override
    public boolean process(BleDataSender2.Packet<SleSsapEntryIf> packet) {
        if (packet == null) {
            Log.warn(true, tag, "Invalid packet data.");
            return false;
        }
        byte[] bytes = packet.getBytes();
        if (bytes == null || bytes.length == 0) {
            Log.warn(true, tag, "Invalid dataBytes.");
            return false;
        }
        SleSsapEntryIf value = packet.getValue();
        if (value == null) {
            Log.warn(true, tag, "Invalid sle entry.");
            return false;
        }
        // The entry is changed in place. If the write then fails, it still holds these bytes.
        value.setValue(bytes);
        boolean writeEntry = writeEntry(value);
        // The packet's status is logged as its index, next to the byte count and the write result.
        Log.info(true, tag, "Send package index", packet.getStatus(), " package size: ", Integer.valueOf(bytes.length), " isWriteSuccess: ", Boolean.valueOf(writeEntry));
        return writeEntry;
    }

    /**
     * Returns false with a warning when the entry or sleSsap is null, or when sleSsap.writeEntry
     * reports failure.
     */
    public final boolean writeEntry(SleSsapEntryIf sleSsapEntryIf) {
        if (sleSsapEntryIf == null) {
            Log.warn(true, tag, "Invalid sle entry.");
            return false;
        }
        Log.info(true, tag, "writeEntry in");
        if (this.sleSsap == null) {
            Log.warn(true, tag, "Invalid sle ssap.");
            return false;
        } else if (!this.sleSsap.writeEntry(sleSsapEntryIf)) {
            Log.warn(true, tag, "Write entry return false");
            return false;
        } else {
            return true;
        }
    }
}
