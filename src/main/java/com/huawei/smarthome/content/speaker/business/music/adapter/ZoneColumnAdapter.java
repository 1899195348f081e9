/*
 * Renders the columns of a zone, choosing one layout and holder kind for the whole list from the
 * ViewType given at construction. KUGOU, KUGOU_HIFI and SUPER_MUSIC_VIP use the zone column row,
 * RECOMMEND_ZONE uses the recommend row, and any other type falls back to an empty layout and
 * holder. Binding passes each item and its position to the holder, plus the list size for
 * recommend holders.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.holder.ZoneColumnHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendZoneColumnItemHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.EmptyHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 专区栏目列表的adapter
 *
 * @param <T> 范型
 */
public class ZoneColumnAdapter<T extends IDataBean> extends BaseAdapter<BaseViewHolder<T>> {
    private static final String TAG = ZoneColumnAdapter.class.getSimpleName();

    private List<T> mZoneContentInfos;

    /**
     * Drives both getLayoutResId and onCreateItemViewHolder, whose switches must map the same
     * types to matching layouts and holders.
     */
    private ViewType mViewType;

    private String mZoneName;

    public ZoneColumnAdapter(Context context, List<T> list, ViewType viewType, String zoneName) {
        super(context);
        this.mZoneContentInfos = list;
        this.mViewType = viewType;
        this.mZoneName = zoneName;
    }

    @Override
    public int getItemCount() {
        return mZoneContentInfos == null ? 0 : mZoneContentInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Same value for every position, so the list never mixes holder kinds.
        return mViewType.getValue();
    }

    @Override
    public int getLayoutResId(int viewType) {
        switch (mViewType) {
            case KUGOU:
            case KUGOU_HIFI:
            case SUPER_MUSIC_VIP:
                return R.layout.item_zone_column;
            case RECOMMEND_ZONE:
                return R.layout.item_recommend_zone_column;
            default:
                return R.layout.item_empty;
        }
    }

    /**
     * Holders receive the zone name when created, so a new name reaches only holders created after
     * this call.
     */
    public void setZoneName(String zoneName) {
        this.mZoneName = zoneName;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<T> holder, int position) {
        if (holder == null || mZoneContentInfos == null) {
            Log.warn(TAG, "holder or data is null");
            return;
        }

        // Positions outside 0 to size minus one are skipped, e.g. position -1, or position 4 on a
        // 4-item list.
        if (position >= mZoneContentInfos.size() || position < 0) {
            Log.warn(TAG, "position out rang");
            return;
        }

        if (holder instanceof RecommendZoneColumnItemHolder) {
            // Recommend holders also receive the total count, e.g. the third item of five is bound
            // with position 2 and size 5.
            holder.updateData(mZoneContentInfos.get(position), position, mZoneContentInfos.size());
        } else {
            holder.updateData(mZoneContentInfos.get(position), position);
        }
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View parent, int viewType) {
        switch (mViewType) {
            case KUGOU_HIFI:
            case KUGOU:
            case SUPER_MUSIC_VIP:
                return new ZoneColumnHolder(mContext, parent, mZoneName, mViewType);
            case RECOMMEND_ZONE:
                return new RecommendZoneColumnItemHolder(mContext, parent, mZoneName, mViewType);
            default:
                break;
        }

        return new EmptyHolder(mContext, parent);
    }
}
