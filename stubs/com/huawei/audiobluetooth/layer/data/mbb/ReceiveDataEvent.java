// Stand-in for the maker's audio-accessory Bluetooth SDK ReceiveDataEvent: one message received from an accessory (service, command, payload).
package com.huawei.audiobluetooth.layer.data.mbb;

public class ReceiveDataEvent {
    private final int serviceId;
    private final int commandId;
    private final byte[] appData;

    public ReceiveDataEvent(int serviceId, int commandId, byte[] appData) {
        this.serviceId = serviceId;
        this.commandId = commandId;
        this.appData = appData == null ? new byte[0] : appData.clone();
    }

    public int getServiceID() {
        return serviceId;
    }

    public int getCommandID() {
        return commandId;
    }

    public byte[] getAppData() {
        return appData.clone();
    }
}
