/*
 * Binds a feed row that shows shortcuts in a horizontal list. It pulls the shortcut list from
 * either of two data types. It compares that list with a cached copy and with the screen width
 * used last time. It then either notifies the existing adapter or builds a new one. A new adapter
 * is needed whenever the count or the width changes, because the item adapter fixes its cell
 * widths in its constructor.
 */
package com.huawei.smarthome.content.speaker.business.quicknavigation.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.quicknavigation.adapter.QuickNavigationItemAdapter;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.ColumnBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.databinding.ItemRecyclerviewBinding;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷导航
 */
public class QuickNavigationHolder<T extends IDataBean> extends ColumnBaseViewHolder<T, ItemRecyclerviewBinding> {
    private static final String TAG = QuickNavigationHolder.class.getSimpleName();

    private QuickNavigationItemAdapter mQuickNavigationItemAdapter;

    private RecyclerView mRecyclerView;

    /**
     * The same list instance is handed to the adapter. Clearing and refilling it here changes what
     * the adapter shows, so a plain notifyDataSetChanged is enough.
     */
    private List<ContentSimpleInfosBean> mSimpleInfosBeans = new ArrayList<>();

    /**
     * -1 marks that no update has happened yet, so the first real screen width compares as a
     * change.
     */
    private float mUpdateScreenWidth = -1;

    private boolean mIsSizeChange;

    public QuickNavigationHolder(Context context, View itemView) {
        super(context, itemView);

        // 设置不能水平滚动，防止出现滑动冲突
        getBinding().scrollableView.setForbidHorizontalScroll(true);
        // 初始化RecyclerView
        mRecyclerView = getBinding().recyclerView;
        // A horizontal layout keeps all shortcuts in one row, which the adapter's width
        // calculation assumes.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext);
        horizontalLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(horizontalLayoutManager);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding() == null ? null : getBinding().recyclerView;
    }

    @Override
    public void updateData(T data, int position) {
        if (data == null) {
            Log.warn(TAG, "updateData data error");
            return;
        }
        List<ContentSimpleInfosBean> contentSimpleInfosBeans = getContentSimpleInfosBeans(data);
        if (contentSimpleInfosBeans == null) {
            Log.warn(TAG, "updateData data contentSimpleInfosBeans is null");
            return;
        }
        final float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        // A size or width change forces a rebuild even when the contents match.
        mIsSizeChange = mSimpleInfosBeans.size() != contentSimpleInfosBeans.size()
                || !ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth);
        // Only identical contents with no size or width change is skipped.
        if (ListUtil.isListSame(mSimpleInfosBeans, contentSimpleInfosBeans) && !mIsSizeChange) {
            Log.info(TAG, "the same data");
            return;
        }
        mSimpleInfosBeans.clear();
        mSimpleInfosBeans.addAll(contentSimpleInfosBeans);
        // The list and width are cached before the RecyclerView check, so a later call with the
        // same data returns early even if this one stopped below.
        mUpdateScreenWidth = screenWidth;
        if (mRecyclerView == null) {
            Log.warn(TAG, "updateData recyclerView is null");
            return;
        }
        if (mQuickNavigationItemAdapter != null && !mIsSizeChange) {
            mQuickNavigationItemAdapter.notifyDataSetChanged();
        } else {
            // Rebuilding recomputes item widths for the new count and the current screen width.
            mQuickNavigationItemAdapter =
                    new QuickNavigationItemAdapter(mContext, mSimpleInfosBeans, getTabId(), getTabName());
            mRecyclerView.setAdapter(mQuickNavigationItemAdapter);
        }
    }

    private List<ContentSimpleInfosBean> getContentSimpleInfosBeans(T data) {
        List<ContentSimpleInfosBean> contentSimpleInfosBeans = null;
        // Audio and child data takes the shortcuts straight from its column info.
        if (data instanceof AudioAndChildBean.DataInfoBean) {
            contentSimpleInfosBeans = ((AudioAndChildBean.DataInfoBean) data).getColumnInfo().getShortcutInfos();
        } else if (data instanceof RecommendZoneInfo) {
            final List<RecommendSimpleInfosBean> recommendSimpleInfosBeans =
                    ((RecommendZoneInfo) data).getContentSimpleInfos();
            // Recommend zones use the shortcuts of their first entry only; an empty or null entry
            // list yields null, which updateData logs and ignores.
            if (recommendSimpleInfosBeans != null && recommendSimpleInfosBeans.size() > 0) {
                contentSimpleInfosBeans = recommendSimpleInfosBeans.get(0).getShortcutInfos();
            }
        } else {
            Log.warn(TAG, "getContentSimpleInfosBeans data can't implement");
        }
        return contentSimpleInfosBeans;
    }
}
