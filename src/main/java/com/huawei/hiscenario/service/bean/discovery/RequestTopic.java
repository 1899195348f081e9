/*
 * Locates a template card by tab position, card position and template id; @Data adds equals and
 * hashCode over all three.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
@Builder
public class RequestTopic {
    private int tabPosition;
    private int cardPosition;
    private long templateId;
}
