/*
 * Pairs a community id with a user name for fastjson binding. Lombok adds getters, setters and
 * both constructors, but no toString.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 用户所有用户数据库信息
 */
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class SourceUserInfoBean {
    @JSONField(name = "communityId")
    private String mCommunityId;

    @JSONField(name = "userName")
    private String mUserName;
}
