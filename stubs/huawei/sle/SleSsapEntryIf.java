// Stand-in for the maker's SLE (near-field radio) framework SleSsapEntryIf: an SSAP entry (characteristic) with its value and descriptors.
package huawei.sle;

import java.util.UUID;

public abstract class SleSsapEntryIf {
    public abstract UUID getUuid();

    public abstract byte[] getValue();

    public abstract boolean setValue(byte[] value);

    public abstract SleSsapDescriptorIf getDescriptor(int type);
}
