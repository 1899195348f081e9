// Stand-in for the maker's SLE (near-field radio) framework SleSsapDescriptorIf: a descriptor of an SSAP entry.
package huawei.sle;

public abstract class SleSsapDescriptorIf {
    public abstract boolean setValue(byte[] value);
}
