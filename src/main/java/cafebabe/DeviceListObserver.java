package cafebabe;

/**
 * Observer of an upgrade device's child list: items added, removed or changed in status.
 */
public interface DeviceListObserver {
    void onItemAdded();

    void onItemRemoved();

    void onItemStatusChanged();
}
