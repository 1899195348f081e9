package com.huawei.smarthome.ble.manager;

/**
 * json接口
 */
public interface BleSmarthomeApi {
    /**
     * 注册bleDevice，不填入callbackFun
     *
     * @param mac          Mac
     * @param termType     ProductId
     * @param secretInfo   secretInfo
     * @param callbackFuncName    bleDevice
     */
    void registerBleDevice(String mac, String termType, String secretInfo, String callbackFuncName);

    /**
     * 注册bleDevice，填入callbackFun
     *
     * @param mac          Mac
     * @param termType     ProductId
     * @param secretInfo   secretInfo
     * @param callbackFuncName    bleDevice
     * @param callbackFun  callback function name
     */
    void registerBleDevice(String mac, String termType, String secretInfo,
            String callbackFuncName, String callbackFun);

    /**
     * 获取当前用户下AP未添加设备列表
     *
     * @param callbackFuncName    bleDevice
     */
    void getCurrentUnregisteredDevice(String callbackFuncName);

    /**
     * 检查设备微码升级信息
     *
     * @param mac          Mac
     * @param termType     ProductId
     * @param callbackFuncName    bleDevice
     */
    void checkBleHota(String mac, String termType, String callbackFuncName);

    /**
     * 获取已添加的ble,wifi,ble-hilink设备列表
     *
     * @param callbackFuncName    bleDevice
     */
    void getCurrentRegisteredDevice(String callbackFuncName);

    /**
     * 下载hota升级文件，将文件保存到数据库
     *
     * @param mac          Mac
     * @param termType     ProductId
     * @param callbackFuncName    bleDevice
     */
    void downloadHotaFile(String mac, String termType, String callbackFuncName);

    /**
     * go to Vmall
     *
     * @param termType ProductId
     */
    void gotoVmall(String termType);

    /**
     * Get APIlevel
     *
     * @return int
     */
    int getApiLevel();

    /**
     * 创建轻量级规则
     *
     * @param params           创建轻量级规则的json入参
     * @param js_callbackFunName 调用的方法名
     */
    void createRule(String params, String js_callbackFunName);

    /**
     * 获取规则列表
     *
     * @param params           获取规则列表的json入参
     * @param js_callbackFunName 调用的方法名
     */
    void getRules(String params, String js_callbackFunName);


    /**
     * 控制规则开关
     *
     * @param ruleId           规则id
     * @param params           激活或去活的json入参
     * @param js_callbackFunName 调用的方法名
     */
    void controlRuleActive(String ruleId, String params, String js_callbackFunName);

    /**
     * 获取单个规则详情
     *
     * @param ruleId           规则id
     * @param js_callbackFunName 调用的方法名
     */
    void getSingleRule(String ruleId, String js_callbackFunName);

    /**
     * 删除规则
     *
     * @param ruleId           规则id
     * @param js_callbackFunName 调用的方法名
     */
    void deleteSingleRule(String ruleId, String js_callbackFunName);

    /**
     * 更新单个规则
     *
     * @param ruleId 规则id
     * @param params 创建轻量级规则的json入参
     */
    void updateRule(String ruleId, String params);
}
