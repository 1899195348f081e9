package cafebabe;

/**
 * Configuration of one fresh-air control or value bar, kept by name in
 * DeviceControlManager.controlItemMap.
 */
public class ControlItem {
    public String mName;

    public String mTitle;
}
