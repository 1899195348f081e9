/*
 * Holds one recommendation zone: its id, name, style, content type, sample corpus, display flag,
 * cache time and the list of content items it shows. Lombok's @Data supplies the getters, setters
 * and toString, and the two constructor annotations add a no-argument and an all-field
 * constructor. equals and hashCode are written by hand, so Lombok does not generate them, and both
 * use the same eight instance fields.
 */
package com.huawei.smarthome.content.speaker.business.recommend.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

/**
 * 功能描述：推荐部分数据封装类对象
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RecommendZoneInfo implements IDataBean {
    private static final String TAG = RecommendZoneInfo.class.getSimpleName();

    /**
     * 数据缓存时间
     */
    private long cacheUpdateTime;

    /**
     * 推荐分区ID
     */
    private String zoneId;

    /**
     * 推荐分区名字
     */
    private String zoneName;

    /**
     * 推荐内容类型
     */
    private int corpusType;

    /**
     * 分区样例语料
     */
    private String exampleCorpus;

    /**
     * 分区类型
     */
    private String zoneStyle;

    /**
     * 展示标识
     */
    private int display;

    /**
     * 每个样式中，能展示几条数据展示信息封装
     */
    private List<RecommendSimpleInfosBean> contentSimpleInfos;

    /**
     * 返回对象是否相等
     *
     * @param o 传入对象
     * @return 相等返回true, 否则返回false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails the instanceof test, so equals(null) returns false.
        if (!(o instanceof RecommendZoneInfo)) {
            return false;
        }
        RecommendZoneInfo that = (RecommendZoneInfo) o;
        // The primitives are compared with == first. Objects.equals treats two null strings or
        // lists as equal. cacheUpdateTime is part of the test, so two zones with identical content
        // but different cache times are not equal.
        return cacheUpdateTime == that.cacheUpdateTime && corpusType == that.corpusType
                && display == that.display && Objects.equals(zoneId, that.zoneId) && Objects.equals(
                zoneName, that.zoneName) && Objects.equals(exampleCorpus, that.exampleCorpus)
                && Objects.equals(zoneStyle, that.zoneStyle) && Objects.equals(contentSimpleInfos,
                that.contentSimpleInfos);
    }

    /**
     * hashcode
     *
     * @return int类型的hashcode
     */
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal hash
        // codes. The primitive values are boxed for Objects.hash.
        return Objects.hash(cacheUpdateTime, zoneId, zoneName, corpusType, exampleCorpus, zoneStyle, display,
                contentSimpleInfos);
    }
}
