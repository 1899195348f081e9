/*
 * Describes shared content in eight string fields; with no no-argument constructor, instances come
 * only from the builder or the all-argument constructor.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Builder
@AllArgsConstructor
@Data
@ToString
public class ShareInfo {
    private String type;
    private String id;
    private String nickName;
    private String logo;
    private String shareCode;
    private String channel;
    private String url;
    private String title;
}
