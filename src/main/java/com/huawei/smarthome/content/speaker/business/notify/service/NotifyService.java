/*
 * Contract for reading notification entries: list them all, test for or fetch one by notice type,
 * and build the tip list.
 */
package com.huawei.smarthome.content.speaker.business.notify.service;

import com.huawei.smarthome.content.speaker.business.member.bean.TipBean;

import java.util.List;

public interface NotifyService<T> {
    List<T> getAllNotify();

    boolean hasNotifyType(String type);

    T getNotifyByNotifyType(String notifyType);

    List<TipBean> getTipList();
}
