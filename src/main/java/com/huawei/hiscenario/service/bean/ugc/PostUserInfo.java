/*
 * Lombok holder describing a post's publisher: user ID, nickname, anonymized name and icons, with
 * builder, accessors and both constructors.
 */
package com.huawei.hiscenario.service.bean.ugc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PostUserInfo {
    /**
     * 帖子发布者userId
     */
    private String userId;
    /**
     * 帖子发布者nickName
     */
    private String nickName;
    /**
     * 匿名名
     */
    private String anonymizeName;
    /**
     * 用户头像
     */
    private String userIcon;

    /**
     * Second icon string beside userIcon; nothing in this class derives one from the other.
     */
    private String dltUserIcon;
}
