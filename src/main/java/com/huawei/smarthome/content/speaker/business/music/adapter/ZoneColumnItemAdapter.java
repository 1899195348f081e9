/*
 * Shows the program items inside a zone column. Four ViewTypes (KUGOU, KUGOU_HIFI,
 * SUPER_MUSIC_VIP, RECOMMEND_ZONE) get the program sub-item layout and a
 * ZoneColumnProgramItemHolder; any other type gets an empty layout and holder. The column info
 * callback is handed to each holder when it is created.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.music.holder.ZoneColumnProgramItemHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.EmptyHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 专区栏目内节目条目的adapter
 *
 * @param <T> 范型
 */
public class ZoneColumnItemAdapter<T extends IDataBean> extends BaseAdapter<BaseViewHolder<IDataBean>> {
    private static final String TAG = ZoneColumnItemAdapter.class.getSimpleName();

    private List<T> mDataInfos;

    private ViewType mViewType;

    private String mZoneName;

    /**
     * Stays null if setColumnInfoCallback is never called and is passed as is to each holder.
     */
    private ColumnInfoCallback<ColumnInfoBean> mColumnInfoCallback;

    public ZoneColumnItemAdapter(Context context, List<T> list, ViewType viewType, String zoneName) {
        super(context);
        this.mDataInfos = list;
        this.mViewType = viewType;
        this.mZoneName = zoneName;
    }

    @Override
    public int getItemCount() {
        return mDataInfos == null ? 0 : mDataInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewType.getValue();
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Uses the same check as onCreateItemViewHolder, so the layout and holder always agree for
        // a given ViewType.
        if (isSupportViewType()) {
            return R.layout.item_zone_program_info_sub;
        } else {
            return R.layout.item_empty;
        }
    }

    /**
     * Must be called before rows are created: holders take the callback at construction, so later
     * calls don't reach existing holders.
     */
    public void setColumnInfoCallback(ColumnInfoCallback<ColumnInfoBean> callback) {
        this.mColumnInfoCallback = callback;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        if (holder == null || mDataInfos == null) {
            Log.warn(TAG, "holder or data is null");
            return;
        }
        // Skips positions outside the list, e.g. position 2 on a 2-item list, instead of throwing.
        if (position >= mDataInfos.size() || position < 0) {
            Log.warn(TAG, "position out rang");
            return;
        }
        holder.updateData(mDataInfos.get(position), position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View parent, int viewType) {
        if (isSupportViewType()) {
            // The holder's type argument is inferred; it receives the zone name and callback as
            // they are at this moment.
            return new ZoneColumnProgramItemHolder<>(mContext, parent, mZoneName, mColumnInfoCallback);
        }

        return new EmptyHolder(mContext, parent);
    }

    private boolean isSupportViewType() {
        return mViewType == ViewType.KUGOU || mViewType == ViewType.KUGOU_HIFI
                || mViewType == ViewType.SUPER_MUSIC_VIP
                || mViewType == ViewType.RECOMMEND_ZONE;
    }
}
