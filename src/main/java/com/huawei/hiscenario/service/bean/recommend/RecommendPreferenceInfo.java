package com.huawei.hiscenario.service.bean.recommend;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The personalised recommendation setting sent to and read from the cloud: its type
 * ("scenarioRecommend"), the switch ("ON"/"OFF") and the chosen preferences.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RecommendPreferenceInfo {
    private String type;
    private String switchValue;
    private List<RecommendPreference> preferences;
}
