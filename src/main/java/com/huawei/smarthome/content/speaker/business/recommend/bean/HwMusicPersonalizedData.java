/*
 * Models one personalized music column parsed from JSON: the column's descriptive fields plus the
 * simple content entries listed under it. Lombok generates accessors, equals/hashCode, toString
 * and both constructors for the outer and nested classes.
 */
package com.huawei.smarthome.content.speaker.business.recommend.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 音乐个性化推荐实体类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HwMusicPersonalizedData {
    private HwMusicPersonalizedData.ColumnInfoBean columnInfo;
    private List<ContentSimpleInfosBean> contentSimpleInfos;

    /**
     * ColumnInfoBean
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ColumnInfoBean {
        /**
         * fastjson maps this field to the key contentID, and cpId below likewise maps to cpID.
         */
        @JSONField(name = "contentID")
        private String contentId;
        private String contentName;
        private String contentType;
        private String keyName;
        private String subTitle;
        private String totalCount;
        @JSONField(name = "cpID")
        private String cpId;
    }
}
