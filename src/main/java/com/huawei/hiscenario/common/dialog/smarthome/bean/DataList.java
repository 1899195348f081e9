/*
 * Lombok data holder for one list entry, with display flags, a UI type and descriptive text
 * fields.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import java.util.List;

import lombok.Data;

@Data
public class DataList {
    private boolean visible;
    private boolean cancelable;
    private UIListMetaInfo.UIType uiType;
    private String name;
    private String id;
    private int intent;
    private String desc;
    private String value;
    private String imgUrl;
    private String room;
    private String status;
    private String memberRole;
    private String protType;
    private String houseName;
    /**
     * Child entries of the same type, so entries can nest into a tree.
     */
    private List<DataList> list;
}
