package com.huawei.hiscenario.service.bean.recommend;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One kind of scene the user may choose to be recommended, and whether it is chosen.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RecommendPreference {
    private String preferenceName;
    private boolean selected;
}
