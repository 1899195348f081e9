/*
 * Base scene holder whose Lombok @Data supplies the accessors, equals and hashCode, and mList lets
 * one scene hold a nested list of further scenes.
 */
package com.huawei.hiscenario.service.bean;

import lombok.Data;

import java.util.List;

/**
 * Scene的基类
 *
 */
@Data
public class BaseSceneBean {
    private String title;//名字

    private int type;//类型

    private int progress;

    private String textPro;

    private int id;

    private String classifyId;


    /**
     * 用来存储场景列表
     */
    private List<BaseSceneBean> mList;


    private int numberCount;


    /**
     * 记录动作类型
     */
    private int actionType;

    private String dec;

    private int groupPostion;
    /**
     * Starts as false, which is the same as a boolean field's default value.
     */
    private boolean radioData = false;
}
