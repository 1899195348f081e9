/*
 * Lombok request holder naming a post and a like action.
 */
package com.huawei.hiscenario.service.bean.ugc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PostLikeReq {
    private String postId;

    /**
     * Primitive int, so a no-arg or unset-builder instance carries 0.
     */
    private int likeAction;
}
