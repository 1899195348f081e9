package com.huawei.smarthome.ble.jsentity;

/**
 * 对接手机底座数据实体基类
 *
 */
public interface BaseJsDataEntity<T> {
    /**
     * 获取待调用的js函数的缓存值
     *
     * @return 返回待调用的js函数的缓存值
     */
    String getJsFuncDataUrl();

    /**
     * 加载待调用的js函数的缓存值，调用解析后的js函数
     *
     * @param url 待调用的js函数的缓存值
     */
    void loadJsFunc(String url);

    /**
     * 设置js待调用的函数名
     *
     * @param funcName js待调用的函数名
     */
    void setJsCallbackFuncName(String funcName);

    /**
     * 本地保存js接口函数调用时传入的参数值
     *
     * @param t js接口函数调用时传入的参数值
     */
    void setNativeInfo(T t);
}
