package com.huawei.hiscenario.common.dialog.smarthome.bean;

import java.util.List;

import lombok.Data;

/**
 * The main page of a bubble dialog built on the phone (such as the device picker): its title and
 * title style, its ui type, the rows and the action each row id triggers.
 */
@Data
public class MainPage {
    private String titleName;

    private String titleUIStyle;

    private String uiType;

    private boolean needBg;

    private List<DataList> list;

    private IdAction idAction;
}
