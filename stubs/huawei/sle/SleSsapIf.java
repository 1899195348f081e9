// Stand-in for the maker's SLE (near-field radio) framework SleSsapIf: an SSAP (attribute protocol) session with a device.
package huawei.sle;

import java.util.List;

public abstract class SleSsapIf {
    public abstract boolean discoverSsapServices();

    public abstract List<SleSsapEntryIf> getServices();

    public abstract boolean writeEntry(SleSsapEntryIf entry);

    public abstract boolean writeSsapDescriptor(SleSsapDescriptorIf descriptor);

    public abstract void closeSsap();
}
