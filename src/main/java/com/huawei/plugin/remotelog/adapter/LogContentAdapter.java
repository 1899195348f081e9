/*
 * Shows lines of log text as a list, one string per row. The adapter keeps the caller's list
 * itself rather than a copy, so changes the caller makes appear once the view refreshes. Each
 * newly inflated row's column layout is collected so callers can adjust padding.
 */
package com.huawei.plugin.remotelog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志内容适配器
 */
public class LogContentAdapter extends BaseAdapter {
    private static final int LIST_SIZE = 10;
    private Context mContext;
    private ArrayList<String> mLogContentLists;

    private List<View> mPaddingUpdateViewList = new ArrayList<>(LIST_SIZE);

    public LogContentAdapter(@NonNull Context context, @NonNull ArrayList<String> logContentLists) {
        mContext = context;
        mLogContentLists = logContentLists;
    }

    @Override
    public int getCount() {
        return mLogContentLists.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < mLogContentLists.size()) {
            return mLogContentLists.get(position);
        }
        // Out-of-range positions return an empty string instead of throwing.
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live list, which grows with every inflated row.
     */
    public List<View> getPaddingUpdateViewList() {
        return mPaddingUpdateViewList;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_text_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = view.findViewById(R.id.tv_data_text);

            HwColumnLinearLayout linearLayout = view.findViewById(R.id.cll_text_layout);
            // Set once at inflation. Recycled rows keep this column type and are not added to the
            // padding list again.
            linearLayout.setColumnType(0);
            mPaddingUpdateViewList.add(linearLayout);
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            }
        }
        if (viewHolder == null) {
            return view;
        }
        // If the position is beyond the list, the range check leaves a recycled row showing its
        // old text.
        if (position >= 0 && position < mLogContentLists.size()) {
            viewHolder.textView.setText(mLogContentLists.get(position));
        }
        return view;
    }

    /**
     * view holder
     */
    public static class ViewHolder {
        TextView textView;
    }
}
