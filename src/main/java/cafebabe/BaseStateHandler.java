/*
 * Build step that adds no behaviour of its own: construction and execute both pass straight to
 * BaseDeviceAddStep.
 */
package cafebabe;

/**
 * 基础状态处理类
 *
 */

public class BaseStateHandler extends BaseDeviceAddStep {
    /**
     * 构造方法
     *
     * @param impl 注入的实例
     */
    public BaseStateHandler(ExtendedBleSpecData impl) {
        super(impl);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
