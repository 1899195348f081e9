package com.huawei.hiscenario.service.bean.ugc;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 查询帖子列表针对查询条件响应的结果信息
 *
 */
@Data
@AllArgsConstructor
@Builder(access = AccessLevel.PUBLIC)
@NoArgsConstructor
public class ScenarioQueryPostListResp {
    /**
     * 分页游标
     */
    private String cursor;

    /**
     * 每页大小
     */
    private int limit;

    /**
     * 是否还有更多
     */
    private boolean hasMore;

    /**
     * 一共有多少条
     */
    private int total;

    /**
     * 帖子信息列表
     */
    private List<ScenarioPostInfo> postInfos;
}
