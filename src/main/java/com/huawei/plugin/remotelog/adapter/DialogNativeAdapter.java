/*
 * Feeds a list of rights-and-obligations entries into a dialog's list view. The constructor copies
 * the title and content arrays, and getCount follows the content array. getView renders row 0 as a
 * header sentence and every later row as a title and content pair, and it recycles rows through a
 * tagged ViewHolder.
 */
package com.huawei.plugin.remotelog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.remotelogaar.R;

/**
 * 权利和义务对话框adapter
 */
public class DialogNativeAdapter extends BaseAdapter {
    private static final int RIGHT_COUNT = 5;
    private static final int LAST_ITEM = 1;
    private Context mContext;
    private String[] mContents;
    private String[] mTitles;

    /**
     * Null arrays become empty, which gives a count of zero. Titles must have at least as many
     * entries as contents, because getView reads mTitles at every non-zero position.
     */
    public DialogNativeAdapter(@NonNull Context context, String[] titles, String[] contents) {
        mContext = context;
        mTitles = titles != null ? titles.clone() : new String[0];
        mContents = contents != null ? contents.clone() : new String[0];
    }

    @Override
    public int getCount() {
        return mContents.length;
    }

    @Override
    public Object getItem(int position) {
        return mContents[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.rd_privacy_dialog_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.subTitle = view.findViewById(R.id.title_content);
            viewHolder.content = view.findViewById(R.id.content);
            viewHolder.contentTitle = view.findViewById(R.id.content_title);
            viewHolder.divider = view.findViewById(R.id.divider);
            viewHolder.linearLayout = view.findViewById(R.id.linearLayout_content);
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            }
        }
        // Visibilities are reset on every bind because a recycled row may last have been the
        // header or the last row.
        if (viewHolder != null) {
            viewHolder.subTitle.setVisibility(View.GONE);
            viewHolder.linearLayout.setVisibility(View.VISIBLE);
            // Row 0 ignores mTitles[0] and mContents[0]. It shows a formatted string with
            // RIGHT_COUNT (5) inserted instead.
            if (position == 0) {
                viewHolder.linearLayout.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
                viewHolder.subTitle.setVisibility(View.VISIBLE);
                String content = mContext.getString(R.string.rl_dialog_native_content_description, RIGHT_COUNT);
                viewHolder.subTitle.setText(content);
            } else {
                viewHolder.content.setText(mContents[position]);
                viewHolder.contentTitle.setText(mTitles[position]);
                // With five contents, position 4 is the last row, so only that row hides its
                // divider.
                if (position == mContents.length - LAST_ITEM) {
                    viewHolder.divider.setVisibility(View.GONE);
                } else {
                    viewHolder.divider.setVisibility(View.VISIBLE);
                }
            }
        }
        return view;
    }

    /**
     * Keeps a row's child views so that recycled rows skip findViewById.
     */
    public static class ViewHolder {
        private TextView subTitle;
        private TextView content;
        private TextView contentTitle;
        private View divider;
        private LinearLayout linearLayout;

        private ViewHolder() {
        }
    }
}
