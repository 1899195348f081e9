/*
 * Lists log file paths as rows, each showing the file name, an icon, a divider and either an arrow
 * or a checkbox. The path array is copied in and out. Selection lives in mSelectMap, keyed by row
 * position: callers fill it with setCheckPosition and empty it with clearCheckPosition, and
 * isSelectAll compares its size to the path count. mIsShowArrow switches every row between the two
 * modes on the next bind. Each newly inflated row's layout is gathered so callers can adjust
 * margins.
 */
package com.huawei.plugin.remotelog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 日志适配器
 */
public class LogAdapter extends BaseAdapter {
    private static final String FILE_ZIP = "gz";
    private static final int INDEX_NUM = 1;
    private static final int INIT_NUM = 16;
    private static final int LIST_SIZE = 10;
    private Context mContext;
    /**
     * When true, rows show the checkbox and hide the arrow; when false, they do the reverse.
     */
    private boolean mIsShowArrow = false;

    /**
     * Only the keys matter: a position counts as selected whenever it is present. Keys are
     * positions, not paths, so after setCurrentFile they point at different files.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Boolean> mSelectMap = new HashMap<>(INIT_NUM);

    /**
     * 更新边距的图层容器列表
     */
    private List<ViewGroup> mMarginsUpdateGroupViewList = new ArrayList<>(LIST_SIZE);

    private String[] mCurrentFiles;

    public LogAdapter(Context context, String[] currentFiles) {
        mContext = context;
        mCurrentFiles = currentFiles != null ? currentFiles.clone() : new String[0];
    }

    @Override
    public int getCount() {
        return mCurrentFiles.length;
    }

    /**
     * get all log file list
     *
     * @return string array
     */
    public String[] getCurrentFile() {
        return mCurrentFiles != null ? mCurrentFiles.clone() : new String[0];
    }

    /**
     * 箭头显示标志位
     *
     * @return boolean type
     */
    public boolean getIsShowArrow() {
        return mIsShowArrow;
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < mCurrentFiles.length) {
            return mCurrentFiles[position];
        }
        // Out-of-range positions return an empty Optional object rather than a path, so callers
        // casting the result to String must check the position first.
        return Optional.empty();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live list, which grows by one entry for each inflated row.
     */
    public List<ViewGroup> getMarginsUpdateGroupViewList() {
        return mMarginsUpdateGroupViewList;
    }

    /**
     * Select the map of the checkbox
     *
     * @return the map of select pos
     */
    public Map<Integer, Boolean> getSelectMap() {
        return mSelectMap;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.upload_data_list_item, null);
            viewHolder = new ViewHolder();
            initHolder(viewHolder, view);
            // Only freshly inflated rows are added, so each row layout appears once however often
            // it is rebound.
            mMarginsUpdateGroupViewList.add((ViewGroup) view.findViewById(R.id.data_list_item_layout));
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
        if (mIsShowArrow) {
            viewHolder.ivArrow.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivArrow.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        // The checked state is set on every bind so that a recycled row does not keep the tick
        // from the position it showed before.
        if (mSelectMap.containsKey(position)) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        if (position >= 0 && position < mCurrentFiles.length) {
            String path = mCurrentFiles[position];
            // The name is the text after the last separator. For "/data/log/a.gz", lastIndexOf
            // gives 9, so substring(10) is "a.gz". A path with no separator gives -1 + 1 = 0 and
            // keeps the whole string.
            String name = path.substring(path.lastIndexOf(File.separator) + INDEX_NUM);
            viewHolder.textView.setText(name);
            initIvIcon(viewHolder, name, position);
        }
        viewHolder.mDivider.setVisibility(position != getCount() - INDEX_NUM ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * is select all checkbox
     *
     * @return true if all item is selected else false
     */
    public boolean isSelectAll() {
        // Returns true when every path has an entry, as long as the map holds only in-range
        // positions. An empty list with nothing selected also counts as all selected.
        return mCurrentFiles.length == mSelectMap.size();
    }

    /**
     * Set the position of checkbox to be selected
     *
     * @param pos index
     */
    public void setCheckPosition(int pos) {
        // Adding the same position twice leaves one entry. There is no range check, so an
        // out-of-range position still raises the map's size.
        mSelectMap.put(pos, Boolean.TRUE);
    }

    /**
     * Replacing the paths leaves mSelectMap unchanged.
     */
    public void setCurrentFile(String[] currentFiles) {
        mCurrentFiles = currentFiles != null ? currentFiles.clone() : new String[0];
    }

    public void setIsShowArrow(boolean showArrow) {
        mIsShowArrow = showArrow;
    }

    public void setShowArrow(boolean isShowArrow) {
        this.mIsShowArrow = isShowArrow;
    }

    private void initHolder(ViewHolder viewHolder, View view) {
        viewHolder.textView = view.findViewById(R.id.tv_data_name);
        viewHolder.checkBox = view.findViewById(R.id.checkbox);
        viewHolder.ivIcon = view.findViewById(R.id.iv_log_icon);
        viewHolder.ivArrow = view.findViewById(R.id.iv_arrow);
        viewHolder.mDivider = view.findViewById(R.id.list_divider);
    }

    private void initIvIcon(ViewHolder viewHolder, String name, int position) {
        // Any name ending in "gz" gets the compressed-file icon and skips the directory check.
        // Otherwise FeedbackLogUtils.isDirectory on the full path picks the folder icon or the
        // text icon.
        if (name.endsWith(FILE_ZIP)) {
            viewHolder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feedback_compress_file));
        } else {
            if (FeedbackLogUtils.isDirectory(mCurrentFiles[position])) {
                viewHolder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feedback_file_dir));
            } else {
                viewHolder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feedback_file_txt));
            }
        }
    }

    /**
     * clear the selected file
     */
    public void clearCheckPosition() {
        if (mSelectMap != null && mSelectMap.size() > 0) {
            mSelectMap.clear();
        }
    }

    /**
     * view holder
     */
    public static class ViewHolder {
        TextView textView;
        CheckBox checkBox;
        ImageView ivIcon;
        ImageView ivArrow;
        View mDivider;

        private ViewHolder() {
        }
    }
}
