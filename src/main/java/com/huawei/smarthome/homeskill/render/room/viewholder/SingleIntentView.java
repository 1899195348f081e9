/*
 * Caches the views of a list row for a single intent: its icon, name and operate icon, plus the
 * RelativeLayout root. An adapter can then bind them through the fields or getters without
 * repeated lookups.
 */
package com.huawei.smarthome.homeskill.render.room.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.TextSizeAdjuster;

import com.huawei.smarthome.homeskill.R;

/**
 * Desc：SingleIntentViewHolder
 */
public class SingleIntentView extends RecyclerView.ViewHolder
{
    public ImageView intentIcon;
    public TextView intentName;
    public ImageView intentOperate;
    public RelativeLayout rootView;

    /**
     * Each lookup returns null if the inflated layout lacks that id. Only the one name view is
     * passed to TextSizeAdjuster.setMaxTwoLines, unlike the two in the double-intent row.
     */
    public SingleIntentView(View itemView) {
        super(itemView);
        rootView = itemView.findViewById(R.id.single_root_view);
        intentIcon = itemView.findViewById(R.id.intent_icon);
        intentName = itemView.findViewById(R.id.intent_name);
        intentOperate = itemView.findViewById(R.id.intent_operate);
        TextSizeAdjuster.setMaxTwoLines(intentName);
    }

    /**
     * getter function
     *
     * @return ImageView
     */
    public ImageView getIntentIcon() {
        return intentIcon;
    }

    /**
     * getter function
     *
     * @return TextView
     */
    public TextView getIntentName() {
        return intentName;
    }

    /**
     * getter function
     *
     * @return ImageView
     */
    public ImageView getIntentOperate() {
        return intentOperate;
    }

    /**
     * getter function
     *
     * @return RelativeLayout
     */
    public RelativeLayout getRootView() {
        return rootView;
    }
}
