package cafebabe;

/**
 * A device paired with the speaker over Bluetooth, as listed on the speaker's Bluetooth page:
 * its name, its id and its connection state (1 is connected, 0 is not).
 */
public class BtDeviceItem {
    private String name;
    private String id;
    private int state;

    public BtDeviceItem(String name, String id, int state) {
        this.name = name;
        this.id = id;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }
}
