/*
 * Holds the body of a Hag content entry: a title, a ButtonInteraction for the more-info link, and
 * the list of image-grid items under the key gridContent. ContentItems carries this object.
 * fastjson builds each list element as an ImageGridContentItem from its nested JSON object.
 * Missing keys leave the matching field null, so callers must check the list before iterating.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hag.bean.ButtonInteraction;

import java.util.List;

public class HagContent {
    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "moreInfoLink")
    private ButtonInteraction mMoreInfoLink;

    /**
     * The Java name differs from the JSON key gridContent. A rename is safe only while all three
     * annotations keep that key.
     */
    @JSONField(name = "gridContent")
    private List<ImageGridContentItem> mGridContentList;

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "moreInfoLink")
    public ButtonInteraction getMoreInfoLink() {
        return mMoreInfoLink;
    }

    @JSONField(name = "gridContent")
    public List<ImageGridContentItem> getGridContentList() {
        return mGridContentList;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }

    @JSONField(name = "moreInfoLink")
    public void setMoreInfoLink(ButtonInteraction moreInfoLink) {
        mMoreInfoLink = moreInfoLink;
    }

    @JSONField(name = "gridContent")
    public void setGridContentList(List<ImageGridContentItem> gridContentList) {
        mGridContentList = gridContentList;
    }

    @NonNull
    @Override
    public String toString() {
        return "HagContent{"
                + "mTitle='"
                + mTitle
                + '\''
                + ", mMoreInfoLink='"
                + mMoreInfoLink
                + '\''
                + ", mGridContentList='"
                + mGridContentList
                + '\''
                + '}';
    }
}
