/*
 * Top-level bean for a Hag template: ability, extend info, the typed items entry, a list of data
 * sources and a list of button links, each mapped by fastjson to its JSON key. The items entry
 * leads down through ContentItems, HagContent and ImageGridContentItem to each ImageItem, so one
 * parse fills the whole tree. Each field may be null when its key is absent, and nothing here
 * checks that fields agree.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hag.bean.ButtonInteraction;

import java.util.List;

public class HagTemplateContent {
    /**
     * The Java name mContentAbility differs from the key ability, so a rename must keep that key
     * on the field, getter and setter alike.
     */
    @JSONField(name = "ability")
    private ContentAbility mContentAbility;

    @JSONField(name = "extendInfo")
    private ContentExtendInfo mExtendInfo;

    /**
     * Holds a single ContentItems object, although the key is plural.
     */
    @JSONField(name = "items")
    private ContentItems mItems;

    @JSONField(name = "dataSource")
    private List<ContentDataSource> mDataSourceList;

    @JSONField(name = "buttonLinkArray")
    private List<ButtonInteraction> mButtonLinkArray;

    @JSONField(name = "ability")
    public ContentAbility getContentAbility() {
        return mContentAbility;
    }

    @JSONField(name = "extendInfo")
    public ContentExtendInfo getExtendInfo() {
        return mExtendInfo;
    }

    @JSONField(name = "items")
    public ContentItems getItems() {
        return mItems;
    }

    @JSONField(name = "dataSource")
    public List<ContentDataSource> getDataSourceList() {
        return mDataSourceList;
    }

    @JSONField(name = "buttonLinkArray")
    public List<ButtonInteraction> getButtonLinkArray() {
        return mButtonLinkArray;
    }

    @JSONField(name = "ability")
    public void setContentAbility(ContentAbility contentAbility) {
        mContentAbility = contentAbility;
    }

    @JSONField(name = "extendInfo")
    public void setExtendInfo(ContentExtendInfo extendInfo) {
        mExtendInfo = extendInfo;
    }

    @JSONField(name = "items")
    public void setItems(ContentItems items) {
        mItems = items;
    }

    @JSONField(name = "dataSource")
    public void setDataSourceList(List<ContentDataSource> dataSourceList) {
        mDataSourceList = dataSourceList;
    }

    @JSONField(name = "buttonLinkArray")
    public void setButtonLinkArray(List<ButtonInteraction> buttonLinkArray) {
        mButtonLinkArray = buttonLinkArray;
    }

    @NonNull
    @Override
    public String toString() {
        // Nested beans and lists print through their own toString, so this string grows with the
        // size of the whole content tree.
        return "HagTemplateContent{"
                + "mContentAbility='"
                + mContentAbility
                + '\''
                + ", mExtendInfo='"
                + mExtendInfo
                + '\''
                + ", mItems='"
                + mItems
                + '\''
                + ", mDataSourceList='"
                + mDataSourceList
                + '\''
                + ", mButtonLinkArray='"
                + mButtonLinkArray
                + '\''
                + '}';
    }
}
