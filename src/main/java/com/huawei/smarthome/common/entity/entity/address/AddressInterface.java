package com.huawei.smarthome.common.entity.entity.address;

/**
 * 地址判断接口，用于获取省市区县名称
 *
 */
public interface AddressInterface {
    /**
     * 获取名字的接口
     *
     * @return 省市区县名
     */
    String getCityName();
}
