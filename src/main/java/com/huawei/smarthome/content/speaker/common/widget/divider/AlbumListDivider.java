/*
 * Supplies the per-child bounds for the album list divider that BaseListDivider draws for each
 * attached child except the last. The line sits directly under the item and is one drawable height
 * tall. In left-to-right layout it starts where the album name view starts, so it is indented past
 * whatever precedes the name, and it ends at the item's right edge minus its end padding. In
 * right-to-left layout the name view fixes the right end instead.
 */
package com.huawei.smarthome.content.speaker.common.widget.divider;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;

/**
 * 专辑列表分割线
 *
 */
public class AlbumListDivider extends BaseListDivider {
    private static final String TAG = "AlbumListDivider";

    public AlbumListDivider(Context context) {
        super(context);
    }

    @Override
    public int getDividerLineLeft(RecyclerView parent, View view, int index, boolean isRtl) {
        if (isRtl) {
            return view.getPaddingEnd();
        } else {
            View nameView = view.findViewById(R.id.item_album_list_horizontal_album_name);
            // Example: a parent start padding of 8, an item start padding of 12 and a name left of
            // 60 give a start x of 80. A missing name view drops only the last term.
            return parent.getPaddingStart() + view.getPaddingStart() + (nameView != null ? nameView.getLeft() : 0);
        }
    }

    @Override
    public int getDividerLineTop(RecyclerView parent, View view, int index, boolean isRtl) {
        return view.getBottom();
    }

    @Override
    public int getDividerLineRight(RecyclerView parent, View view, int index, boolean isRtl) {
        if (isRtl) {
            View nameView = view.findViewById(R.id.item_album_list_horizontal_album_name);
            // Ends the line at the album name's right edge, mirroring the LTR start; if that view
            // is missing, only the two start paddings remain.
            return nameView != null ? view.getLeft() + nameView.getRight()
                : parent.getPaddingStart() + view.getPaddingStart();
        } else {
            return view.getRight() - view.getPaddingEnd();
        }
    }

    @Override
    public int getDividerLineBottom(RecyclerView parent, View view, int index, boolean isRtl) {
        return view.getBottom() + mDrawable.getIntrinsicHeight();
    }
}
