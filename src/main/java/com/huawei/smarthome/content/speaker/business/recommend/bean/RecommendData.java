/*
 * Pairs the list of recommendation zones with a result bean, with Lombok-generated accessors,
 * constructors, equals, hashCode and toString.
 */
package com.huawei.smarthome.content.speaker.business.recommend.bean;

import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 首页推荐的列表数据的实体类
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class RecommendData {
    /**
     * Null when built with the no-argument constructor and not yet set.
     */
    private List<RecommendZoneInfo> zoneInfoList;
    private IotResultBean result;
}
