/*
 * Adapter that binds a list of content summary beans to small command item holders, all built on
 * the same item layout. It holds the list only weakly: the count and every bind re-read the
 * reference, so once the list is collected the adapter reports zero items and binds nothing. Each
 * holder receives its bean, its position and the current total count.
 */
package com.huawei.smarthome.content.speaker.business.unbind.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.unbind.holder.ContentCommandItemHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.ref.WeakReference;
import java.util.List;

public class CommandBannerSmallAdapter extends BaseAdapter<ContentCommandItemHolder> {
    private static final String TAG = CommandBannerSmallAdapter.class.getSimpleName();
    /**
     * Weak reference to the caller's list; the caller must keep its own strong reference for the
     * items to stay visible.
     */
    private WeakReference<List<BannerBean.ContentSimpleInfosBean>> mListRef;

    /**
     * 适配器初始化
     *
     * @param context context
     * @param listRef list ref
     */
    public CommandBannerSmallAdapter(Context context, List<BannerBean.ContentSimpleInfosBean> listRef) {
        super(context);
        mListRef = new WeakReference<>(listRef);
    }

    @Override
    public ContentCommandItemHolder onCreateItemViewHolder(View itemView, int viewType) {
        return new ContentCommandItemHolder(mContext, itemView);
    }

    @Override
    public void onBindItemViewHolder(ContentCommandItemHolder holder, int position) {
        List<BannerBean.ContentSimpleInfosBean> list = mListRef.get();
        Log.info(TAG, "onBindItemViewHolder: ", list != null);
        // The bounds check uses the live count, so a position from a larger earlier list is
        // skipped instead of indexing past the end.
        if (list != null && position < getItemCount()) {
            holder.updateData(list.get(position), position, getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        List<BannerBean.ContentSimpleInfosBean> list = mListRef.get();
        return list != null ? list.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_command_small;
    }
}
