/*
 * Defines the search states and a pluggable rule that decides whether a scenario brief matches a
 * query, with a title-based rule provided as a constant.
 */
package com.huawei.hiscenario.mine.interfaces;

import android.text.TextUtils;

import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

/**
 * 搜索接口
 */
public interface Search {
    enum State {
        EMPTY_FOCUSED, INITIAL_EMPTY_FOCUSED, QUERY_FOCUSED, QUERY_UNFOCUSED, CANCEL
    }

    /**
     * 查询匹配
     */
    interface Condition {
        /**
         * 标题匹配
         */
        Condition TITLE_MATCH = (brief, query) -> {
            // An empty or null query matches every brief.
            if (TextUtils.isEmpty(query)) {
                return true;
            }
            if (StringUtils.isEmpty(brief.getTitle())) {
                return false;
            }
            // Case-sensitive substring check: the title "Good Morning" matches "Morning" but not
            // "morning".
            return brief.getTitle().contains(query);
        };

        /**
         * 检查 brief 的名称是否与关键字匹配
         * @param brief brief
         * @param query 关键字
         * @return 是否匹配
         */
        boolean match(ScenarioBrief brief, String query);
    }
}
