package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * 以并行方式执行各类异步任务并回调结果
 */
public class HomeApiClient {
    /**
     * 单例实例
     */
    public static HomeApiClient mInstance = new HomeApiClient();

    /**
     * 单例获取实例方法
     *
     * @return HomeApiClient对象
     */
    public static HomeApiClient getInstance() {
        // The instance is created eagerly at class load, and the field is public and non-final, so
        // a reassignment elsewhere changes what every caller gets.
        return mInstance;
    }

    /**
     * 并行执行FetchAllTask
     *
     * @param apiBaseCallback 任务完成后触发的回调
     */
    public void fetchAll(BaseCallback<Object> apiBaseCallback) {
        // A new task object is built per call, so concurrent calls never share task state; each
        // result goes only to its own callback.
        new FetchAllTask(apiBaseCallback).executeParallel();
    }

    /**
     * 并行执行GetThirdAccountBindInfoTask
     *
     * @param homeId          传给任务的参数
     * @param apiBaseCallback 任务完成后触发的回调
     */
    public void fetchById(String homeId, BaseCallback<Object> apiBaseCallback) {
        new GetThirdAccountBindInfoTask(homeId, apiBaseCallback).executeParallel();
    }

    /**
     * 并行执行ThirdDeviceBindStateTask
     *
     * @param deviceId        传给任务的第一个参数
     * @param sn              传给任务的第二个参数
     * @param apiBaseCallback 任务完成后触发的回调
     */
    public void fetchByPair(String deviceId, String sn, BaseCallback<Object> apiBaseCallback) {
        // Argument order matters: deviceId comes first, sn second, matching the task constructor.
        new ThirdDeviceBindStateTask(deviceId, sn, apiBaseCallback).executeParallel();
    }

    /**
     * 并行执行AccessTokenTask
     *
     * @param userId          传给任务的第一个参数
     * @param deviceSN        传给任务的第二个参数
     * @param apiBaseCallback 任务完成后触发的回调
     */
    public void fetchByKeys(final String userId, final String deviceSN,
        BaseCallback<Object> apiBaseCallback) {
        new AccessTokenTask(userId, deviceSN, apiBaseCallback).executeParallel();
    }
}
