package com.huawei.hiscenario.create.bean;

import com.google.gson.JsonObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A page of the system capability picker ("mainPage" of the UI data): title, title bar style, an
 * optional tip, the items, and the actions each item id leads to.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SystemMainPage {
    private String titleName;
    private String titleUIStyle;
    private String showUIStyle;
    private Tip tip;
    private List<SystemCapabilityItemInfo> list;
    private JsonObject idAction;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Tip {
        private String title;
        private String content;
        private String operation;
    }
}
