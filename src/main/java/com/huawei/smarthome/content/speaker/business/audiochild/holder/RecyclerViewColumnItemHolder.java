/*
 * Binds one column of a horizontally paged album layout, where each column holds its own vertical
 * RecyclerView of items. The constructor fixes the column bean, view type and callback and sets up
 * the inner list's corners, divider, layout manager and background. Each updateView call then
 * decides whether to rebind by comparing the new list, position, page size and current screen
 * width with the values cached from the previous call. A rebind sizes the inner list from
 * AutoScreenColumn, sets the start and end flags on the binding, and installs a fresh adapter.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.adapter.AudioChildViewPagerItemAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.widget.divider.PlayListDivider;
import com.huawei.smarthome.content.speaker.databinding.ItemPageRecyclerviewBinding;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑 横向布局item viewHolder基类
 */
public class RecyclerViewColumnItemHolder<T extends IDataBean>
        extends BaseBindingViewHolder<IDataBean, ItemPageRecyclerviewBinding> {
    private static final String TAG = RecyclerViewColumnItemHolder.class.getSimpleName();

    /**
     * Never reassigned after construction; every adapter built in updateView receives this same
     * bean.
     */
    private T mColumnInfoBean;

    /**
     * Holds the items from the last rebind and doubles as the "previous data" side of the skip
     * check in updateView.
     */
    private List<IDataBean> mData;

    private ColumnInfoCallback mColumnInfoCallback;

    private int mViewType;

    /**
     * Screen width from AutoScreenColumn at the last rebind, compared through isFloatEquals rather
     * than ==.
     */
    private float mUpdateScreenWidth;

    /**
     * Starts at -1, so the first call with a non-negative position never matches the cache and
     * always rebinds.
     */
    private int mUpdatePosition = -1;

    private int mUpdateSize = -1;

    /**
     * constructor
     *
     * @param context context
     * @param view view
     */
    public RecyclerViewColumnItemHolder(Context context, View view, T columnInfoBean, int viewType,
                                        ColumnInfoCallback columnInfoCallback) {
        // Binds one column of a horizontal layout; the column's inner list is rebuilt only when
        // its data, position, page count or the screen width has changed.
        super(context, view);
        mViewType = viewType;
        mColumnInfoCallback = columnInfoCallback;

        UiUtils.viewRoundContent(getBinding().recyclerView,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_16));

        mData = new ArrayList<>();
        mColumnInfoBean = columnInfoBean;
        getBinding().recyclerView.addItemDecoration(new PlayListDivider(mContext, R.id.album_name));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.aar_white));
    }

    /**
     * Left empty because this holder is bound through updateView, which needs the whole column
     * list plus its position and the page size.
     */
    @Override
    public void updateData(IDataBean data, int position) {
    }

    /**
     * 更新布局
     *
     * @param data 数据
     * @param position 位置
     * @param size 数量
     */
    public void updateView(List<IDataBean> data, int position, int size) {
        // A null list keeps whatever was bound before, and the cached values stay unchanged.
        if (data == null) {
            return;
        }

        float currentWidth = AutoScreenColumn.getInstance().getScreenWidth();
        // The items, screen width, position and size must all match to skip the rebind; a rotation or resize
        // with unchanged data still recomputes the width and adapter.
        if (ListUtil.isListSame(data, mData) && ObjectUtils.isFloatEquals(currentWidth, mUpdateScreenWidth)
                && position == mUpdatePosition && size == mUpdateSize) {
            Log.info(TAG, "the same data");
            return;
        } else {
            // The cache is refreshed before the adapter is built, so the adapter receives mData
            // rather than the caller's list.
            mData.clear();
            mData.addAll(data);
            mUpdateScreenWidth = currentWidth;
            mUpdatePosition = position;
            mUpdateSize = size;
        }

        int recyclerViewWidth;

        // 数据位于最后一个，宽度需要填满
        if (size == AutoScreenColumn.getInstance().getZoneCount()) {
            recyclerViewWidth = (int) AutoScreenColumn.getInstance().getZoneJustWidth();
        } else {
            recyclerViewWidth = (int) AutoScreenColumn.getInstance().getZoneWidth();
        }

        getBinding().recyclerView.getLayoutParams().width = recyclerViewWidth;
        // For size 3, position 0 is the start only and position 2 the end only; with size 1,
        // position 0 is both start and end.
        getBinding().setIsStart(position == 0);
        getBinding().setIsEnd(position == size - 1);
        // A new adapter is created on every rebind, so the column's position is carried into it
        // each time.
        AudioChildViewPagerItemAdapter<T> adapter = new AudioChildViewPagerItemAdapter<>(mContext, mData,
            mColumnInfoBean, mViewType, position);
        adapter.setColumnInfoCallback(mColumnInfoCallback);
        getBinding().recyclerView.setAdapter(adapter);
        // Applies the isStart and isEnd flags right away instead of on the next frame, so the
        // corners and width change together.
        getBinding().executePendingBindings();
    }
}
