package com.huawei.smarthome.content.speaker.business.music.interfaces;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;

/**
 * 事件响应类型抽象（布局和数据）
 *
 */
public interface ViewTypeBean extends IDataBean {
    /**
     * 获取对应View的类型，具体类型定义如枚举类
     *
     * @return 类型
     */
    ViewType getViewType();

    /**
     * 设置View的类型
     *
     * @param newViewType 类型
     */
    void setViewType(ViewType newViewType);
}
