package com.huawei.hiscenario.common.dialog.bean;

import com.google.gson.JsonObject;

import lombok.Data;

/**
 * One entry of a bubble's title params: the text shown and the id object (such as {"pkg": ...}
 * for an app); installed is worked out on the phone.
 */
@Data
public class TitleParamsBean {
    private String text;

    private JsonObject id;

    private boolean installed;
}
