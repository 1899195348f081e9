/*
 * Holds one page of a dialog: a title string, a title style from the nested enum, a Gson conflicts
 * object and a list of UIListMetaInfo entries. Fields can be filled through the four-argument
 * constructor, or through the no-argument constructor followed by the setters.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.List;

public class PageInfo {
    String titleName;
    TitleUIStyle titleUIStyle;
    JsonObject conflicts;
    List<UIListMetaInfo> list;

    @NonNull
    @Override
    public String toString() {
        // The title alone serves as the text form of the page; style, conflicts and list are left
        // out.
        return titleName;
    }

    public PageInfo(String titleName, TitleUIStyle titleUIStyle, JsonObject conflicts, List<UIListMetaInfo> list) {
        this.titleName = titleName;
        this.titleUIStyle = titleUIStyle;
        this.conflicts = conflicts;
        this.list = list;
    }

    /**
     * The constant names are lower case, so name() and valueOf use exactly these spellings.
     */
    public enum TitleUIStyle {
        confirm, back, back_confirm, voice
    }


    public JsonObject getConflicts() {
        return conflicts;
    }

    public List<UIListMetaInfo> getList() {
        return list;
    }

    public String getTitleName() {
        return titleName;
    }

    public TitleUIStyle getTitleUIStyle() {
        return titleUIStyle;
    }

    public void setConflicts(JsonObject conflicts) {
        this.conflicts = conflicts;
    }

    public void setList(List<UIListMetaInfo> list) {
        this.list = list;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleUIStyle(TitleUIStyle titleUIStyle) {
        this.titleUIStyle = titleUIStyle;
    }

    public PageInfo() {
    }
}
