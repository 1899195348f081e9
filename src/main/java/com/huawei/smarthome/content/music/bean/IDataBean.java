package com.huawei.smarthome.content.music.bean;

/**
 * 描述 接口空标签目前 仅仅做了个类型标示
 */

public interface IDataBean {

}
