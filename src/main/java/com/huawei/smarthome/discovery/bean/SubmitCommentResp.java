/*
 * Holds the result of a posted comment: its content and comment ids, text, type, image and
 * location, bound by fastjson. Lombok adds accessors and both constructors.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SubmitCommentResp {
    @JSONField(name = "contentId")
    private String mContentId;

    @JSONField(name = "commentId")
    private String mCommentId;

    @JSONField(name = "comment")
    private String mComment;

    /**
     * This is a primitive int, so a missing commentType reads as 0.
     */
    @JSONField(name = "commentType")
    private int mCommentType;

    @JSONField(name = "image")
    private String mImage;

    @JSONField(name = "location")
    private String mLocation;
}
