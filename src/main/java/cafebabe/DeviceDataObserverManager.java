/*
 * Process-wide singleton that fans out device list events: pages register an observer, and each
 * notify method synchronously calls the matching callback on every registered observer, in the
 * order they were added, on the caller's thread.
 */
package cafebabe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the pages that watch the local device list and tells them when a device is added, deleted
 * or updated, when the list changes, and when loading has finished.
 */
public final class DeviceDataObserverManager {
    private static final DeviceDataObserverManager INSTANCE = new DeviceDataObserverManager();

    /**
     * Copy-on-write list, so an observer may add or remove observers during a notification without
     * a ConcurrentModificationException; the loop in progress keeps iterating the snapshot taken
     * when it began.
     */
    private final List<DeviceDataObserver> observers = new CopyOnWriteArrayList<>();

    private DeviceDataObserverManager() {
    }

    public static DeviceDataObserverManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(DeviceDataObserver observer) {
        // Null is ignored and a duplicate by equals is not added twice, so each observer hears
        // each event once.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Removing an observer that was never added does nothing.
     */
    public void removeObserver(DeviceDataObserver observer) {
        observers.remove(observer);
    }

    public void notifyDeviceAdded(String deviceId) {
        for (DeviceDataObserver observer : observers) {
            observer.onDeviceAdded(deviceId);
        }
    }

    public void notifyDeviceDeleted(String deviceId) {
        for (DeviceDataObserver observer : observers) {
            observer.onDeviceDeleted(deviceId);
        }
    }

    public void notifyDeviceUpdated(String deviceId) {
        for (DeviceDataObserver observer : observers) {
            observer.onDeviceUpdated(deviceId);
        }
    }

    public void notifyDeviceListChanged() {
        for (DeviceDataObserver observer : observers) {
            observer.onDeviceListChanged();
        }
    }

    public void notifyDataLoaded() {
        for (DeviceDataObserver observer : observers) {
            observer.onDataLoaded();
        }
    }

    /**
     * A watcher of the local device list.
     */
    public interface DeviceDataObserver {
        void onDeviceAdded(String deviceId);

        void onDeviceDeleted(String deviceId);

        void onDeviceUpdated(String deviceId);

        void onDeviceListChanged();

        void onDataLoaded();
    }
}
