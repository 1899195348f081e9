// Stand-in for the maker's SLE (near-field radio) framework SleHidHostIf: the HID host profile.
package huawei.sle;

public abstract class SleHidHostIf extends SleProfileIf {
    public abstract boolean connect(SleDeviceIf device);

    public abstract int getConnectionState(SleDeviceIf device);
}
