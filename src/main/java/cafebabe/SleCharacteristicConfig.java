package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import huawei.sle.SleSsapEntryIf;

import java.util.List;

/**
 * SSAP entries of an SLE device, found by the same characteristic UUIDs as the GATT services in
 * BleServiceCharacteristics: the ADV pair (control and read), the OTA pair.
 */
public class SleCharacteristicConfig {
    public static final String TAG = "SleCharacteristicConfig";

    public SleSsapEntryIf mControlEntry;

    public SleSsapEntryIf mReadEntry;

    public SleSsapEntryIf mOtaControlEntry;

    public SleSsapEntryIf mOtaDataEntry;

    public SleCharacteristicConfig(List services) {
        if (services == null) {
            return;
        }
        for (Object service : services) {
            if (!(service instanceof SleSsapEntryIf) || ((SleSsapEntryIf) service).getUuid() == null) {
                Log.warn(true, TAG, "uuid is invalid");
                continue;
            }
            SleSsapEntryIf entry = (SleSsapEntryIf) service;
            String uuid = entry.getUuid().toString();
            if ("15f1e602-a277-43fc-a484-dd39ef8a9100".equals(uuid)) {
                mControlEntry = entry;
            } else if ("15f1e601-a277-43fc-a484-dd39ef8a9100".equals(uuid)) {
                mReadEntry = entry;
            } else if ("15f1e611-a277-43fc-a484-dd39ef8a9100".equals(uuid)) {
                mOtaControlEntry = entry;
            } else if ("15f1e612-a277-43fc-a484-dd39ef8a9100".equals(uuid)) {
                mOtaDataEntry = entry;
            }
        }
    }

    public SleSsapEntryIf getControlEntry() {
        return mControlEntry;
    }

    public SleSsapEntryIf getReadEntry() {
        return mReadEntry;
    }

    /**
     * The ADV service's write entry, on which the device takes its commands.
     */
    public SleSsapEntryIf getAdvEntry() {
        return mControlEntry;
    }

    public SleSsapEntryIf getOtaControlEntry() {
        return mOtaControlEntry;
    }

    public SleSsapEntryIf getOtaDataEntry() {
        return mOtaDataEntry;
    }

    /**
     * True only when both halves of the ADV pair are present.
     */
    public boolean isAdvCharacteristicValid() {
        return mControlEntry != null && mReadEntry != null;
    }
}
