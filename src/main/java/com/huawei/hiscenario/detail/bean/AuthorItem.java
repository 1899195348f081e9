package com.huawei.hiscenario.detail.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The author row of a scene's detail page: name, logo ("nil" for none), title and tag.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthorItem {
    private String authorName;

    private String authorLogo;

    private String title;

    private String tag;
}
