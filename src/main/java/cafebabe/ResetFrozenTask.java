/*
 * Clears the loader's frozen flag when run; onCloudDevicesLoaded posts it to the main looper 3000
 * ms after setting that flag.
 */
package cafebabe;

/**
 * 重置数据同步类
 */
public class ResetFrozenTask implements Runnable {
    private final DeviceDataLoader mDataLoader;

    public ResetFrozenTask(DeviceDataLoader dataLoader) {
        this.mDataLoader = dataLoader;
    }

    @Override
    public void run() {
        DeviceDataLoader.setFrozenStatic(mDataLoader, false);
    }
}
