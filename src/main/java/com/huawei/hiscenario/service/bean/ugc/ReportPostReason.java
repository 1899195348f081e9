/*
 * Lombok holder for a report against a post, carrying its owner, ID, title, a nickname and the
 * stated reason as plain strings.
 */
package com.huawei.hiscenario.service.bean.ugc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReportPostReason {
    private String postOwner;

    private String postId;

    private String title;

    private String nickName;

    private String reason;
}
