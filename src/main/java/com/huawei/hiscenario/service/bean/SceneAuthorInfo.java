/*
 * Holds an author's profile text and activity counts as a Lombok bean with a builder, both
 * constructors, accessors, equals and hashCode.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class SceneAuthorInfo {
    private String authorId;

    private String authorName;

    private String authorLogo;

    private String title;

    private String medal;

    private String tag;

    private String signature;

    /**
     * Counters are primitives, so any left unset by the builder or no-argument constructor read as
     * 0, never null.
     */
    private long follows;

    private long fans;

    private long popularity;

    private int works;

    private long essayViews;

    private long scenarioViews;

    private long subscription;

    private long scenarioCount;

    private long essayCount;
}
