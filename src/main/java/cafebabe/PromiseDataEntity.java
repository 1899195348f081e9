package cafebabe;

import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.ble.jsentity.BaseJsBleGattDataEntity;

/**
 * 带有响应的JS请求实体
 *
 */
public class PromiseDataEntity<T> extends BaseJsBleGattDataEntity<T> {
    /**
     * JS Promise 对象
     */
    public final Promise promise;

    /**
     * 初始化 JS Promise 实体对象
     *
     * @param promise JS Promise
     */
    public PromiseDataEntity(Promise promise) {
        // The base entity is created with null data, so this entity carries only the promise used
        // to answer the JS caller.
        super(null);
        this.promise = promise;
    }
}
