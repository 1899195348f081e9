/*
 * Caches the views of a list row that shows two intents side by side, each with an icon and a
 * name, plus one operate icon. The constructor looks each view up once from the inflated row, so
 * an adapter can bind data through the public fields or getters without searching the view tree
 * again.
 */
package com.huawei.smarthome.homeskill.render.room.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.TextSizeAdjuster;

import com.huawei.smarthome.homeskill.R;

/**
 * Desc：DoubleIntentViewHolder
 */
public class DoubleIntentView extends RecyclerView.ViewHolder
{
    public ImageView intentOperate;
    public ImageView leftIntentIcon;
    public TextView leftIntentName;
    public ImageView rightIntentIcon;
    public TextView rightIntentName;

    /**
     * itemView must come from a layout that holds all five ids, because findViewById returns null
     * for a missing id and later binding would then fail on that field. Both name views go through
     * TextSizeAdjuster.setMaxTwoLines once here, so binding code does not have to repeat it.
     */
    public DoubleIntentView(View itemView) {
        super(itemView);
        leftIntentIcon = itemView.findViewById(R.id.left_intent_icon);
        leftIntentName = itemView.findViewById(R.id.left_intent_name);
        rightIntentIcon = itemView.findViewById(R.id.right_intent_icon);
        rightIntentName = itemView.findViewById(R.id.right_intent_name);
        intentOperate = itemView.findViewById(R.id.intent_operate);
        TextSizeAdjuster.setMaxTwoLines(leftIntentName);
        TextSizeAdjuster.setMaxTwoLines(rightIntentName);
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
     * @return ImageView
     */
    public ImageView getLeftIntentIcon() {
        return leftIntentIcon;
    }

    /**
     * getter function
     *
     * @return TextView
     */
    public TextView getLeftIntentName() {
        return leftIntentName;
    }

    /**
     * getter function
     *
     * @return ImageView
     */
    public ImageView getRightIntentIcon() {
        return rightIntentIcon;
    }

    /**
     * getter function
     *
     * @return TextView
     */
    public TextView getRightIntentName() {
        return rightIntentName;
    }
}
