/*
 * Holds the icon and title views of one FAQ category row, looked up once by id when the holder is
 * created so that binding code can reuse them.
 */
package com.huawei.smarthome.local.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.feedback.R;

/**
 * FaqClassify ViewHolder
 *
 */

public class FaqClassifyViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    /**
     * Either field is null if the inflated layout has no view with that id.
     */
    public FaqClassifyViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.iv_faq_main_icon);
        title = view.findViewById(R.id.tv_faq_main_name);
    }

    public ImageView getImageView() {
        return icon;
    }

    public TextView getTitle() {
        return title;
    }

    public void setImageView(ImageView icon) {
        this.icon = icon;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }
}
