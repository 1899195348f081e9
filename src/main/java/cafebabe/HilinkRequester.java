package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;

/**
 * HilinkRequester
 *
 */
public interface HilinkRequester {
    /**
     * 发起hilink查询
     *
     * @param Key 属性
     * @param callBack 回调
     * @param funcName 方法名
     */
    void hilinkGet(BaseBuilder Key, DeviceAddCallback callBack, String funcName);

    /**
     * 发起hilink查询
     *
     * @param builder 参数
     * @param callBack callBack
     */
    void hilinkGet(BaseBuilder builder, DeviceAddCallback callBack);

    /**
     * 发起hilink设置
     *
     * @param key 属性
     * @param value 回调
     * @param funcName 方法名
     */
    void hilinkPost(BaseBuilder key, DeviceAddCallback value, String funcName);
}
