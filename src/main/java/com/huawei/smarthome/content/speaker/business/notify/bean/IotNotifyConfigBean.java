package com.huawei.smarthome.content.speaker.business.notify.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * iot平台返回的 具体业务类型主弹框内容的配置数据
 */
@Data
@NoArgsConstructor
public class IotNotifyConfigBean {
    /**
     * notify type
     */
    private String noticeType;

    /**
     * notify id
     */
    private String noticeId;

    /**
     * notify name
     */
    private String noticeName;

    /**
     * notifyContentList
     */
    private List<IotNoticeContentListBean> noticeContentList;

    /**
     * constructor
     *
     * @param noticeType noticeType
     * @param noticeId notifyId
     * @param noticeName notifyName
     * @param noticeContentList notifyContentList
     */
    public IotNotifyConfigBean(String noticeType, String noticeId, String noticeName,
            List<IotNoticeContentListBean> noticeContentList) {
        // Fields are stored as passed; null or empty lists are not replaced, so readers must
        // handle them.
        this.noticeType = noticeType;
        this.noticeId = noticeId;
        this.noticeName = noticeName;
        // The list reference is kept, not copied, so later changes to the caller's list show up
        // here.
        this.noticeContentList = noticeContentList;
    }
}
