package cafebabe;

import huawei.sle.SleSsapDescriptorIf;
import huawei.sle.SleSsapEntryIf;
import huawei.sle.SleSsapIf;

/**
 * Events of an SLE SSAP session that the SLE connector forwards to its owner.
 */
public interface SleCallback {
    void onConnectionStateChanged(SleSsapIf ssap, int status, int state);

    void onServicesDiscovered(SleSsapIf ssap, int status);

    void onEntryRead(SleSsapIf ssap, SleSsapEntryIf entry, int status);

    void onEntryWrite(SleSsapIf ssap, SleSsapEntryIf entry, int status);

    void onDescriptorWrite(SleSsapIf ssap, SleSsapDescriptorIf descriptor, int status);

    void onEntryChanged(SleSsapIf ssap, SleSsapEntryIf entry);
}
