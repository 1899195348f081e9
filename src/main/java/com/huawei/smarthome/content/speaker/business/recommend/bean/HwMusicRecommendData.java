/*
 * Wraps a music recommendation response: the list of personalized columns together with the result
 * status object returned alongside them.
 */
package com.huawei.smarthome.content.speaker.business.recommend.bean;

import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 推荐音乐实体类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HwMusicRecommendData {
    private List<HwMusicPersonalizedData> columnInfoExs;
    private IotResultBean result;
}
