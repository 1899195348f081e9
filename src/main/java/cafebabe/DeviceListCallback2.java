package cafebabe;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 回调处理类
 *
 */
public class DeviceListCallback2 extends FragmentedCallback {
    /**
     * 处理类
     */
    public final DeviceChannelPolicy host;
    /**
     * 结果码
     */
    public final AtomicInteger resultCode;
    public final String key;
    public final List results;
    /**
     * 锁
     */
    public final CountDownLatch latch;

    /**
     * 构造函数
     *
     * @param hubDeviceManager hubDeviceManager
     * @param atomicInteger atomicInteger
     * @param str str
     * @param list list
     * @param countDownLatch countDownLatch
     */
    public DeviceListCallback2(DeviceChannelPolicy hubDeviceManager, AtomicInteger atomicInteger, String key, List results, CountDownLatch countDownLatch) {
        this.host = hubDeviceManager;
        this.resultCode = atomicInteger;
        this.key = key;
        this.results = results;
        this.latch = countDownLatch;
    }

    /**
     * 记录结果码，交给处理类处理结果后释放锁
     *
     * @param code 返回结果码
     * @param callback 结果信息
     * @param callback2 结果数据
     */
    @Override
    public void onResult(int code, String callback, String callback2) {
        // The code is stored before the handler runs so the handler can read it from resultCode.
        // Counting down last means a thread waiting on latch only wakes after the handler has
        // finished with results.
        this.resultCode.set(code);
        this.host.handleHubDeviceListResult(this.key, this.results, this.resultCode, callback, callback2);
        this.latch.countDown();
    }
}
