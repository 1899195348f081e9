/*
 * Holds a device-adding step's spec data; execute only calls onStart, an empty hook that
 * subclasses override to run the step.
 */
package cafebabe;

/**
 * 设备添加步骤基类：execute 启动本步骤，子类在 onStart 中处理扫描到的协议数据
 */
public class BaseDeviceAddStep implements VoidCallback {
    public final ExtendedBleSpecData specData;

    public BaseDeviceAddStep(ExtendedBleSpecData specData) {
        this.specData = specData;
    }

    @Override
    public void execute() {
        onStart();
    }

    public void onStart() {
    }
}
