/*
 * Lombok request holder for querying posts by user, status and sort order; the two int fields
 * default to 0 when unset.
 */
package com.huawei.hiscenario.service.bean.ugc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 帖子查询请求入参
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PostQueryReq {
    private String userId;
    /**
     * 帖子状态
     */
    private int postStatus;
    /**
     * 帖子查询排序规则
     */
    private int order;
}
