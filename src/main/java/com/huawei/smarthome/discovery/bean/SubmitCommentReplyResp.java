/*
 * Holds the result of a posted reply: the content, comment and reply ids, the mentioned reply id,
 * community id and name, and the reply text, image and location, each mapped by fastjson through
 * @JSONField. Lombok supplies accessors and both constructors but no toString.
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
public class SubmitCommentReplyResp {
    @JSONField(name = "contentId")
    private String mContentId;

    @JSONField(name = "commentId")
    private String mCommentId;

    @JSONField(name = "replyId")
    private String mReplyId;

    @JSONField(name = "mentionsReplyId")
    private String mMentionsReplyId;

    @JSONField(name = "mentionsCommunityId")
    private String mMentionsCommunityId;

    @JSONField(name = "mentionsName")
    private String mMentionsName;

    @JSONField(name = "reply")
    private String mReply;

    @JSONField(name = "image")
    private String mImage;

    @JSONField(name = "location")
    private String mLocation;
}
