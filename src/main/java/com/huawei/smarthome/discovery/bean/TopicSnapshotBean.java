/*
 * Holds a topic's name and id together with its posts as FeedDataBean objects, bound by fastjson.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * topic snapshot bean.
 */
@ToString
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TopicSnapshotBean {
    @JSONField(name = "topicName")
    private String mTopicName;

    @JSONField(name = "topicID")
    private String mTopicId;

    @JSONField(name = "posts")
    private List<FeedDataBean> mPostBeansList;

    /**
     * Replaces the Lombok getter with one that adds a '#' prefix. A name of "news" returns
     * "#news", and a null name returns "#null" through string concatenation.
     */
    public String getTopicName() {
        return "#" + mTopicName;
    }
}
