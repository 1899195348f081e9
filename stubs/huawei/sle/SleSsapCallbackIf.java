// Stand-in for the maker's SLE (near-field radio) framework SleSsapCallbackIf: the SSAP session events; an app subclass overrides those it needs.
package huawei.sle;

public abstract class SleSsapCallbackIf {
    public void onConnectionStateChange(SleSsapIf ssap, int state, int reason) {
    }

    public void onEntryRead(SleSsapIf ssap, SleSsapEntryIf entry, int reason) {
    }

    public void onEntryWrite(SleSsapIf ssap, SleSsapEntryIf entry, int reason) {
    }

    public void onEntryChanged(SleSsapIf ssap, SleSsapEntryIf entry) {
    }

    public void onSsapServicesDiscovered(SleSsapIf ssap, int reason) {
    }

    public void onSsapDescriptorWrite(SleSsapIf ssap, SleSsapDescriptorIf descriptor, int reason) {
    }
}
