package com.huawei.hiscenario.service.bean.ugc;

import java.util.List;

import lombok.Data;

/**
 * A user's post of a scene: the scene card, the author, counts of views and likes, whether the
 * user liked it (1) or not (0), and its audit state and tags.
 */
@Data
public class ScenarioPostInfo {
    private String postId;

    private String userId;

    private PostUserInfo userInfo;

    private CardInfo cardInfo;

    private String shareDesc;

    private String createTime;

    private int postViews;

    private int postLikes;

    private int postLikeStatus;

    private int postAuditStatus;

    private List<String> tagList;
}
