package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.view.View;

/**
 * 推荐栏目holder: a recommended column zone (type "1") with one tab per sub-column and a
 * horizontal list of the selected sub-column. It shares the layout and the tab, scroll-memory
 * and more-button handling of the ranking column; a sub-column of relation type "M" is shown as a
 * music list, any other through the column adapter.
 */
public class RecommendColumnHolder extends RecommendRankColumnHolder {
    /**
     * constructor
     *
     * @param context context
     * @param view item view
     * @param viewType view type value
     */
    public RecommendColumnHolder(Context context, View view, int viewType) {
        super(context, view, viewType);
    }
}
