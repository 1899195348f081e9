/*
 * Holds the image and description views of the placeholder row a RecyclerView shows when it has no
 * data, finding each one once by id so binding code can reuse them. The getters and setters only
 * read or replace these references.
 */
package com.huawei.smarthome.homeskill.index.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger3;

import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * emptyView绑定控件类
 *
 */
public class EmptyDataItemViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "EmptyDataItemViewHolder";

    /**
     * 空图片
     */
    public HwImageView emptyImage;

    /**
     * 空描述
     */
    public HwTextView emptyDescription;

    public EmptyDataItemViewHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView == null) {
            Logger3.info(true, TAG, "ItemViewHolder itemView null");
            return;
        }
        // findViewById returns null when the inflated layout lacks that id, so either field can be
        // null for a different row layout.
        emptyImage = itemView.findViewById(R.id.index_empty_item_image);
        emptyDescription = itemView.findViewById(R.id.index_empty_item_description);
    }

    public HwTextView getEmptyDescription() {
        return emptyDescription;
    }

    public HwImageView getEmptyImage() {
        return emptyImage;
    }

    public void setEmptyDescription(HwTextView emptyDescription) {
        this.emptyDescription = emptyDescription;
    }

    public void setEmptyImage(HwImageView emptyImage) {
        this.emptyImage = emptyImage;
    }
}
